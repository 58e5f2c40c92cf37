/*
 * Bottom-sheet dialog that inflates the option picker layout and exposes a recycler view, a
 * progress bar and a card view through field binding. initView adds nothing beyond the base class.
 * The next button's handler is empty, so a click only passes through the debounced listener that
 * OptionWheelDialogFragment_ViewBinding installs.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseBottomDialogFragment;

public class OptionWheelDialogFragment extends BaseBottomDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.cardView_loaLing)
    CardView cardViewLoaLing;

    public static OptionWheelDialogFragment getInstance() {
        return new OptionWheelDialogFragment();
    }

    @Override
    protected void getArgument() {

    }

    @Override
    public boolean onBackPressed() {
        // Back press closes the dialog before returning false to the caller.
        dismiss();
        return false;
    }

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_picker_option;
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked() {

    }


}
