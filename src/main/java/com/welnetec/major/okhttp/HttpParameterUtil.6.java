package com.welnetec.major.okhttp;

import android.os.Handler;
import com.welnetec.major.config2.ApiUrls;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Request builders for the mall, rebate, after-sale, nearby-worker and needs endpoints.
// Each one collects its parameters and sends them through the shared OkHttp client.
public class HttpParameterUtil {

    //发布附近作业
    public void requestNearAddContent(Handler handler, String introduce, List<String> imgUrls) {
        String url = ApiUrls.nearWorker;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        Map<String, List<String>> mapImg = new HashMap<>();
        // The key is spelled "introduc" and must stay as the endpoint expects it. Renaming it to
        // match the argument would change the field the server receives.
        param.putAll(addParams("introduc", introduce, true));
        // Stored values that are missing fall back to "" rather than null. An unset area, user or
        // location is therefore still sent, as an empty string.
        param.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        param.putAll(addParams("address", SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        param.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        // All images go under the single part name "file", as one list. The text fields in param
        // travel beside them in the same upload, not as a JSON body.
        mapImg.put("file", imgUrls);
        // The post and reply codes 196 and -196 are paired per request. Other methods in this
        // class use their own pairs, so a handler that branches on the code can tell which call
        // answered; a new request should take a pair not already used here.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headerParams, param, mapImg, handler, 196, -196);
    }

    //附近作业列表
    public void requestNearWorksList(Handler handler, int page, String sort) {
        String url = ApiUrls.nearWorkerList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The map holds Object values because "page" is whatever addPageParams returns. JSONObject
        // then serialises it as that value, possibly nested, next to the plain string fields.
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("order", sort, true));
        param.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        // org.json builds the body from the map's entries. HashMap ordering does not matter
        // because the result is a JSON object keyed by name.
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 192, -192);
    }

    //我的附近作业列表
    public void requestNearWorksMyList(Handler handler, int page, String sort) {
        String url = ApiUrls.nearWorkerMyList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("order", sort, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 197, -197);
    }

    //附近作业详情
    public void requestNearbyDetails(Handler handler, String nearWorkerId) {
        String url = ApiUrls.nearWorkerDetail;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("id", nearWorkerId, true));
        param.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 193, -193);
    }

    //评论附近作业
    public void requestNearWorksdComment(Handler handler, String content, String nearWorkerId) {
        String url = ApiUrls.nearWorkerComment;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("content", content, true));
        param.putAll(addParams("nearWorkerId", nearWorkerId, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 194, -194);
    }

    //附近作业的评论列表
    public void requestNearWorksCommentList(Handler handler, String nearWorkerId) {
        String url = ApiUrls.nearWorkerCommentList;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("nearWorkerId", nearWorkerId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 195, -195);
    }

    //我的招工
    public void requestMyNearWorker(Handler handler) {
        String url = ApiUrls.nearWorkerMy;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // This GET sends an empty parameter map, so the request carries only the URL.
        OkHttpUtil.getInstance().getResponseExecute(url, headerParams, param, "", handler, 229, -229);
    }

    //订单数量
    public void requestNeedsCount(Handler handler) {
        String url = ApiUrls.needsNeedsCount;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // This is sent as a GET with uid as a query parameter, not as a JSON body like most
        // requests here.
        OkHttpUtil.getInstance().getResponseExecute(url, headerParams, param, "", handler, 205, -205);
    }

    //重型机车
    public void requestMechanical(Handler handler, String address, String categoryId,
                                  String needsType, String note, String money, String subTags,
                                  String unit, String workCount, String workTime,
                                  String workType, String memberCount) {
        String url = ApiUrls.needsAddAlt;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("address", address, true));
        param.putAll(addParams("categoryId", categoryId, true));
        param.putAll(addParams("needsType", needsType, true));
        // note, money and subTags are the only fields here passed with false. The rest of the
        // order fields use true.
        param.putAll(addParams("note", note, false));
        param.putAll(addParams("money", money, false));
        param.putAll(addParams("subTags", subTags, false));
        param.putAll(addParams("unit", unit, true));
        param.putAll(addParams("workCount", workCount, true));
        param.putAll(addParams("workTime", workTime, true));
        param.putAll(addParams("workType", workType, true));
        param.putAll(addParams("memberCount", memberCount, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        param.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        // Unlike the other location requests, this one reads KEY_APP_CHECK_LAT2 and
        // KEY_APP_CHECK_LON2, not key_app_latitude and key_app_longitude. Switching keys would
        // send a different stored position.
        param.putAll(addParams("lat", SpUtils.getInstance().getString("KEY_APP_CHECK_LAT2", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("KEY_APP_CHECK_LON2", ""), true));
        // "terminal" is put directly, so it always holds "android" whatever addParams would do
        // with it.
        param.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 167, -167);
    }

    public void requestNeedsCharge(Handler handler) {
        String url = ApiUrls.categoryTruckList;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // An empty map still produces the body "{}", so the endpoint receives a JSON object rather
        // than no body.
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 271, -271);
    }

    //发送的订单
    public void requestMySendOrder(Handler handler, int page) {
        String url = ApiUrls.needsSendList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        // uid goes straight into the map here instead of through addParams. It is sent exactly as
        // read, including "" when no user is stored.
        param.put("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 138, -138);
    }

    //接受的订单
    public void requestMyUpOrder(Handler handler, int page) {
        String url = ApiUrls.needsReceiveList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.put("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 137, -137);
    }

    //对已报名工人的操作，还有取消接单
    public void requestMyOrders(Handler handler, String id) {
        String url = ApiUrls.needsAccept;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // needsId is passed with false while lat and lon use true.
        param.putAll(addParams("needsId", id, false));
        param.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 169, -169);
    }


    //对发布的零工工作的评论列表
    public void requestNeedsComment(Handler handler, String pieceId, String needsType) {
        String url = ApiUrls.needsCommentDetail;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("needsId", pieceId, true));
        param.putAll(addParams("needsType", needsType, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 482, -482);
    }

    public void requestNeedsCommentTagList(Handler handler, String needsId) {
        String url = ApiUrls.needsCommentTagList;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The value passed as needsId is sent under the key "uid".
        param.putAll(addParams("uid", needsId, true));
        // needsType is fixed to "2" for this list regardless of the caller.
        param.putAll(addParams("needsType", "2", true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 372, -372);
    }

    //对发布的零工工作的回复评论
    public void requestNeedsCommentReply(Handler handler, String needsId, String content) {
        String url = ApiUrls.needsCommentReply;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("id", needsId, true));
        param.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 373, -373);
    }

    //支付宝支付的接口
    public void requestNeedsAliPay(Handler handler, String outTradeNo, String totalFee) {
        String url = ApiUrls.majorNeedsMoneyAlipayReqPay;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The fixed body text and the terminal value "gongdao" are the same as in the WeChat sign
        // requests below.
        param.putAll(addParams("body", "订单支付", true));
        param.putAll(addParams("out_trade_no", outTradeNo, true));
        param.putAll(addParams("total_fee", totalFee, true));
        param.putAll(addParams("terminal", "gongdao", true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 413, -413);
    }

    //取消对零工的评论
    public void requestNeedsCancelComment(Handler handler, String id) {
        String url = ApiUrls.needsCancelComment;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 270, -270);
    }

    //暂无评论的列表
    public void requestNeedsNoComment(Handler handler) {
        String url = ApiUrls.needsNoCommentNeeds;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 269, -269);
    }

