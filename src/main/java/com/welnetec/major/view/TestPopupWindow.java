/*
 * A PopupWindow holding a RecyclerView adapter that shows a list of strings in item_text rows and
 * reports a tapped row to an optional ItemSelectListener.
 */
package com.welnetec.major.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;

import java.util.List;

public class TestPopupWindow extends PopupWindow {

    public interface  ItemSelectListener{
        /**
         * Receives the tapped row view, not its string.
         */
        void onItemSelected(View view);
    }

    //选择监听
    private ItemSelectListener itemSelectListener;

    /**
     * Non-static so its click listeners can reach the popup's itemSelectListener.
     */
    public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder>{

        //文本集合
        private List<String> items;

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.textView.setText(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is created for each click and passes the clicked row on.
                    new ItemClickListener(items.get(position)).onClick(v);
                }
            });
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, so no rows appear.
            return items != null ? items.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            TextView textView;

            public ViewHolder(@NonNull View itemView) {
               super(itemView);

                // item_text must contain a TextView with the id tv_text.
                textView = itemView.findViewById(R.id.tv_text);
            }
        }


    }

    private class ItemClickListener implements View.OnClickListener{

        public ItemClickListener(String s) {
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks do nothing.
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(v);
            }
        }
    }
}
