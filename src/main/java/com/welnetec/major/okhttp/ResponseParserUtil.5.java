package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
import com.welnetec.major.mall.categories.model.AfterSaleServiceEntry;
import com.welnetec.major.mall.categories.model.CouponEntry;
import com.welnetec.major.mall.categories.model.RecommendGoodsEntry;
import com.welnetec.major.mall.categories.model.SaleDetailsEntry;
import com.welnetec.major.mall.categories.model.ShoppingCartListEntry;
import com.welnetec.major.mall.categories.model.UserAllSearchEntry;
import com.welnetec.major.model.ChargesEntry;
import com.welnetec.major.model.HomeInfoEntry;
import com.welnetec.major.model.MallListEntry;
import com.welnetec.major.model.MemberRechargeEntry;
import com.welnetec.major.model.MyCertificationEntry;
import com.welnetec.major.model.MySecondListEntry;
import com.welnetec.major.model.MySendOrderEntry;
import com.welnetec.major.model.MySignUpListEntry;
import com.welnetec.major.model.MyUpOrderEntry;
import com.welnetec.major.model.NearCommentEntry;
import com.welnetec.major.model.NearWorkerEntry;
import com.welnetec.major.model.NearWorksEntry;
import com.welnetec.major.model.NearbyAaddCommentEntry;
import com.welnetec.major.model.NearbyDetailsEntry;
import com.welnetec.major.model.NearbyListEntry;
import com.welnetec.major.model.NearbyMyListEntry;
import com.welnetec.major.model.NearworkerTopEntry;
import com.welnetec.major.model.NeedsCommentBean;
import com.welnetec.major.model.NeedsCommentTagEntry;
import com.welnetec.major.model.NeedsCountEntry;
import com.welnetec.major.model.NeedsListBean;
import com.welnetec.major.model.NeedsNoEntry;
import com.welnetec.major.model.OrderEntry;
import com.welnetec.major.model.OrderSuccessfulEntry;
import com.welnetec.major.model.SecondDeleteListEntry;
import com.welnetec.major.model.WitdrawaListEntry;
import com.welnetec.major.orderTransaction.bean.AppendMoneyBean;
import com.welnetec.major.orderTransaction.bean.ComplaintDetailsBean;
import com.welnetec.major.orderTransaction.bean.MyWagesBean;
import com.welnetec.major.orderTransaction.bean.NeedsAddBean;

/**
 * Parsers that turn JSON response strings into entity objects and post them to a handler
 * as messages.
 */
public class ResponseParserUtil {

