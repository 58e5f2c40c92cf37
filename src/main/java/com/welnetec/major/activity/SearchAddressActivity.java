/*
 * Reuses the location search but, on a pick, posts the place as an AddressEvent over EventBus and
 * closes instead of returning an activity result.
 */
package com.welnetec.major.activity;

import com.welnetec.major.event.AddressEvent;
import com.welnetec.major.maputils.LocationBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图选址页的搜索：选中的地点以 AddressEvent 发回地图选址页
 */
public class SearchAddressActivity extends SearchLocationActivity {

    @Override
    protected void onPick(LocationBean bean) {
        AddressEvent event = new AddressEvent();
        event.setAddress(bean.getTitle());
        event.setAddressName(bean.getContent());
        event.setAdCode(bean.getAdcode());
        EventBus.getDefault().post(event);
        finish();
    }
}
