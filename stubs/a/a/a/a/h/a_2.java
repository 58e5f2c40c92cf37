// Stand-in for AndroidPicker's AddressJsonParser (minified name): turns a nested region JSON array into entities, with the field names set on its builder.
package a.a.a.a.h;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final a_3 fields;

    private a_2(a_3 fields) {
        this.fields = fields;
    }

    public List<ProvinceEntity> parse(String json) throws JSONException {
        List<ProvinceEntity> provinces = new ArrayList<>();
        JSONArray provinceArray = new JSONArray(json);
        for (int i = 0; i < provinceArray.length(); i++) {
            JSONObject p = provinceArray.getJSONObject(i);
            ProvinceEntity province = new ProvinceEntity(p.optString(fields.provinceCode), p.optString(fields.provinceName));
            JSONArray cityArray = p.optJSONArray(fields.provinceChildren);
            for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                JSONObject c = cityArray.getJSONObject(j);
                CityEntity city = new CityEntity(c.optString(fields.cityCode), c.optString(fields.cityName));
                JSONArray countyArray = c.optJSONArray(fields.cityChildren);
                for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                    JSONObject d = countyArray.getJSONObject(k);
                    city.getCountyList().add(new CountyEntity(d.optString(fields.countyCode), d.optString(fields.countyName)));
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }

    /**
     * Builder of the field names: code, name and children key of each level.
     */
    public static class a_3 {
        private String provinceCode;
        private String provinceName;
        private String provinceChildren;
        private String cityCode;
        private String cityName;
        private String cityChildren;
        private String countyCode;
        private String countyName;

        public a_3 p(String field) {
            provinceCode = field;
            return this;
        }

        public a_3 q(String field) {
            provinceName = field;
            return this;
        }

        public a_3 o(String field) {
            provinceChildren = field;
            return this;
        }

        public a_3 k(String field) {
            cityCode = field;
            return this;
        }

        public a_3 l(String field) {
            cityName = field;
            return this;
        }

        public a_3 j(String field) {
            cityChildren = field;
            return this;
        }

        public a_3 m(String field) {
            countyCode = field;
            return this;
        }

        public a_3 n(String field) {
            countyName = field;
            return this;
        }

        public a_2 i() {
            return new a_2(this);
        }
    }
}
