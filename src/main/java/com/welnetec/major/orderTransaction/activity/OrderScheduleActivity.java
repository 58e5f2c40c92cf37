/*
 * Shows an order's progress as a vertical timeline. initView reads the "id" extra, shows the
 * progress dialog and requests the progress list with mHandler. The reply comes back through
 * handleMsg, which closes the dialog and, on success, passes the bean to setProgressData.
 * setProgressData wraps the list in NeedsProgressAdapter. In that adapter the first row is drawn
 * as the top of the timeline and every other row shows a connector line above its dot. Each row
 * shows status text and time, plus an optional note and an optional strip of images that opens
 * PhotoViewActivity when tapped.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.NeedsProgressBean;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MyLinearLayout;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderScheduleActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int getDimen(int dimenId) {
        return (int) getResources().getDimension(dimenId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_schedule;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("订单进度");
        // getStringExtra gives null when the caller put no "id" extra, and that value is passed to
        // the request as is.
        String id = getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsProgressList(mHandler, id);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog opened in initView is closed before the switch, so it goes away for every
        // reply: success, error or an unmatched code.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 423:
                // Code 423 carries a NeedsProgressBean. The bean and its list must both be
                // non-null, or the list is left without an adapter and stays empty.
                NeedsProgressBean dataBeans = (NeedsProgressBean) msg.obj;
                if (dataBeans != null && dataBeans.getData() != null) {
                    setProgressData(dataBeans);
                }
                break;

            case -423:
                // Code -423 carries the error text as a String in msg.obj.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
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

    /**
     * Each call builds a new layout manager and adapter, replacing whatever the list showed
     * before.
     */
    private void setProgressData(NeedsProgressBean dataBean) {
        List<NeedsProgressBean.DataBean> mList = dataBean.getData();
        NeedsProgressAdapter adapter = new NeedsProgressAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Adapter for the timeline rows. Position 0 gets TYPE_TOP and every other position gets
     * TYPE_NORMAL. Both types use the same item layout and ViewHolder and differ only in the line
     * and dot set in onBindViewHolder.
     */
    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TOP = 0;
        private static final int TYPE_NORMAL = 1;
        private List<NeedsProgressBean.DataBean> mDataBeans;

        public NeedsProgressAdapter(List<NeedsProgressBean.DataBean> dataBeans) {
            // A null list becomes an empty one, so getItemCount and get(position) never see null.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder categoryHolder = ((ViewHolder) holder);
            // Both branches set the line and dot explicitly because holders are recycled. A holder
            // first bound at position 0 with its line hidden may later be bound at, say, position
            // 3, and it must show the line again.
            if (getItemViewType(position) == TYPE_TOP) {
                // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
                categoryHolder.tvTopLine.setVisibility(View.INVISIBLE);
                categoryHolder.tvDot.setBackgroundResource(R.mipmap.icon_time_line_top);
            } else if (getItemViewType(position) == TYPE_NORMAL) {
                categoryHolder.tvTopLine.setVisibility(View.VISIBLE);
                categoryHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            }

            categoryHolder.bindHolder(mDataBeans.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(OrderScheduleActivity.this).inflate(R.layout.item_time_line, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // Only the first row counts as the top, so a one-item list has just that row.
            if (position == 0) {
                return TYPE_TOP;
            } else {
                return TYPE_NORMAL;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_title;
            private TextView tv_date;
            private TextView tvTopLine;
            private TextView tvDot;
            private MyLinearLayout myLayout_image;
            private TextView tv_note;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
                tvTopLine = itemView.findViewById(R.id.tvTopLine);
                tvDot = itemView.findViewById(R.id.tvDot);
                myLayout_image = itemView.findViewById(R.id.myLayout_image);
                tv_note = itemView.findViewById(R.id.tv_note);
            }

            /**
             * Fills one row. Each optional view is set to VISIBLE or GONE on every call, so a
             * recycled row never keeps the note or images of an earlier item.
             */
            public void bindHolder(NeedsProgressBean.DataBean dataBean) {
                tv_title.setText(dataBean.getStatusStr());
                tv_date.setText(dataBean.getCreateTime());

                if (dataBean.getNeedsPush() != null) {
                    // TextUtils.isEmpty also returns true for null, so a null note and a note of
                    // "" both hide the view.
                    if (dataBean.getNeedsPush().getAcceptNote() != null && !TextUtils.isEmpty(dataBean.getNeedsPush().getAcceptNote())) {
                        tv_note.setVisibility(View.VISIBLE);
                        tv_note.setText(dataBean.getNeedsPush().getAcceptNote());
                    } else {
                        tv_note.setVisibility(View.GONE);
                    }

                    String acceptFinishImages = dataBean.getNeedsPush().getAcceptFinishImages();
                    if (acceptFinishImages != null && !TextUtils.isEmpty(acceptFinishImages)) {
                        myLayout_image.setVisibility(View.VISIBLE);
                        // Splits on commas, so "a.jpg,b.jpg" gives two entries, and "a.jpg," gives
                        // one because split drops trailing empty strings. The same fixed-size list
                        // goes to the image layout and to the click handler.
                        List<String> list = Arrays.asList(acceptFinishImages.split(","));
                        myLayout_image.setImgList(list);
                        // The tapped index i goes into the intent as "currentPosition", next to
                        // the whole list wrapped in a Bean under "photo".
                        myLayout_image.setOnItemClickListener((v, i) -> {
                            Bean bean = new Bean();
                            bean.setPhoto(list);
                            Intent intent = new Intent(OrderScheduleActivity.this, PhotoViewActivity.class);
                            intent.putExtra("currentPosition", i);
                            intent.putExtra("photo", bean);
                            startActivity(intent);
                        });
                    } else {
                        myLayout_image.setVisibility(View.GONE);
                    }
                } else {
                    myLayout_image.setVisibility(View.GONE);
                    tv_note.setVisibility(View.GONE);
                }
            }
        }
    }

}