    //用户支付剩余款 成功
    void parserNeedsAppendMoney(String data,Handler handler,int tag,int  tag0){
        // Takes the message from the handler's pool so it is already targeted at this handler;
        // sendMessage below hands ownership to the queue, so the message must not be touched after
        // sending.
        Message msg = handler.obtainMessage();
        // Parses with the shared JsonUtil instance. Nothing here checks for a null result, so
        // input that yields null (for example an empty or null body) throws at getCode() and no
        // message is sent.
        AppendMoneyBean  p = JsonUtil.getInstance().fromJson(data,AppendMoneyBean.class);
        // 10000 is the only code treated as success; any other value, including a missing field
        // that parses as 0, takes the error branch and posts to tag0.
        if (p.getCode() == 10000) {
            msg.what = tag;
            // arg1 carries 10000 so a receiver can tell a success message by arg1 as well as by
            // what; the error branch leaves arg1 at its obtained default.
            msg.arg1 = 10000;
            // On success obj is the whole parsed entity, so the receiver casts it to
            // AppendMoneyBean when what equals tag.
            msg.obj = p;
        } else {
            // On failure the message goes out under tag0 and obj is a String, never the entity;
            // receivers must switch on what before casting obj.
            msg.what = tag0;
            String error = "error";
            // Falls back to the literal "error" so obj is never null on the failure path and the
            // receiver can show or log it directly.
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        // Delivery happens on the handler's looper thread, so this method may be called from a
        // network thread while the UI work runs later.
        handler.sendMessage(msg);
    }

    //投诉详情 成功
    void parserNeedsComplaint(String data,Handler handler,int tag,int  tag0){
        // Same success/failure message pattern as parserNeedsAppendMoney; only the entity class
        // differs.
        Message msg = handler.obtainMessage();
        ComplaintDetailsBean  p = JsonUtil.getInstance().fromJson(data,ComplaintDetailsBean.class);
        // Success only when code is exactly 10000; a null result from fromJson throws here instead
        // of sending anything.
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            // obj on failure is the server message or "error", so a String rather than
            // ComplaintDetailsBean.
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边作品评论 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorksAddComment(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // Parses into NearbyAaddCommentEntry; on success obj holds this type under what = tag.
        NearbyAaddCommentEntry  p = JsonUtil.getInstance().fromJson(data,NearbyAaddCommentEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            // Failure obj is a String; receivers must not cast it to the entry type.
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 附近作品详情
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorksDetails(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NearbyDetailsEntry; on failure obj is a String and what is tag0.
        NearbyDetailsEntry  p = JsonUtil.getInstance().fromJson(data,NearbyDetailsEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-我的搜索 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallUserAllSearchGoods(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a UserAllSearchEntry; every non-10000 code posts to tag0.
        UserAllSearchEntry  p = JsonUtil.getInstance().fromJson(data,UserAllSearchEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城--订单详情 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallOrderSaleDetails(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a SaleDetailsEntry; a null parse result throws at the code check.
        SaleDetailsEntry  p = JsonUtil.getInstance().fromJson(data,SaleDetailsEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-提现赏金首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallWithd(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a WitdrawaListEntry; failure sends the server message or "error".
        WitdrawaListEntry  p = JsonUtil.getInstance().fromJson(data,WitdrawaListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-进度按需首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallWithd2(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MallListEntry; arg1 is set to 10000 only on that path.
        MallListEntry  p = JsonUtil.getInstance().fromJson(data,MallListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-我的订单售后列表 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallOrderSaleList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is an AfterSaleServiceEntry; failure obj is a String under tag0.
        AfterSaleServiceEntry  p = JsonUtil.getInstance().fromJson(data,AfterSaleServiceEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }


    /**
     * 可用优惠券 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallUsableList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a CouponEntry; any code other than 10000 goes to tag0.
        CouponEntry  p = JsonUtil.getInstance().fromJson(data,CouponEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 个人中心 我的购物车 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallShoppingCartList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a ShoppingCartListEntry; failure obj is a String.
        ShoppingCartListEntry  p = JsonUtil.getInstance().fromJson(data,ShoppingCartListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 推荐商品
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallRecommendGoods(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a RecommendGoodsEntry; failure falls back to "error" when the message
        // is null.
        RecommendGoodsEntry  p = JsonUtil.getInstance().fromJson(data,RecommendGoodsEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 评论标签列表——现金按需与悬赏广告 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNeedsCommentTagList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NeedsCommentTagEntry; other codes post a String to tag0.
        NeedsCommentTagEntry  p = JsonUtil.getInstance().fromJson(data,NeedsCommentTagEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边提现首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearCanWork(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NearWorkerEntry; failure obj is never null.
        NearWorkerEntry  p = JsonUtil.getInstance().fromJson(data,NearWorkerEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边提现评论回复 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorkerCommentReply(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NearCommentEntry; a null parse result throws before any message is
        // sent.
        NearCommentEntry  p = JsonUtil.getInstance().fromJson(data,NearCommentEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     *周边提现 提现置顶 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearworkTop(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NearworkerTopEntry; failure posts the server message under tag0.
        NearworkerTopEntry  p = JsonUtil.getInstance().fromJson(data,NearworkerTopEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     *周边提现作品页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorks(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NearWorksEntry; failure obj is a String.
        NearWorksEntry  p = JsonUtil.getInstance().fromJson(data,NearWorksEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边提现 评论列表 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearCommentList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NearbyListEntry; any non-10000 code takes the error branch.
        NearbyListEntry  p = JsonUtil.getInstance().fromJson(data,NearbyListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的订单-首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyOrders(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is an OrderEntry; failure obj is a String under tag0.
        OrderEntry  p = JsonUtil.getInstance().fromJson(data,OrderEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的发单 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMySendOrder(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MySendOrderEntry; failure falls back to "error".
        MySendOrderEntry  p = JsonUtil.getInstance().fromJson(data,MySendOrderEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的接单 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyUpOrder(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MyUpOrderEntry; a non-10000 code sends a String to tag0.
        MyUpOrderEntry  p = JsonUtil.getInstance().fromJson(data,MyUpOrderEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的报名列表
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMySignUp(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MySignUpListEntry; failure obj is a String.
        MySignUpListEntry  p = JsonUtil.getInstance().fromJson(data,MySignUpListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的待删除 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMySecondDeleteList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a SecondDeleteListEntry; failure posts under tag0.
        SecondDeleteListEntry  p = JsonUtil.getInstance().fromJson(data,SecondDeleteListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //我的置顶 成功
    void parserMySecondList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MySecondListEntry; failure obj is never null.
        MySecondListEntry  p = JsonUtil.getInstance().fromJson(data,MySecondListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //周边我的评论 成功
    void parserMyPubNearComment(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NearbyMyListEntry; a failure message posts a String to tag0.
        NearbyMyListEntry  p = JsonUtil.getInstance().fromJson(data,NearbyMyListEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //我的待评价 现金按需 成功
    void parserNeedsNoComment(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NeedsNoEntry; other codes post a String.
        NeedsNoEntry  p = JsonUtil.getInstance().fromJson(data,NeedsNoEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //我的待付款 现金按需 成功
    void parserNeedsNoCharges(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a ChargesEntry; failure falls back to "error".
        ChargesEntry  p = JsonUtil.getInstance().fromJson(data,ChargesEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //现金按需 发布
    void parserNeedsAdd(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NeedsAddBean; any code other than 10000 is reported through tag0.
        NeedsAddBean  p = JsonUtil.getInstance().fromJson(data,NeedsAddBean.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //现金按需 我的发布
    void parserNeedsCashAppLyList(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NeedsListBean; failure obj is a String.
        NeedsListBean  p = JsonUtil.getInstance().fromJson(data,NeedsListBean.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //现金按需 发布评论
    void parserNeedsComment(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NeedsCommentBean; failure posts under tag0.
        NeedsCommentBean  p = JsonUtil.getInstance().fromJson(data,NeedsCommentBean.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    //现金按需 数量统计 成功
    void parserNeedsCount(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a NeedsCountEntry; a null parse result throws at the code check.
        NeedsCountEntry  p = JsonUtil.getInstance().fromJson(data,NeedsCountEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 零喵币充值套餐 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMemRecharge(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MemberRechargeEntry; failure obj is the server message or "error".
        MemberRechargeEntry  p = JsonUtil.getInstance().fromJson(data,MemberRechargeEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }


    /**
     * 我的零喵币页面
     */
    void parserMyHomeInfo(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a HomeInfoEntry; failure obj is a String under tag0.
        HomeInfoEntry  p = JsonUtil.getInstance().fromJson(data,HomeInfoEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 零喵币--我的认证 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyCertificate(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MyCertificationEntry; other codes post a String.
        MyCertificationEntry  p = JsonUtil.getInstance().fromJson(data,MyCertificationEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }


    /**
     * 零喵币--我的喵收益 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyWagesMoney(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is a MyWagesBean; failure falls back to "error".
        MyWagesBean  p = JsonUtil.getInstance().fromJson(data,MyWagesBean.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的订单--支付 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyOrderSu(String data,Handler handler,int tag,int  tag0){
        Message msg = handler.obtainMessage();
        // On success obj is an OrderSuccessfulEntry; any code other than 10000 goes to tag0 with a
        // String obj.
        OrderSuccessfulEntry  p = JsonUtil.getInstance().fromJson(data,OrderSuccessfulEntry.class);
        if (p.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = p;
        } else {
            msg.what = tag0;
            String error = "error";
            msg.obj = p.getMessage()==null ? error : p.getMessage();;
        }
        handler.sendMessage(msg);
    }

}
