/*
 * Complaint form that loads reason options and takes free text plus up to three images, then
 * submits them. initView sends requestOrderComplaintList with a second argument chosen by the
 * "type" extra. The reply reaches handleMsg, and initRec shows it in the single-select MyAdapter.
 * A tap in MyAdapter writes the chosen option's id and text into the activity's fields, which
 * setCommit checks before sending requestUserOrderComplaint with the image paths. The picker
 * result arrives in onActivityResult and replaces the grid's data. The selected images survive
 * activity recreation through the "selectorList" entry written in onSaveInstanceState and read
 * back in initSelectImage.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.OrderComplaintEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

public class NeedsComplaintActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.recycler_view)
    MaxRecyclerView recyclerView;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Null until the user taps an option row. setCommit refuses to submit while it is empty.
     */
    private String mSelectId;
    /**
     * Passed through unchanged to the submit request.
     */
    private String mUid;
    private String mNeedsId;
    /**
     * Picks the second argument of both the list request and the submit request. Only "1" and "2"
     * issue requests.
     */
    private String mType;
    private String mContent;

    /**
     * This cap of 3 goes both to the grid adapter's max size and to the picker.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter mAdapter;
    /**
     * This list is handed to GridImageAdapter, and the saved-state restore fills it in place.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.needs_complaint;
    }

    @Override
    protected void initData() {
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                int max = 200;
                // The displayed number works out to the text length: enteredWords = 200 - length,
                // then 200 - enteredWords = length. With 37 characters the counter reads
                // "37/200字以内". The watcher only displays the count and does not cut text past 200.
                enteredWords = (max - s.length());
                tv_count.setText((max - enteredWords) + "/200字以内");
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("订单投诉");

        mUid = getIntent().getStringExtra("uid");
        mNeedsId = getIntent().getStringExtra("needsId");
        mType = getIntent().getStringExtra("type");
        // The first argument "5" is the same for both types; only the second differs.
        switch (mType) {
            case "1":
                // 投诉类型
                HttpParameterUtil.getInstance().requestOrderComplaintList(mHandler, "5", "1");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestOrderComplaintList(mHandler, "5", "2");
                break;
        }

        // The image grid is set up after the option request has been sent, since that reply
        // arrives later through mHandler.
        initSelectImage(savedInstanceState);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns, with 8dp of spacing converted to pixels for the grid decoration.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerViewImage.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerViewImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        int dip2px = DensityUtil.dip2px(this, 8F);
        recyclerViewImage.addItemDecoration(new GridSpacingItemDecoration(4, dip2px, false));
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxSize(maxSelectNum);
        recyclerViewImage.setAdapter(mAdapter);

        // Refills selectList from the list onSaveInstanceState stored under "selectorList".
        // Nothing is restored when none was saved.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectList.clear();
            selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void openPicture() {
                PictureSelectorUtils instance = PictureSelectorUtils.getInstance(mContext);
                // The picker gets maxSelectNum so it cannot return more images than the grid
                // accepts.
                instance.openPicture(mContext, maxSelectNum, 1, mAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(NeedsComplaintActivity.this, position, recyclerViewImage, mAdapter);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed on every message, including the option-list reply, for
        // which no dialog was shown.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Both failure codes carry a text message, and 178 and 179 are the matching success
            // codes for the option list and the submit.
            case -179:
            case -178:
                ToastUtils.showToast(((String) msg.obj));
                break;
            case 178:
                OrderComplaintEntry comList = (OrderComplaintEntry) msg.obj;
                if (comList != null && comList.getData() != null) {
                    // An empty data list still builds the adapter, and shows no rows.
                    initRec(comList);
                }
                break;
            case 179:
                ToastUtils.showToast("提交成功");
                NavigationUtils.noOp(this);
                finish();
                break;
        }
    }


    /**
     * Inner (non-static) adapter, so its click handler can write mContent and mSelectId on the
     * activity. It keeps exactly one item flagged as selected.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {


        private List<OrderComplaintEntry.DataBean> mDataBeans;
        /**
         * Defaults to 0. The constructor moves it to the last item already flagged: for flags
         * [false, true, true] it ends at 2.
         */
        private int mSelectedPos = 0;
        private Context mContext;

        public MyAdapter(List<OrderComplaintEntry.DataBean> mDataBeans) {
            // A null list is replaced with an empty one, so getItemCount returns 0 instead of
            // failing.
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
            this.mDataBeans = mDataBeans;
            for (int i = 0; i < mDataBeans.size(); i++) {
                if (mDataBeans.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }

        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_type_name.setText(mDataBeans.get(position).getContent());
            holder.mCheckBox.setChecked(mDataBeans.get(position).isSelected());
            holder.itemView.setTag(mDataBeans.get(position));
            // The position is captured at bind time. The full notify rebinds every row, so
            // captured positions stay current.
            holder.itemView.setOnClickListener(v -> {
                // Clears the previous flag before setting the new one so only one checkbox is
                // checked. On the first tap mSelectedPos is 0, so item 0 is simply set to false.
                mDataBeans.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                mDataBeans.get(position).setSelected(true);
                notifyDataSetChanged();
                // These writes are what setCommit reads. Until some row is tapped, mSelectId stays
                // unset.
                mContent = mDataBeans.get(mSelectedPos).getContent();
                mSelectId = mDataBeans.get(mSelectedPos).getId();
            });
        }

        @NonNull
        @Override
        public NeedsComplaintActivity.MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_type_name;
            CheckBox mCheckBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
                mCheckBox = itemView.findViewById(R.id.check);

            }
        }
    }

    /**
     * Called on each 178 reply. It builds a fresh adapter from that reply's list, so any earlier
     * selection is lost.
     */
    private void initRec(OrderComplaintEntry comList) {
        List<OrderComplaintEntry.DataBean> dataBeans = comList.getData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        MyAdapter adapter = new MyAdapter(dataBeans);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.btn_back, R.id.btn_commit, R.id.content_back, R.id.image_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                setCommit();
                break;
        }
    }

    /**
     * 提交
     */
    private void setCommit() {
        // The option is checked first, then the text. Either failure shows a toast and returns
        // before the dialog or any request.
        if (TextUtils.isEmpty(mSelectId)) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择您要投诉的内容选项");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写您要投诉的内容");
            return;
        }

        // 图片集合.
        List<String> pathList = new ArrayList<>();
        // 是否压缩
        boolean isCompressed = false;
        // Each image sends its compressed path when it was compressed and its original path
        // otherwise. For example, one compressed and one plain image give [compressPath, path].
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // 图片
            isCompressed = mAdapter.getData().get(i).isCompressed();
            if (isCompressed) {
                // 压缩后
                String mPath = mAdapter.getData().get(i).getCompressPath();
                pathList.add(mPath);
            } else {
                String mPath = mAdapter.getData().get(i).getPath();
                pathList.add(mPath);
            }
        }

        // Shown before the request. handleMsg cancels it when the reply or the error arrives.
        showCustomProgressDialog();
        switch (mType) {
            case "1":
                // The type is passed again as its own argument, and the last argument is the
                // constant "2" for both types.
                HttpParameterUtil.getInstance().requestUserOrderComplaint(mHandler,
                        mSelectId, etContent.getText().toString(), mNeedsId, "1", mUid, pathList, "2");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestUserOrderComplaint(mHandler,
                        mSelectId, etContent.getText().toString(), mNeedsId, "2", mUid, pathList, "2");
                break;
        }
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

    /************ 选择图片和视频 ************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so cancelling the picker leaves the current
        // images as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: // 图片、视频、音频选择结果回调
                case 909: // 拍照回调
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(result);
                    break;
            }
        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Missing sizes are filled by reading the file, as an image or as a video depending on
            // the MIME type. Other types keep 0 for width and height.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Logs every field of each picked item for debugging; these logs do not change the
            // media.
            Log.i("PictureSelector", "文件名: " + media.getFileName());
            Log.i("PictureSelector", "是否压缩:" + media.isCompressed());
            Log.i("PictureSelector", "压缩:" + media.getCompressPath());
            Log.i("PictureSelector", "初始路径:" + media.getPath());
            Log.i("PictureSelector", "绝对路径:" + media.getRealPath());
            Log.i("PictureSelector", "是否裁剪:" + media.isCut());
            Log.i("PictureSelector", "裁剪路径:" + media.getCutPath());
            Log.i("PictureSelector", "是否开启原图:" + media.isOriginal());
            Log.i("PictureSelector", "原图路径:" + media.getOriginalPath());
            Log.i("PictureSelector", "沙盒路径:" + media.getSandboxPath());
            Log.i("PictureSelector", "水印路径:" + media.getWatermarkPath());
            Log.i("PictureSelector", "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i("PictureSelector", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("PictureSelector", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("PictureSelector", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i("PictureSelector", "文件时长: " + media.getDuration());
        }
        // The adapter is changed on the UI thread because RecyclerView notifications must run
        // there.
        runOnUiThread(() -> {
            // The result is compared with the adapter's max size. With 2 old images and 3 picked,
            // it notifies removal of 3 positions, one more than the old images, and then inserts
            // 3. With 1 picked it removes only the 2 old positions.
            boolean isAddSameImp = result.size() == mAdapter.getMaxSize();
            int oldSize = mAdapter.getData().size();
            if (isAddSameImp) {
                // 如果选满了，刷新不带添加封面
                mAdapter.notifyItemRangeRemoved(0, oldSize + 1);
            } else {
                // 如有新数据时，全部刷新
                mAdapter.notifyItemRangeRemoved(0, oldSize);
            }
            // The whole list is replaced by the result, so the picker's output is the full
            // selection rather than an addition to the old one.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(result);
            mAdapter.notifyItemRangeInserted(0, result.size());
        });
    }

    /** 保存 **/
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty selection is saved. With nothing saved, initSelectImage skips the
        // restore branch after recreation.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter.getData());
        }
    }

}
