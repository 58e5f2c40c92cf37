/*
 * Renders a browsing-history list split into sections with the BaseSectionQuickAdapter library.
 * Header rows show a title string, and normal rows show one product. Each normal row fills in the
 * image, the brand and name, the price and a fixed button label. It then decides whether an
 * overlay with a tip covers the product, and whether the coupon and price-drop strips show. Taps
 * on the button are reported through the library's child-click mechanism.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.MallBrowseListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

/**
 * 浏览记录
 */
public class BrowseRecordAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    private Context mContext;

    /**
     * The header layout goes to the superclass constructor and the normal row layout is set
     * afterwards. btn_order_right is registered so its taps reach the item-child click listener
     * rather than the row click.
     */
    public BrowseRecordAdapter(int nor_layout_id, int head_layout_id, List<MySection> data, Context context) {
        super(head_layout_id, data);
        mContext = context;
        setNormalLayout(nor_layout_id);
        addChildClickViewIds(R.id.btn_order_right);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        // A header whose object is not a String leaves the title as the recycled row last showed
        // it.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.tv_title, (String) item.getObject());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        // Normal sections must carry a ListBean; any other object type throws ClassCastException
        // here.
        MallBrowseListEntry.DataBean.ListBean dataBean = (MallBrowseListEntry.DataBean.ListBean) item.getObject();

        ShapeableImageView goods_image = helper.getView(R.id.goods_image);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
        TextView btn_order_right = helper.getView(R.id.btn_order_right);

        //商品下架
        LinearLayout content_shelf = helper.getView(R.id.content_shelf);
        //优惠
        TextView tv_youhui_name = helper.getView(R.id.tv_youhui_name);
        TextView tv_youhui_content = helper.getView(R.id.tv_youhui_content);

        //降价
        TextView tv_jiangjia_name = helper.getView(R.id.tv_jiangjia_name);
        TextView tv_jiangjia_content = helper.getView(R.id.tv_jiangjia_content);

        RelativeLayout content_youhui = helper.getView(R.id.content_youhui);
        RelativeLayout content_jiangjia = helper.getView(R.id.content_jiangjia);
        TextView tv_tips = helper.getView(R.id.tv_tips);

        // The bound product is stored on the row view so handlers can read it back without needing
        // a position.
        helper.itemView.setTag(dataBean);
        //商品图片
        GlideImage.getInstance().loadImage(mContext, dataBean.getImageUrl(), R.mipmap.zhanweitu, goods_image);
        // For brand "A" and name "B" the line reads "A | B".
        tv_goods_name.setText(dataBean.getBrand() + " | " + dataBean.getName());
        tv_goods_price.setText("¥" + dataBean.getPrice());
        btn_order_right.setText("看相似商品");
        btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);

        // The stock check only runs for statuses other than "-2" and "-3". With zero stock the
        // tip becomes the stock text. A null status throws NullPointerException.
        switch (dataBean.getSkuStatus()) {
            case "-2"://商品下架
                content_shelf.setVisibility(View.VISIBLE);
                tv_tips.setText("商品已下架");
                break;
            case "-3":
                content_shelf.setVisibility(View.VISIBLE);
                tv_tips.setText("商品已失效");
                break;
            default:
                // Every branch sets the overlay visibility explicitly because rows are recycled
                // and would otherwise keep the previous product's state.
                if (dataBean.getInventoryNum() > 0) {
                    content_shelf.setVisibility(View.GONE);
                } else {
                    content_shelf.setVisibility(View.VISIBLE);
                    tv_tips.setText("库存不足");
                }
                break;
        }

        //优惠现金券
        if (dataBean.getMallCoupon() != null) {
            // With a coupon whose money is 10, the text reads 可用现金券抵扣10元.
            content_youhui.setVisibility(View.VISIBLE);
            tv_youhui_name.setBackgroundResource(R.drawable.shapes);
            tv_youhui_name.setText("优惠");
            tv_youhui_content.setText("可用现金券抵扣" + dataBean.getMallCoupon().getMoney() + "元");
        } else {
            // Hidden rather than left alone, so a recycled row does not keep showing another
            // product's coupon.
            content_youhui.setVisibility(View.GONE);
        }

        //降价
        if (dataBean.getDownPrice() > 0) {
            // Only a positive drop shows the strip; zero or a negative amount hides it.
            content_jiangjia.setVisibility(View.VISIBLE);
            tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
            tv_jiangjia_name.setText("降价");
            tv_jiangjia_content.setText("降价" + dataBean.getDownPrice() + "元");
        } else {
            content_jiangjia.setVisibility(View.GONE);
        }

    }

}
