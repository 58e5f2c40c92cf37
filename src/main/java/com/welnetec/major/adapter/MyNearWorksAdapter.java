/*
 * Binds a list of nearby posts into rows. Each row shows an avatar, a name or masked phone number,
 * a publish date, an address, an indented introduction, the distance, read and comment counts, a
 * state label, and a three-column grid of images taken from a comma-separated string. The
 * constructor stores the caller's list by reference and swaps a null list for an empty one. The
 * "more" icon carries its row's entry as a view tag. After AppUtils.isRepeatClick filters repeat
 * taps, the icon hands that entry to the registered NearWorksClickListener. The inner ImageAdapter
 * loads each grid URL through the outer adapter's context.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.NearbyMyListEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyNearWorksAdapter extends RecyclerView.Adapter<MyNearWorksAdapter.ViewHolder> {
    private Context context;
    private List<NearbyMyListEntry.DataBean.ListBean> items;
    /**
     * URL list of the most recently bound row with images; each inner ImageAdapter keeps its own
     * reference to the list it was created with.
     */
    private List<String> imageUrls;
    /**
     * Stays null until setOnItemClickListener is called; the click handler checks for null, so
     * taps before registration do nothing.
     */
    private NearWorksClickListener listener=null;

    /**
     * After this constructor the items field is never null, so onBindViewHolder reads it without a
     * check.
     */
    public MyNearWorksAdapter(Context context, List<NearbyMyListEntry.DataBean.ListBean> items) {
        if (items==null){
            items=new ArrayList<>();
        }
        this.context = context;
        this.items = items;

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull MyNearWorksAdapter.ViewHolder holder, int position) {
        // The avatar loads through GlideImage with user_shape_icon passed as the placeholder
        // resource.
        GlideImage.getInstance().loadImage(context,items.get(position).getAvatarUrl(),R.mipmap.user_shape_icon,holder.avatarView);
        // The real name wins. Otherwise the mobile number is masked. If both are empty the name
        // view is not written, so a recycled holder keeps the text from an earlier row.
        if (items.get(position).getRealName()!=null&&!TextUtils.isEmpty(items.get(position).getRealName())){
            holder.nameView.setText(items.get(position).getRealName());
        }else {
            // The regex masks each run of three, four and four digits: "13812345678" becomes
            // "138****5678". A number with fewer than eleven consecutive digits passes through
            // unchanged.
            if (items.get(position).getMobile()!=null&&!TextUtils.isEmpty(items.get(position).getMobile())){
                // hide the middle four digits of the phone number
                holder.nameView.setText(items.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        }
        // Keeps the first ten characters, for example the date part of a "yyyy-MM-dd HH:mm:ss"
        // string. A shorter value throws StringIndexOutOfBoundsException, and a null value throws
        // NullPointerException.
        holder.dateView.setText(items.get(position).getPublishTime().substring(0,10));
        holder.addressView.setText(items.get(position).getAddress());
        // Two ideographic spaces (U+3000) indent the first line. A null introduction is shown as
        // the text "null" after them.
        holder.contentView.setText("\u3000\u3000"+items.get(position).getIntroduc());
        // The distance value is followed by "km", so 2.5 shows as "2.5km".
        holder.distanceView.setText(items.get(position).getDistance()+"km");
        // The empty-string prefix turns the count into text; setText given an int would treat it
        // as a string resource id.
        holder.readCountView.setText(""+items.get(position).getRead());
        holder.commentCountView.setText(""+items.get(position).getCommentNum());
        holder.statusView.setText(items.get(position).getStateName());
        String images = items.get(position).getImgArr();
        // With no images the grid's adapter is cleared, so a recycled holder shows no images
        // from a previous row.
        if (images!=null&&!images.isEmpty()) {
             // "a.jpg,b.jpg" gives two URLs. Trailing empty pieces are dropped by split. The field
             // is overwritten on every bind that has images.
             imageUrls = Arrays.asList(images.split(","));

            // A new three-column layout manager and image adapter are made on each bind, so the
            // grid is rebuilt every time the row is bound.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            holder.recyclerView.setLayoutManager(layoutManager);
            ImageAdapter imageAdapter = new ImageAdapter(imageUrls);
            holder.recyclerView.setAdapter(imageAdapter);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        // The entry is stored in the tags so click handlers read it from the clicked view instead
        // of capturing the position.
        holder.itemView.setTag(items.get(position));
        holder.moreView.setTag(items.get(position));

        // Set on every bind, replacing the handler left by the row this holder showed before.
        holder.moreView.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()){
                return;
            }
            if (listener!=null){
                listener.onItemClick(view,(NearbyMyListEntry.DataBean.ListBean) view.getTag());
            }
        });

    }



    @NonNull
    @Override
    public MyNearWorksAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_list, parent,false);

        return new MyNearWorksAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(NearWorksClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }


    /**
     * Adapter for the nested image grid; it reads the URL list it was created with.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private final List<String> urls;

        ImageAdapter(List<String> urls) {
            this.urls = urls;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(context,urls.get(position),0,holder.imageView);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent,false);

            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return urls!=null?urls.size():0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView imageView;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_image);

            }
        }
    }


    /**
     * Each view is looked up once per inflated row and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameView, contentView,addressView, dateView,statusView,distanceView,commentCountView,readCountView;
        ShapeableImageView avatarView;
        RecyclerView recyclerView;
        ImageView moreView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            nameView = itemView.findViewById(R.id.tv_user_name);
            contentView = itemView.findViewById(R.id.tv_content);
            addressView = itemView.findViewById(R.id.tv_address);
            dateView = itemView.findViewById(R.id.tv_date);
            avatarView = itemView.findViewById(R.id.user_icon);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            distanceView = itemView.findViewById(R.id.tv_distance);
            readCountView = itemView.findViewById(R.id.tv_liulan);
            commentCountView = itemView.findViewById(R.id.tv_pinlun);
            moreView = itemView.findViewById(R.id.iv_more);
            statusView = itemView.findViewById(R.id.tv_status);

        }
    }

    /**
     * Receives the clicked icon and the entry taken from its tag.
     */
    public interface NearWorksClickListener {
        void onItemClick(View v, NearbyMyListEntry.DataBean.ListBean items);
    }

}
