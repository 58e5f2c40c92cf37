package com.welnetec.major.okhttp;

import android.os.Handler;

import com.welnetec.major.config2.ApiUrls;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method builds its request body or query from string maps and hands it to OkHttpUtil with a
 * pair of integer codes. The caller's Handler tells one request's success and failure apart by
 * those codes, so each pair should stay distinct unless two callers are meant to share a handler
 * path.
 */
public class HttpParameterUtil {
    private static HttpParameterUtil mInstance;
    /**
     * A zero-length array serves only as the monitor for getInstance. It holds no data.
     */
    private static final byte[] LOCKER = new byte[0];

    /**
     * This builds the map that callers nest under the "page" key, so the body carries a nested
     * object. With pageNum 3 it yields {"pageNum":"3","pageSize":<ImageConfig.cornerRadius as
     * text>}. The isNeed argument is not read, and both entries are always added.
     */
    private Map<String,String> addPageParams(int pageNum,boolean isNeed){
        Map<String, String> params = new HashMap<>();
        params.putAll(addParams("pageSize",ImageConfig.cornerRadius+"",true));
        params.putAll(addParams("pageNum",pageNum+"",true));
        return params;
    }

    /**
     * This matches addPageParams, but the page size comes from ImageConfig.borderWidth.
     */
    private Map<String,String> addPageParams2(int pageNum,boolean isNeed){
        Map<String, String> params = new HashMap<>();
        params.putAll(addParams("pageSize",ImageConfig.borderWidth+"",true));
        params.putAll(addParams("pageNum",pageNum+"",true));
        return params;
    }

    /**
     * This matches addPageParams, with a fixed page size of "2".
     */
    private Map<String,String> addPageParams3(int pageNum,boolean isNeed){
        Map<String, String> params = new HashMap<>();
        params.putAll(addParams("pageSize","2",true));
        params.putAll(addParams("pageNum",pageNum+"",true));
        return params;
    }

    /**
     * This returns a fresh single-entry map, or an empty one, so callers can merge it with putAll.
     * A null value is always dropped. An empty string is kept only when isNeed is true. For
     * example, ("note", "", false) gives {}, ("note", "", true) gives {"note":""}, and ("note",
     * null, true) gives {}. If a later merge uses the same key, it replaces the earlier value.
     */
    private Map<String, String> addParams(String key, String test,boolean isNeed) {
        Map<String, String> params = new HashMap<>();
        // The null check comes first, so isEmpty is never called on null.
        if (test != null && (!test.isEmpty() || isNeed)) {
            params.put(key, test);
        }
        return params;
    }

