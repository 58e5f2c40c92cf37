/*
 * Shows a full-screen picker where the user first chooses a top-level category and then a goods
 * item under it, and returns that choice to the calling activity. Server replies arrive through a
 * Handler that holds the activity weakly. Message 143 fills the two-column type grid and at once
 * requests items for the first type. Message 165 fills the four-column goods grid, and the
 * negative codes show the error text. Picking a goods item switches the lower panels: truck items
 * show load, size and volume plus an optional multi-select tag grid, and other items show a
 * single-select sub-type grid built from the same comma-separated tags. Confirm needs a goods
 * pick; it fills the result Intent and posts a MoneyEvent on the default EventBus.
 */
package com.welnetec.major.dialogactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.WorkTypeAdapter;
import com.welnetec.major.adapter.WorkTypeAdapter4;
import com.welnetec.major.event.MoneyEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.ConstrEntrry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener itself, so both footer buttons share onClick, which switches on the
 * view id.
 */
public class DialogWorkTypeActivity2 extends Activity implements View.OnClickListener {
    private TextView cancelButton, confirmButton;

    /**
     * Index of the highlighted top-level type. It starts at 0, which setupTypeList uses to default
     * workTypeName to the first type.
     */
    private int lastPosition;//一级
    private RecyclerView subTypeRecycler;

   /**
    * Id of the picked goods item, returned as the "id" extra on confirm.
    */
   private String lastId;

   /**
    * Copied from the picked goods item. It decides which lower panel is shown and whether checked
    * tags are put into the result.
    */
   private    boolean truckFlag;
    private List<ConstrEntrry.DataBean> typeList = new ArrayList<>();
    private List<ConstrEntrry.DataBean> goodsList;
  private   String workTypeName;
  private  TextView typeTips, workTypeTips;
    /**
     * goodsName also works as the "a goods item is picked" flag for confirm. subTypeName is set
     * only by a tap in the sub-type grid and is cleared on each goods pick. parentId holds the
     * first type's id, used for the automatic first goods request.
     */
    private String id,subTypeName,parentId,goodsName;

    /**
     * These three are assigned only in the truck branch of onGoodsSelected and are sent in the
     * MoneyEvent on confirm.
     */
    private double initKm;
    private double initPrice;
    private double perPrice;
    private RecyclerView checkRecycler;
    /**
     * Labels for the truck tag grid, split from subTags. CheckBoxAdapter reads this field
     * directly, not its constructor argument.
     */
    private List<String> items;
    private String lastChecked;
        private String checkedSubTags;
        /** 分类类型：施工 "1"，机械 "3"（发布页的 extra "type" 是 "2"），没有 extra 时是货运 "4" */
        private String mType;
  private     CheckBoxAdapter checkBoxAdapter;
    private RelativeLayout checkContent,volumeContent,subTypeContent;
  private   ImageView logoImage;
        /**
         * Created with the activity. Its messages reach handleMsg only while the weak reference
         * still resolves.
         */
        private WeakActivityHandler handler = new WeakActivityHandler(this);

        /**
         * Dispatches server replies by message code. Positive codes carry a ConstrEntrry in obj,
         * and negative codes carry an error string.
         */
        private void handleMsg(Message msg) {

                switch (msg.what) {
                case 143: {
                    ConstrEntrry entry = (ConstrEntrry) msg.obj;
                    if (entry == null) {
                        break;
                    }
                    // An empty top-level list leaves the type grid unset and requests no goods.
                    if (entry.getData().size() > 0) {
                    typeList = entry.getData();
                        parentId = typeList.get(0).getId();
                        // The first type's goods are requested without a tap, so the goods grid is
                        // filled as soon as the types arrive.
                        HttpParameterUtil.getInstance().requestWorkType3(handler, parentId, mType);
                        setupTypeList();
                    }
                    break;
                }
                    case 165: {
                        ConstrEntrry entry = (ConstrEntrry) msg.obj;
                        if (entry == null) {
                            return;
                        }
                        goodsList = entry.getData();
                        setupGoodsList();
                        break;
                    }
                // Both failure codes only show the message, so the grids keep whatever they held
                // before.
                case -143:
                    ToastUtils.showToast((String) msg.obj);
                    break;
                case -165:
                    ToastUtils.showToast((String) msg.obj);


                    break;
            }
        }

