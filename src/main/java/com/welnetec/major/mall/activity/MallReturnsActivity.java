/*
 * Shows the after-sales form for one mall order item and submits it. The form covers return with
 * refund, exchange, or refund only. initView reads the goods details and the after-sales kind
 * ("dictType") from the launching Intent and builds the image grid. initData fills the goods
 * summary and requests the reason list for that kind. The user picks a reason in a bottom dialog,
 * may attach up to three images, and commits. Server replies come back through mHandler into
 * handleMsg: code 345 carries the reason list, and 346 or -346 report whether the submission
 * succeeded.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 商城申请退换货
 */
public class MallReturnsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.tv_goods_price_and_num)
    TextView tvGoodsPriceAndNum;
    @BindView(R.id.content_tk)
    RelativeLayout contentTk;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.goods_image)
    ShapeableImageView goodsImage;

    /**
     * Reason list shown in the type dialog. It is empty until a 345 reply replaces it, so opening
     * the dialog before that reply shows no rows. The dialog adapter changes the selected flags on
     * these same beans.
     */
    private List<EnterpriseTypeEntry.DataBean> mData = new ArrayList<>();
    /**
     * Rebuilt on every showTypeDialog call. The row click handler dismisses whichever dialog is
     * current.
     */
    private Dialog mDialog; //弹框
    private Display display;
    /**
     * Filled in initView and used as the minimum width of the type dialog's content, so the sheet
     * spans the screen.
     */
    private int mWidth; //屏幕宽度

    private String mImage;
    private String mBrand;
    private String mName;
    private double mPrice;
    private String mSpec;
    private int mNum;
    /**
     * Chooses the flow. It must be "returnReason", "replaceReason" or "returnPay"; a null value
     * makes the string switches in initData and setData throw NullPointerException.
     */
    private String mDictType;
    private String mOrderId;
    /**
     * Server value of the chosen reason. It is set only by a dialog row click and is sent with the
     * submission.
     */
    private String mItemValue;

    /*******************选择图片***************/
    private int maxSelectNum = 3;
    /**
     * Built in initSelectImage with maxSelectNum (3) as its limit. The same limit is passed to the
     * picker.
     */
    private GridImageAdapter mAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();

    //图片选择成功后的回调
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Some picked media come back with no size. For those, the width and height are read from
        // the file by image or video MIME type before the details are logged.
        for (LocalMedia media : result) {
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
        // Runs the adapter changes on the UI thread, because RecyclerView notifications must come
        // from there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the picker returns exactly the adapter's maximum, one extra row is counted
                // in the removal. For example, with a maximum of 3, one old item and three new
                // ones, rows 0..1 are removed and three are inserted. With one old item and two
                // new ones, only row 0 is removed.
                boolean isAddSameImp = result.size() == mAdapter.getMaxSize();
                int oldListSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAddSameImp ? oldListSize + 1 : oldListSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * Must run after view binding, since it uses recyclerView. It is called at the end of
     * initView.
     */
    private void initSelectImage(Bundle savedInstanceState) {
        // Uses a four-column vertical grid with 8dp spacing, which matches the decoration added
        // below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(MallReturnsActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        //解决调用 notifyItemChanged 闪烁的问题
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(MallReturnsActivity.this, 8), false));
        mAdapter = new GridImageAdapter(MallReturnsActivity.this, selectList);
        mAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(mAdapter);
        // Restores images saved by onSaveInstanceState under "selectorList" into selectList, the
        // list given to the adapter's constructor. A missing bundle or key leaves the list empty.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> parcelableArrayList = savedInstanceState.getParcelableArrayList("selectorList");
            if (parcelableArrayList != null) {
                selectList.clear();
                selectList.addAll(parcelableArrayList);
            }
        }
        mAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {//图片条目点击
                // Taps on an image open a preview starting at the tapped position. The add action
                // opens the picker with the same maximum of 3.
                PictureSelectorUtils.getInstance(mContext).openPreview(MallReturnsActivity.this, position, recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {//点击添加按钮
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }
        });
    }

    /**
     * Handles replies posted to mHandler by the HttpParameterUtil requests made in initData and
     * setData.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 346:   //申请售后
                // Both submission outcomes close the progress dialog that setData opened. On
                // success the screen finishes; on failure it stays open with the form intact so
                // the user can retry.
                cancelCustomProgressDialog();
                ToastUtils.showToast("申请成功，请耐心等待审核");
                finish();
                break;
            case -346: //申请售后
                cancelCustomProgressDialog();
                // On failure, msg.obj is expected to be the error text.
                ToastUtils.showToast((String) msg.obj);
                break;
            case 345://申请售后类型
                EnterpriseTypeEntry enterpriseTypeEntry = (EnterpriseTypeEntry) msg.obj;
                // A null reply or null data keeps the previous list, which is the empty initial
                // list on the first request.
                if (enterpriseTypeEntry != null && enterpriseTypeEntry.getData() != null) {
                    mData = enterpriseTypeEntry.getData();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_returns;
    }

    /**
     * Relies on the Intent extras read in initView.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {

        tvGoodsName.setText(mBrand + " | " + mName);
        GlideImage.getInstance().loadImage(mContext, mImage, R.mipmap.zhanweitu, goodsImage);
        tvGoodsSpec.setText("规格: " + mSpec);
        // The price is appended as a double. For example, 12.5 shows as "¥12.5" and 12 shows as
        // "¥12.0", followed by "×" and the quantity in grey.
        String textContent = "<font color='#F06600'>" + "\u00A5" + mPrice + "</font>"
                + "<font color='#888888'>" + " \u00d7" + "</font>"
                + "<font color='#888888'>" + mNum + "</font>";
        tvGoodsPriceAndNum.setText(Html.fromHtml(textContent));

        // Each known kind sets the title and the reason label, and requests its own reason
        // dictionary under the same key. An unknown kind does none of this, so mData stays empty.
        switch (mDictType){
            case "returnReason":  //退货退款
                tvTltleCenterName.setText("退货退款");
                tv_type_name.setText("退货退款原因");
                HttpParameterUtil.getInstance().requestMallDict(mHandler,"returnReason");
                break;
            case "replaceReason": //换货
                tvTltleCenterName.setText("换货");
                tv_type_name.setText("换货原因");
                HttpParameterUtil.getInstance().requestMallDict(mHandler,"replaceReason");
                break;
            case "returnPay":   //退款
                tvTltleCenterName.setText("退款");
                tv_type_name.setText("退款原因");
                HttpParameterUtil.getInstance().requestMallDict(mHandler,"returnPay");
                break;

        }
    }

    @Override
    protected void initListener() {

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

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleRightName.setText("退换货说明");


        // Gets the screen width in pixels for the type dialog.
        display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;

        //数据获取
        mImage = getIntent().getStringExtra("image");
        mBrand = getIntent().getStringExtra("brand");
        mName = getIntent().getStringExtra("name");
        mSpec = getIntent().getStringExtra("spec");
        // Missing extras default to quantity 0 and price 0.00, which makes the refund amount 0.
        mNum = getIntent().getIntExtra("num", 0);
        mPrice = getIntent().getDoubleExtra("price", 0.00);
        mDictType = getIntent().getStringExtra("dictType");
        mOrderId = getIntent().getStringExtra("id");
        initSelectImage(savedInstanceState);

    }

    /**
     * Only successful results with request code 188 or 909 are parsed. Any other code, or a
     * cancelled result, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选择或拍照返回
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            analyticalSelectResults(PictureSelector.obtainSelectorList(data));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored when no images are selected, and initSelectImage then finds no key.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter.getData());
        }
    }

    /**
     * One handler covers every bound click target. Two ids close the screen, and two ids open the
     * reason dialog.
     */
    @OnClick({R.id.btn_back, R.id.tv_title_right_name, R.id.btn_commit, R.id.content_tk, R.id.tv_type, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:  //返回
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name: //退换货说明
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // The web view screen chooses its page from this "type" extra.
                intent.putExtra("type", "mallReturnsExplain");
                startActivity(intent);
                break;
            case R.id.btn_commit:
                setData();
                break;
            case R.id.tv_type:
            case R.id.content_tk:
                showTypeDialog();
                break;
        }
    }


    /**
     * Validates, gathers the images and submits the after-sales request. The reply arrives in
     * handleMsg as 346 or -346.
     */
    private void setData() {
        // tvType is filled only by a row click in the type dialog, so an empty value means no
        // reason has been chosen yet. The toast names the reason label shown for the current kind.
        if (tvType.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择" + tv_type_name.getText().toString());
            return;
        }

        List<String> imageList = new ArrayList<>();
        // Each image contributes its compressed path when it was compressed, otherwise its
        // original path. The list keeps the grid's order and may be empty.
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            if (mAdapter.getData().get(index).isCompressed()) {
                imageList.add(mAdapter.getData().get(index).getCompressPath());
            } else {
                imageList.add(mAdapter.getData().get(index).getPath());
            }
        }
        // Shown before the request is sent and closed in handleMsg once either outcome arrives.
        showCustomProgressDialog();
        switch (mDictType) {
            case "returnReason":  //退货退款原因
                // The refund amount is unit price times quantity, sent as a string. For example,
                // 12.5 × 2 gives "25.0". The product is computed in decimal, so 0.1 × 3 gives
                // "0.3".
                HttpParameterUtil.getInstance().requestMallOrderSale(mHandler, imageList, mOrderId, mItemValue,BigDecimal.valueOf(mPrice).multiply(BigDecimal.valueOf(mNum)).toPlainString(),"returnReason",etContent.getText().toString().trim());
                break;
            case "replaceReason":  //换货原因
                // An exchange refunds nothing, so the amount is the literal "0".
                HttpParameterUtil.getInstance().requestMallOrderSale(mHandler, imageList, mOrderId, mItemValue,"0","replaceReason",etContent.getText().toString().trim());
                break;
            case "returnPay": //退款原因
                // Uses the same unit price times quantity amount as the return with refund case,
                // under the "returnPay" kind.
                HttpParameterUtil.getInstance().requestMallOrderSale(mHandler, imageList, mOrderId, mItemValue,BigDecimal.valueOf(mPrice).multiply(BigDecimal.valueOf(mNum)).toPlainString(),"returnPay",etContent.getText().toString().trim());
                break;
        }
    }

    /**
     * Builds a new bottom sheet listing the current mData each time it is called.
     */
    @SuppressLint("SetTextI18n")
    private void showTypeDialog() {
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_type, null);
        // Setting the minimum width to the screen width, together with bottom-left gravity and a
        // zero offset below, makes the sheet fill the bottom edge.
        inflate.setMinimumWidth(mWidth);

        mDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // The dialog is shown before its window is adjusted. Gravity, animation and position are
        // applied to the window afterwards.
        mDialog.setContentView(inflate);
        mDialog.show();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps mData itself, not a copy. The selected flags it sets therefore persist
        // on the beans, and the next dialog opens with the last choice checked.
        recyclerView.setAdapter(new MyAdapter(mContext, mData));

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);//显示在底部
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
    }

    //数据适配器
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        /**
         * Shadows the activity's context field. It is only stored here.
         */
        private Context mContext; //上下文
        private List<EnterpriseTypeEntry.DataBean> mDataBeans;
        /**
         * Index of the row currently flagged as selected. It defaults to 0 when no bean is
         * flagged.
         */
        private int mSelectedPos = 0;

        /**
         * A null list is replaced with an empty one, so mDataBeans is never null afterwards.
         */
        public MyAdapter(Context context, List<EnterpriseTypeEntry.DataBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;

            // Scans for a flagged bean so that a later click can clear it. If several are flagged,
            // the last one wins.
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
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The checkbox mirrors the bean's selected flag, so rebinding after a click moves the
            // check mark.
            holder.tv_type_name.setText(mDataBeans.get(position).getItemName());
            holder.mCheckBox.setChecked(mDataBeans.get(position).isSelected());
            holder.itemView.setTag(mDataBeans.get(position));
            // A click clears the previously selected bean and flags this one. It then rebinds
            // every row, copies the reason name into tvType and its value into mItemValue, and
            // closes the dialog after 300 ms so the new check mark is briefly visible.
            holder.itemView.setOnClickListener(v -> {
                mDataBeans.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                mDataBeans.get(position).setSelected(true);
                notifyDataSetChanged();
                tvType.setText(mDataBeans.get(mSelectedPos).getItemName());
                mItemValue = mDataBeans.get(mSelectedPos).getItemValue();
                if (mDialog != null) {
                    mHandler.postDelayed(() -> mDialog.dismiss(), 300);
                }
            });
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for layout parameters but does not attach, as RecyclerView
            // requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_type_value, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Holds the reason label and checkbox of one row. Both are looked up once, when the row is
         * created.
         */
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
}
