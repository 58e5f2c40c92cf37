package com.welnetec.major.okhttp;

import android.os.Handler;
import com.welnetec.major.config2.ApiUrls;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpParameterUtil {

    /**
     * 获取商城地址列表数据
     */
    public void requestMallAddressList(Handler handler, int page) {
        // Each request sends a positive code for success and its negative for failure to the
        // handler, so every code pair here must stay unique across the class.
        String urlPath = ApiUrls.mallAddressList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        // The user id comes from stored preferences and defaults to "" when none is saved, so a
        // logged-out caller still sends a request.
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        // Paged list requests nest the paging data under the single key "page" rather than putting
        // it at the top level of the body.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 322, -322);
    }


    /**
     * 获取阿里支付数据
     */
    public void requestMallAliPay(Handler handler, String out_trade_no, String total_fee) {
        String urlPath = ApiUrls.mallOrderAlipaySign;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // The body text is fixed; only the trade number and amount come from the caller.
        parameters.putAll(addParams("body", "订单支付", true));
        parameters.putAll(addParams("out_trade_no", out_trade_no, true));
        parameters.putAll(addParams("total_fee", total_fee, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 328, -328);
    }

    /**
     * 获取阿里支付数据
     */
    public void requestMallAliPay2(Handler handler, String out_trade_no, String total_fee) {
        String urlPath = ApiUrls.mallOrderAlipaySign;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("body", "订单支付", true));
        parameters.putAll(addParams("out_trade_no", out_trade_no, true));
        parameters.putAll(addParams("total_fee", total_fee, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 362, -362);
    }

    /**
     * 获取可用优惠券列表数据
     */
    public void requestMallAvailableCouponList(Handler handler, String productSkuId, String productId, String categoryId, String money, List<Object> couponUserIds) {
        String urlPath = ApiUrls.mallCouponAvailableList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("productSkuId", productSkuId, true));
        parameters.putAll(addParams("productId", productId, true));
        parameters.putAll(addParams("categoryId", categoryId, true));
        parameters.putAll(addParams("money", money, true));
        parameters.put("couponUserIds", couponUserIds);
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        // This uses postResponseExecute2, which takes the JSONObject itself because the body holds
        // a nested list.
        OkHttpUtil.getInstance().postResponseExecute2(urlPath, headers, jsonObject, "", handler, 366, -366);
        // The logged body includes the user id.
        Logger.debug("","可用优惠券列表json数据================"+jsonObject);
    }

    /**
     * 清空浏览记录
     */
    public void requestMallClearBrowseList(Handler handler) {
        String urlPath = ApiUrls.mallBrowseRecordClear;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        // This call passes the JSONObject itself rather than its string, so it goes to a different
        // postResponseExecute overload than most requests here.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 348, -348);
    }


    /**
     * 商城删除评论数据
     */
    public void requestMallCommendsDelete(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderCommentDelete;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        // The comment is deleted by id alone; no user id is added to this body.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 386, -386);
    }

    /**
     * 商城未评价列表数据
     */
    public void requestMallCommendsNOList(Handler handler, int page) {
        String urlPath = ApiUrls.mallOrderDetailNoCommentList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 385, -385);
    }

    /**
     * 获取优惠券列表数据
     */
    public void requestMallCouponNumList(Handler handler, String tabType, int page) {
        String urlPath = ApiUrls.mallCouponUserList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("tabType", tabType, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 367, -367);
    }

    /**
     * 获取商城删除地址数据
     */
    public void requestMallDeleteAddress(Handler handler, String id) {
        String urlPath = ApiUrls.mallAddressDelete;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        // Deleting an address is sent as a GET request, with the id in the parameter map and no
        // JSON body.
        OkHttpUtil.getInstance().getResponseExecute(urlPath, headers, parameters, "", handler, 324, -324);
    }

    /**
     * 获取商城字典数据
     */
    public void requestMallDict(Handler handler, String dictType) {
        String urlPath = ApiUrls.dictDataList;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // The dictionary type is put in directly, so it skips whatever addParams applies to the
        // other fields.
        parameters.put("dictType", dictType);
        // This is a GET request; parameters go through the map, not a JSON body.
        OkHttpUtil.getInstance().getResponseExecute(urlPath, headers, parameters, "", handler, 345, -345);
    }

    /**
     * 查询首页可用优惠券提示数据
     */
    public void requestMallFindUsable(Handler handler) {
        String urlPath = ApiUrls.mallCouponFindUsablePopup;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // The source is always "mallHome" for the home page popup, unlike
        // requestMallFindUsableList, which takes fromType from the caller.
        parameters.putAll(addParams("fromType", "mallHome", true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 387, -387);
    }

    /**
     * 查询可用优惠券列表数据
     */
    public void requestMallFindUsableList(Handler handler, String productId, String productSkuId, String categoryId, String money, String fromType) {
        String urlPath = ApiUrls.mallCouponFindUsableList;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("productId", productId, true));
        parameters.putAll(addParams("productSkuId", productSkuId, true));
        parameters.putAll(addParams("categoryId", categoryId, true));
        parameters.putAll(addParams("money", money, true));
        parameters.putAll(addParams("fromType", fromType, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 364, -364);
        // The whole body, including the user id, is written to the verbose log.
        Logger.verbose(jsonObject.toString());
    }


    /**
     * 获取商城已收藏取消数据
     */
    public void requestMallGoodCancelCollection(Handler handler, String productSkuId) {
        String urlPath = ApiUrls.mallCollectionCancel;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("productSkuId", productSkuId, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 317, -317);
    }

    /**
     * 商城确认订单数据
     */
    public void requestMallGoodConfirmOrder(Handler handler, String from, List<Map<Object, Object>> details, boolean isSetCoupon, String couponId) {
        String urlPath = ApiUrls.mallOrderConfirm;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // details and isSetCoupon are put in directly because addParams is only used for single
        // string fields.
        parameters.put("details", details);
        parameters.put("isSetCoupon", isSetCoupon);
        parameters.putAll(addParams("from", from, true));
        parameters.putAll(addParams("couponId", couponId, true));
        JSONObject jsonObject = new JSONObject(parameters);
        // postResponseExecute2 is needed because the body contains a nested list of maps.
        OkHttpUtil.getInstance().postResponseExecute2(urlPath, headers, jsonObject, "", handler, 325, -325);
        Logger.debug("","json jsonObject数据=========="+jsonObject);
    }

    /**
     * 批量删除商城收藏数据
     */
    public void requestMallGoodDeleteFavoriteList(Handler handler, List<Object> ids) {
        String urlPath = ApiUrls.mallCollectionBatchDelete;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("ids", ids);
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute2(urlPath, headers, jsonObject, "", handler, 360, -360);
    }

    /**
     * 批量删除商城购物车数据
     */
    public void requestMallGoodShoppingCartDeleteList(Handler handler, List<Object> ids) {
        String urlPath = ApiUrls.mallShoppingCartBatchDelete;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("ids", ids);
        JSONObject jsonObject = new JSONObject(parameters);
        // This has the same body shape as requestMallGoodDeleteFavoriteList; only the URL and the
        // 319 codes differ.
        OkHttpUtil.getInstance().postResponseExecute2(urlPath, headers, jsonObject, "", handler, 319, -319);
        Logger.debug("","json jsonObject数据=========="+jsonObject);
    }

    /**
     * 获取商城购物车列表数据
     */
    public void requestMallGoodShoppingCartList(Handler handler) {
        String urlPath = ApiUrls.mallShoppingCartList;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 318, -318);
    }
    /**
     * 获取商城商品评论页数据
     */
    public void requestMallGoods(Handler handler, String productId) {
        String urlPath = ApiUrls.mallOrderCommentInfo;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("productId", productId, true));
        JSONObject jsonObject = new JSONObject(parameters);
        // The JSONObject overload is used here, and the body has no user id.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 342, -342);
    }

    /**
     * 添加喜爱商品数据
     */
    public void requestMallGoodsAddCollection(Handler handler, String price, String productSkuId) {
        String urlPath = ApiUrls.mallCollection;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("price", price, true));
        parameters.putAll(addParams("productSkuId", productSkuId, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 316, -316);
    }

    /**
     * 获取商城浏览记录数据
     */
    public void requestMallGoodsBrowseList(Handler handler, int page) {
        String urlPath = ApiUrls.mallBrowseRecordList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 344, -344);
    }

    /**
     * 获取商城商品评论列表数据
     */
    public void requestMallGoodsCommendsList(Handler handler, String tabType, String productId, int page, String uid) {
        String urlPath = ApiUrls.mallOrderCommentList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("tabType", tabType, true));
        parameters.putAll(addParams("productId", productId, true));
        parameters.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 343, -343);
    }

    /**
     * 获取商城商品详情数据
     */
    public void requestMallGoodsDetails(Handler handler, String id) {
        String urlPath = ApiUrls.mallProductSku;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 314, -314);
    }

    /**
     * 商城已收藏商品列表数据
     */
    public void requestMallGoodsFavoriteList(Handler handler, int page, String tabType) {
        String urlPath = ApiUrls.mallCollectionList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("tabType", tabType, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 339, -339);
    }

    /**
     * 获取商城商品列表数据
     */
    public void requestMallGoodsList(Handler handler, String categoryId, String categoryPid, int page, String sortBy, String sortOrder, String keywords, String brand, String model, String categoryName, String couponId, String categoryCode) {
        String urlPath = ApiUrls.mallProductSkuList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // Sort field and order travel inside the "page" object built by addPageParams3, not as
        // top-level keys.
        parameters.put("page", addPageParams3(page, sortBy, sortOrder, true));
        parameters.putAll(addParams("categoryId", categoryId, true));
        parameters.putAll(addParams("categoryPid", categoryPid, true));
        parameters.putAll(addParams("keywords", keywords, true));
        parameters.putAll(addParams("couponId", couponId, true));
        parameters.putAll(addParams("categoryCode", categoryCode, true));
        // brand, model and categoryName skip addParams, so their keys are put in the map even when
        // the value is null.
        parameters.put("brand", brand);
        parameters.put("model", model);
        parameters.put("categoryName", categoryName);
        JSONObject jsonObject = new JSONObject(parameters);
        // This shares its URL with requestMallGoodsSearch but replies with 313, so the handler can
        // keep filter results apart from search results.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 313, -313);
        Logger.debug("","json数据======================="+jsonObject);
    }

    /**
     * 获取商城订单列表数据
     */
    public void requestMallGoodsOrderList(Handler handler, int page, String tabType) {
        String urlPath = ApiUrls.mallOrderList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("tabType", tabType, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 330, -330);
    }

    /**
     * 获取商城关联标签商品数据
     */
    public void requestMallGoodsQuery(Handler handler, String categoryId, String keywords, String categoryPid) {
        String urlPath = ApiUrls.mallProductSkuQueryParams;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("categoryId", categoryId, true));
        parameters.putAll(addParams("categoryPid", categoryPid, true));
        parameters.putAll(addParams("keywords", keywords, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 350, -350);
    }

    /**
     * 获取商城商品搜索数据
     */
    public void requestMallGoodsSearch(Handler handler, String keywords, int page) {
        // This uses the same product list URL as requestMallGoodsList but sends only paging and
        // keywords, and replies with 309.
        String urlPath = ApiUrls.mallProductSkuList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("keywords", keywords, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 309, -309);
    }

    /**
     * 获取商城商品分类数据
     */
    public void requestMallGoodsTypeTitle(Handler handler) {
        String urlPath = ApiUrls.mallCategoryList;
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // The body is an empty JSON object; the endpoint needs no parameters.
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 312, -312);
    }

    /**
     * 获取商城首页推荐商品数据
     */
    public void requestMallHomeGoodsList(Handler handler, int page) {
        String urlPath = ApiUrls.mallProductSkuRecommendList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 307, -307);
    }

    /**
     * 获取商城首页分类数据
     */
    public void requestMallHomeType(Handler handler) {
        String urlPath = ApiUrls.mallCategoryHomeList;
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 306, -306);
    }

    /**
     * 获取商城用户个人信息数据
     */
    public void requestMallMeNum(Handler handler) {
        String urlPath = ApiUrls.mallUserInfo;
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(parameters);
        // The empty body is passed as a JSONObject instead of a string; the user is not named in
        // the body.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 341, -341);
    }

    /**
     * 获取商城修改地址数据
     */
    public void requestMallModifyAddress(Handler handler, String id, String name, String mobile, String province, String city, String area, String street, String address, String isDefault) {
        String urlPath = ApiUrls.mallAddressModify;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("name", name, true));
        parameters.putAll(addParams("mobile", mobile, true));
        parameters.putAll(addParams("province", province, true));
        parameters.putAll(addParams("city", city, true));
        parameters.putAll(addParams("area", area, true));
        parameters.putAll(addParams("street", street, true));
        parameters.putAll(addParams("address", address, true));
        parameters.putAll(addParams("isDefault", isDefault, true));
        parameters.putAll(addParams("id", id, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 323, -323);
    }

    /**
     * 商城确认数据提交数据
     */
    public void requestMallOrder(Handler handler, String remark, String from, List<Map<Object, Object>> details, String addressId) {
        String urlPath = ApiUrls.mallOrder;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("remark", remark, true));
        parameters.putAll(addParams("addressId", addressId, true));
        parameters.put("details", details);
        parameters.putAll(addParams("from", from, true));
        // The terminal is always sent as "android".
        parameters.putAll(addParams("terminal", "android", true));
        JSONObject jsonObject = new JSONObject(parameters);
        // postResponseExecute2 is used because details is a nested list.
        OkHttpUtil.getInstance().postResponseExecute2(urlPath, headers, jsonObject, "", handler, 326, -326);
    }

    /**
     * 获取取消商城订单数据
     */
    public void requestMallOrderCancel(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderCancel;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 335, -335);
    }

    /**
     * 查询商城地址详情数据
     */
    public void requestMallOrderCheckAddress(Handler handler, String id, String orderId) {
        String urlPath = ApiUrls.mallAddressDetail;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        parameters.putAll(addParams("orderId", orderId, true));
        // This is a GET request; both ids go in the parameter map.
        OkHttpUtil.getInstance().getResponseExecute(urlPath, headers, parameters, "", handler, 336, -336);
    }

    /**
     * 获取商城订单评论数据
     */
    public void requestMallOrderComment(Handler handler, String content, List<String> files, String orderDetailId, String star) {
        String urlPath = ApiUrls.mallOrderComment;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        Map<String, List<String>> files_map = new HashMap<String, List<String>>();
        parameters.putAll(addParams("content", content, true));
        parameters.putAll(addParams("orderDetailId", orderDetailId, true));
        parameters.putAll(addParams("star", star, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        files_map.put("file", files);
        // This upload path has its own request method; the headers stay empty like everywhere else
        // in this class.
        OkHttpUtil.getInstance().uploadImgExecuteList(urlPath, headers, parameters, files_map, handler, 338, -338);
    }

    /**
     * 删除商城订单数据
     */
    public void requestMallOrderDelete(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderDelete;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 334, -334);
    }

    /**
     * 获取商城订单详情数据
     */
    public void requestMallOrderDetails(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderDetail;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 331, -331);
    }

    /**
     * 获取商城评价详情数据
     */
    public void requestMallOrderEvaluation(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderDetailList;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        // This passes the JSONObject itself; the URL is the order detail list, though the method
        // name speaks of evaluation.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 340, -340);
    }

    /**
     * 获取商城订单物流数据
     */
    public void requestMallOrderLogistics(Handler handler, String orderId) {
        String urlPath = ApiUrls.mallOrderLogisticsList;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("orderId", orderId, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 332, -332);
    }

    /**
     * 商城物流确认数据
     */
    public void requestMallOrderLogisticsConfirm(Handler handler, String orderId, String productId, String id) {
        String urlPath = ApiUrls.mallOrderLogisticsConfirm;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("orderId", orderId, true));
        parameters.putAll(addParams("productId", productId, true));
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 333, -333);
    }

    /**
     * 获取商城未支付订单切换地址数据
     */
    public void requestMallOrderModify(Handler handler, String id, String addressId) {
        String urlPath = ApiUrls.mallOrderModifyAddress;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("id", id, true));
        parameters.putAll(addParams("addressId", addressId, true));
        JSONObject jsonObject = new JSONObject(parameters);
        // Only the order id and the new address id are sent; no user id is added.
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 337, -337);
    }


}
