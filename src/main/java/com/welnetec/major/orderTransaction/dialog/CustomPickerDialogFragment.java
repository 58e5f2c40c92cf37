/*
 * Bottom sheet with three linked wheels for province, city and county. getArgument reads the
 * preselected province and city, then hands b_2, built with the context and "city.json", this
 * fragment and an a_2.a_3 holding the key names id, name, children and code. As the c_2, the
 * fragment puts a province list onto the wheels in onAddressReceived. initView styles the wheels
 * and applies the preselection, and btn_next passes the three current entities to the f listener.
 */
package com.welnetec.major.orderTransaction.dialog;

import a.a.a.a.f.c_2;
import a.a.a.a.f.f;
import a.a.a.a.g.b_2;
import a.a.a.a.h.a_2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseBottomDialogFragment;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class CustomPickerDialogFragment extends BaseBottomDialogFragment implements c_2 {

    @BindView(R.id.wheel_picker_address_wheel)
    LinkageWheelLayout wheelLayout;
    @BindView(R.id.cardView_loaLing)
    CardView cardViewLoaLing;
    @BindView(R.id.loading)
    ProgressBar loading;
    private f onAddressPickedListener;

    private String mProvince;
    private String mCity;


    public static CustomPickerDialogFragment getInstance(Bundle bundle) {
        CustomPickerDialogFragment fragment = new CustomPickerDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProvince = bundle.getString("province");
            mCity = bundle.getString("city");
        }
        b_2 provider = new b_2(getContext(), "city.json");
        provider.a(this, new a_2.a_3()
                .p("id")
                .q("name")
                .o("children")

                .k("id")
                .l("name")
                .j("children")

                .m("code")
                .n("name")

                .i());
    }


    @Override
    protected int getViewResourceId() {
        return R.layout.wheel_picker_custom_ui_address;
    }


    @Override
    protected void initView() {
        super.initView();
        // Sizes are given in px, so sp values are multiplied by scaledDensity: at scaledDensity 3,
        // 15sp becomes 45 px and the selected 17sp becomes 51 px.
        wheelLayout.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setTextColor(Color.parseColor("#333333"));
        wheelLayout.setSelectedTextSize(17 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(Color.parseColor("#F5F5F5"));
        // dp values use density: at density 3, the 24dp curtain radius becomes 72 px and the 10dp
        // side padding becomes 30 px after the int cast.
        wheelLayout.setCurtainRadius(24 * getResources().getDisplayMetrics().density);
        int itemSpace = (int) (10 * getResources().getDisplayMetrics().density);
        wheelLayout.setPadding(itemSpace, 0, itemSpace, 0);
        getProvinceWheelView().setCurtainCorner(4);
        getCityWheelView().setCurtainCorner(5);

        // Preselection happens only when both province and city are non-empty, and the county is
        // left blank.
        if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
            setDefaultValue(mProvince, mCity, "");
        }
    }


    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }


    @OnClick({R.id.iv_close, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close does nothing here; control falls through to the dismiss after the switch.
            case R.id.iv_close:
                break;
            case R.id.btn_next:
                // Without a listener the pick is discarded and the dialog still closes. The casts
                // assume the wheels hold the province, city and county entity types.
                if (onAddressPickedListener != null) {
                    ProvinceEntity province = (ProvinceEntity) getProvinceWheelView().getCurrentItem();
                    CityEntity city = (CityEntity) getCityWheelView().getCurrentItem();
                    CountyEntity county = (CountyEntity) getCountyWheelView().getCurrentItem();
                    onAddressPickedListener.onAddressPicked(province, city, county);
                }
                break;
            default:
                break;
        }
        // Runs for every click, including the default case.
        dismiss();
    }


    /**
     * The province, city and county wheels are the layout's first, second and third wheels, in
     * that order.
     */
    public final WheelView getProvinceWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public final WheelView getCityWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public final WheelView getCountyWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    public void setDefaultValue(String province, String city, String county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    /**
     * Must be set before btn_next is pressed, or the selection is not delivered.
     */
    public void setOnAddressPickedListener(f listener) {
        onAddressPickedListener = listener;
    }

    @Override
    public void onAddressReceived(@NonNull List<ProvinceEntity> provinceList) {
        // Wraps the province list in a.a.a.a.g.a_2 with argument 1 and sets it as the layout's
        // data.
        wheelLayout.setData(new a.a.a.a.g.a_2(provinceList, 1));
    }

}