    /**
     * Lazy creation with a check, a lock, and a second check. The inner test stops two threads
     * that both saw null from each creating an instance.
     */
    public static HttpParameterUtil getInstance(){
        if (mInstance == null) {
            synchronized (LOCKER) {
                if (mInstance == null) {
                    mInstance = new HttpParameterUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * This builds the nested "truckPrice" object for requestCarry. Every field is sent even when
     * it is an empty string, and only nulls are left out. The values are sent as JSON strings, not
     * numbers. The isNeed argument is not read.
     */
    private Map<String,String> map(String totalKm,String exceedKm,String exceedPrice,String initKm,
                                   String initPrice,String money,String otherPrice,String perPrice,boolean isNeed){
        Map<String, String> params = new HashMap<>();
        params.putAll(addParams("exceedKm",exceedKm,true));
        params.putAll(addParams("exceedPrice",exceedPrice,true));
        params.putAll(addParams("initKm",initKm,true));
        params.putAll(addParams("initPrice",initPrice,true));
        params.putAll(addParams("money",money,true));
        params.putAll(addParams("otherPrice",otherPrice,true));
        params.putAll(addParams("perPrice",perPrice,true));
        params.putAll(addParams("totalKm",totalKm,true));

        return params;
    }

    /**
     * 关于我们
     * @param handler
     */
    public void requestAboutUs(Handler handler) {
        String url = ApiUrls.majorAboutUs;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        JSONObject jsonObject = new JSONObject(params);

        // The body is an empty JSON object, "{}", because params stays empty.
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                121, -121);
    }

    /**
     * 拒绝或接收取消
     * @param handler
     * @param needId
     */
    public void requestAcceptCancel(Handler handler,String needId){
        String url = ApiUrls.needsAcceptCancel;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("needsId",needId,true));
        // If no user id is stored, the default "" is still sent, because isNeed is true.
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID",""),true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                204, -204);
    }
    /**
     * 活动列表
     * @param handler
     */
    public void requestActivityList(Handler handler){
        String url = ApiUrls.ddactivityList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // A missing stored area code is sent as an empty "areaId", not omitted.
        params.putAll(addParams("areaId",SpUtils.getInstance().getString("KEY_APP_ADCODE",""),true));
        params.putAll(addParams("terminal","android",true));
        params.putAll(addParams("terminalType","gongdao",true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                279, -279);
    }
    /**
     * 添加黑名单
     *
     * @param handler
     * @param acceptUid
     * @param publishUid
     */
    public void requestAddBlack(Handler handler,String acceptUid,String publishUid) {
        String url = ApiUrls.blackList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("publishUid", publishUid, true));
        params.putAll(addParams("acceptUid", acceptUid, true));
        JSONObject jsonObject = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                140, -140);
    }

    /**
     * 搜索团队
     *
     * @param handler
     * @param pageNum
     * @param keywords
     */
    public void requestAddGroupTeamList(Handler handler, int pageNum, String keywords) {
        String url = ApiUrls.teamList;
        // The map is Map<String, Object> so that the nested "page" map can sit beside plain string
        // entries. putAll of the String maps still compiles, because String is an Object.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // "page" becomes a nested JSON object, not flat pageNum and pageSize fields.
        params.put("page", addPageParams(pageNum,true));

        params.putAll(addParams("keywords",keywords,true));
        params.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""),true));
        params.putAll(addParams("lat",SpUtils.getInstance().getString("key_app_latitude",""),true));
        JSONObject jsonObject = new JSONObject(params);
        // The failure code here is -260, not -259. Handler code for this request must check for
        // -260.
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                259, -260);

    }

    /**
     * 点赞
     *
     * @param handler
     */

    public void requestAddLike(Handler handler,String praiseUid) {
        String url = ApiUrls.userPraise;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("praiseUid", praiseUid, true));
        JSONObject jsonObject = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                141, -141);
    }


    /**
     * This is a multipart upload, not a JSON body. The text fields go as form parts, and the image
     * paths go under the single part name "file". The "content" field is filled from the honey
     * argument.
     */
    public void requestAddSecond(Handler handler, String title,String price,String honey, List<String> path) {
        String url = ApiUrls.second;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        Map<String, List<String>> files = new HashMap<>();
        params.putAll(addParams("content", honey, true));
        params.putAll(addParams("price", price, true));
        params.putAll(addParams("title", title, true));
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""),true));
        params.putAll(addParams("lat",
                SpUtils.getInstance().getString("key_app_latitude", ""),true));
        params.putAll(addParams("lon",
                SpUtils.getInstance().getString("key_app_longitude", ""),true));
        params.putAll(addParams("address",SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS",""),true));
        // The whole path list is stored under one key. An empty or null list is passed through
        // unchanged.
        files.put("file",path);


        // This uses uploadImgExecuteList with the raw params map, so no JSONObject is built here.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, header, params, files, handler,
                189, -189);

    }
    /**
     * 添加服务
     *
     * @param handler
     * @param categoryId
     */
    public void requestAddWork(Handler handler, String categoryId) {
        String url = ApiUrls.userCategorySelectCategory;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("categoryId", categoryId, true));
        JSONObject jsonObject = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                146, -146);
    }
    /**
     * 支付宝支付
     *
     * @param handler
     * @param orderNo
     */

    public void requestAliPay(Handler handler, String orderNo,String price) {
        String url = ApiUrls.alipaySign;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The "body" text is fixed for every payment request, whatever the order is.
        params.putAll(addParams("body","会员充值",true));
        params.putAll(addParams("out_trade_no", orderNo,true));
        // The price is forwarded as given, as a string. No formatting or range check is done here.
        params.putAll(addParams("total_fee",price,true));
        JSONObject jsonObject = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                157, -157);
    }


    /**
     * 所有分类
     *
     * @param handler
     */
    public void requestAllCategory(Handler handler) {
        String url = ApiUrls.majorCategorySelectCategoryApp;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                404, -404);
    }

    /**
     * 申请提现开户信息
     *
     * @param handler
     *
     */
    public void requestApplyAccountType(Handler handler) {
        String url = ApiUrls.moneyCashApplyAccountType;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                471, -471);
    }
    /**
     * 文章
     *
     * @param handler
     *
     */
    public void requestArticle(Handler handler, String id) {
        String url = ApiUrls.articleDetail;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id",id,true));
        // This is a GET request. The params map is passed as is rather than serialized to JSON. A
        // null id is dropped by addParams, so no "id" entry is sent.
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler,
                201, -201);
    }

    /**
     * 圈子列表
     *
     * @param handler
     *
     */
    public void requestArticle2(Handler handler,String pid) {
        // This uses the same endpoint as requestArticle3, but filters by "pid" instead of a fixed
        // "parentCode". The separate codes, 236 and 268, let one handler tell the two results
        // apart.
        String url = ApiUrls.articleCategorySelectList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("pid",pid,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                236, -236);
    }

    /**
     * 圈子列表
     *
     * @param handler
     *
     */
    public void requestArticle3(Handler handler) {
        String url = ApiUrls.articleCategorySelectList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("parentCode","business",true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                268, -268);
    }
    /**
     * 文章列表
     *
     * @param handler
     *
     */
    public void requestArticleList(Handler handler,String categoryId,int pageNum){
        String url = ApiUrls.articleList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(pageNum,true));
        // This is put directly, not through addParams, so the value is always present. The
        // terminal here is "gongdao", while requestCarry sends "android".
        params.put("terminal","gongdao");
        // categoryId is put directly, so it skips addParams's null and empty rules.
        params.put("categoryId",categoryId);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                112, -112);
    }

    /**
     * 查找银行卡
     *
     * @param handler
     *
     */
    public void requestBankCardList(Handler handler,int pageNum){
        String url = ApiUrls.bankcardList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // "u_id" is put directly, so a missing stored id is sent as "". Other methods use the key
        // "uid" instead.
        params.put("u_id", SpUtils.getInstance().getString("KEY_APP_USER_ID",""));
        params.put("page", addPageParams(pageNum,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                122, -122);
    }
    /**
     * 查找银行名称
     *
     * @param handler
     *
     */
    public void requestBankName(Handler handler,int pageNum){
        String url = ApiUrls.bankList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(pageNum,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                123, -123);
    }
    /**
     * 轮播图
     *
     * @param handler
     *
     */
    public void requestBanner(Handler handler,String type,String cityId){
        String url = ApiUrls.advList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("type",type,true));
        params.putAll(addParams("cityId",cityId,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                448, -448);
    }

    /**
     * 绑定银行卡
     *
     * @param handler
     *
     */
    public void requestBindBankCard(Handler handler, String user,String order,String card,String cardNumber){
        String url = ApiUrls.bankcard;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("realName",user,true));
        // The bankId field is filled from the argument named order, and subBank from cardNumber.
        // The JSON key names are what the server receives.
        params.putAll(addParams("bankId",order,true));
        params.putAll(addParams("cardNo",card,true));
        params.putAll(addParams("subBank",cardNumber,true));
        // This is put directly, unlike the fields above. It behaves the same for the non-null ""
        // default that SpUtils returns here.
        params.put("u_id",SpUtils.getInstance().getString("KEY_APP_USER_ID",""));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                124, -124);
    }


    /**
     * 黑名单列表
     *
     * @param handler
     *
     */
    public void requestBlaackList(Handler handler,String publishUid,int pageNum){
        String url = ApiUrls.blackListList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The publishUid entry is flat at the top level. Only the paging fields are nested under
        // "page".
        params.putAll(addParams("publishUid",publishUid,true));
        params.put("page",addPageParams(pageNum,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                118, -118);
    }

    /**
     * 取消验证服务
     *
     * @param handler
     *
     */
    public void requestCancelCheckWork(Handler handler,String categoryId){
        String url = ApiUrls.userCategoryDelete;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("categoryId",categoryId,true));
        // This is a GET request with query parameters. Like requestCancelLike and
        // requestCancelOrder, it does not build a JSON body.
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler,
                148, -148);
    }

    /**
     * 取消点赞
     *
     * @param handler
     *
     */
    public void requestCancelLike(Handler handler,String praiseUid){
        String url = ApiUrls.userPraiseAlt;
        Map<String, String> params = new HashMap<>();

        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("praiseUid",praiseUid,true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler,
                142, -142);
    }

    /**
     * 取消订单
     *
     * @param handler
     *
     */
    public void requestCancelOrder(Handler handler,String needsId){
        String url = ApiUrls.needsCancel;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // needsId is sent under the key "id".
        params.putAll(addParams("id",needsId,true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler,
                173, -173);
    }

    /**
     * 搬运下单
     *
     * @param handler
     *
     */
    public void requestCarry(String totalKm,String exceedKm,String exceedPrice,String initKm,
                             String initPrice, String otherPrice, String perPrice, Handler handler,
                             String address, String categoryId, String needsType,String note,
                             String money, String subTags, String unit, String workCount, String workTime,
                             String workType,String memberCount, String receiveAddress) {
        // params is Map<String, Object> so that the nested "truckPrice" map can be added beside
        // string fields.
        String url = ApiUrls.needsAddAltTwo;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("address", address, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("needsType", needsType, true));
        // note, money and subTags pass isNeed false, so empty strings for them are omitted rather
        // than sent as "". Nulls are dropped either way.
        params.putAll(addParams("note", note, false));
        // money is also copied into truckPrice below. There it is kept even when empty, so an
        // empty money is missing here but present as "" inside truckPrice.
        params.putAll(addParams("money", money, false));
        params.putAll(addParams("subTags", subTags, false));
        params.putAll(addParams("unit", unit, true));
        params.putAll(addParams("workCount", workCount, true));
        params.putAll(addParams("workTime", workTime, true));
        params.putAll(addParams("workType", workType, true));
        params.putAll(addParams("memberCount", memberCount, true));
        params.putAll(addParams("receiveAddress", receiveAddress, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""),true));
        params.putAll(addParams("areaId",SpUtils.getInstance().getString("KEY_APP_ADCODE",""),true));

        // The coordinates come from the KEY_APP_CHECK_LAT3 and KEY_APP_CHECK_LON3 entries, not the
        // key_app_latitude and key_app_longitude entries used elsewhere. Changing the key changes
        // which stored location is sent.
        params.putAll(addParams("lat",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LAT3", ""), true));
        params.putAll(addParams("lon",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LON3", ""), true));
        // This is added after the flat fields. A later addParams call using the key "truckPrice"
        // would replace it.
        params.put("truckPrice",map(totalKm,exceedKm,exceedPrice,initKm,initPrice,money,otherPrice,perPrice,true));
        // This is put directly and always present. The value is "android", not the "gongdao" used
        // by requestArticleList.
        params.put("terminal","android");
        JSONObject jsonObject = new JSONObject(params);
        // This logs the complete body, including the user id and coordinates, before sending.
        Logger.debug("","json==========="+jsonObject.toString());

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 168
                , -168);
    }

    /**
     * 分类
     *
     * @param handler
     *
     */
    public void requestCategory(Handler handler,String dictType){
        String url = ApiUrls.mallCategoryType;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("dictType",dictType,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                308, -308);
    }
    /**
     * 选择擅长服务
     *
     * @param handler
     *
     */
    public void requestCategoryAddGoodat(Handler handler,String id){
        String url = ApiUrls.userCategoryAddGoodat;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id",id,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                371, -371);
    }

    /**
     * 类别精选的列表
     *
     * @param handler
     *
     */
    public void requestCategoryChoiceList(Handler handler){
        String url = ApiUrls.majorCategoryList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The flag is the string "1", not a JSON number.
        params.putAll(addParams("isChoice","1",true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                428, -428);
        // This logs after the request is dispatched. The body string does not change, because
        // jsonObject is not modified afterwards.
        Logger.verbose("精选服务================" + jsonObject.toString());

    }

    /**
     * 类别热门的列表
     *
     * @param handler
     *
     */
    public void requestCategoryHotList(Handler handler){
        String url = ApiUrls.majorCategoryList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // This uses the same endpoint as requestCategoryChoiceList, but filters with "isHot"
        // instead of "isChoice".
        params.putAll(addParams("isHot","1",true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                429, -429);
    }

    /**
     * 查询服务价格
     * @param handler
     */
    public void requestCategoryPrice(Handler handler,String areaId,String categoryId,String unitId) {
        // The body matches requestCategoryPrice2 exactly. Only the codes differ, 407 versus 410,
        // so each caller's handler can tell its own reply apart.
        String url = ApiUrls.majorCategoryUnitPriceCityLevelPrice;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("areaId",areaId,true));
        params.putAll(addParams("categoryId",categoryId,true));
        params.putAll(addParams("unitId",unitId,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                407, -407);
    }


    /**
     * 查询服务价格
     * @param handler
     */
    public void requestCategoryPrice2(Handler handler,String areaId,String categoryId,String unitId) {
        String url = ApiUrls.majorCategoryUnitPriceCityLevelPrice;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("areaId",areaId,true));
        params.putAll(addParams("categoryId",categoryId,true));
        params.putAll(addParams("unitId",unitId,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                410, -410);
    }
    /**
     * 已验证技能
     *
     * @param handler
     *
     */
    public void requestCategorySelectList(Handler handler){
        String url = ApiUrls.userCategorySelectGoodatList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                370, -370);
    }


    /**
     * 单价
     * @param handler
     */
    public void requestCategoryUnitPriceDetails(Handler handler,String id,String areaId){
        String url = ApiUrls.majorCategoryUnitPriceDetailList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("areaId",areaId,true));
        // The id argument is sent under the key "categoryId".
        params.putAll(addParams("categoryId",id,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                446, -446);
    }
    /**
     * 查询已验证技能列表
     * @param handler
     */

    public void requestCategoryWorkerList(Handler handler){
        String url = ApiUrls.majorCategoryWorkerList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                427, -427);
    }

    /**
     * 修改密码
     * @param handler
     */

    public void requestChangePwd(Handler handler,String oldPwd,String newPwd){
        String url = ApiUrls.modifyPwd;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("oldPassword",oldPwd,true));
        // Both passwords are sent as given in the JSON body. This method applies no hashing or
        // length rule.
        params.putAll(addParams("password",newPwd,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                117, -117);
    }

    /**
     * 判断是否具备抢红包资格
     *
     * @param handler
     *
     */
    public void requestCheckUserRedPacket(Handler handler){
        String url = ApiUrls.moneyRedpackCheckRedpackUser;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                273, -273);
    }

    /**
     * 判断是否授权微信
     *
     * @param handler
     */
    public void requestCheckWeChatAuth(Handler handler){
        String url = ApiUrls.wechatCheckAuthMp;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                286, -286);
    }

    /**
     *  认证企业选择部门
     * @param handler
     */

    public void requestCompanyAdd(Handler handler,String address,String idcard,String mobile,String realName,String cid){
        String url = ApiUrls.companyUsersAgent;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("address",address,true));
        // The idcard argument is sent under the key "idcardNo".
        params.putAll(addParams("idcardNo",idcard,true));
        params.putAll(addParams("mobile",mobile,true));
        params.putAll(addParams("realName",realName,true));
        params.putAll(addParams("cid",cid,true));
        params.putAll(addParams("areaId",SpUtils.getInstance().getString("KEY_APP_ADCODE",""),true));
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID",""),true));
        params.putAll(addParams("lon",
                SpUtils.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat",
                SpUtils.getInstance().getString("key_app_latitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                243, -243);
    }

    /**
     *  企业服务注册
     * @param handler
     */

    public void requestCompanyAdmin(Handler handler,String name,String tel,String honey,String password,String type,String address){
        String url = ApiUrls.companyAdmin;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("name",name,true));
        params.putAll(addParams("type",type,true));
        params.putAll(addParams("password",password,true));
        params.putAll(addParams("mobile",tel,true));
        // The note field is filled from the argument named honey.
        params.putAll(addParams("note",honey,true));
        params.putAll(addParams("address",address,true));
        params.putAll(addParams("areaId",SpUtils.getInstance().getString("KEY_APP_ADCODE",""),true));
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID",""),true));
        // The coordinates come from the KEY_APP_CHECK_LON4 and KEY_APP_CHECK_LAT4 entries, which
        // differ from the entries requestCompanyAdd and requestCarry read.
        params.putAll(addParams("lon",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LON4", ""), true));
        params.putAll(addParams("lat",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LAT4", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                217, -217);
    }
}
