/*
 * Centered consent dialog that shows the app_content string with two tappable ranges, each opening
 * ProtocolWebViewActivity with a different "type" extra. The decline button only dismisses. The
 * accept button dismisses, posts a MainEvent on the greenrobot EventBus, initializes the SDK
 * through ConfigSdk and stores the "INITSdk" preference as true. Back press returns false without
 * dismissing.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.widget.ConfigSdk;

import org.greenrobot.eventbus.EventBus;

public class ProtocolDialog2Fragment extends BaseCenterDialogFragment {

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_content)
    TextView tvContent;



    public static ProtocolDialog2Fragment getInstance() {
        return new ProtocolDialog2Fragment();
    }

    @Override
    protected void getArgument() {

    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        // The spans below use fixed character offsets into the resolved app_content text, so any
        // edit or translation of that string means recounting them. setSpan throws if the text is
        // shorter than the largest end offset, 38.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(getResources().getString(R.string.app_content));
        // Covers characters 21 through 28, because the end offset 29 is exclusive; a tap opens the
        // page requested with type "secretExplain".
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getLifecycleActivity(), ProtocolWebViewActivity.class);

                intent.putExtra("type", "secretExplain");
                startActivity(intent);
            }

            //修改样式，取消下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 21, 29, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers characters 31 through 37 for the "useAgreement" page. Characters 29 and 30
        // between the links get the color span below but are not clickable.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getLifecycleActivity(), ProtocolWebViewActivity.class);

                intent.putExtra("type", "useAgreement");
                startActivity(intent);
            }

            //修改样式，取消下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 31, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // At this point the builder holds only the two clickable spans. The final setText below
        // shows it again once the color span and the movement method are in place.
        tvContent.setText(spannableBuilder);
        // One color span from 21 up to 38 covers both links and the gap between them.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#27B2CF")), 21, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //为了使HyperLink生效，需要为textView设置MovementMethod
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableBuilder);

    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_protocol;
    }



    @OnClick({R.id.btn2, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn2:
                dismiss();

                break;
            case R.id.btn:

                dismiss();
                MainEvent mainEvent = new MainEvent();
                // The event carries the version marker "UpdateVersion" and the skip value "perms"
                // for its subscribers.
                mainEvent.setVersion("UpdateVersion");
                mainEvent.setStrSkip("perms");
                EventBus.getDefault().post(mainEvent);
                ConfigSdk.initSdk(getLifecycleActivity());
                // Only the accept branch writes INITSdk; declining leaves any earlier stored value
                // as it was.
                SpUtils.getInstance().putBoolean("INITSdk",true);
             

                break;
            default:
                break;
        }
    }


}