    private void bindClickListeners() {
         cancelButton.setOnClickListener(this);
      confirmButton.setOnClickListener(this);
    }


    /**
     * Rebuilds the type grid on every 143 reply and wires taps to onTypeSelected, which gets the
     * adapter so it can move the highlight.
     */
    private void setupTypeList() {
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this, 2);
        typeRecycler.setLayoutManager(typeLayoutManager);
           final WorkTypeAdapter adapter = new WorkTypeAdapter(this, typeList);
     typeRecycler.setAdapter(adapter);

        // This holds only when lastPosition is 0. Before any tap, workTypeName therefore names the
        // first type, which matches the goods requested at the start.
        if ("0".equals(String.valueOf(lastPosition))) {
            workTypeName = typeList.get(lastPosition).getName();
        }
        adapter.setOnItemClickListener((view, data, arrayIndex) -> onTypeSelected(adapter, view, data, arrayIndex));
    }

    @SuppressLint("SetTextI18n")
    private void setupGoodsList() {
        // A new adapter replaces the old one on every 165 reply, so the goods grid shows only the
        // latest type's items.
        GridLayoutManager typeLayoutManager = new GridLayoutManager(this, 4);
        goodsRecycler.setLayoutManager(typeLayoutManager);
                final WorkTypeAdapter4 adapter = new WorkTypeAdapter4(this, goodsList);
        goodsRecycler.setAdapter(adapter);
         adapter.setOnItemClickListener((view, data) -> onGoodsSelected(view, data));
    }

        private   RecyclerView typeRecycler;
        private RecyclerView goodsRecycler;
        private TextView tipsText;
        /**
         * Sub-type labels of the current non-truck item. ViewAdapter reads this field, so it must
         * be assigned before the adapter is built.
         */
        private List<String> subTypes;

        private void initViews() {
            tipsText = (TextView) findViewById(R.id.tv_tips);
            checkContent=   (RelativeLayout)findViewById(R.id.content_check);
            checkRecycler = (RecyclerView) findViewById(R.id.recyclerView_check);
                        logoImage = (ImageView) findViewById(R.id.iv_logo);
                        weightText = (TextView) findViewById(R.id.tv_weight);
                        sizeText = (TextView) findViewById(R.id.tv_width_height);
                        volumeText = (TextView) findViewById(R.id.tv_volumeUnit);
                        volumeContent = (RelativeLayout)findViewById(R.id.content_volume);
                        typeRecycler = (RecyclerView) findViewById(R.id.recyclerview1);
            goodsRecycler = (RecyclerView) findViewById(R.id.recyclerview2);
            cancelButton = (TextView) findViewById(R.id.tv_cancel);
            confirmButton = (TextView) findViewById(R.id.tv_comfirm);
            subTypeRecycler = (RecyclerView) findViewById(R.id.recyclerView3);
             subTypeContent= (RelativeLayout)findViewById(R.id.content4);
            typeTips = (TextView) findViewById(R.id.tv_type_tips);
            workTypeTips = (TextView) findViewById(R.id.tv_work_type_tips);


            // Any extra value other than "2" is passed through unchanged, so "1" stays "1".
            mType = !getIntent().hasExtra("type") ? "4" : "2".equals(getIntent().getStringExtra("type")) ? "3" : getIntent().getStringExtra("type");
            // Parent id "0" requests the top level. The handler is passed so the reply comes back
            // to handleMsg.
            HttpParameterUtil.getInstance().requestWorkType(handler, "0", mType);

            // Only freight mode changes the two headings. Other modes keep the layout's text.
            if ("4".equals(mType)) {
                typeTips.setText("请选择运输分类");
                workTypeTips.setText("请选择货运类别");
            }
            // The tag grid stays hidden until a truck item with tags is picked.
            checkContent.setVisibility(View.GONE);
            checkRecycler.setVisibility(View.GONE);
        }

        /**
         * Resets every panel tied to the old goods pick, then asks for the new type's goods.
         * Clearing goodsName means confirm is refused until a goods item under this type is
         * picked.
         */
        private void onTypeSelected(WorkTypeAdapter adapter, View view, ConstrEntrry.DataBean data, int arrayIndex) {
            subTypeContent.setVisibility(View.GONE);
            subTypeRecycler.setVisibility(View.GONE);
            volumeContent.setVisibility(View.GONE);
            checkContent .setVisibility(View.GONE);
            checkRecycler.setVisibility(View.GONE);
            tipsText.setVisibility(View.GONE);
            id = data.getId();
            goodsName = null;
            lastPosition = arrayIndex;
            checkedSubTags="";
            // The reply comes back as message 165 and replaces the goods grid through
            // setupGoodsList.
            HttpParameterUtil.getInstance().requestWorkType3(handler, id, mType);
            adapter.setPosition(arrayIndex); // 设置选中的位置
            adapter.notifyDataSetChanged(); // 通知Adapter数据已更改
           workTypeName = data.getName();
        }

        /**
         * Records the picked item's name, id and unit, then shows one of two panels. Truck items
         * show the truck details and an optional tag checklist. Other items show a single-select
         * grid of sub-types. Both lists come from the same comma-separated subTags string.
         */
        private void onGoodsSelected(View view, ConstrEntrry.DataBean data) {
            checkedSubTags="";
            subTypeName = null;
            goodsName = data.getName();
           lastId = data.getId();
           unitTags=   data.getUnitTags();
            String subTags = data.getSubTags();
                       truckFlag = data.isTruckFlag();
                        // The truck branch reads getCategoryTruck() many times and expects it to
                        // be present whenever truckFlag is true.
                        if (truckFlag) {
                            tipsText.setVisibility(View.VISIBLE);
                                                  tipsText.setText(Html.fromHtml("<font color='#F06600'>提示：</font>车辆载重/体积为参考值，与实际车辆可能有所差距，具体载重/体积以实际接单车辆为准。<font color='#F06600'></font>"));
                            volumeContent.setVisibility(View.VISIBLE);
                                  subTypeContent.setVisibility(View.GONE);
                                                subTypeRecycler.setVisibility(View.GONE);
                             GlideImage.getInstance().loadImage(this, data.getCategoryTruck().getImageUrl(), 0, logoImage);
                            weightText.setText("载重："+   data.getCategoryTruck().getLoads()+"吨");
                            sizeText.setText("长宽高: "+  data.getCategoryTruck().getLength()+"*"+  data.getCategoryTruck().getWidth()+"*"+  data.getCategoryTruck().getHeight()+"米");
                            volumeText.setText("载货体积："+  data.getCategoryTruck().getVolume()+  data.getCategoryTruck().getVolumeUnit());
                            // Picking a non-truck item does not overwrite these values. The
                            // MoneyEvent also carries truckFlag so the two cases can be told
                            // apart.
                            initKm = data.getCategoryTruck().getInitKm();
                            initPrice = data.getCategoryTruck().getInitPrice();
                            perPrice = data.getCategoryTruck().getPerPrice();

                            // With no tags, checkBoxAdapter is set to null, so confirm skips the
                            // "mStub" extra.
                            if (subTags == null || TextUtils.isEmpty(subTags)) {
                                checkBoxAdapter = null;
                                checkContent.setVisibility(View.GONE);
                                checkRecycler.setVisibility(View.GONE);
                            } else {
                                checkContent.setVisibility(View.VISIBLE);
                                checkRecycler.setVisibility(View.VISIBLE);
                                setupCheckBoxList(subTags);
                            }


                        }else{
                            tipsText.setVisibility(View.GONE);
                            // Only the visibility is set here. The grid itself is built below,
                            // under the same non-empty test.
                            if (subTags != null && !subTags.isEmpty()) {

                                subTypeContent.setVisibility(View.VISIBLE);
                                                   subTypeRecycler.setVisibility(View.VISIBLE);
                                                   volumeContent.setVisibility(View.GONE);
                                checkContent.setVisibility(View.GONE);
                                checkRecycler.setVisibility(View.GONE);

                            }else{
                                subTypeContent.setVisibility(View.GONE);
                                subTypeRecycler.setVisibility(View.GONE);
                                volumeContent.setVisibility(View.GONE);
                                checkContent.setVisibility(View.GONE);
                                checkRecycler.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(subTags)&&subTags!=null) {
                                // For example, "A,B,C" gives three cells laid out four per row. No
                                // trimming is done, so "A, B" keeps the space before "B".
                                subTypes = Arrays.asList(subTags.split(","));
                                GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
                                                subTypeRecycler .setLayoutManager(layoutManager);
                                                ViewAdapter adapter = new ViewAdapter(this, subTypes);
                                                subTypeRecycler .setAdapter(adapter);
                                        }

                        }

    }
        private  String  unitTags;
        /**
         * Assigns items before building the adapter, because CheckBoxAdapter reads items for its
         * count and labels. Each new adapter starts with nothing checked.
         */
        private void setupCheckBoxList(String subTags) {
            items = Arrays.asList(subTags.split(","));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            checkRecycler.setLayoutManager(gridLayoutManager);
             checkBoxAdapter = new CheckBoxAdapter(this, items);
            checkRecycler.setAdapter(checkBoxAdapter);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    // No result is set, so the caller gets the default cancelled result.
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    break;
                case R.id.tv_comfirm:
                    // goodsName is set only by onGoodsSelected, so confirming without picking a goods
                    // item stops here and returns no result.
                    if (goodsName == null) {
                        ToastUtils.showToast("请选择工种");
                        return;
                    }

                    Intent resultIntent = new Intent();



                    // Checked labels are joined with "/" and the trailing "/" is cut, so checked
                    // "A" and "B" give "A/B". checkedSubTags is cleared on every type or goods pick so
                    // labels from an earlier pick are not carried in.
                    if (truckFlag&&checkBoxAdapter != null&&checkBoxAdapter.getCheckedItems().size() > 0) {
                        for (int i = 0; i < checkBoxAdapter.getCheckedItems().size(); i++) {
                            lastChecked = checkBoxAdapter.getCheckedItems().get(i) + "/";
                            checkedSubTags += lastChecked;
                            Logger.debug("", "选中的CheckBox========" + checkBoxAdapter.getCheckedItems().get(i));
                        }
                        if (checkedSubTags.length() > 0) {
                            checkedSubTags = checkedSubTags.substring(0, checkedSubTags.length() - 1);
                        }
                        resultIntent.putExtra("mStub", checkedSubTags);
                    }
                    // "str" stays null for truck items, because onGoodsSelected clears subTypeName
                    // and hides the sub-type grid.
                    resultIntent.putExtra("name", goodsName);
                    resultIntent.putExtra("str", subTypeName);
                    resultIntent.putExtra("id", lastId);
                    resultIntent.putExtra("workType", workTypeName);
                    resultIntent.putExtra("unit", unitTags);
                    setResult(RESULT_OK, resultIntent);
                    // The pricing goes to EventBus subscribers, not into the result Intent. It is
                    // posted before finish, in the same click.
                    MoneyEvent moneyEvent = new MoneyEvent();
                    moneyEvent.setInitKm(initKm);
             moneyEvent.setInitPrice(initPrice);
                    moneyEvent.setPerPrice(perPrice);
         moneyEvent.setTruckFlag(truckFlag);
                    EventBus.getDefault().post(moneyEvent);

                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    break;
                default:
                    break;
            }
        }


        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_activity_work_huoyun);
            // Stretches the window to fill the screen in both directions.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            initViews();
            bindClickListeners();
            // checkedSubTags starts empty so the first "+=" on confirm does not prefix the text "null".
            initData();
          checkedSubTags ="";
        }

        private void initData() {
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Drops queued handler messages so that no reply is handled after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }


        /**
         * Single-select grid of sub-type labels. It is an inner class, so it reads the activity's
         * subTypes field and writes subTypeName.
         */
        public class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {
            public List<Boolean> checkedStates;

            /**
             * The parameter is used only to size checkedStates. A null list gives no flags, and
             * the item count then comes from the activity field.
             */
            public ViewAdapter(Context context, List<String> subTypes) {

                if (subTypes == null) {
                    subTypes = new ArrayList<>();
                }



                // One false flag per label, so nothing is selected when the grid first appears.
                checkedStates = new ArrayList<>();
                for (int i = 0; i < subTypes.size(); i++) {
                    checkedStates.add(false);
                }
            }

            @NonNull
            @Override
            public ViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work2, parent, false);
                return new ViewAdapter.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewAdapter.ViewHolder holder, int position) {
                // Labels come from the activity's subTypes field, which is replaced on each
                // non-truck goods pick.
                holder.tv_name.setText(subTypes.get(position));
                holder.itemView.setTag(subTypes.get(position));
                if (checkedStates.get(position)) {
                    // 设置选中状态下的布局

                    holder.tv_name.setTextColor(Color.parseColor("#000000"));
                    holder.content.setBackgroundResource(R.drawable.shape_btn2);
                } else {
                    // 设置未选中状态下的布局
                    holder.content.setBackgroundResource(R.drawable.shape_btn5);
                    holder.tv_name.setTextColor(Color.parseColor("#666666"));
                }
                // Tapping a row clears every other flag, so at most one row is selected. Its label
                // goes into subTypeName, which is returned as "str" on confirm.
                holder.itemView.setOnClickListener(v -> {
                    // 点击item后更新选中状态列表
                    for (int i = 0; i < checkedStates.size(); i++) {
                        if (i == position) {
                            checkedStates.set(i, true);
                        } else {
                            checkedStates.set(i, false);
                        }
                    }
                    // 通知Adapter更新UI
                    notifyDataSetChanged();
                  // The last tapped label wins. For example, tapping "B" after "A" leaves
                  // subTypeName as "B".
                  subTypeName = subTypes.get(position);
                });
            }

            @Override
            public int getItemCount() {
                // Returns 0 while no sub-types have been set.
                return subTypes != null ? subTypes.size() : 0;
            }

            public class ViewHolder extends RecyclerView.ViewHolder {
                TextView tv_name;
                RelativeLayout content;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    tv_name = itemView.findViewById(R.id.tv_type_name);
                    content = itemView.findViewById(R.id.content);

                }
            }
        }


        @Override
        protected void onPause() {
            super.onPause();
            // Umeng analytics pairs this pause call with the onResume call below to track this
            // page's session.
            MobclickAgent.onPause(this);
        }

        @Override
        protected void onResume() {
            super.onResume();
            MobclickAgent.onResume(this);
        }
        /**
         * Multi-select checklist of truck tags. Its labels come from the activity's items field,
         * and its constructor list argument is not used.
         */
        public class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ViewHolder> {
            private Context context;
             /**
              * Checked labels in the order they were ticked, so ticking "B" then "A" joins to
              * "B/A" on confirm.
              */
             private   List<String> checkedItems;

            public CheckBoxAdapter(Context context, List<String> arrayList) {
                this.context = context;
                checkedItems = new ArrayList<>();
            }

            public List<String> getCheckedItems() {
                return checkedItems;
            }

            @Override
            public int getItemCount() {
                return items != null ? items.size() : 0;
            }
            public class ViewHolder extends RecyclerView.ViewHolder {
                CheckBox checkBox;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    checkBox = itemView.findViewById(R.id.checkbox);
                }
            }
            @Override
            public void onBindViewHolder(@NonNull CheckBoxAdapter.ViewHolder holder, int position) {
                holder.checkBox.setText(items.get(position));
                // The old listener is cleared before the checked state is restored from
                // checkedItems, so a recycled CheckBox shows the state of its new label and
                // reports later changes under that label.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(checkedItems.contains(items.get(position)));
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // State is kept by label, not by position. Two rows with the same
                            // label therefore show the same checked state after rebinding, and
                            // unticking one removes a single copy.
                            checkedItems.add(holder.checkBox.getText().toString());
                        } else {
                            checkedItems.remove(holder.checkBox.getText().toString());
                        }
                    }
                });
            }

            @NonNull
            @Override
            public CheckBoxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkbox_layout, parent, false);
                return new ViewHolder(view);
            }

        }
      private TextView  weightText, sizeText,volumeText;
        /**
         * Static nested class holding only a WeakReference, so a pending message does not keep a
         * finished activity alive.
         */
        private static class WeakActivityHandler extends Handler {
            private WeakReference<DialogWorkTypeActivity2> handlerWeakReference;

            WeakActivityHandler(DialogWorkTypeActivity2 activity) {
                handlerWeakReference = new WeakReference<>(activity);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Once the activity has been collected, messages are ignored.
                if (handlerWeakReference.get() != null) {
                    handlerWeakReference.get().handleMsg(msg);
                }
            }
        }
    }
