/*
 * A quantity stepper that inflates minus and plus buttons around an editable number field and
 * applies optional widths and text sizes from styled attributes. Clicks move the stored amount one
 * step at a time between 1 and goods_storage. Typed text is parsed in afterTextChanged: values
 * above the cap are clamped and zero becomes 1. Each accepted value is reported to the registered
 * OnAmountChangeListener.
 */
package com.welnetec.major.orderTransaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welnetec.major.AppStyleable;
import com.welnetec.major.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";

    /**
     * Starts at 1, the lowest value the decrease button will step down to.
     */
    private int amount = 1;

    private Button btnIncrease;
    private Button btnDecrease;
    private EditText etAmount;
    /**
     * Upper bound for the increase button and for typed values. With the default of 1 the increase
     * button does nothing until setGoods_storage raises it.
     */
    private int goods_storage =1;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // The styleable indices are read as button text size (0), button width (1), field text
        // size (2) and field width (3, default 80 px). A size of 0 means the layout's own text
        // size is kept.
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppStyleable.AmountView);
        int btnWidth = a.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT);
        int etWidth = a.getDimensionPixelSize(3, 80);
        int tvSize = a.getDimensionPixelSize(2, 0);
        int btnSize = a.getDimensionPixelSize(0, 0);
        a.recycle();

        // Both buttons share one LayoutParams instance and fill the parent's height.
        LayoutParams btnParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnSize);
        }

        LayoutParams etParams = new LayoutParams(etWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(etParams);
        // The one-argument setTextSize takes sp units, unlike the buttons, which are set in
        // pixels.
        if (tvSize != 0) etAmount.setTextSize(tvSize);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // Example with storage 3: at amount 3 increase leaves it at 3, and decrease gives 2. Each
        // setText here re-enters afterTextChanged, which also notifies the listener, and the
        // listener is then called again below.
        switch (view.getId()){
            case R.id.btnDecrease:
                if(amount>1){
                    amount -- ;
                    etAmount.setText(amount+"");
                }
                break;
            case R.id.btnIncrease:
                if(amount<goods_storage){
                    amount ++ ;
                    etAmount.setText(amount+"");
                }
                break;
        }
        etAmount.clearFocus();
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    /**
     * Only changes the bound for later clicks and typed text. The current amount is not re-checked
     * against the new value.
     */
    public void setGoods_storage(int goods_storage){
      this.goods_storage=goods_storage;
    }
    /**
     * 输入文本做商品购买数改变监听
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(TextUtils.isEmpty(s.toString().trim())){
            etAmount.setText("1");
        }
        if (s.toString().isEmpty()) return;
        // Non-numeric or too-large text, such as "99999999999", makes Integer.valueOf throw
        // NumberFormatException; the field then goes back to the last stored amount.
        int amount;
        try {
            // Integer.valueOf accepts a leading minus, so typed "-5" parses and passes the checks
            // below.
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            etAmount.setText(this.amount + "");
            return;
        }
        // The parsed value is stored before the cap check. Example with storage 5 and typed "8":
        // amount becomes 8, the field is rewritten to "5", and the re-entered call stores 5 and
        // notifies with 5.
        this.amount=amount;
        if(amount>goods_storage){
            etAmount.setText(goods_storage + "");
            return;
        }
        // Typed "0" is replaced by "1"; the re-entered call then stores 1 and notifies the
        // listener.
        if(amount == 0 ){
            etAmount.setText("1");
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    private OnAmountChangeListener mListener;
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    /**
     * Receives this view and the amount it now holds.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

}
