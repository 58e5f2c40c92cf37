/*
 * Lets the user write a comment on the video whose id arrives in the "id" intent extra, with a row
 * of preset phrases as tappable tags. On start it requests the "videoCommentTemplate" dictionary,
 * and the reply comes back through mHandler into handleMsg, which fills the TagFlowLayout. Tapping
 * a tag appends its text to the input, and a TextWatcher keeps the character counter current. The
 * next button sends the trimmed text together with mId, and a success reply posts a RefreshEvent
 * and closes the screen.
 */
package com.welnetec.major.video.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.bean.RefreshEvent;
import com.hjq.base.d.h;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoCommentActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Id of the video being commented on, read once from the intent and sent unchanged with the
     * comment; it is null if the launching intent had no "id" extra.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_comment;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        tvTitleCenterName.setText("评论课程");
        mId = getIntent().getStringExtra("id");
        // The request is asynchronous, so the tag row stays empty until handleMsg receives what
        // 345 with a usable EnterpriseTypeEntry.
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "videoCommentTemplate");
    }

    @Override
    protected void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            //记录光标的位置
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                //计算剩余多少可以输入
                enteredWords = 200 - s.length();
                tvCount.setText(200 - enteredWords + "/200字以内");
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, whether or not setComment showed the dialog first.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 345:
                EnterpriseTypeEntry dictDataBean = (EnterpriseTypeEntry) msg.obj;
                // A null entry or a null data list leaves the tag row empty.
                if (dictDataBean != null && dictDataBean.getData() != null) {
                    setInfoData(dictDataBean);
                }
                break;
            case -503:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 503:
                //提交评论成功
                ToastUtils.showToast("评论成功");
                EventBus.getDefault().post(new RefreshEvent());
                finish();
                break;
            default:
                break;
        }
    }

    private void setInfoData(EnterpriseTypeEntry dictDataBean) {
        List<EnterpriseTypeEntry.DataBean> list = dictDataBean.getData();
        // Each tag is a textview_label3 view inflated without attaching it and labelled with the
        // item name, so duplicate items show as separate tags.
        TagAdapter<EnterpriseTypeEntry.DataBean> adapter = new TagAdapter<EnterpriseTypeEntry.DataBean>(
                list) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label3, parent, false);

                tv.setText(bean.getItemName());
                return tv;
            }
        };


        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            EnterpriseTypeEntry.DataBean bean = adapter.getItem(position);
            String content = etContent.getText().toString().trim();
            String s;
            // Whitespace-only input counts as empty and gives the tag alone; otherwise the trimmed
            // text and the tag are joined by a full-width comma, so text "A" plus tag "B" gives
            // "A，B".
            if (TextUtils.isEmpty(content)) {
                s = bean.getItemName();
            } else {
                s = content + "，" + bean.getItemName();
            }
            etContent.setText(s);
            // Returning true marks the tap as handled.
            return true;
        });

    }

    @OnClick({R.id.btn_back, R.id.btn_next, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_next:
                // Returns without sending when AppUtils.isRepeatClick() is true.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                //提交评论
                setComment();
                break;
            default:
                break;
        }
    }

    /**
     * 提交评论
     */
    private void setComment() {
        // Input that is empty after trimming is rejected before any dialog is shown or request is
        // made.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showToast("请输入评论内容");
            return;
        }
        // The dialog stays up until handleMsg calls cancelCustomProgressDialog on the reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestVideoComment(mHandler, etContent.getText().toString().trim(), mId);

    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
