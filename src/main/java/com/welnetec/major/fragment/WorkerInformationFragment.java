/*
 * Shows the user's own worker profile. Each time the fragment resumes, it requests home info
 * through HttpParameterUtil with mMyHandler, passing no uid. handleMsg hands a reply that has data
 * to setData. setData fills the bound views with age and sex, trade categories, a self-description
 * and the service-promise list. Where a section is unfilled, it shows a prompt whose click opens
 * the activity for filling it in, and the re-request on resume re-renders the page after
 * returning.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.ModifyBusinessCardActivity;
import com.welnetec.major.activity.MyWorkActivity;
import com.welnetec.major.activity.RealNameActivity;
import com.welnetec.major.activity.ServicePromiseActivity;
import com.welnetec.major.adapter.CommonAdapter;
import com.welnetec.major.adapter.CommonViewHolder;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.HomeInfoEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

import java.util.List;

public class WorkerInformationFragment extends BaseFragment {
    /**
     * Takes no arguments; each call builds a fresh instance.
     */
    public static WorkerInformationFragment getInstance() {
        return new WorkerInformationFragment();
    }

    /**
     * These fields are assigned by WorkerInformationFragment_ViewBinding and set back to null by
     * its unbind, so setData may only run while the view is bound.
     */
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_age_sex)
    TextView tvAgeSex;
    @BindView(R.id.tv_work)
    TextView tvWork;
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
    @BindView(R.id.content_service)
    RelativeLayout content_service;
    @BindView(R.id.content_ms)
    RelativeLayout content_ms;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_ms)
    TextView tv_ms;

    @SuppressLint("SetTextI18n")
    private void setData(HomeInfoEntry entry) {
        tvInfo.setText("基本信息");
        // Groups as ddUser == null || (verify != "2" && verify != "4"), so sex and age appear only
        // for those two verify values, and the null test short-circuits before getIdcardVerify is
        // called on null; any other value, null included, gets the prompt.
        if (entry.getData().getDdUser() == null || !"2".equals(entry.getData().getDdUser().getIdcardVerify()) && !"4".equals(entry.getData().getDdUser().getIdcardVerify())) {
            tvAgeSex.setText(Html.fromHtml("<font color='#666666'>性别年龄:</font><font color='#000000'>　未完善，</font><font color='#27B2CF'>点击去完善</font>"));
            // Tapping the prompt opens RealNameActivity; onResume re-requests the data, so the
            // outcome shows once the user returns.
            tvAgeSex.setOnClickListener(view -> {
                startActivity(new Intent((mContext), RealNameActivity.class));
            });
        }else {
            String ageSex = "<font color='#666666'>性别年龄:</font><font color='#000000'>　";
            // Any sex value other than "1", null included, renders as the second label.
            String sex = "1".equals(entry.getData().getDdUser().getSex())?"男":"女";
            ageSex = ageSex+sex+" "+entry.getData().getDdUser().getAge()+"岁</font>";
            tvAgeSex.setText(Html.fromHtml(ageSex));
        }

        HomeInfoEntry.DataBean.UserCategoryInfoBean userCategoryInfo = entry.getData().getUserCategoryInfo();
        // When userCategoryInfo is null, tvWork keeps whatever text and listener it already had.
        if (userCategoryInfo != null) {
            String canCategory = userCategoryInfo.getCanCategory();
            if (canCategory != null && !canCategory.isEmpty()) {
                // Example: "a,b" splits to [a, b], the loop builds "a/b/", and the substring below
                // drops the trailing slash to give "a/b"; input "," splits to an empty array, so
                // des stays empty and the length check avoids substring(0, -1).
                String[] split = canCategory.split(",");
                String des = "";
                for (int i = 0; i < split.length; i++) {
                    des = des + split[i] + "/";
                }
                String workDes = "<font color='#666666'>会做工种:</font><font color='#000000'>　";
                workDes = workDes + (des.length() > 0 ? des.substring(0, des.length() - 1) : "") + "</font>";
                tvWork.setText(Html.fromHtml(workDes));
            }else {
                String workDes = "<font color='#666666'>会做工种:  </font><font color='#000000'>　您未设置会做工种，</font><font color='#27B2CF'>点击去设置</font>";
                tvWork.setText(Html.fromHtml(workDes));
                tvWork.setOnClickListener(view -> {
                    startActivity(new Intent(mContext, MyWorkActivity.class));
                });
            }
        }
        //自我描述
        tvMyDescription.setText("自我描述");
        // A non-empty introduction shows tvDescription and hides content_ms; otherwise the two
        // swap visibility and content_ms opens ModifyBusinessCardActivity when tapped.
        if (entry.getData().getDdUser() != null && entry.getData().getDdUser().getIntroduction() != null && !TextUtils.isEmpty(entry.getData().getDdUser().getIntroduction())) {
            tvDescription.setVisibility(View.VISIBLE);
            // The two full-width spaces indent the first line of the description.
            tvDescription.setText("　　"+entry.getData().getDdUser().getIntroduction());
            content_ms.setVisibility(View.GONE);
        } else {
            content_ms.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.GONE);
            content_ms.setOnClickListener(view -> {
                startActivity(new Intent(mContext, ModifyBusinessCardActivity.class));
            });
        }
        //服务承诺
        List<HomeInfoEntry.DataBean.ServicePromisesBean> servicePromises = entry.getData().getServicePromises();
        tvServicePromise.setText("服务承诺");
        // content_service appears only when there are no promises, yet the adapter below is still
        // built and set either way.
        if (servicePromises != null && !servicePromises.isEmpty()) {
            content_service.setVisibility(View.GONE);
        }else {
            content_service.setVisibility(View.VISIBLE);
            content_service.setOnClickListener(view -> {
                startActivity(new Intent(mContext, ServicePromiseActivity.class));
            });
        }
        // A new adapter replaces the previous one on every response; convert numbers rows from the
        // zero-based position, so position 0 reads "1. " followed by the article keywords.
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

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * what 131 carries a HomeInfoEntry in obj and is rendered only when it and its data are
     * non-null; -131 carries a String shown as a toast; other codes are ignored.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 131:
                HomeInfoEntry infoEntry = (HomeInfoEntry) msg.obj;
                if (infoEntry!=null&&infoEntry.getData()!=null) {
                    setData(infoEntry);
                }
                break;
            case -131:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HttpParameterUtil.getInstance().requestUserHomeInfo(mMyHandler);
    }
}
