/*
 * Shows category listings as order rows with an image, a trimmed title, a price-per-unit line and
 * an order button. The button's label depends on a type string that is fixed at construction and
 * applies to every row. A button tap passes the row's listing, carried on the button tag, to the
 * listener from setOnItemClickListener. The list is stored as given, and getItemCount returns 0
 * when it is null.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.orderTransaction.bean.CategoryRightBean;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class CouponCategoryAdapter extends RecyclerView.Adapter<CouponCategoryAdapter.ViewHolder> {

    private List<CategoryRightBean.DataBean.ListBean> entries;
    private Context context;
    private String type;
    private CouponCategoryItemClickListener clickListener = null;

    public CouponCategoryAdapter(Context context, List<CategoryRightBean.DataBean.ListBean> entries, String type) {
        this.context = context;
        this.entries = entries;
        this.type = type;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull CouponCategoryAdapter.ViewHolder holder, int position) {

        GlideImage.getInstance().loadImage(context, entries.get(position).getContentImageUrl(), R.mipmap.zhanweitu, holder.image);
        // trim() needs a non-null title; a null title throws NullPointerException during binding.
        holder.nameText.setText(entries.get(position).getTitle().trim());
        // The formatted price is followed by the per-unit text and the unit name: if formatDecimal
        // returns "12.5" and the unit name is "hour", the text reads "12.5元/hour".
        holder.priceText.setText(NavigationUtils.formatDecimal(entries.get(position).getPrice()) + "元/" + entries.get(position).getUnitName());

        // A switch on a String throws NullPointerException when type is null. The labels 1 + ""
        // and 2 + "" are constant expressions equal to "1" and "2". Those two types share one
        // button label, and every other type gets the second label.
        switch (type) {
            case 1 + "":
            case 2 + "":
                holder.orderButton.setText("优惠下单");
                break;
            default:
                holder.orderButton.setText("预约下单");
                break;
        }
        // The tag carries the listing so the lambda passes the entry bound here. With no listener
        // the tap is ignored, and unlike the other tap handlers shown, no repeat-click filter
        // applies.
        holder.orderButton.setTag(entries.get(position));
        holder.orderButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, (CategoryRightBean.DataBean.ListBean) v.getTag());
            }
        });
    }

    @NonNull
    @Override
    public CouponCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_category, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(CouponCategoryItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (entries != null) {
            return entries.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ShapeableImageView image;
        private TextView nameText;
        private TextView priceText;
        private MaterialButton orderButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.tv_category_name);
            priceText = itemView.findViewById(R.id.tv_price);
            orderButton = itemView.findViewById(R.id.btn_click);
        }
    }

    /**
     * Receives the order button view and the listing taken from its tag.
     */
    public interface CouponCategoryItemClickListener {
        public void onItemClick(View view, CategoryRightBean.DataBean.ListBean entry);
    }

}
