/*
 * Lets a user file a new appeal against an order, or edit an earlier one. initView reads the order
 * id and the action type from the intent, and initData asks the server for the appeal categories
 * and the appeal notice; the replies reach handleMsg, which fills the category list or shows the
 * notice. Tapping a row in MyAdapter writes the chosen category into appealType, and setCommit
 * checks that field, the description and the attached images before it sends one of two requests.
 * Chosen images sit in selectedMedia; picker results replace them, and they survive recreation
 * through onSaveInstanceState. A success reply posts a NeedRefreshEvent and closes the screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.WebViewDialogFragment;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppealActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.recycler_view)
    MaxRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private GridImageAdapter imageAdapter;
    /**
     * Upper limit on attached images, given both to the image adapter and to the picker.
     */
    private int maxSelectCount = 3;
    /**
     * Backing list passed to GridImageAdapter; images restored from a saved state are copied into
     * it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Set only by a tap in the category list; while empty, setCommit refuses to submit, and the
     * values "2" and "3" also require at least one image.
     */
    private String appealType;
    private String appealTypeName;
    /**
     * Order id taken from the "id" extra and sent with either request.
     */
    private String appealId;
    private String actionType;//  appeal 首次提交申诉  modify 修改申诉理由重新提交

    @Override
    protected int getLayoutId() {
        return R.layout.needs_complaint;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both extras are read once here; appealId and actionType are used again at submit time.
        appealId = getIntent().getStringExtra("id");
        actionType = getIntent().getStringExtra("type");//  appeal 首次提交申诉  modify 修改申诉理由重新提交
        tvTitleRightName.setText("申诉须知");
        // The "type" extra must be present, because a switch on a null String throws
        // NullPointerException; any other value keeps the default title and pre-fills nothing. In
        // "modify" mode the previous reason arrives in the "content" extra and is placed in the
        // editor.
        switch (actionType) {
            case "appeal":
                tvTltleCenterName.setText("订单申诉");
                break;
            case "modify":
                tvTltleCenterName.setText("修改订单申诉");
                String content = getIntent().getStringExtra("content");
                etContent.setText(content);
                break;
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AppealActivity.this, 4, FullyGridLayoutManager.VERTICAL, false);
        recyclerViewImage.setLayoutManager(manager);
        // With change animations off, a changed tile is redrawn in place instead of cross-fading.
        RecyclerView.ItemAnimator animator = recyclerViewImage.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Four columns with 8 dp gaps converted to pixels; the false flag leaves no spacing on the
        // outer edges.
        recyclerViewImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectedMedia);
        imageAdapter.setMaxSize(maxSelectCount);
        recyclerViewImage.setAdapter(imageAdapter);
        // Restores the images saved by onSaveInstanceState under the same "selectorList" key;
        // nothing is restored when no image had been chosen.
        if (savedInstanceState != null) {
            List<LocalMedia> list = savedInstanceState.getParcelableArrayList("selectorList");
            if (list != null) {
                selectedMedia.clear();
                selectedMedia.addAll(list);
            }
        }
        // A tap on a tile opens the preview at that position, and the add action opens the picker
        // limited to maxSelectCount, with imageAdapter handed to both.
        imageAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(AppealActivity.this, position, recyclerViewImage, imageAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectCount, 1, imageAdapter);
            }
        });
    }

    /*
    * 修改显示结果
    * */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in missing sizes for each picked item, logs its details, then hands the whole list
        // to refreshSelectedImages.
        for (LocalMedia media : result) {
            // Only items with a zero width or height are probed, and the MIME type decides between
            // image and video probing; other types keep their zero sizes.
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
            // These log lines only report the picker's paths and flags; nothing below reads them.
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
        // The adapter notifications inside refreshSelectedImages must run on the main thread, so
        // the refresh is posted there.
        runOnUiThread(() -> {
            refreshSelectedImages(result);

        });
    }


    @Override
    protected void initData() {
        // Both requests answer through mHandler, so the category list and the notice appear only
        // once handleMsg receives the replies.
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "majorAppealType");
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "appealExplain");
        etContent.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private int relNumber;// 剩余字数
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // relNumber is 200 minus the length, and now is 200 minus relNumber, so now equals
                // the text length: 35 characters give relNumber 165 and the label "35/200字以内". The
                // watcher only updates the label and does not cut the text.
                relNumber = 200 - editable.length();
                int now = 200 - relNumber;
                tv_count.setText(now + "/200字以内");
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
            }
        });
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
    protected void handleMsg(Message msg) {
        // Each reply first dismisses the progress dialog, whether or not setCommit showed one.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // These two codes carry a String message in obj; it is only shown, and the screen
            // stays open for another try.
            case -472:
            case -474:
                ToastUtils.showToast((String) msg.obj);
                break;
            // The notice text goes into a Bundle under "content" for the dialog, and the dialog is
            // shown only while the activity is still alive, so a late reply is dropped.
            case 247:
                UserUploadProEntry webViewEntry = (UserUploadProEntry) msg.obj;
                // A null entry, or one without data, ends handling here.
                if (webViewEntry == null || webViewEntry.getData() == null) return;
                Bundle args = new Bundle();
                args.putString("content", webViewEntry.getData().getContent());
                if (!NavigationUtils.isActivityDead(this)) {
                    WebViewDialogFragment dialogFragment = WebViewDialogFragment.getInstance(args);
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                }
                break;
            // A category reply with data rebuilds the selection list; an empty reply leaves it
            // untouched.
            case 345:
                EnterpriseTypeEntry typeEntry = (EnterpriseTypeEntry) msg.obj;
                if (typeEntry != null && typeEntry.getData() != null) {
                    showEnterpriseTypes(typeEntry);
                }
                break;
            // Both submit paths end here: listeners of NeedRefreshEvent are told to reload, and
            // the screen closes.
            case 474:
            case 472:
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
        }
    }

    /**
     * Builds a vertical list with RecycleViewDivider lines in the bg_line colour and a new
     * MyAdapter over the returned categories.
     */
    private void showEnterpriseTypes(EnterpriseTypeEntry typeEntry) {
        List<EnterpriseTypeEntry.DataBean> typeEntryData = typeEntry.getData();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        MyAdapter myAdapter = new MyAdapter(typeEntryData);
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * Both back views close the screen without saving. Commit runs only when
     * AppUtils.isRepeatClick returns false. The notice link opens ProtocolWebViewActivity with the
     * same "appealExplain" key that initData requests.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_commit, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                if (!AppUtils.isRepeatClick()) {
                    setCommit();
                }
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "appealExplain");
                startActivity(intent);
                break;
        }
    }

    /*
    * 提交申诉
    * */
    private void setCommit() {
        // Checks run in order and stop at the first failure with a toast: category, then
        // description, then images for types "2" and "3".
        if (TextUtils.isEmpty(appealType)) {
            ToastUtils.showToast("请选择您要申诉的问题选项");
            return;
        }
        // The emptiness check uses the untrimmed text, while the trimmed text is what gets sent.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showToast("请填写您要申诉的问题描述");
            return;
        }
        List<String> imagePath = new ArrayList<>();//图片路径，已压缩的取压缩路径
        // Builds one path per adapter item, in adapter order. For example, with two items where
        // only the first is compressed, the list holds the first item's compressed path and the
        // second item's original path.
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            if (imageAdapter.getData().get(i).isCompressed()) {
                imagePath.add(imageAdapter.getData().get(i).getCompressPath());
            } else {
                imagePath.add(imageAdapter.getData().get(i).getPath());
            }
        }
        // Only categories "2" and "3" require an image; other categories may be submitted with an
        // empty list.
        if (("2".equals(appealType) || "3".equals(appealType)) && imagePath.size() == 0) {
            ToastUtils.showToast("请上传图片凭证");
            return;
        }
        //开始提交请求
        showCustomProgressDialog();
        // The progress dialog is shown just before this switch and is closed by handleMsg when the
        // reply arrives. Both requests take the same id, trimmed text, category and paths; only
        // the endpoint differs by actionType.
        switch (actionType) {
            case "appeal":
                Logger.debug("", "type首次提交申诉=================" + actionType);
                HttpParameterUtil.getInstance().requestMajorNeedsAppeal(mHandler, appealId, etContent.getText().toString().trim(), appealType, imagePath);
                break;
            case "modify":
                Logger.debug("", "type重新修改提交申诉=================" + actionType);
                HttpParameterUtil.getInstance().requestMajorAppealModify(mHandler, appealId, etContent.getText().toString().trim(), appealType, imagePath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the gallery or the camera is handled; a cancel keeps the
        // current images.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(list);
            }
        }
    }

    /**
     * 刷新图片
     */
    private void refreshSelectedImages(ArrayList<LocalMedia> list) {
        // When the new list fills the limit, one more row than the old data size is reported as
        // removed. For example, with a limit of 3, two old images and three new ones, 3 rows are
        // removed and 3 are inserted.
        boolean hasMaxSize = list.size() == imageAdapter.getMaxSize();
        int oldSize = imageAdapter.getData().size();
        imageAdapter.notifyItemRangeRemoved(0, hasMaxSize ? oldSize + 1 : oldSize);
        // The old items are replaced in place instead of merged, so the picker's result becomes
        // the complete selection.
        imageAdapter.getData().clear();
        imageAdapter.getData().addAll(list);
        imageAdapter.notifyItemRangeInserted(0, list.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when at least one image is chosen; otherwise nothing is stored and initView
        // finds no list.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }

    /**
     * Single-choice list of appeal categories; a tap moves the selection and copies the chosen
     * item's value and name into the activity.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<EnterpriseTypeEntry.DataBean> dataList;
        /**
         * Starts at 0, so with no flagged entry the first tap clears entry 0 before marking the
         * tapped one.
         */
        private int selectedPosition = 0;//默认选中项

        /**
         * A null list becomes empty. When several entries are flagged as selected, the last one
         * sets selectedPosition.
         */
        public MyAdapter(List<EnterpriseTypeEntry.DataBean> entries) {
            if (entries == null) {
                entries = new ArrayList<>();
            }
            this.dataList = entries;
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).isSelected()) {
                    selectedPosition = i;
                }
            }

        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.typeNameView.setText(dataList.get(position).getItemName());
            holder.checkBox.setChecked(dataList.get(position).isSelected());
            holder.itemView.setTag(dataList.get(position));
            // Clears the previous row, marks the tapped one and rebinds every row. For example,
            // with selectedPosition 0, tapping row 2 unchecks row 0, checks row 2 and sets
            // appealType to row 2's item value.
            holder.itemView.setOnClickListener(view -> {
                dataList.get(selectedPosition).setSelected(false);//取消之前的选项
                selectedPosition = position;//最新选择的position
                dataList.get(position).setSelected(true);//选中新的选项
                notifyDataSetChanged();//更新列表

                appealType = dataList.get(selectedPosition).getItemValue();
                appealTypeName = dataList.get(selectedPosition).getItemName();
                // Warns at selection time that these two categories need photos; setCommit
                // enforces the same rule.
                if ("2".equals(appealType) || "3".equals(appealType)) {
                    ToastUtils.showToast("此选项需要上传凭证照片");
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Returns zero when the list is null, although the constructor already turns a null
            // list into an empty one.
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Holds the category name label and its check box from the item_value layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView typeNameView;
            CheckBox checkBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                typeNameView = itemView.findViewById(R.id.tv_type_name);
                checkBox = itemView.findViewById(R.id.check);
            }
        }
    }
}
