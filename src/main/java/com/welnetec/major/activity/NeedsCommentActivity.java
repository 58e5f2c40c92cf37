/*
 * Shows one submitted comment in read-only form. initView asks the server for the comment of the
 * needsId passed in the intent. handleMsg receives the reply on the shared mHandler and hands a
 * valid bean to showComment, which fills in the rating, text, date and tag cloud. The progress
 * dialog opened before the request is closed in handleMsg, whatever the reply code.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.NeedsCommentBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class NeedsCommentActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.check_sy)
    RadioButton checkSy;
    @BindView(R.id.rad_check)
    RadioGroup radCheck;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_needs_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("评价详情");
        // needsId is taken from the launching intent as is, so a missing extra is passed on as
        // null.
        String needsId = getIntent().getStringExtra("needsId");
        // Opened just before the request; handleMsg closes it as the first step of handling the
        // reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNeedsComment(mHandler, needsId, "2");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Disabling every child of the radio group turns its buttons into a display only, so the
        // user cannot toggle them on this screen.
        for (int i = 0; i < radCheck.getChildCount(); i++) {
            radCheck.getChildAt(i).setEnabled(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showComment(NeedsCommentBean bean) {
        // Comparing from the literal side means a null comment type does not throw; any value
        // other than "1", null included, falls through to the second tip text.
        if ("1".equals(bean.getData().getCommentType())) {
            tv_tips.setText("很准时");
        } else {
            tv_tips.setText("爽约了");
        }
        ratingBar.setRating(bean.getData().getStar());
        // The star value is appended to the unit character in Java's default string form of the
        // number, so this label shows the same value as the rating bar.
        tv_start.setText(bean.getData().getStar() + "分");
        tvContent.setText(bean.getData().getContent());
        tvDate.setText(bean.getData().getCreateTime());

        List<String> starTags = bean.getData().getStarTagArr();
        // Each tag gets its own inflated text view; the text is read from starTags by position,
        // which is the same string the adapter passes in as model.
        TagAdapter<String> adapter = new TagAdapter<String>(starTags) {
            @Override
            public View getView(FlowLayout parent, int position, String model) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.textview, parent, false);
                TextView tv = view.findViewById(R.id.tv_content);
                tv.setText(starTags.get(position));
                return view;
            }
        };
        flowLayout.setAdapter(adapter);
    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 482:
                NeedsCommentBean model = (NeedsCommentBean) msg.obj;
                // A reply with a null bean or null data is ignored, leaving the layout's default
                // texts on screen.
                if (model != null && model.getData() != null) {
                    showComment(model);
                }
                break;
            case -482:
                // The error reply carries its message string in msg.obj.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }
}