//附近工程队--------start---------

    //附近工程队评论是否可评价
    public void requestNearCanWorker(Handler handler) {
        String url = ApiUrls.nearWorkerCanContinueSee;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 237, -237);
    }

    //删除自己对工程队的评论
    public void requestNearWorkComment(Handler handler, String id) {
        String url = ApiUrls.nearWorkerCommentDelete;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 403, -403);
    }

    //对工程队的评论回复
    public void requestNearWorkerCommentReply(Handler handler, String id, String content) {
        String url = ApiUrls.nearWorkerCommentReply;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("id", id, true));
        param.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 388, -388);
    }

    public void requestNearWorkerTopList(Handler handler) {
        String url = ApiUrls.nearWorkerTopList;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 390, -390);
    }

    //---------end----------


    //指定用户收到的评论列表
    public void requestMyComment(Handler handler, int page, String needsId) {
        String url = ApiUrls.needsHisCommentList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The caller's needsId is sent as "commentUid". The page value is added after it.
        param.putAll(addParams("commentUid", needsId, true));
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 127, -127);
    }
//-------------------------------------------------------------------

//---------------------专业版接口------------------------------------

    //专业版接单大厅
    public void requestNeedsAcceptList(Handler handler, int page, String lon, String lat, String bigId, String smallId) {
        String url = ApiUrls.majorNeedsAcceptList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // Unlike the other lists, the page value here also carries bigId and smallId, through
        // addPageParams3.
        param.put("page", addPageParams3(page, bigId, smallId, true));
        param.putAll(addParams("lon", lon, true));
        param.putAll(addParams("lat", lat, true));
        JSONObject jsonObject = new JSONObject(param);
        // This passes the JSONObject itself, not its string, so a different postResponseExecute
        // overload is used than elsewhere.
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject, "", handler, 492, -492);
        // The body is logged only after the request has been handed off, so the log line does not
        // delay sending.
        Logger.verbose(jsonObject.toString());
    }


