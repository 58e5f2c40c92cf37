/*
 * A centered dialog that shows an evaluation image. Tapping its content area opens
 * NewWaitingOrderActivity for the order id taken from the NeedsNoEntry in the arguments, then
 * closes the dialog. The close icon and the back key only dismiss it.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.NewWaitingOrderActivity;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.NeedsNoEntry;

public class EvaluationDialogFragment extends BaseCenterDialogFragment {

    @BindView(R.id.iv_close_evaluation)
    ImageView ivCloseEvaluation;
    @BindView(R.id.iv_home_evaluation)
    ImageView ivHomeEvaluation;
    @BindView(R.id.content_evaluation)
    RelativeLayout contentEvaluation;

    /**
     * Read from the "needsNoEntry" serializable argument. The content click reads its data id, so
     * the dialog needs to be created through getInstance with that entry.
     */
    private NeedsNoEntry mNeedsNoEntry;

    public static EvaluationDialogFragment getInstance(Bundle bundle) {
        EvaluationDialogFragment fragment = new EvaluationDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.home_evaluation_dialog;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a bundle this stays null.
            mNeedsNoEntry = (NeedsNoEntry) bundle.getSerializable("needsNoEntry");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        GlideImage.getInstance().loadImageProgress(getLifecycleActivity(), R.mipmap.home_evaluation, ivHomeEvaluation, ivCloseEvaluation);

        // This listener is set here, not through a binding, so it is attached once initView runs.
        contentEvaluation.setOnClickListener(view -> {
            Intent intent = new Intent(getLifecycleActivity(), NewWaitingOrderActivity.class);
            // Only the id varies between launches; the "type" and "voice" extras are fixed
            // strings.
            intent.putExtra("id", mNeedsNoEntry.getData().getId());
            intent.putExtra("type", "0");
            intent.putExtra("voice", "other");
            startActivity(intent);
            // dismiss follows startActivity, so the dialog closes once the order screen has been
            // launched.
            dismiss();
        });
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }


    @OnClick(R.id.iv_close_evaluation)
    public void onViewClicked() {
        dismiss();
    }
}
