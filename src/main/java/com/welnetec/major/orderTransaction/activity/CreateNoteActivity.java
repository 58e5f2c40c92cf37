/*
 * Runs the first step of creating a work: a form whose city, house type and style are chosen
 * through picker dialogs, with a button that moves on to CreateContentActivity. initData loads the
 * stored province and city names, and the city picker opens with whatever names are current.
 * Picker callbacks write each choice back into fields and labels, so reopening a picker starts
 * from the last pick. All clicks come into onViewClicked, which dispatches by view id to the
 * picker helpers, to finish, or to the next screen.
 */
package com.welnetec.major.orderTransaction.activity;

import picker.wheel.view.core.contract.AddressPickedListener;
import picker.wheel.view.core.contract.OptionPickedListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.GoodsCategoryBean;
import com.welnetec.major.orderTransaction.dialog.CustomPickerDialogFragment;
import com.welnetec.major.orderTransaction.dialog.OptionPickerDialogFragment;
import com.welnetec.major.orderTransaction.dialog.OptionWheelDialogFragment;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

public class CreateNoteActivity extends BaseActivity implements AddressPickedListener,
        OptionPickedListener {

    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;

    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.tv_select_house_type)
    TextView tvSelectHouseType;
    @BindView(R.id.tv_select_style)
    TextView tvSelectStyle;
    @BindView(R.id.et_construction_area)
    EditText etConstructionArea;
    @BindView(R.id.et_spend)
    EditText etSpend;

    /**
     * Names of the current province and city: taken from preferences at first, then from the last
     * address pick. They are empty strings if nothing was stored.
     */
    private String mProvince, mCity;
    /**
     * Index of the last picked house type, handed back to the option picker; starts at 0, the
     * first entry.
     */
    private int mDefaultPosition = 0;


    /**
     * 选择省 市得弹窗
     **/
    private void onSelectCity() {

        // The current names are passed as the picker's arguments under the "province" and "city"
        // keys.
        Bundle args = new Bundle();
        args.putString("province", mProvince);
        args.putString("city", mCity);

        CustomPickerDialogFragment dialogFragment = CustomPickerDialogFragment.getInstance(args);
        // The picked result comes back through onAddressPicked on this activity.
        dialogFragment.setOnAddressPickedListener(this);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * 选择房型弹窗
     **/
    private void onSelectHouseType() {
        // The six options are rebuilt on every open, with ids 1 to 6 in display order, so position
        // 2 is always the entry with id 3.
        List<GoodsCategoryBean> list = new ArrayList<>();
        list.add(new GoodsCategoryBean(1, "一室"));
        list.add(new GoodsCategoryBean(2, "二室"));
        list.add(new GoodsCategoryBean(3, "三室"));
        list.add(new GoodsCategoryBean(4, "四室"));
        list.add(new GoodsCategoryBean(5, "复式"));
        list.add(new GoodsCategoryBean(6, "独栋"));

        Bundle args = new Bundle();
        args.putString("title", "选择房屋户型");
        OptionPickerDialogFragment loopFragment = OptionPickerDialogFragment.getInstance(args);
        loopFragment.setData(list);
        loopFragment.setDefaultPosition(mDefaultPosition);
        // onOptionPicked receives the chosen position and one of these GoodsCategoryBean objects.
        loopFragment.setOnOptionPickedListener(this);
        loopFragment.show(getSupportFragmentManager(), loopFragment.getTag());
    }

    /**
     * 选择风格弹框
     **/
    private void onSelectStyle() {
        // Shown with no arguments and without a listener registered by this activity.
        OptionWheelDialogFragment optionWheelDialogFragment = OptionWheelDialogFragment.getInstance();
        optionWheelDialogFragment.show(getSupportFragmentManager(), optionWheelDialogFragment.getTag());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mProvince = SpUtils.getInstance().getString("KEY_APP_PROVINCE", "");
        mCity = SpUtils.getInstance().getString("KEY_APP_CITY", "");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("创建作品");
        tvTitleRightName.setText("保存草稿");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity count) {
        // Storing the names makes the next onSelectCity open with this pick; the county is not
        // used.
        mProvince = province.getName();
        mCity = city.getName();
        // The names are joined with no separator, so province "X" and city "Y" show as "XY".
        tvSelectCity.setText(province.getName() + city.getName());
        Logger.debug("onAddressPicked", "province=========" + province.getName());
        Logger.debug("onAddressPicked", "city=========" + city.getName());
        Logger.debug("onAddressPicked", "getCode=========" + city.getCode());
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The cast holds because the only list handed to the picker contains GoodsCategoryBean
        // items. Picking position 3 shows that entry's name and makes 3 the next default.
        this.mDefaultPosition = position;
        GoodsCategoryBean mGoodsCategoryBean = (GoodsCategoryBean) item;
        tvSelectHouseType.setText(mGoodsCategoryBean.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_note;
    }

    @Override
    protected void handleMsg(Message msg) {

    }


    @OnClick({R.id.btn_back, R.id.btn_next, R.id.tv_select_city, R.id.tv_select_house_type,
            R.id.tv_select_style, R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            // Both back views fall through to the same finish.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_select_city:
                onSelectCity();
                break;
            case R.id.tv_select_house_type:
                onSelectHouseType();
                break;
            case R.id.tv_select_style:
                onSelectStyle();
                break;
            case R.id.btn_next:
                // Opens the content step without finishing this one.
                startActivity(new Intent(this, CreateContentActivity.class));
                break;
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

}
