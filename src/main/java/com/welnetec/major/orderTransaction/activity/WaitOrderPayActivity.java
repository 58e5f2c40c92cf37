/*
 * Shows an order awaiting payment and lets the user cancel it with a reason. initView builds six
 * fixed cancel-reason entries, and initData stores the screen width. Tapping the cancel button
 * opens a confirmation dialog whose listener calls showDialog. showDialog opens a bottom dialog
 * that lists the reasons in a RecyclerView through MyAdapter. The adapter keeps one entry selected
 * and writes its text into mContent, and the dialog's select button toasts that text.
 */
package com.welnetec.major.orderTransaction.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.orderTransaction.TestEntry;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

public class WaitOrderPayActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.image_view)
    MyLinearLayout imageView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num_unit)
    TextView tvNumUnit;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_work_date)
    TextView tvWorkDate;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_hj_money)
    TextView tvHjMoney;
    @BindView(R.id.btn_clean_order)
    Button btnCleanOrder;
    @BindView(R.id.btn_order_pay)
    Button btnOrderPay;

    private Display display;
    /**
     * Screen width in pixels, set in initData and used as the minimum width of the reason dialog;
     * it stays 0 until initData runs.
     */
    private int mWidth;
    private List<TestEntry.DataBean> mDataBeans;
    /**
     * Text of the reason last tapped in the dialog. It stays null until a row is tapped, and it
     * keeps its value across openings of the dialog.
     */
    private String mContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_pay_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built once per activity creation and passed to every dialog's adapter. Because the
        // selected flags live in these entries, a reason picked in one dialog is still checked the
        // next time the dialog opens.
        mDataBeans = new ArrayList<>();

        // Index i gives the reason text for position i in the list, in display order.
        for (int i = 0; i < 6; i++) {
            TestEntry.DataBean dataBean = new TestEntry.DataBean();
            if (i == 0) {
                dataBean.setContent("暂时不需要找人");
            } else if (i == 1) {
                dataBean.setContent("信息填错了，重新发布");
            } else if (i == 2) {
                dataBean.setContent("等待时间太久");
            } else if (i == 3) {
                dataBean.setContent("感觉价格不合理");
            } else if (i == 4) {
                dataBean.setContent("已经在其他地方找到人");
            } else if (i == 5) {
                dataBean.setContent("其他");
            }
            mDataBeans.add(dataBean);
        }
    }

    @Override
    protected void initData() {
        // Reads the default display's size through WindowManager and keeps only the width.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @Override
    protected void initListener() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FDE44D")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btn_clean_order, R.id.btn_order_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_clean_order:
                // The listener passed here is what opens the reason picker. The message text is
                // two literals joined with no separator.
                showMessageDialog(this, "确定取消订单吗", "取消订单后，你可重新发单找师傅" +
                                "您所支付的工钱两天内会退回您的账户", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog();
                            }
                        });
                break;
            case R.id.btn_order_pay:
                break;
        }
    }

    private void showDialog() {
        // Each call builds a new Dialog and a new adapter; only the reason list and mContent are
        // shared between calls.
        final Dialog dlg = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_type, null);
        // Stretches the dialog content to the full screen width measured in initData.
        layout.setMinimumWidth(mWidth);
        dlg.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        MaterialButton btnSelect = layout.findViewById(R.id.btn_select);
        dlg.setContentView(layout);
        dlg.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MyAdapter myAdapter = new MyAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(myAdapter);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toasts the chosen reason text. The dialog is not dismissed here, so it stays
                // open after the tap.
                ToastUtils.showToast(mContent);
            }
        });


        final Window window = dlg.getWindow();
        // Bottom-left gravity with x and y set to 0 pins the full-width dialog to the bottom edge
        // of the screen, and dialogstyle supplies its window animations.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    /**
     * Single-choice list adapter: mSelectedPos tracks the entry whose selected flag is set, and
     * each row's checkbox mirrors that flag.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<TestEntry.DataBean> mDataBeans;
        private Context mContext;
        private int mSelectedPos = 0;

        public MyAdapter(Context context, List<TestEntry.DataBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
            // mSelectedPos starts at the last entry already marked selected, or at 0 if none is; a
            // null list is replaced by an empty one.
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            holder.tv_type_name.setText(mDataBeans.get(i).getContent());
            holder.mCheckBox.setChecked(mDataBeans.get(i).isSelected());
            holder.itemView.setTag(mDataBeans.get(i));
            holder.itemView.setOnClickListener((v) -> {
                // Clears the old choice before marking the new one, then redraws every row. For
                // example, with row 0 selected, tapping row 3 unchecks row 0, checks row 3, sets
                // mSelectedPos to 3 and sets mContent to the fourth reason.
                mDataBeans.get(mSelectedPos).setSelected(false);
                mSelectedPos = i;
                mDataBeans.get(i).setSelected(true);
                notifyDataSetChanged();
                mContent = mDataBeans.get(mSelectedPos).getContent();
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Inflates with the parent so the row gets the parent's layout params, but with
            // attachToRoot false, because RecyclerView adds the row itself.
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type_value, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_type_name;
            CheckBox mCheckBox;

            /**
             * Looks up the name text and the checkbox once per holder, so binding can reuse them
             * without searching the row again.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
                mCheckBox = itemView.findViewById(R.id.check);
            }
        }
    }
}
