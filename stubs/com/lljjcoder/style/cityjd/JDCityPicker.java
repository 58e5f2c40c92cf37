// Stand-in for CityPickerView's JDCityPicker: plain list dialogs for province, city and district, over the app's region asset city.json.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.List;

import a.a.a.a.g.b_2;
import a.a.a.a.h.a_2;

public class JDCityPicker {

    private interface OnPicked {
        void onPicked(int index);
    }

    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is stored but never read here, so the levels are always province, city and
     * district.
     */
    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        new b_2(context, "city.json").a(provinces -> choose("选择省份", provinces, i -> {
            ProvinceEntity province = provinces.get(i);
            choose("选择城市", province.getCityList(), j -> {
                CityEntity city = province.getCityList().get(j);
                choose("选择区县", city.getCountyList(), k -> picked(province, city, city.getCountyList().get(k)));
            });
        }), new a_2.a_3().p("id").q("name").o("children").k("id").l("name").j("children").m("code").n("name").i());
    }

    private void choose(String title, List<? extends AddressEntity> items, OnPicked next) {
        if (items.isEmpty()) {
            cancel();
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> next.onPicked(which))
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    private void picked(AddressEntity province, AddressEntity city, AddressEntity district) {
        if (listener != null) {
            listener.onSelected(new ProvinceBean(province.getName()), new CityBean(city.getName()),
                    new DistrictBean(district.getName()));
        }
    }

    private void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
