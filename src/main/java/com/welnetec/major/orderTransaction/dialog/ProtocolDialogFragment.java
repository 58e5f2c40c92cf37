/*
 * Centered consent dialog built like ProtocolDialog2Fragment but on the app_protocol_content
 * string, with underlined links that open HtmlTextActivity. Both buttons here write the "INITSdk"
 * preference. Decline stores false. Accept initializes the SDK through ConfigSdk, stores true and
 * posts an empty MainEvent on LiveEventBus rather than EventBus. Back press returns false without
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
import com.welnetec.major.activity.HtmlTextActivity;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.widget.ConfigSdk;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ProtocolDialogFragment extends BaseCenterDialogFragment {

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_content)
    TextView tvContent;



    public static ProtocolDialogFragment getInstance() {
        return new ProtocolDialogFragment();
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

        // Offsets 52, 59, 61 and 71 count characters in the resolved app_protocol_content text, so
        // they have to be recounted whenever that string changes. A text shorter than 71
        // characters makes setSpan throw.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(getResources().getString(R.string.app_protocol_content));
        // First link spans characters 52 through 58 and opens the "secretExplain" page.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getLifecycleActivity(), HtmlTextActivity.class);

                intent.putExtra("type", "secretExplain");
                startActivity(intent);
            }

            //修改样式，显示下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        }, 52, 59, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Second link spans characters 61 through 70 for the "useAgreement" page. Characters 59
        // and 60 between the links are colored but not clickable.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getLifecycleActivity(), HtmlTextActivity.class);
                intent.putExtra("type", "useAgreement");
                startActivity(intent);
            }

            //修改样式，显示下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        }, 61, 71, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableBuilder);
        // A single color span from 52 up to 71 covers both links and the gap. The final setText
        // below displays the builder after this span and the movement method are attached.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#27B2CF")), 52, 71, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
                // Writing false on decline replaces any true stored by an earlier acceptance.
                SpUtils.getInstance().putBoolean("INITSdk",false);

                break;
            case R.id.btn:

                dismiss();
                ConfigSdk.initSdk(getLifecycleActivity());
                SpUtils.getInstance().putBoolean("INITSdk",true);
                // The event is posted last, after the SDK call and the flag write have both run.
                LiveEventBus.get(MainEvent.class).post(new MainEvent());
                break;
            default:
                break;
        }
    }
}
