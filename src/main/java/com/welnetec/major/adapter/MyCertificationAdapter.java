/*
 * Lists certifications in a RecyclerView, one item_my_certification row each, showing name, remark
 * and a credit line built as HTML. Only the upload button of each row reacts to taps. Every bind
 * gives that button the row's item as its tag and a fresh listener. Unless AppUtils.isRepeatClick
 * reports a repeat, the listener hands the item to the OnCertificationClickListener set through
 * setOnItemClickListener.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.MyCertificationEntry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 证书列表
 */
public class MyCertificationAdapter extends RecyclerView.Adapter<MyCertificationAdapter.ViewHolder> {

    private List<MyCertificationEntry.DataBean> certifications;
    private Context context;
    private OnCertificationClickListener itemClickListener = null;

    public MyCertificationAdapter(Context context, List<MyCertificationEntry.DataBean> certifications) {
        // A null list is replaced by an empty one, so the adapter starts with no rows.
        if (certifications == null) {
            certifications = new ArrayList<>();
        }

        this.context = context;
        this.certifications = certifications;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(certifications.get(position).getName());
        holder.contentText.setText(certifications.get(position).getRemark());
        // For example, credit 3 yields "+3分" in the given font color, followed by plain "/本".
        // Html.fromHtml turns the font tag into a colored span.
        String numberText = "<font color='#F06600'>+" + certifications.get(position).getCredit() + "分</font>/本";
        holder.numberText.setText(Html.fromHtml(numberText));
        // The listener reads the item from this tag instead of capturing the position, so it
        // reports whatever item the button was last bound to.
        holder.uploadButton.setTag(certifications.get(position));
        holder.uploadButton.setOnClickListener(v -> {
            if (!AppUtils.isRepeatClick()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (MyCertificationEntry.DataBean) v.getTag());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No click listener is attached to the row itself. Taps are handled only on the upload
        // button wired in onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_certification,
                parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnCertificationClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return certifications != null ? certifications.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView numberText;
        TextView titleText;
        TextView contentText;
        Button uploadButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_number);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            uploadButton = itemView.findViewById(R.id.btn_upload);
        }
    }


    /**
     * 点击监听
     */
    public interface OnCertificationClickListener {
        void onItemClick(View view, MyCertificationEntry.DataBean item);
    }

}