//-------------------------------------------------------------------

    // APP商城接口*********************************************************************************************************************************

    //给用户发放优惠券
    public void requestMallReceiveCoupon(Handler handler, String id) {
        String url = ApiUrls.mallCouponGrantUser;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("couponId", id, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 365, -365);
    }


    //获取全部的商品分类
    public void requestMallUserAllSearchGoods(Handler handler) {
        String url = ApiUrls.mallSearchEveryBody;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 310, -310);
    }

    //商品列表
    public void requestMallSearchGoodsList(Handler handler, int page) {
        String url = ApiUrls.mallProductSkuGoodList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 311, -311);
    }

    //修改购物车商品
    public void requestMallShoppingModify(Handler handler, String id, String num, String productSkuId) {
        String url = ApiUrls.mallShoppingCartModify;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("id", id, true));
        param.putAll(addParams("num", num, true));
        param.putAll(addParams("productSkuId", productSkuId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 320, -320);
    }

    //售后详情
    public void requestMallOrderSaleDetails(Handler handler, String goodsId) {
        String url = ApiUrls.mallOrderSaleDetail;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("id", goodsId, true));
        JSONObject jsonObject = new JSONObject(param);
        // Like the accept list, this passes the JSONObject rather than its string form.
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject, "", handler, 349, -349);
    }

    //申请售后
    public void requestMallOrderSale(Handler handler, List<String> imgUrls, String orderDetailId, String saleTypeDetail,
                                     String refundMoney, String saleType, String content) {
        String url = ApiUrls.mallOrderSale;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        Map<String, List<String>> mapImg = new HashMap<>();
        param.putAll(addParams("orderDetailId", orderDetailId, true));
        param.putAll(addParams("saleTypeDetail", saleTypeDetail, true));
        param.putAll(addParams("refundMoney", refundMoney, true));
        param.putAll(addParams("saleType", saleType, true));
        param.putAll(addParams("content", content, true));
        mapImg.put("file", imgUrls);
        // uid is added after the image map. Since param is a HashMap, that order has no effect on
        // what is sent.
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headerParams, param, mapImg, handler, 346, -346);
    }

    //获取微信支付参数
    public void requestMallWeiXinPay(Handler handler, String orderNO, String fee) {
        String url = ApiUrls.mallOrderWxpaySign;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNO, true));
        params.putAll(addParams("total_fee", fee, true));
        params.putAll(addParams("terminal", "gongdao", true));
        JSONObject jsonObject = new JSONObject(params);
        // This builds the same request as requestMallWeiXinPay2 to the same URL. Only the code
        // pair differs, 327 against 361, which lets the first payment and a repeat payment be
        // handled separately.
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 327, -327);
    }

    //重新支付订单
    public void requestMallWeiXinPay2(Handler handler, String out_trade_no, String fee) {
        String url = ApiUrls.mallOrderWxpaySign;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", out_trade_no, true));
        params.putAll(addParams("total_fee", fee, true));
        params.putAll(addParams("terminal", "gongdao", true));
        JSONObject jsonObject = new JSONObject(params);
        // 361 and -361 mark this as the repeat payment reply, as opposed to 327 for the first
        // payment.
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 361, -361);
    }

    //支付成功
    public void requestMallPaySuccess(Handler handler, String orderid) {
        String url = ApiUrls.mallOrderPayConfirm;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        params.putAll(addParams("orderNo", orderid, true));
        // The payment confirmation is a GET with orderNo in the query, not a JSON post.
        OkHttpUtil.getInstance().getResponseExecute(url, headerParams, params, "", handler, 329, -329);
    }

    //申请售后订单列表
    public void requestMallOrdrSaleList(Handler handler, int page, String state) {
        String url = ApiUrls.mallOrderSaleList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("tabType", state, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 347, -347);
    }

    //返利订单列表
    public void requestMallOrderRebateList(Handler handler, int page) {
        String url = ApiUrls.mallOrderRebateCashList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 392, -392);
    }

    //返利订单失效列表
    public void requestMallOrderRebateList2(Handler handler, int page) {
        String url = ApiUrls.mallOrderRebateInvalidList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 395, -395);
    }

    //返利订单等待列表
    public void requestMallOrderRebateList3(Handler handler, int page) {
        String url = ApiUrls.mallOrderRebateWaitList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 396, -396);
    }

    //返利申请提现
    public void requestMallOrderRebateApply(Handler handler, String alipayNumber, String name, String number, String remarks) {
        String url = ApiUrls.mallRebateCashApply;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The account, name, amount and type arrive as caller strings and are sent unchanged apart
        // from addParams. Any check on the amount is not done in this method.
        param.putAll(addParams("account", alipayNumber, true));
        param.putAll(addParams("applyName", name, true));
        param.putAll(addParams("money", number, true));
        param.putAll(addParams("type", remarks, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 393, -393);
    }

    //返利申请详情
    public void requestMallOrderRebateInfo(Handler handler) {
        String url = ApiUrls.mallOrderRebateInfo;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 394, -394);
    }

    //返利申请记录
    public void requestMallRebateCashApplyList(Handler handler, int page) {
        String url = ApiUrls.mallRebateCashApplyList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 391, -391);
    }

    //保证金界面列表
    public void requestMarginList(Handler handler, int page, String state) {
        String url = ApiUrls.userPledgeDetailList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("type", state, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 380, -380);
    }

}
