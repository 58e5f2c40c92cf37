/*
 * Lets the user rate another party on an order and submits the rating. Each star change asks the
 * server (code 175) for the tags that go with that star count, and the reply rebuilds the flow
 * layout as unchecked check boxes. Submitting joins the checked tags, reads punctuality from the
 * radio group and the whole-star rating, and sends them with the intent extras (code 176); success
 * posts NeedRefreshEvent and closes the page. Every reply comes back through handleMsg on
 * mHandler.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.model.StartEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单评价：extras "uid" 被评价人，"needsId" 订单，"type" 订单类型。
 * 选准时/爽约、星级（星级对应的标签来自 175）、可勾选标签并填写内容后提交（176）
 */
public class OrderEvaluationActivity extends BaseActivity {

    private RadioGroup radCheck;
    private RatingBar ratingBar;
    private FlowLayout flowLayout;
    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evaluation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("评价");
        radCheck = findViewById(R.id.rad_check);
        ratingBar = findViewById(R.id.ratingBar);
        flowLayout = findViewById(R.id.flowLayout);
        etContent = findViewById(R.id.et_content);
    }

    @Override
    protected void initData() {
        // Loads tags for the bar's starting rating; the float is truncated, so 3.5 stars asks for
        // 3.
        HttpParameterUtil.getInstance().requestUserStart(mHandler, (int) ratingBar.getRating());
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // A rating under one star is pushed back up to one; setRating fires this listener
            // again with 1, and that second call makes the request, so 0 is never sent.
            if (rating < 1) {
                bar.setRating(1);
                return;
            }
            HttpParameterUtil.getInstance().requestUserStart(mHandler, (int) rating);
        });
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请填写评价内容");
            return;
        }
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            CheckBox tag = (CheckBox) flowLayout.getChildAt(i);
            if (tag.isChecked()) {
                // Joins with commas and no trailing separator: checking "A" and "C" of three tags
                // gives "A,C", and none checked gives an empty string.
                tags.append(tags.length() > 0 ? "," : "").append(tag.getText());
            }
        }
        // Only the on-time button gives "1"; any other checked button, or none checked (id -1),
        // gives "2".
        String commentType = radCheck.getCheckedRadioButtonId() == R.id.rb_on_time ? "1" : "2";
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserOrderEva(mHandler, getIntent().getStringExtra("uid"), content,
                getIntent().getStringExtra("needsId"), String.valueOf((int) ratingBar.getRating()), tags.toString(),
                getIntent().getStringExtra("type"), commentType);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every reply, including tag loads that never showed the dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 175:
                StartEntry entry = (StartEntry) msg.obj;
                // Cleared before the null check, so an empty or failed tag reply leaves no tags
                // from the previous star count.
                flowLayout.removeAllViews();
                if (entry == null || entry.getData() == null) {
                    return;
                }
                for (StartEntry.DataBean bean : entry.getData()) {
                    CheckBox tag = new CheckBox(mContext);
                    tag.setText(bean.getName());
                    flowLayout.addView(tag);
                }
                break;
            case 176:
                ToastUtils.showToast("评价成功");
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            // Error replies carry the message text in msg.obj; the page stays open so the user can
            // try again.
            case -175:
            case -176:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
