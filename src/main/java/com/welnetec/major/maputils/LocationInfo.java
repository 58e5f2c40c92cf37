/*
 * Copies fields of a TencentLocation fix into SpUtils string preferences under fixed keys, as
 * plain or joined strings. setLocationInfo writes the current area, coordinates and several
 * address forms; setUserFirstLoc writes the same address and coordinates into several numbered key
 * sets at once. Both methods only write, and nothing here reads the keys back.
 */
package com.welnetec.major.maputils;

import com.welnetec.major.utils.SpUtils;
import com.tencent.map.geolocation.TencentLocation;

public class LocationInfo {
    public static void setLocationInfo(TencentLocation tencentLocation) {
        SpUtils.getInstance().putString("KEY_APP_PROVINCE",tencentLocation.getProvince());
        SpUtils.getInstance().putString("KEY_APP_DISTRICT",tencentLocation.getDistrict());
        // Adding an empty string turns the double into text, so 31.2 is stored as "31.2"; a null
        // getter result in lines using this form is stored as the text "null".
        SpUtils.getInstance().putString("key_app_longitude",tencentLocation.getLongitude()+"");
        SpUtils.getInstance().putString("key_app_latitude",tencentLocation.getLatitude()+"");
        SpUtils.getInstance().putString("KEY_APP_ADDRESS",tencentLocation.getAddress()+"");
        SpUtils.getInstance().putString("KEY_APP_ADCODE",tencentLocation.getadCode()+"");
        // Province, city and district are joined with no separator, so A, B and C give "ABC"; the
        // same string also goes to the key two lines down.
        SpUtils.getInstance().putString("KEY_APP_CITY_ADDRESS",tencentLocation.getProvince()+tencentLocation.getCity()+tencentLocation.getDistrict());
        SpUtils.getInstance().putString("KEY_APP_CITY",tencentLocation.getCity()+"");
        SpUtils.getInstance().putString("KEY_APP_CITY_REGADDRESS",tencentLocation.getProvince()+tencentLocation.getCity()+tencentLocation.getDistrict());
        // Province and city only, without the district; the same value is written to two keys.
        SpUtils.getInstance().putString("KEY_APP_MY_ADDRESS",tencentLocation.getProvince()+tencentLocation.getCity());
        SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS",tencentLocation.getProvince()+tencentLocation.getCity());
        SpUtils.getInstance().putString("NEW_MODE_ADDRESS_TITLE",tencentLocation.getStreet()+tencentLocation.getStreetNo());
    }

    public static void setUserFirstLoc(TencentLocation tencentLocation) {
        // The address is stored as returned, without the empty-string concatenation used in
        // setLocationInfo.
        SpUtils.getInstance().putString("KEY_APP_FINISH_ADDRESS",tencentLocation.getAddress());
        SpUtils.getInstance().putString("KEY_APP_SHORT_ADDRESS",tencentLocation.getProvince()+tencentLocation.getCity()+tencentLocation.getDistrict());
        // String.valueOf yields the same text as the concatenation above; the same latitude and
        // longitude are copied to the plain, 2, 3 and 5 key sets.
        SpUtils.getInstance().putString("KEY_APP_CHECK_LAT",String.valueOf(tencentLocation.getLatitude()));
        SpUtils.getInstance().putString("KEY_APP_CHECK_LON",String.valueOf(tencentLocation.getLongitude()));
        SpUtils.getInstance().putString("KEY_APP_FINISH2_ADDRESS",tencentLocation.getAddress());
        SpUtils.getInstance().putString("KEY_APP_CHECK_LAT2",String.valueOf(tencentLocation.getLatitude()));
        SpUtils.getInstance().putString("KEY_APP_CHECK_LON2",String.valueOf(tencentLocation.getLongitude()));
        SpUtils.getInstance().putString("KEY_APP_CHECK_LAT3",String.valueOf(tencentLocation.getLatitude()));
        SpUtils.getInstance().putString("KEY_APP_CHECK_LON3",String.valueOf(tencentLocation.getLongitude()));
        SpUtils.getInstance().putString("KEY_APP_FINISH3_ADDRESS",tencentLocation.getAddress());
        SpUtils.getInstance().putString("KEY_APP_CHECK_LAT5",String.valueOf(tencentLocation.getLatitude()));
        SpUtils.getInstance().putString("KEY_APP_CHECK_LON5",String.valueOf(tencentLocation.getLongitude()));
        SpUtils.getInstance().putString("KEY_APP_FINISH3_ADDRESS5",tencentLocation.getAddress());
    }
}
