/*
 * Shows another worker's profile read-only. getInstance stores a caller-supplied Bundle, and
 * initView reads its "uid" and requests that user's home page through HttpParameterUtil with
 * mMyHandler. handleMsg passes a reply that has data to setData. setData fills the same sections
 * as WorkerInformationFragment plus a good-at category line, but writes fixed placeholder text
 * where that fragment shows clickable prompts, and it hides the service-promise header when there
 * are no promises. The request is made from initView, not on resume.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.CommonAdapter;
import com.welnetec.major.adapter.CommonViewHolder;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.HomeInfoEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;

import java.util.List;

public class WorkerInformationFragment2 extends BaseFragment {
    /**
     * A null bundle means initView sends no request; a bundle without "uid" still sends one, with
     * a null uid.
     */
    public static WorkerInformationFragment2 getInstance(Bundle bundle) {
        WorkerInformationFragment2 fragment = new WorkerInformationFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_age_sex)
    TextView tvAgeSex;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_goodAt_work)
    TextView tvGoodAtWork;
    @BindView(R.id.tv_my_description)
    TextView tvMyDescription;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_service_promise)
    TextView tvServicePromise;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_service_tips)
    TextView tv_service_tips;

    @SuppressLint("SetTextI18n")
    private void setData(HomeInfoEntry entry) {
        tvInfo.setText("基本信息");

        HomeInfoEntry.DataBean.DdUserBean data = entry.getData().getDdUser();
        // When ddUser is null, both the sex/age line and tvDescription keep their previous text.
        if(data!=null){
            // Only verify values "2" and "4" show sex and age; any other value, null included,
            // shows a fixed not-verified text that has no click target.
            if ("2".equals(entry.getData().getDdUser().getIdcardVerify()) ||("4".equals(entry.getData().getDdUser().getIdcardVerify()))) {
                String ageSex = "<font color='#666666'>性别年龄:</font><font color='#000000'>　";
                // Any sex value other than "1", null included, gives the second label; example:
                // "1" and age 30 produce the first label, a space, 30 and the age suffix.
                String sex = "1".equals(data.getSex())?"男":"女";
                ageSex = ageSex+sex+" "+data.getAge()+"岁</font>";
                tvAgeSex.setText(Html.fromHtml(ageSex));
            }else {
                String ageSex = "<font color='#666666'>性别年龄:</font><font color='#000000'>　未实名认证</font>";
                tvAgeSex.setText(Html.fromHtml(ageSex));
            }
            //自我描述
            if (data.getIntroduction() != null&&!TextUtils.isEmpty(data.getIntroduction())) {
                tvDescription.setText("　　" + entry.getData().getDdUser().getIntroduction());
            } else {
                tvDescription.setText("暂未填写");
            }
        }

        HomeInfoEntry.DataBean.UserCategoryInfoBean userCategoryInfo = entry.getData().getUserCategoryInfo();
        // When userCategoryInfo is null, neither category line is written.
        if (userCategoryInfo != null) {
            String goodAtCategory = userCategoryInfo.getGoodAtCategory();
            if (goodAtCategory != null && !goodAtCategory.isEmpty()) {
                String goodAtWorkDes = "<font color='#666666'>擅长工种:</font><font color='#000000'>　";
                // goodAtCategory is inserted exactly as received, commas included, while
                // canCategory below is split and rejoined with slashes.
                goodAtWorkDes = goodAtWorkDes + entry.getData().getUserCategoryInfo().getGoodAtCategory() + "</font>";
                tvGoodAtWork.setText(Html.fromHtml(goodAtWorkDes));
            } else {
                String workDes = "<font color='#666666'>擅长工种:</font><font color='#000000'>　未设置擅长的工种</font>";
                tvGoodAtWork.setText(Html.fromHtml(workDes));
            }

            String canCategory = userCategoryInfo.getCanCategory();
            if (canCategory != null && !canCategory.isEmpty()) {
                // Example: "x,y,z" becomes "x/y/z/" in the loop and "x/y/z" after the substring;
                // an input of only commas splits to nothing, and the length check keeps substring
                // from getting -1.
                String[] split = canCategory.split(",");
                String des = "";
                for (int i = 0; i < split.length; i++) {
                    des = des + split[i] + "/";
                }
                String workDes = "<font color='#666666'>会做工种:</font><font color='#000000'>　";
                workDes = workDes + (des.length() > 0 ? des.substring(0, des.length() - 1) : "") + "</font>";
                tvWork.setText(Html.fromHtml(workDes));
            }else {
                String workDes = "<font color='#666666'>会做工种:</font><font color='#000000'>　还未选择会干的活</font>";
                tvWork.setText(Html.fromHtml(workDes));

            }
        }

        tvMyDescription.setText("自我描述");
        List<HomeInfoEntry.DataBean.ServicePromisesBean> servicePromises = entry.getData().getServicePromises();
        // The header is visible only when the promise list is non-empty, but the adapter is still
        // set when the list is empty or null.
        if (servicePromises != null && !servicePromises.isEmpty()) {
            tvServicePromise.setVisibility(View.VISIBLE);
            tvServicePromise.setText("服务承诺");
        }else {
            tvServicePromise.setVisibility(View.GONE);
        }
        // A fresh adapter on each response; rows are numbered from position + 1, so the first
        // reads "1. " plus the article keywords.
        CommonAdapter<HomeInfoEntry.DataBean.ServicePromisesBean> integralPrizeAdapter = new CommonAdapter<HomeInfoEntry.DataBean.ServicePromisesBean>(
                mContext, R.layout.item_service, servicePromises) {
            @Override
            public void convert(CommonViewHolder holder, HomeInfoEntry.DataBean.ServicePromisesBean bean, int position) {
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_content = holder.getView(R.id.tv_content);
                tv_title.setText((position+1)+". "+bean.getArticle().getKeywords());
                tv_content.setText(bean.getArticle().getDescription());
            }
        };
        listView.setAdapter(integralPrizeAdapter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_nformation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The uid request is sent only when arguments exist; a missing uid is passed through as
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String uid = bundle.getString("uid");
            HttpParameterUtil.getInstance().requestHisHomePage(mMyHandler, uid);
            Logger.debug("","工友主页uid=============="+uid);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // what 139 carries a HomeInfoEntry in obj and is rendered only when it and its data are
        // non-null; -139 carries a String shown as a toast; other codes are ignored.
        switch (msg.what) {
            case 139:
                HomeInfoEntry infoEntry = (HomeInfoEntry) msg.obj;
                if (infoEntry!=null&&infoEntry.getData()!=null) {
                    setData(infoEntry);
                }
                break;
            case -139:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
