/*
 * Fills rows of a detail list with a sub-category name, an amount prefixed by ¥ and a count with
 * its unit, choosing which amount to show from the type string given at construction. Type "1"
 * shows the accepted amount and leaves count/unit blank for the combined-payment row; type "2"
 * shows the sub amount and always shows count/unit. Amounts and counts are formatted through
 * NavigationUtils.formatDecimal.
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
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

    private Context context;

    /**
     * Selects the binding branch in onBindViewHolder; only "1" and "2" are handled, and a null
     * value makes the switch throw a NullPointerException.
     */
    private String type;

    private List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> items;

    public DetailAdapter(Context context, List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> items, String type) {
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is trimmed before display and before the comparison below, so surrounding
        // spaces in the data do not stop the combined-payment row from matching.
        String name = items.get(position).getSubCategoryName().trim();
        holder.workTypeView.setText(name);
        // Any other type value sets no text here, so a recycled row keeps the amount and count
        // text it showed before.
        switch (type) {
            case "1":
                holder.moneyView.setText("¥" + NavigationUtils.formatDecimal(items.get(position).getAcceptMoney()));
                // The combined-payment row gets no count/unit text, so the view is cleared for it.
                if (!"综合款项".equals(name)) {
                    holder.numUnitView.setText(NavigationUtils.formatDecimal(items.get(position).getWorkCount()) + "/" + items.get(position).getUnitName());
                } else {
                    holder.numUnitView.setText("");
                }
                break;
            case "2":
                holder.moneyView.setText("¥" + NavigationUtils.formatDecimal(items.get(position).getSubMoney()));
                // Built as the formatted count, a slash, then the unit name.
                holder.numUnitView.setText(NavigationUtils.formatDecimal(items.get(position).getWorkCount()) + "/" + items.get(position).getUnitName());
                break;

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView workTypeView;

        TextView numUnitView;

        TextView moneyView;

        public ViewHolder(@NonNull View view) {
            super(view);
            workTypeView = view.findViewById(R.id.tv_work_type);
            numUnitView = view.findViewById(R.id.tv_num_unit);
            moneyView = view.findViewById(R.id.tv_money);
        }
    }
}
