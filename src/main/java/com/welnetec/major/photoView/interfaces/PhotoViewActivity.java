package com.welnetec.major.photoView.interfaces;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：extra "photo" 是 Bean（图片地址列表），"currentPosition" 是先显示的那张；左右滑动翻页，点图片关闭
 */
public class PhotoViewActivity extends BaseActivity {

    private ViewPager2 viewPager;
    private TextView tvIndex;
    private List<String> mPhotos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewpager);
        tvIndex = findViewById(R.id.tv_index);
        // Without a "photo" extra this is null; the list then stays empty and the pager shows no
        // pages.
        Bean bean = (Bean) getIntent().getSerializableExtra("photo");
        if (bean != null && bean.getPhoto() != null) {
            mPhotos = bean.getPhoto();
        }
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GlideImage.getInstance().loadImage(mContext, mPhotos.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return mPhotos.size();
            }
        });
        // Set after the adapter because ViewPager2 clamps the position to the item count and
        // ignores it when there are no items. false jumps straight there without animating.
        viewPager.setCurrentItem(getIntent().getIntExtra("currentPosition", 0), false);
        // Shows the index for the starting page here rather than waiting on the page callback.
        showIndex(viewPager.getCurrentItem());
    }

    @Override
    protected void initListener() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        // Counted from 1, so position 0 of 5 pictures reads "1/5".
        tvIndex.setText((position + 1) + "/" + mPhotos.size());
    }

    @Override
    protected void handleMsg(Message msg) {
    }
}
