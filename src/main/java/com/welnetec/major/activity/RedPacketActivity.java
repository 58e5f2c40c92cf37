/*
 * Shows the result of opening an order red packet: the amount from the "money" extra and a link to
 * the packet history. The withdraw button opens a DialogFragment built with type "redpacket" to
 * choose how to withdraw, and any other click closes the page.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.orderTransaction.dialog.DialogFragment;

/**
 * 拆红包结果：extra "money" 是红包金额；可去提现（选提现方式）或看红包记录
 */
public class RedPacketActivity extends BaseActivity {

    ImageView btnBack;
    RelativeLayout contentBack;
    TextView tvTltleRightName;
    TextView tvMoney;
    Button btnRed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("抢单红包");
        tvTltleRightName.setText("红包记录");
        tvMoney.setText(getIntent().getStringExtra("money"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Dispatches by view id: the history link opens RedPacketListActivity and btn_red opens the
     * withdraw dialog.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_right_name) {
            startActivity(new Intent(mContext, RedPacketListActivity.class));
        } else if (id == R.id.btn_red) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "redpacket");
            DialogFragment dialog = DialogFragment.getInstance(bundle);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else {
            // Any id other than the two above closes the page.
            finish();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
    }
}
