/*
 * Turns each app action into one server call. A request method reads its address from ApiUrls and
 * builds fresh maps, filling them through addParams and the page helpers. Many also add the stored
 * user id, area code or location, read from SpUtils at call time. The result goes to OkHttpUtil
 * together with the caller's Handler and a pair of ints. Bodies leave as JSON text, as a
 * JSONObject, as a plain string map, or as multipart text fields with path lists under "file". The
 * only shared state is the lazily built singleton, and each call builds its own maps, so nothing
 * needs calling before another apart from getInstance.
 */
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
import com.welnetec.major.config2.Constants;

/**
 * Callers reach every request through getInstance(). The class keeps no per-request fields, so one
 * instance can be shared by all callers without any setup between calls.
 */
public class HttpParameterUtil {
    /**
     * Null until the first getInstance call, then set once and never cleared or replaced anywhere
     * in this class.
     */
    private static HttpParameterUtil mInstance;
    /**
     * A zero-length array used only as the monitor for the lock in getInstance; it holds no data
     * and is never read.
     */
    private static final byte[] LOCKER = new byte[0];

    /**
     * This builds the map that callers nest under the "page" key, so the body carries a nested
     * object. With pageNum 3 it yields {"pageNum":"3","pageSize":<ImageConfig.pageSize as
     * text>}. The isNeed argument is not read, and both entries are always added.
     */
    private Map<String,String> addPageParams(int pageNum,boolean isNeed){
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the configured size into text, so pageSize and pageNum reach the
        // server as JSON strings rather than numbers.
        params.putAll(addParams("pageSize",ImageConfig.pageSize+"",true));
        // pageNum is taken as given; nothing checks for zero or negative values, so page 0 goes
        // out as "0" and page -1 as "-1".
        params.putAll(addParams("pageNum",pageNum+"",true));
        return params;
    }

    /**
     * This matches addPageParams, but the page size comes from ImageConfig.secondhandPageSize.
     */
    private Map<String,String> addPageParams2(int pageNum,boolean isNeed){
        Map<String, String> params = new HashMap<>();
        // Only the page size source differs from addPageParams. requestUserSecondList is the one
        // method in this class that calls this helper.
        params.putAll(addParams("pageSize",ImageConfig.secondhandPageSize+"",true));
        params.putAll(addParams("pageNum",pageNum+"",true));
        return params;
    }

    /**
     * A paging helper whose pageSize is the literal "2" rather than a config value, so pageNum 4
     * yields {"pageSize":"2","pageNum":"4"}. isNeed is not read. requestMajorCashApplyList2 is its
     * only caller; the four-argument overload near the end of the class is a separate method.
     */
    private Map<String,String> addPageParams3(int pageNum,boolean isNeed){
        Map<String, String> params = new HashMap<>();
        params.putAll(addParams("pageSize","2",true));
        params.putAll(addParams("pageNum",pageNum+"",true));
        return params;
    }

    /**
     * Nearly every field passes through this filter. It returns a new map with one entry, or an
     * empty map when the field is left out. null is always dropped, and an empty string is kept
     * only when isNeed is true. Traced: ("uid","",true) gives {uid=""}, ("note","",false) gives {}
     * and ("note",null,true) gives {}. Callers merge the result with putAll, so a later call with
     * the same key overwrites an earlier one.
     */
    private Map<String, String> addParams(String key, String value,boolean isNeed) {
        Map<String, String> params = new HashMap<>();
        // The null test comes first, so isEmpty() is never called on a null value and the method
        // cannot throw for null input.
        if (value != null && (!value.isEmpty() || isNeed)) {
            params.put(key, value);
        }
        return params;
    }

    /**
     * Lazy creation with a double check. The unlocked test skips the lock once the instance
     * exists. The second test inside the lock stops a thread that was waiting on LOCKER from
     * building a second instance after the first thread has finished.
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
     * Builds the object that requestCarry nests under "truckPrice": eight price and distance
     * fields keyed by their own names. Each call passes isNeed true, so a field is dropped only
     * when null, and the method's own isNeed argument is not read. Example: exceedKm "" and initKm
     * "5" give {"exceedKm":"","initKm":"5",...}.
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

        // An empty map still serializes to "{}", so this endpoint always receives a JSON object
        // body and never an empty string.
        JSONObject jsonObject = new JSONObject(params);

        // The body goes over as JSON text. The header map is created empty and nothing is added to
        // it, which is the pattern for the header argument throughout this class.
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
        // The caller's needId is sent under the key "needsId"; a null id drops the key, leaving
        // only uid in the body.
        params.putAll(addParams("needsId",needId,true));
        // The user id is read from storage at call time rather than passed in. If SpUtils hands
        // back an empty string, addParams still adds uid as "" because isNeed is true.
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
        // areaId comes from the stored KEY_APP_ADCODE value, and terminal and terminalType are
        // fixed literals, so this body carries no caller input at all.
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
        // Both uids come from the caller. A null id silently drops its key instead of failing, so
        // the server sees the field missing rather than null.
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
        // The map is typed Object because the "page" value is itself a map, which JSONObject turns
        // into a nested object:
        // {"page":{"pageSize":..,"pageNum":..},"keywords":..,"lon":..,"lat":..}.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(pageNum,true));

        params.putAll(addParams("keywords",keywords,true));
        // Location comes from the lowercase key_app_longitude and key_app_latitude entries, the
        // pair also read by login, team and nearby-work requests. The order-posting methods read
        // separate KEY_APP_CHECK_* pairs instead.
        params.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""),true));
        params.putAll(addParams("lat",SpUtils.getInstance().getString("key_app_latitude",""),true));
        JSONObject jsonObject = new JSONObject(params);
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
        // The body has the single field praiseUid. No stored uid is added, unlike
        // requestAcceptCancel, which reads KEY_APP_USER_ID.
        params.putAll(addParams("praiseUid", praiseUid, true));
        JSONObject jsonObject = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                141, -141);
    }


    /**
     * This is a multipart upload, not a JSON body. The text fields go as form parts, and the image
     * paths go under the single part name "file".
     */
    public void requestAddSecond(Handler handler, String title,String price,String content, List<String> path) {
        String url = ApiUrls.second;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // Keys are part names and each value is a list of paths, because uploadImgExecuteList
        // takes Map<String, List<String>>.
        Map<String, List<String>> files = new HashMap<>();
        params.putAll(addParams("content", content, true));
        params.putAll(addParams("price", price, true));
        params.putAll(addParams("title", title, true));
        // uid, lat, lon and address are read from SpUtils at call time. address uses
        // KEY_APP_CITY_ADDRESS, which requestNearAddContent and requestUserCraft also read.
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""),true));
        params.putAll(addParams("lat",
                SpUtils.getInstance().getString("key_app_latitude", ""),true));
        params.putAll(addParams("lon",
                SpUtils.getInstance().getString("key_app_longitude", ""),true));
        params.putAll(addParams("address",SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS",""),true));
        // Unlike the text fields, path does not pass through addParams, so a null list goes into
        // the file map unfiltered.
        files.put("file",path);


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
        // categoryId is the only field, so a null categoryId leaves the body as "{}".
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
        // The body field is a fixed literal. The caller's price string is passed through unchanged
        // as total_fee, with no parsing or rounding, so "12.5" goes out as "12.5".
        params.putAll(addParams("body","会员充值",true));
        params.putAll(addParams("out_trade_no", orderNo,true));
        params.putAll(addParams("total_fee",price,true));
        JSONObject jsonObject = new JSONObject(params);

        // requestWeiXinPay posts the same three field names, with the same fixed body text, to
        // ApiUrls.wxpaySign.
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
        // No fields are added, so the request body is the text "{}".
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
        // Like requestAllCategory, this sends an empty JSON object; only the URL and the code pair
        // differ.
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
        // Unlike the JSON methods, the params map itself goes to getResponseExecute without being
        // turned into a JSONObject.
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
        String url = ApiUrls.articleCategorySelectList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // This uses the same URL as requestArticle3. This method filters by the caller's pid, the
        // other sends parentCode "business", and their code pairs differ (236 against 268).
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
        // The parentCode value is a fixed literal, so every call sends an identical body.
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
        // terminal and categoryId are put directly rather than through addParams, so a null
        // categoryId is not filtered out before serialization.
        params.put("terminal","gongdao");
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
        // The key is spelled u_id here, as in requestBindBankCard, rather than uid. The stored id
        // is put directly and skips the addParams filter.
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
        // Only paging is sent. The page size comes from ImageConfig.pageSize through
        // addPageParams.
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
        // The URL and fields match requestHomeCarouselMap; only the code pair (448 against 108)
        // and the declared map type differ.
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
    public void requestBindBankCard(Handler handler, String realName,String bankId,String cardNo,String subBank){
        String url = ApiUrls.bankcard;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("realName",realName,true));
        params.putAll(addParams("bankId",bankId,true));
        params.putAll(addParams("cardNo",cardNo,true));
        params.putAll(addParams("subBank",subBank,true));
        // u_id is put last and directly, so it bypasses addParams. The four card fields before it
        // are each dropped only if null.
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
        // publishUid is merged before "page" is put. The keys never collide, so the order of these
        // two steps does not change the body.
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
        // categoryId goes as a plain map to getResponseExecute. requestAddWork sends the same
        // field name as JSON to a different URL.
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
        // This mirrors requestAddLike: the same praiseUid field, but sent to ApiUrls.userPraiseAlt
        // in map form.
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
        // The argument named needsId is sent under the key "id".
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
        String url = ApiUrls.needsAddAltTwo;
        // The map is typed Object so the nested "truckPrice" map can sit beside the string fields.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("address", address, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("needsType", needsType, true));
        // note, money and subTags pass isNeed false, so an empty string drops the key, while every
        // other field keeps empty strings. Example: note "" and unit "" give a body with unit ""
        // and no note key.
        params.putAll(addParams("note", note, false));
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

        // Location comes from KEY_APP_CHECK_LAT3/LON3, a pair that only this method reads.
        // requestMechanical and requestConstructionrReleaseOrder each read their own CHECK pair.
        params.putAll(addParams("lat",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LAT3", ""), true));
        params.putAll(addParams("lon",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LON3", ""), true));
        // money is used twice: at the top level, where it is dropped when empty, and inside
        // truckPrice, where it is kept when empty. So money "" leaves only truckPrice.money in the
        // body.
        params.put("truckPrice",map(totalKm,exceedKm,exceedPrice,initKm,initPrice,money,otherPrice,perPrice,true));
        params.put("terminal","android");
        JSONObject jsonObject = new JSONObject(params);
        // The full body text is logged before the request is handed to OkHttpUtil.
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
        // dictType selects the category list. requestMallDict sends a field with the same name,
        // but through getResponseExecute to ApiUrls.dictDataList.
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
        // The caller's id is the only field; a null id sends "{}".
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
        // This request sends isChoice "1" and requestCategoryHotList sends isHot "1", both to the
        // same majorCategoryList URL, with code pairs 428 and 429.
        params.putAll(addParams("isChoice","1",true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                428, -428);
        // Logs the same body text that was just sent.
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
        // This is the counterpart of requestCategoryChoiceList: one flag field on the same URL.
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
        String url = ApiUrls.majorCategoryUnitPriceCityLevelPrice;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // requestCategoryPrice2 sends an identical body to the same URL; only its code pair
        // differs (410 against 407).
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
        // The body is the same as requestCategoryPrice; callers pick this variant only for its
        // code pair 410.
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
        // The stored user id is the only field, read at call time.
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
        // The argument named id is sent as categoryId, beside the caller-supplied areaId.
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
        // An empty body to majorCategoryWorkerList; only the URL and code pair set it apart.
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
        // The new password goes under "password" and the old one under "oldPassword". Neither is
        // checked or changed here, so both travel exactly as the caller supplies them.
        params.putAll(addParams("oldPassword",oldPwd,true));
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
        // No fields are added, so the server receives "{}".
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
        // Also an empty JSON object; only the URL differs from the surrounding parameterless
        // requests.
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
        // The idcard argument is sent under the key idcardNo.
        params.putAll(addParams("idcardNo",idcard,true));
        params.putAll(addParams("mobile",mobile,true));
        params.putAll(addParams("realName",realName,true));
        params.putAll(addParams("cid",cid,true));
        params.putAll(addParams("areaId",SpUtils.getInstance().getString("KEY_APP_ADCODE",""),true));
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID",""),true));
        // lon and lat come from the key_app_* pair. requestCompanyAdmin, by contrast, reads
        // KEY_APP_CHECK_LON4/LAT4.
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

    public void requestCompanyAdmin(Handler handler,String name,String tel,String note,String password,String type,String address){
        String url = ApiUrls.companyAdmin;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("name",name,true));
        params.putAll(addParams("type",type,true));
        params.putAll(addParams("password",password,true));
        // The tel argument is sent as mobile. note keeps isNeed true here, so an empty note is
        // still sent as "".
        params.putAll(addParams("mobile",tel,true));
        params.putAll(addParams("note",note,true));
        params.putAll(addParams("address",address,true));
        params.putAll(addParams("areaId",SpUtils.getInstance().getString("KEY_APP_ADCODE",""),true));
        params.putAll(addParams("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID",""),true));
        // KEY_APP_CHECK_LON4/LAT4 is read only by this method.
        params.putAll(addParams("lon",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LON4", ""), true));
        params.putAll(addParams("lat",
                SpUtils.getInstance().getString("KEY_APP_CHECK_LAT4", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler,
                217, -217);
    }


    /**
     * 商家<->系统：技术商家校验
     */
    public void requestCompanyCheck(Handler handler, String cid) {
        String url = ApiUrls.companyUsersTechCheck;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();

        // uid and cid go as a plain map. requestCompanyCheck2 sends the same two fields to
        // companyUsersAgentCheck with pair 242.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 233, -233);
    }

    /**
     * 商家<->系统：共赢用户校验
     */
    public void requestCompanyCheck2(Handler handler, String cid) {
        String url = ApiUrls.companyUsersAgentCheck;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // This is the same body as requestCompanyCheck, aimed at the agent-check URL.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 242, -242);
    }

    /**
     * 工友管理->系统：工友管理
     */
    public void requestCompanyCoworker(Handler handler, String id) {
        String url = ApiUrls.companyDetailInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // The id-only map is shared in shape with requestCompanyDetails; only the URL and pair
        // differ.
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 240, -240);
    }

    /**
     * 商家<->系统：商家详情
     */
    public void requestCompanyDetails(Handler handler, String id) {
        String url = ApiUrls.companyDetail;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // The same single id field as requestCompanyCoworker, sent to companyDetail with pair 214.
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 214, -214);
    }

    /**
     * 工长->系统：商家协议
     */
    public void requestCompanyProtocol(Handler handler, String code) {
        String url = ApiUrls.articleByCodeCompany;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // code is supplied by the caller. requestUserUploadProtocol sends the same field to
        // ApiUrls.articleByCode.
        params.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 244, -244);

    }

    /**
     * 工友管理->系统：查询从属状态
     */
    public void requestCompanyQueryStatus(Handler handler) {
        String url = ApiUrls.companyAdminCheck;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // The stored user id is the only field, sent in map form.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 218, -218);

    }

    /**
     * 商家<->系统：共赢列表
     */
    public void requestCompanyUserAgentList(Handler handler, int page) {
        String url = ApiUrls.companyUsersAgentMyAgentList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // Paging nests under "page", and the stored uid sits beside it at the top level.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 241, -241);

    }

    /**
     * 商户--技术商家拓展
     */
    public void requestCompanyUserTech(Handler handler, String address, String idcardNo, String mobile, String realName, String cid) {
        String url = ApiUrls.companyUsersTech;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // These are the same fields as requestCompanyAdd, but posted to companyUsersTech with pair
        // 215. Both read location from the key_app_* pair.
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("realName", realName, true));
        params.putAll(addParams("cid", cid, true));

        params.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 215, -215);

    }

    /**
     * 工长<->系统：发布施工接单
     */
    public void requestConstructionrReleaseOrder(Handler handler, String address, String categoryId, String needsType, String note, String money, String subTags, String unit, String workCount, String workTime, String workType, String memberCount) {
        String url = ApiUrls.needsAdd;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // The field set matches requestMechanical. Only the URL (needsAdd against needsAddAlt),
        // the location keys and the code pair differ.
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("categoryId", categoryId, true));

        params.putAll(addParams("needsType", needsType, true));
        params.putAll(addParams("note", note, false));//备注	非必填
        params.putAll(addParams("money", money, false));//费用	非必填

        params.putAll(addParams("subTags", subTags, false));//相关标签

        params.putAll(addParams("unit", unit, true));//金额单位
        params.putAll(addParams("workCount", workCount, true));//施工数量
        params.putAll(addParams("workTime", workTime, true));//施工日期

        params.putAll(addParams("workType", workType, true));//施工类型
        params.putAll(addParams("memberCount", memberCount, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        // Location comes from KEY_APP_CHECK_LAT/LON, unlike the LAT2 and LAT3 pairs read by
        // requestMechanical and requestCarry.
        params.putAll(addParams("lat", SpUtils.getInstance().getString("KEY_APP_CHECK_LAT", ""), true));
        params.putAll(addParams("lon", SpUtils.getInstance().getString("KEY_APP_CHECK_LON", ""), true));
        // terminal is put directly as a literal. There is no truckPrice block here, which sets
        // this body apart from requestCarry's.
        params.put("terminal", "android");

        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 166, -166);
    }

    /**
     * 工长<->系统：获取信用登记数据
     */
    public void requestCreditLog(Handler handler) {
        String url = ApiUrls.creditLogCountByUser;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // The empty Object map serializes to "{}".
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 213, -213);

    }

    /**
     * 工长<->系统：信用查询：获取信用设置加扣分项信息
     */
    public void requestCreditMoreList(Handler handler) {
        String url = ApiUrls.creditSetMoreList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // Another empty credit request; only the URL and pair (461) differ from requestCreditLog.
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 461, -461);
    }

    /**
     * 工长<->系统：获取信用设置列表
     */
    public void requestCreditSetList(Handler handler) {
        String url = ApiUrls.creditSetList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // An empty body to creditSetList with pair 460.
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 460, -460);
    }

    /**
     * 工长<->系统：信用查询：按信用类型获取列表
     */
    public void requestCreditTypeList(Handler handler, String creditType) {
        String url = ApiUrls.creditTypeList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // requestCreditTypeList, requestCreditTypeList2 and requestCreditTypeList3 share URL and
        // body; only the pairs 209, 210 and 211 differ.
        params.putAll(addParams("creditType", creditType, true));
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 209, -209);

    }

    /**
     * 工长<->系统：信用查询：按信用类型获取列表
     */
    public void requestCreditTypeList2(Handler handler, String creditType) {
        String url = ApiUrls.creditTypeList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // The same creditType body as the first variant, with pair 210.
        params.putAll(addParams("creditType", creditType, true));
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 210, -210);

    }

    /**
     * 工长<->系统：信用查询：按信用类型获取列表
     */
    public void requestCreditTypeList3(Handler handler, String creditType) {
        String url = ApiUrls.creditTypeList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // The same creditType body again, with pair 211.
        params.putAll(addParams("creditType", creditType, true));
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 211, -211);

    }

    /**
     * 工长<->系统：批量删除信用证书
     */
    public void requestCreditUserDeleteList(Handler handler, List<Object> ids) {
        String url = ApiUrls.creditUserCertificateBatchDelete;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // ids is a List, which JSONObject turns into a JSON array. The JSONObject itself, not its
        // text, goes to postResponseExecute2.
        params.put("ids", ids);
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(url, headerLine, json, "", handler, 463, -463);
    }

    /**
     * 工长<->系统：信用查询：获取信用基本信息
     */
    public void requestCreditUserInfo(Handler handler) {
        String url = ApiUrls.creditUserInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // An empty JSON object to creditUserInfo.
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 458, -458);
    }

    /**
     * 工长<->系统：信用查询：刷新信用
     */
    public void requestCreditUserInfoRefresh(Handler handler) {
        String url = ApiUrls.creditUserRefresh;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // This is also empty. It differs from requestCreditUserInfo only in URL and pair.
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 459, -459);
    }

    /**
     * 工长<->系统：信用查询：获取信用记录
     */
    public void requestCreditUserLogList(Handler handler) {
        String url = ApiUrls.creditUserLogList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // An empty body to creditUserLogList with pair 462.
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 462, -462);

    }

    /**
     * Posts an empty JSON object to ApiUrls.majorSelfCategoryList. No stored values are read, so
     * the call needs no prior login state on this side.
     */
    public void requestCustomer(Handler handler) {
        String url = ApiUrls.majorSelfCategoryList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 111, -111);

    }

    /**
     * 工长<->系统：服务 -- 扣费支付
     */
    public void requestDeductibleAmountPay(Handler handler, String rechargeSn) {
        String url = ApiUrls.moneyRechargePayConfirm;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // This uses the same URL and field as requestPaySuccess; only the pair differs (160
        // against 159).
        params.putAll(addParams("rechargeSn", rechargeSn, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 160, -160);

    }

    /**
     * 我的黑名单页面：删除黑名单工友
     */
    public void requestDeleteBlackList(Handler handler, String id) {
        String url = ApiUrls.blackListDelete;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // The id is sent in map form to blackListDelete.
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 119, -119);
    }

    /**
     * 工长<->系统：工长我的商家（删除）
     */
    public void requestDeleteMyNearby(Handler handler, String id) {
        String url = ApiUrls.nearWorkerDelete;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        params.putAll(addParams("id", id, true));
        // The stored uid is sent along with id here, whereas requestDeleteNearWorker sends only
        // id, to nearWorkerRemove.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 198, -198);

    }

    /**
     * 商家<->系统：删除附近工长
     */
    public void requestDeleteNearWorker(Handler handler, String id) {
        String url = ApiUrls.nearWorkerRemove;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // Only id is sent; no stored uid is added, unlike requestDeleteMyNearby.
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 232, -232);

    }

    /**
     * 工长<->系统：二手信息列表-删除列表信息
     */
    public void requestDeleteSecond(Handler handler, String id) {
        String url = ApiUrls.secondDelete;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // A single id in map form.
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 191, -191);

    }

    /**
     * 删除用户
     */
    public void requestDeleteUserKf(Handler handler, String userName) {
        String url = ApiUrls.easemobDeleteUser;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        params.putAll(addParams("userName", userName, true));
        // The body is built but passed below as a JSONObject, not as text.
        JSONObject json = new JSONObject(params);
        // This call uses the postResponseExecute overload that takes the JSONObject itself rather
        // than its string form.
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json, "", handler, 507, -507);

    }

    /**
     * 工长<->系统：顶顶头条列表
     */
    public void requestDingDingTouTiaoList(Handler handler, int page) {
        String url = ApiUrls.newsList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // Only paging is sent; the page size comes from ImageConfig.pageSize.
        params.put("page", addPageParams(page, true));
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 199, -199);

    }

    /**
     * 发起方：注册和获取聊天用户信息
     */
    public void requestEasemobRegister(Handler handler, String userName, String uid) {
        String url = ApiUrls.easemobGetOrRegisterUser;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // Both userName and uid come from the caller; the stored user id is not read here.
        params.putAll(addParams("userName", userName, true));
        params.putAll(addParams("uid", uid, true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 464, -464);

    }

    /**
     * 工长<->系统：用户编辑简介
     */
    public void requestEditInfo(Handler handler, String introduction) {
        String url = ApiUrls.userIntro;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();

        // introduction is the only field; a null value sends "{}".
        params.putAll(addParams("introduction", introduction, true));

        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 132, -132);

    }

    /**
     * 工长<->系统：发现-推荐企业招工列表
     */
    public void requestEnterpriseRecruitment(Handler handler, int page, String order) {
        String url = ApiUrls.companyWorkerList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // The body is the same as requestEntrepreneurship. They differ in URL (companyWorkerList
        // against companyAgentList) and pair.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("order", order, true));
        params.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 212, -212);

    }

    /**
     * 工长<->系统：推荐创业企业
     */

    public void requestEntrepreneurship(Handler handler, int page, String order) {
        String url = ApiUrls.companyAgentList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // The same page, order, lat and lon fields as requestEnterpriseRecruitment, aimed at
        // companyAgentList.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("order", order, true));
        params.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 219, -219);

    }

    /**
     * 工长<->系统：建议和反馈
     */
    public void requestFeedBack(Handler handler, String content, List<String> list) {
        String url = ApiUrls.suggest;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        Map<String, List<String>> map2 = new HashMap<>();
        // Only content travels as a text field, and the caller's list goes under "file". Nothing
        // filters the list, so an empty list still adds the key.
        params.putAll(addParams("content", content, true));
        map2.put("file", list);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headerLine, params, map2, handler, 120, -120);

    }

    /**
     * 工长<->系统：忘记密码
     */
    public void requestForGetPwd(Handler handler, String imei, String mobile, String password, String smsCode) {
        String url = ApiUrls.forgetPwd;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        params.putAll(addParams("mobile", mobile, true));
        // imei passes isNeed false, so an empty imei is left out, while an empty smsCode or
        // password is still sent as "".
        params.putAll(addParams("imei", imei, false));
        params.putAll(addParams("password", password, true));
        params.putAll(addParams("smsCode", smsCode, true));
        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 105, -105);
    }

    /**
     * 工长<->系统：获取验证码
     */
    public void requestGetCode(Handler handler, String mobile, String type) {
        String url = ApiUrls.userSendCode;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("terminalType", "gongdao", true));
        // type is chosen by the caller here. requestSmsCode fixes it to "userRegister" and uses
        // getResponseExecute on another URL.
        params.putAll(addParams("type", type, true));

        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 104, -104);
        // Logs the body text after it has been handed to OkHttpUtil.
        Logger.debug("注册","注册验证码====================" + json.toString());

    }
    /**
     * 获取工长变现收益网页
     */
    public void requestGetWebUrl(Handler handler) {
        String url = ApiUrls.articleCategoryGetByCode;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        params.putAll(addParams("code", "business", true));//网页固定规定的值 code=business

        json = new JSONObject(params);
        // This uses the JSONObject overload of postResponseExecute, not the text form.
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json, "", handler, 498, -498);
    }

    /**
     * 工长<->系统：群管理-解散群
     */
    public void requestGroupDismissTeam(Handler handler, String teamId) {
        String url = ApiUrls.teamDismiss;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        params.putAll(addParams("teamId", teamId, true));
        // The stored uid is sent with teamId, so the server learns which user asked to dismiss.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 252, -252);
    }

    /**
     * 工长<->系统：获取群信息
     */
    public void requestGroupTeamList(Handler handler, String teamId) {
        String url = ApiUrls.teamGet;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        // teamId is the only field; the stored uid is not included.
        params.putAll(addParams("teamId", teamId, true));

        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 251, -251);
    }

    /**
     * 工长<->系统：头条- 详情
     */
    public void requestHeadDetails(Handler handler, String id) {
        String url = ApiUrls.newsDetail;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // A single id in map form to newsDetail.
        params.putAll(addParams("id", id, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 200, -200);

    }

    /**
     * 工长<->系统：查询他人工长的首页信息
     */
    public void requestHisHomePage(Handler handler, String uid) {
        String url = ApiUrls.majorHomeInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // uid here is the caller's argument for another user. requestUserHomeInfo hits the same
        // URL but puts the stored id directly.
        params.putAll(addParams("uid", uid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 139, -139);

    }

    /**
     * 工长<->系统：查询他人或我的信息
     */
    public void requestHisUserCraftList(Handler handler, int page, String uid) {
        String url = ApiUrls.userCraftList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        params.put("page", addPageParams(page, true));
        // requestUserCraftList builds the same body with the stored id instead of a
        // caller-supplied uid.
        params.putAll(addParams("uid", uid, true));

        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 161, -161);

    }

    /**
     * 弹窗广告
     */
    public void requestHomeAdPopup(Handler handler, String type) {
        String url = ApiUrls.advPopup;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        params.putAll(addParams("type", type, true));
        // cityId is filled from KEY_APP_ADCODE, the stored area code, rather than from a separate
        // city key.
        params.putAll(addParams("cityId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));

        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 224, -224);

    }

    /**
     * 按类型和城市获取广告列表
     */
    public void requestHomeCarouselMap(Handler handler, String type, String cityId) {
        String url = ApiUrls.advList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        // requestBanner sends the same type and cityId fields to the same URL with pair 448.
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("cityId", cityId, true));

        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 108, -108);

    }

    /**
     * 地图首页广播--接单通知
     */
    public void requestHomeMapNeedsNotice(Handler handler) {
        String url = ApiUrls.needsHomeAcceptList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        // No fields are sent, so the body is "{}".
        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 272, -272);

    }

    /**
     * 开屏页广告
     */
    public void requestHomeSplashAd(Handler handler) {
        String url = ApiUrls.advStartup;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        // The stored area code again goes under cityId, as in requestHomeAdPopup.
        params.putAll(addParams("cityId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));

        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 245, -245);

    }

    /**************************
     * *****************************************************************************************************************
     *               文件上传
     * ********************************************************************************************************************
     *******************************/


    public void requestImageUpload(Handler handler, String file, String userType, String filePath) {
        String url = ApiUrls.pictureUpload;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // This is the single-file form: map2 maps the part name to one path string, so it goes to
        // uploadImgExecute rather than the list form.
        Map<String, String> map2 = new HashMap<>();

        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("userType", userType, true));
        params.putAll(addParams("filePath", filePath, true));
        // A null file path drops the "file" entry and leaves map2 empty, while an empty path is
        // still added.
        map2.putAll(addParams("file", file, true));

        OkHttpUtil.getInstance().uploadImgExecute(url, headerLine, params, map2, handler, 113, -113);

    }

    /**
     * 工长<->系统：多文件上传
     *
     */
    public void requestImageUploadList(Handler handler, List<String> files, String userType) {
        String url = ApiUrls.pictureMutiUpload;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        Map<String, List<String>> fileMap = new HashMap<>();

        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("userType", userType, true));
        // The whole caller list sits under "file". pictureMutiUpload is the list counterpart of
        // pictureUpload used above.
        fileMap.put("file", files);

        OkHttpUtil.getInstance().uploadImgExecuteList(url, headerLine, params, fileMap, handler, 384, -384);
        // Logs the file map after the upload has been handed off.
        Logger.debug("","上传的图片路径====================" +  fileMap);
    }

    /************************************************************************************************************************************************/
    /**
     * 工长<->系统：保险广告入口
     */

    public void requestInsurance(Handler handler) {
        String url = ApiUrls.safeEntrance;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;

        // An empty JSON object to safeEntrance.
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 289, -289);

    }

    /**
     * 参团
     * @param mHandler
     */
    public void requestInviteAddTeam(Handler mHandler, String teamId) {
        String urlString = ApiUrls.teamDetail;
        Map<String, Object> map = new HashMap<>();
        // In this group of methods map holds the body fields. The map named params is passed as
        // the header argument and stays empty.
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("teamId", teamId, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 257, -257);
    }

    /**
     * 邀请用户参团
     * @param mHandler
     */
    public void requestInviteGroupTeam(Handler mHandler, String teamId, String uid) {
        String urlString = ApiUrls.teamInvite;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // teamId and the invited user's uid both come from the caller; the stored id is not sent.
        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 255, -255);
    }

    /**
     * 通过手机号邀请参团
     * @param mHandler
     */
    public void requestInviteTeam(Handler mHandler, String teamId, String mobile) {
        String urlString = ApiUrls.teamUserInviteUsers;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("teamId", teamId, true));
        // The invitee is named by mobile rather than uid, sent to teamUserInviteUsers.
        map.putAll(addParams("mobile", mobile, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 254, -254);
    }

    /**
     * 设置接单距离
     * @param mHandler
     */
    public void requestListeningDistance(Handler mHandler, String distance) {
        String urlString = ApiUrls.acceptDistance;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // distance is sent as text under acceptDistance through the plain map path.
        map.putAll(addParams("acceptDistance", distance, true));
        OkHttpUtil.getInstance().getResponseExecute(urlString, params, map, "", mHandler, 116, -116);
    }

    /**
     * 用户登录
     * @param mHandler
     */
    public void requestLogin(Handler mHandler, String imei, String userName, String psd, String code, String loginType) {
        String urlString = ApiUrls.userLogin;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // Location and address fields are read from SpUtils at call time, so only values saved
        // before this call are reported.
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""), true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude",""), true));
        map.putAll(addParams("lastAddress", SpUtils.getInstance().getString("KEY_APP_ADDRESS",""), true));
        map.putAll(addParams("lastAcArea", SpUtils.getInstance().getString("KEY_APP_ADCODE",""), true));
        map.putAll(addParams("lastCityArea", SpUtils.getInstance().getString("KEY_APP_CITY_CODE",""), true));
        map.putAll(addParams("lastShortAddress", SpUtils.getInstance().getString("KEY_APP_LAST_SHORT_ADDRESS",""), true));
        map.putAll(addParams("loginType", loginType, true));
        // password, valiCode and imei pass isNeed false, so an empty one is dropped. A code login
        // with psd "" and code "1234" sends valiCode but no password key.
        map.putAll(addParams("password", psd, false));
        map.putAll(addParams("userName", userName, true));
        map.putAll(addParams("valiCode", code, false));
        map.putAll(addParams("imei", imei, false));
        map.put("terminal", "android");
        // regIdAlias comes from the stored APP_PUSH_ID. Because isNeed is true, an empty stored
        // value is still sent.
        map.putAll(addParams("regIdAlias", SpUtils.getInstance().getString("APP_PUSH_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 103, -103);
        // The stored push id is read again for this log line after the request is handed off.
        Logger.debug("", "极光regIdAlias====================" + SpUtils.getInstance().getString("APP_PUSH_ID",""));
    }

    /**
     * 用户退出
     * @param mHandler
     */
    public void requestLoginOut(Handler mHandler) {
        String urlString = ApiUrls.userLogout;
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        // Both maps are empty, so the call carries no fields.
        OkHttpUtil.getInstance().getResponseExecute(urlString, params, map, "", mHandler, 106, -106);
    }

    /**
     * 申诉取消
     * @param mHandler
     */
    public void requestMajorAppealCancel(Handler mHandler, String id) {
        String urlString = ApiUrls.majorAppealCancel;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // A single id, sent as JSON text.
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 475, -475);
    }

    /**
     * 申诉详情
     * @param mHandler
     */
    public void requestMajorAppealDetails(Handler mHandler, String id) {
        String urlString = ApiUrls.majorAppealDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // Same shape as requestMajorAppealCancel: only the URL and pair differ.
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 473, -473);
    }

    /**
     * 申诉修改
     * @param mHandler
     */
    public void requestMajorAppealModify(Handler mHandler, String needsId, String content, String mappealType, List<String> stringList) {
        String urlString = ApiUrls.majorAppealModify;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        Map<String, List<String>> imageMap = new HashMap<>();
        // The argument needsId is sent as id, and status is always "0".
        map.putAll(addParams("id", needsId, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("appealType", mappealType, true));
        map.putAll(addParams("status", "0", true));
        imageMap.put("file", stringList);
        // This is a multipart form: text fields in map, images under "file".
        // requestMajorNeedsAppeal posts a similar form with needsId instead of id and no status
        // field.
        OkHttpUtil.getInstance().uploadImgExecuteList(urlString, params, map, imageMap, mHandler, 474, -474);
        Logger.verbose(map.toString());
        Logger.verbose(imageMap.toString());
    }

    /**
     * 提现申请
     * @param mHandler
     */
    public void requestMajorCashApply(Handler mHandler, String accountTypes, String accountNames, String accounts, List<Map<Object, Object>> mapList) {
        String urlString = ApiUrls.majorCashApply;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("accountType", accountTypes, true));
        map.putAll(addParams("accountName", accountNames, true));
        map.putAll(addParams("account", accounts, true));
        // mapList is put as-is. JSONObject renders a list of maps as an array of objects, so the
        // body holds cashApplyDetails:[{...},...].
        map.put("cashApplyDetails", mapList);
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        // postResponseExecute2 receives the JSONObject. Every body here that carries a list goes
        // through this variant, except requestServicePromiseModify.
        OkHttpUtil.getInstance().postResponseExecute2(urlString, params, jsonObject, "", mHandler, 466, -466);
        Logger.verbose(jsonObject.toString());
    }

    /**
     * 提现记录
     * @param mHandler
     */
    public void requestMajorCashApplyList(Handler mHandler, int page, String requestType) {
        String urlString = ApiUrls.majorCashApplyList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.put("page", addPageParams(page, true));
        // requestType is sent under the key status.
        map.putAll(addParams("status", requestType, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 465, -465);
    }

    /**
     * 提现记录（不按状态筛选）
     * @param mHandler
     */
    public void requestMajorCashApplyList2(Handler mHandler, int page) {
        String urlString = ApiUrls.majorCashApplyList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // This uses the fixed-size addPageParams3, so pageSize is "2", and no status filter is
        // sent, unlike requestMajorCashApplyList.
        map.put("page", addPageParams3(page, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 467, -467);
    }

    /**
     * 按编码查询分类
     * @param mHandler
     */
    public void requestMajorCategoryByCode(Handler mHandler, String categoryCode) {
        String urlString = ApiUrls.majorCategoryByCode;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // categoryCode is the only field; the JSONObject overload is used.
        map.putAll(addParams("categoryCode", categoryCode, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject, "", mHandler, 519, -519);
    }

    /**
     * 分类内容列表
     * @param mHandler
     */
    public void requestMajorCategoryContentList(Handler mHandler) {
        String urlString = ApiUrls.majorCategoryContentList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The stored area code is the only field.
        map.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 453, -453);
    }

    /**
     * 分类内容详情
     *
     * @param mHandler
     * @param id
     */
    public void requestMajorCategoryDetails(Handler mHandler, String unitId, String mAdcode, String id) {
        String urlString = ApiUrls.majorCategoryContentDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The caller's mAdcode is sent as areaId rather than the stored code.
        map.putAll(addParams("areaId", mAdcode, true));
        map.putAll(addParams("unitId", unitId, true));
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 454, -454);
    }

    /**
     * 一级分类列表
     *
     * @param mHandler
     */
    public void requestMajorCategoryLeftList(Handler mHandler) {
        String urlString = ApiUrls.majorCategoryContentRootList;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The map is typed HashMap and left empty, so the body is "{}".
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 455, -455);
    }

    /**
     * 发布需求选择分类
     * @param mHandler
     * @param id
     */
    public void requestMajorCategoryList(Handler mHandler, String id) {
        String urlString = ApiUrls.majorUserCategorySecondList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The argument id is sent under the key rootCategoryId.
        map.putAll(addParams("rootCategoryId", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 485, -485);
    }

    /**
     * 分类内容列表（分页）
     *
     * @param mHandler
     * @param categoryId
     * @param page
     */
    public void requestMajorCategoryRightList(Handler mHandler, String categoryId, int page, String code) {
        String urlString = ApiUrls.majorCategoryContentMoreList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The body has the stored area code plus the caller's categoryId and code (sent as
        // categoryCode), with paging nested under "page".
        map.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE",""), true));
        map.putAll(addParams("categoryId", categoryId, true));
        map.putAll(addParams("categoryCode", code, true));
        map.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 456, -456);
    }

    /**
     * 申诉校验
     * @param mHandler
     */
    public void requestMajorCheckAppeal(Handler mHandler, String needsId) {
        String urlString = ApiUrls.majorAppealCheck;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // needsId is the only field.
        map.putAll(addParams("needsId", needsId, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 483, -483);
    }

    /**
     * 可用优惠卷
     * @param mHandler
     */
    public void requestMajorCheckCoupon(Handler mHandler, String money, String id) {
        String urlString = ApiUrls.majorCouponUserUseList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // money is sent as fullMoney and id as categoryId.
        map.putAll(addParams("fullMoney", money, true));
        map.putAll(addParams("categoryId", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject, "", mHandler, 511, -511);
    }

    /**
     * 按编码获取配置
     *
     * @param handler
     */
    public void requestMajorConfig(Handler handler, String code) {
        String url = ApiUrls.configDetail;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // code travels as a plain map entry through getResponseExecute.
        params.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 476, -476);
    }

    /**
     * 优惠券详情
     * @param mHandler
     */
    public void requestMajorCouponDetail(Handler mHandler, String id) {
        String urlString = ApiUrls.majorCouponDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // A single id field sent through the JSONObject overload.
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject, "", mHandler, 508, -508);
    }

    /**
     * 优惠券列表
     * @param mHandler
     */
    public void requestMajorCouponList(Handler mHandler, int page, String code) {
        String urlString = ApiUrls.majorCouponUserList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.put("page", addPageParams(page, true));
        // code is sent under the key tagStatus, beside the nested page.
        map.putAll(addParams("tagStatus", code, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject, "", mHandler, 510, -510);
    }

    /**
     * 优惠券领取
     * @param mHandler
     */
    public void requestMajorCouponUser(Handler mHandler, String id) {
        String urlString = ApiUrls.majorCouponUser;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The argument id is sent as couponId.
        map.putAll(addParams("couponId", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject, "", mHandler, 509, -509);
    }

    /**
     * 定制
     * @param mHandler
     */
    public void requestMajorCustom(Handler mHandler, String name, String mMobile, String province, String city, String content) {
        String urlString = ApiUrls.majorCustomMadeAdd;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // province and city go out as provinceId and cityId, and content as requirementContent.
        map.putAll(addParams("realName", name, true));
        map.putAll(addParams("mobile", mMobile, true));
        map.putAll(addParams("provinceId", province, true));
        map.putAll(addParams("cityId", city, true));
        map.putAll(addParams("requirementContent", content, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject, "", mHandler, 516, -516);
    }

    /**
     * 定制详情
     * @param mHandler
     */
    public void requestMajorCustomDetail(Handler mHandler) {
        String urlString = ApiUrls.majorCustomMadeDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The stored uid is the only field.
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject, "", mHandler, 518, -518);
    }

    /**
     * 折扣卷
     * @param mHandler
     */
    public void requestMajorDiscountUser(Handler mHandler, String money) {
        String urlString = ApiUrls.majorDiscountPlatformUser;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // money is sent under needsMoney, with the stored uid.
        map.putAll(addParams("needsMoney", money, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 477, -477);
    }


    /**
     * 未完成任务金额
     * @param mHandler
     */
    public void requestMajorNeedNoFinish(Handler mHandler, int page) {
        String urlString = ApiUrls.majorNeedsMoneyNoFinishList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // Paging plus the stored uid.
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 468, -468);
    }

    /**
     * 一键自动接单
     * @param mHandler
     */
    public void requestMajorNeedsAccept(Handler mHandler) {
        String urlString = ApiUrls.majorNeedsAccept;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // requestMajorNeedsAcceptClose and requestMajorNeedsChange send these same four fields and
        // add needsId.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude",""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""), true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 422, -422);
        // Both log lines read SpUtils again instead of reusing the values sent, so they show what
        // is stored when the log is written.
        Logger.debug("", "当前定位的lon==================" + SpUtils.getInstance().getString("key_app_longitude",""));
        Logger.debug("", "当前定位的lat==================" + SpUtils.getInstance().getString("key_app_latitude",""));
    }

    /**
     * 接单关闭
     * @param mHandler
     */
    public void requestMajorNeedsAcceptClose(Handler mHandler, String id) {
        String urlString = ApiUrls.majorNeedsAcceptClose;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude",""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""), true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        // needsId is the only caller field; the other four match requestMajorNeedsAccept.
        map.putAll(addParams("needsId", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 426, -426);
    }

    /**
     * 接单确认完工
     * @param mHandler
     */
    public void requestMajorNeedsAcceptConfirm(Handler mHandler, String finishCode, String id) {
        String urlString = ApiUrls.majorNeedsAcceptConfirmFinish;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // finishCode and id come from the caller; no stored uid is added.
        map.putAll(addParams("finishCode", finishCode, true));
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 479, -479);
    }

    /**
     * 需求发布
     * @param mHandler
     */
    public void requestMajorNeedsAdd(Handler mHandler, List<String> mList, List<Map<String, String>> list, String areaAddress, String areaName,  String mAdcode, String chooseActivityId, String money, String note, String name, String mMobile, String mAddress, String couponUserId, String workStartTime, String workEndTime) {
        String urlString = ApiUrls.majorNeedsAdd;
        // The map is typed String because this is a multipart form; structured data must be
        // flattened to text before it goes in.
        Map<String, String> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        Map<String, List<String>> imageMap = new HashMap<>();
        // The list of detail maps is turned into text by JsonUtil.parseToJson before storing,
        // since the form map only holds strings. It is put directly, so no null filtering applies.
        map.put("detailsArr", JsonUtil.getInstance().parseToJson(list));
        map.putAll(addParams("address", areaAddress, true));
        map.putAll(addParams("addressName", areaName, true));
        map.putAll(addParams("areaId", mAdcode, true));
        map.putAll(addParams("categoryId", chooseActivityId, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("note", note, true));
        map.putAll(addParams("contactMobile", mMobile, true));
        map.putAll(addParams("contactName", name, true));
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("terminalType", "gongdao", true));
        // note and couponUserId keep isNeed true, so empty values are still sent as "".
        map.putAll(addParams("workStartTime", workStartTime, true));
        map.putAll(addParams("workEndTime", workEndTime, true));
        map.putAll(addParams("addressDetail", mAddress, true));
        map.putAll(addParams("couponUserId", couponUserId, true));
        imageMap.put("file", mList);
        // Location comes from KEY_APP_CHECK_LAT5/LON5, which only this method reads.
        map.putAll(addParams("lat", SpUtils.getInstance().getString("KEY_APP_CHECK_LAT5",""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("KEY_APP_CHECK_LON5",""), true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));

        // Images under "file" go with the flattened text fields in one multipart call; map is
        // logged afterwards.
        OkHttpUtil.getInstance().uploadImgExecuteList(urlString, params, map, imageMap, mHandler, 411, -411);
        Logger.verbose(map.toString());
    }

    /**
     * 申诉提交
     * @param mHandler
     */
    public void requestMajorNeedsAppeal(Handler mHandler, String id, String content, String appealType, List<String> stringList) {
        String urlString = ApiUrls.majorAppeal;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        Map<String, List<String>> imageMap = new HashMap<>();
        map.putAll(addParams("needsId", id, true));
        map.putAll(addParams("content", content, true));
        // needsId, content and appealType become text parts, and the caller's list goes under
        // "file".
        map.putAll(addParams("appealType", appealType, true));
        imageMap.put("file", stringList);
        OkHttpUtil.getInstance().uploadImgExecuteList(urlString, params, map, imageMap, mHandler, 472, -472);
        Logger.verbose(map.toString());
        Logger.verbose(imageMap.toString());
    }

    /**
     * 金额追加
     * @param mHandler
     */
    public void requestMajorNeedsAppendMoney(Handler mHandler, String id, String money, String note) {
        String urlString = ApiUrls.majorNeedsMoneyAppend;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("needsId", id, true));
        map.putAll(addParams("money", money, true));
        // The note argument is sent as remark.
        map.putAll(addParams("remark", note, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 442, -442);
    }

    /**
     * 提现详情列表
     * @param mHandler
     */
    public void requestMajorNeedsApplyList(Handler mHandler, String id) {
        String urlString = ApiUrls.majorCashApplyDetailNeedsList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The argument id is sent as cashApplyId, with the stored uid.
        map.putAll(addParams("cashApplyId", id, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 470, -470);
    }

    /**
     * 现场确认
     * @param mHandler
     */
    public void requestMajorNeedsApplyScene(Handler mHandler, String requestProjectId, String mCheckCodeContent) {
        String urlString = ApiUrls.majorNeedsApplyScene;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // mCheckCodeContent is sent as confirmCode and requestProjectId as id.
        map.putAll(addParams("confirmCode", mCheckCodeContent, true));
        map.putAll(addParams("id", requestProjectId, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 432, -432);
    }

    /**
     * 需求单，取消订单
     * @param mHandler
     */
    public void requestMajorNeedsCancelOrder(Handler mHandler, String id) {
        String urlString = ApiUrls.majorNeedsCancel;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // id plus the stored uid, as JSON text.
        map.putAll(addParams("id", id, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 417, -417);
    }

    /**
     * 自动接单更换服务项目
     * @param mHandler
     */
    public void requestMajorNeedsChange(Handler mHandler, String id) {
        String urlString = ApiUrls.majorNeedsChangeOne;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude",""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""), true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        // This adds needsId to the four fields that requestMajorNeedsAccept sends.
        map.putAll(addParams("needsId", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 424, -424);
    }

    /**
     * Asks for complaint details on one needs record. needsId, needsType and targetType go as JSON
     * text to needsComplaintDetail with pair 443, and the same text is then logged.
     */
    public void requestMajorNeedsComplaint(Handler handler, String needsId, String needsType, String targetType) {
        String baseUrl = ApiUrls.needsComplaintDetail;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("needsType", needsType, true));
        params.putAll(addParams("targetType", targetType, true));
        // Serialized once into json so the exact text sent can be logged below.
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 443, -443);
        Logger.verbose(json);
    }

    /**
     * Posts id plus the stored uid to majorNeedsDeleteAccept. requestMajorNeedsDeleteOrder builds
     * the same body for majorNeedsDeleteNeeds.
     */
    public void requestMajorNeedsDeleteAccept(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsDeleteAccept;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 434, -434);
    }

    /**
     * Same id and uid body as requestMajorNeedsDeleteAccept, sent to majorNeedsDeleteNeeds with
     * pair 418.
     */
    public void requestMajorNeedsDeleteOrder(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsDeleteNeeds;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 418, -418);
    }

    /**
     * Posts only the stored uid to ApiUrls.majorCashApplyInfo.
     */
    public void requestMajorNeedsMoneySalary(Handler handler) {
        String baseUrl = ApiUrls.majorCashApplyInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 444, -444);
    }

    /**
     * No fields, so the body is "{}".
     */
    public void requestMajorNeedsNearList(Handler handler) {
        String baseUrl = ApiUrls.majorNeedsNearAcceptList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 457, -457);
    }

    /**
     * needsId is the only field.
     */
    public void requestMajorNeedsProgressList(Handler handler, String needsId) {
        String baseUrl = ApiUrls.majorNeedsProgressList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 423, -423);
    }

    /**
     * A paged list filtered by two caller strings, status and needsStatus.
     * requestMajorNeedsSendList builds the same body plus userMode for a different URL.
     */
    public void requestMajorNeedsReceiveList(Handler handler, int page, String status, String needsStatus) {
        String baseUrl = ApiUrls.majorNeedsReceiveList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("status", status, true));
        params.putAll(addParams("needsStatus", needsStatus, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 421, -421);
    }

    /**
     * Seven caller fields plus the stored uid, all with isNeed true: empty strings are sent and
     * nulls dropped. emptyRun is taken as text, so a caller must convert any flag to a string
     * first.
     */
    public void requestMajorNeedsRefund(Handler handler, String needsId, String refundType, String money,
            String refundReasonType, String refundReason, String refundMoney, String emptyRun) {
        String baseUrl = ApiUrls.majorNeedsRefund;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("refundType", refundType, true));
        params.putAll(addParams("money", money, true));
        params.putAll(addParams("refundReasonType", refundReasonType, true));
        params.putAll(addParams("refundReason", refundReason, true));
        params.putAll(addParams("refundMoney", refundMoney, true));
        params.putAll(addParams("emptyRun", emptyRun, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 438, -438);
    }

    /**
     * needsId alone, posted as JSON text.
     */
    public void requestMajorNeedsRefundApplyCheck(Handler handler, String needsId) {
        String baseUrl = ApiUrls.majorNeedsRefundApplyCheck;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 437, -437);
    }

    /**
     * A single id field.
     */
    public void requestMajorNeedsRefundCancel(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsRefundCancel;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 441, -441);
    }

    /**
     * noPassReason keeps isNeed true, so an empty reason is still sent as "". acceptConfirm is
     * passed through as text.
     */
    public void requestMajorNeedsRefundWorkerConfirm(Handler handler, String id, String noPassReason,
            String acceptConfirm) {
        String baseUrl = ApiUrls.majorNeedsRefundWorkerConfirm;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("noPassReason", noPassReason, true));
        params.putAll(addParams("acceptConfirm", acceptConfirm, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 440, -440);
    }

    /**
     * requestMajorNeedsSalaryList2 sends these same two fields plus a page to the same URL with
     * pair 447.
     */
    public void requestMajorNeedsSalaryList(Handler handler, String moneyMode) {
        String baseUrl = ApiUrls.majorNeedsMoneyWaitCashList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("moneyMode", moneyMode, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 445, -445);
    }

    /**
     * This is the paged counterpart of requestMajorNeedsSalaryList.
     */
    public void requestMajorNeedsSalaryList2(Handler handler, int page, String moneyMode) {
        String baseUrl = ApiUrls.majorNeedsMoneyWaitCashList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("moneyMode", moneyMode, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 447, -447);
    }

    /**
     * id plus the stored uid.
     */
    public void requestMajorNeedsSceneConfirm(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsSceneConfirm;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 431, -431);
    }

    /**
     * A single id field; the stored uid is not sent.
     */
    public void requestMajorNeedsSendCode(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsSendConfirmCode;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 480, -480);
    }

    /**
     * This uses the JSONObject overload of postResponseExecute rather than the text form.
     */
    public void requestMajorNeedsSendInfo(Handler handler) {
        String baseUrl = ApiUrls.majorNeedsSendInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 496, -496);
    }

    /**
     * Like requestMajorNeedsReceiveList, but also sends userMode.
     */
    public void requestMajorNeedsSendList(Handler handler, int page, String status, String needsStatus) {
        String baseUrl = ApiUrls.majorNeedsSendList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("status", status, true));
        params.putAll(addParams("needsStatus", needsStatus, true));
        // userMode is read from the stored APP_STATUS_USER_MODEL value at call time.
        params.putAll(addParams("userMode", SpUtils.getInstance().getString("APP_STATUS_USER_MODEL", ""), true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 415, -415);
        Logger.verbose(json);
    }

    /**
     * terminal is a fixed literal, sent with id and the stored uid.
     */
    public void requestMajorNeedsSnatch(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsSnatch;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("terminal", "android", true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 425, -425);
    }

    /**
     * A multipart form: acceptNote, id and synCraft as text parts, with the caller's paths under
     * "file". synCraft is taken as text.
     */
    public void requestMajorNeedsUploadImage(Handler handler, String acceptNote, String id, String synCraft,
            List<String> file) {
        String baseUrl = ApiUrls.majorNeedsFinishImages;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        Map<String, List<String>> filedatas = new HashMap<>();
        params.putAll(addParams("acceptNote", acceptNote, true));
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("synCraft", synCraft, true));
        filedatas.put("file", file);
        // uid is added after the file map is filled; the two maps are separate, so this order has
        // no effect.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(baseUrl, headParams, params, filedatas, handler, 433, -433);
    }

    /**
     * Paging, status and the stored uid; the body is logged after the send.
     */
    public void requestMajorNeedsWaitList(Handler handler, int page, String status) {
        String baseUrl = ApiUrls.majorNeedsWaitList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("status", status, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 420, -420);
        Logger.verbose(json);
    }

    /**
     * needsMode and areaId come from the caller, and uid from storage.
     */
    public void requestMajorOpenModel(Handler handler, String areaId, String needsMode) {
        String baseUrl = ApiUrls.majorOpenAreaUserStatus;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsMode", needsMode, true));
        params.putAll(addParams("areaId", areaId, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 419, -419);
    }

    /**
     * keywords is passed as is; a null value drops the key and leaves only paging.
     */
    public void requestMajorSearchList(Handler handler, int page, String keywords) {
        String baseUrl = ApiUrls.majorCategorySearchList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("keywords", keywords, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 478, -478);
    }

    /**
     * An empty body sent as a JSONObject.
     */
    public void requestMajorSelectTime(Handler handler) {
        String baseUrl = ApiUrls.majorSelectDateList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 512, -512);
    }

    /**
     * id plus the stored uid.
     */
    public void requestMajorSenderConfirmFinsh(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsSenderConfirmFinish;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 430, -430);
    }

    /**
     * A multipart form for majorSupervisorAdd: seven caller text fields plus the stored uid, with
     * the caller's paths under "file". idcardPicture is a text field, separate from the uploaded
     * files. params is logged after the hand-off.
     */
    public void requestMajorSupervisor(Handler handler, List<String> file, String mobile, String realName,
            String idcardNo, String idcardPicture, String fromYear, String highestEducation,
            String existCertificate) {
        String baseUrl = ApiUrls.majorSupervisorAdd;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        Map<String, List<String>> filedatas = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("realName", realName, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("idcardPicture", idcardPicture, true));
        params.putAll(addParams("fromYear", fromYear, true));
        params.putAll(addParams("highestEducation", highestEducation, true));
        params.putAll(addParams("existCertificate", existCertificate, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        filedatas.put("file", file);
        OkHttpUtil.getInstance().uploadImgExecuteList(baseUrl, headParams, params, filedatas, handler, 513, -513);
        Logger.verbose(params.toString());
    }

    /**
     * The stored uid, sent through the JSONObject overload.
     */
    public void requestMajorSupervisorDetail(Handler handler) {
        String baseUrl = ApiUrls.majorSupervisorDetail;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 514, -514);
    }

    /**
     * Same body as requestMajorSupervisorDetail, sent to majorSupervisorPledgeInfo.
     */
    public void requestMajorSupervisorPledge(Handler handler) {
        String baseUrl = ApiUrls.majorSupervisorPledgeInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 515, -515);
    }

    /**
     * A multipart application form. terminal is a fixed "android", applyType and canCategory are
     * text, and idcardImages is text separate from the "file" paths.
     */
    public void requestMajorUserApply(Handler handler, String realName, String mobile, String idcardNo,
            String idcardImages, String canCategory, List<String> file, String applyType) {
        String baseUrl = ApiUrls.majorUserApply;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        Map<String, List<String>> filedatas = new HashMap<>();
        params.putAll(addParams("realName", realName, true));
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("idcardImages", idcardImages, true));
        params.putAll(addParams("canCategory", canCategory, true));
        params.putAll(addParams("terminal", "android", true));
        params.putAll(addParams("applyType", applyType, true));
        filedatas.put("file", file);
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(baseUrl, headParams, params, filedatas, handler, 436, -436);
        Logger.verbose(params.toString());
    }

    /**
     * canCategory plus the stored uid, as JSON text.
     */
    public void requestMajorUserApplyAgain(Handler handler, String canCategory) {
        String baseUrl = ApiUrls.majorUserApplyAgain;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("canCategory", canCategory, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 452, -452);
    }

    /**
     * The stored user id goes out under "id", not "uid".
     */
    public void requestMajorUserApplyUid(Handler handler) {
        String baseUrl = ApiUrls.majorUserApplyUid;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 435, -435);
    }

    /**
     * categoryArr, a list of maps, becomes a JSON array of objects. It is sent as a JSONObject
     * through postResponseExecute2 and logged.
     */
    public void requestMajorUserCategoryBatch(Handler handler, List<Map<Object, Object>> categoryArr) {
        String baseUrl = ApiUrls.majorUserCategoryAddBatch;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("categoryArr", categoryArr);
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(baseUrl, headParams, json, "", handler, 487, -487);
        Logger.debug("", "json jsonObject数据==========" + json);
    }

    /**
     * Same shape as requestMajorUserCategoryBatch, but the list holds String maps and goes to
     * majorUserCategoryBackBatch with pair 491.
     */
    public void requestMajorUserCategoryBatch2(Handler handler, List<Map<String, String>> categoryArr) {
        String baseUrl = ApiUrls.majorUserCategoryBackBatch;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("categoryArr", categoryArr);
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(baseUrl, headParams, json, "", handler, 491, -491);
        Logger.debug("", "json jsonObject数据==========" + json);
    }

    /**
     * No fields; the body is "{}".
     */
    public void requestMajorUserCategoryList(Handler handler) {
        String baseUrl = ApiUrls.majorUserCategoryFirstList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 484, -484);
    }

    /**
     * An empty body passed as a JSONObject.
     */
    public void requestMajorUserDetail(Handler handler) {
        String baseUrl = ApiUrls.userGongdaoDetail;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 495, -495);
    }

    /**
     * An empty body, but as text, unlike requestMajorUserDetail.
     */
    public void requestMajorUserSelectCategory(Handler handler) {
        String baseUrl = ApiUrls.majorUserCategoryUserSelectInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json.toString(), "", handler, 486, -486);
    }

    /**
     * The stored uid only.
     */
    public void requestMajorUserWorkerList(Handler handler) {
        String baseUrl = ApiUrls.majorUserCategoryList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 450, -450);
    }

    /**
     * moneyMode is fixed to "waiting", so callers choose only the page.
     */
    public void requestMajorWaitCash(Handler handler, int page) {
        String baseUrl = ApiUrls.majorNeedsMoneyWaitCashPage;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("moneyMode", "waiting", true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 469, -469);
    }

    /**
     * Eight caller address fields plus the stored uid. requestMallModifyAddress sends the same
     * fields plus id to mallAddressModify.
     */
    public void requestMallAddAdress(Handler handler, String name, String mobile, String province, String city,
            String area, String street, String address, String isDefault) {
        String baseUrl = ApiUrls.mallAddress;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("name", name, true));
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("province", province, true));
        params.putAll(addParams("city", city, true));
        params.putAll(addParams("area", area, true));
        params.putAll(addParams("street", street, true));
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("isDefault", isDefault, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 321, -321);
    }

    /**
     * Cart entry fields all come from the caller as text; num is not parsed here.
     */
    public void requestMallAddOrderShoppingCart(Handler handler, String categoryId, String productId,
            String productSkuId, String couponId, String num) {
        String baseUrl = ApiUrls.mallShoppingCart;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("productId", productId, true));
        params.putAll(addParams("productSkuId", productSkuId, true));
        params.putAll(addParams("couponId", couponId, true));
        params.putAll(addParams("num", num, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 315, -315);
    }

    /**
     * 获取商城地址列表数据
     */
    public void requestMallAddressList(Handler handler, int page) {
        String urlPath = ApiUrls.mallAddressList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // Paging plus the stored uid.
        parameters.put("page", addPageParams(page, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 322, -322);
    }


    /**
     * 获取阿里支付数据
     */
    public void requestMallAliPay(Handler handler, String out_trade_no, String total_fee) {
        String urlPath = ApiUrls.mallOrderAlipaySign;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // The body text is fixed. requestMallAliPay2 is identical except for its pair (362 against
        // 328).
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
        // Same URL and fields as requestMallAliPay, with pair 362.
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
        String urlPath = ApiUrls.mallCouponUserMyUsable;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        parameters.putAll(addParams("productSkuId", productSkuId, true));
        parameters.putAll(addParams("productId", productId, true));
        parameters.putAll(addParams("categoryId", categoryId, true));
        parameters.putAll(addParams("money", money, true));
        // couponUserIds is put as a List, so it becomes a JSON array; the JSONObject goes through
        // postResponseExecute2.
        parameters.put("couponUserIds", couponUserIds);
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute2(urlPath, headers, jsonObject, "", handler, 366, -366);
        // Logs the body after the hand-off.
        Logger.debug("","可用优惠券列表json数据================"+jsonObject);
    }

    /**
     * 清空浏览记录
     */
    public void requestMallClearBrowseList(Handler handler) {
        String urlPath = ApiUrls.mallBrowseRecordClear;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // The stored uid only, sent through the JSONObject overload.
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 348, -348);
    }


    /**
     * 商城删除评论数据
     */
    public void requestMallCommendsDelete(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderCommentDelete;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // A single id field as JSON text.
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 386, -386);
    }

    /**
     * 商城未评价列表数据
     */
    public void requestMallCommendsNOList(Handler handler, int page) {
        String urlPath = ApiUrls.mallOrderDetailNoCommentList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // Paging plus the stored uid.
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
        // tabType comes from the caller and sits beside the page.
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
        // id goes in map form to mallAddressDelete.
        parameters.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(urlPath, headers, parameters, "", handler, 324, -324);
    }

    /**
     * 获取商城字典数据
     */
    public void requestMallDict(Handler handler, String dictType) {
        String urlPath = ApiUrls.dictDataList;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // dictType is put directly, so a null value is not filtered out. requestWorkDict uses the
        // same URL with "companyType".
        parameters.put("dictType", dictType);
        OkHttpUtil.getInstance().getResponseExecute(urlPath, headers, parameters, "", handler, 345, -345);
    }

    /**
     * 查询首页可用优惠券提示数据
     */
    public void requestMallFindUsable(Handler handler) {
        String urlPath = ApiUrls.mallCouponFindUsablePopup;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // fromType is fixed to "mallHome"; requestMallFindUsableList lets the caller pick
        // fromType.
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
        // Every field comes from the caller except uid. The body is logged after sending.
        parameters.putAll(addParams("fromType", fromType, true));
        parameters.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 364, -364);
        Logger.verbose(jsonObject.toString());
    }


    /**
     * 获取商城已收藏取消数据
     */
    public void requestMallGoodCancelCollection(Handler handler, String productSkuId) {
        String urlPath = ApiUrls.mallCollectionCancel;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // productSkuId plus the stored uid.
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
        parameters.put("details", details);
        // isSetCoupon is put as a Boolean, so it stays a JSON boolean rather than becoming a
        // string.
        parameters.put("isSetCoupon", isSetCoupon);
        parameters.putAll(addParams("from", from, true));
        parameters.putAll(addParams("couponId", couponId, true));
        JSONObject jsonObject = new JSONObject(parameters);
        // details becomes a JSON array, which is why postResponseExecute2 receives the JSONObject.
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
        // ids becomes a JSON array in the body.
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
        // Same shape as requestMallGoodDeleteFavoriteList; the body is logged after sending.
        parameters.put("ids", ids);
        JSONObject jsonObject = new JSONObject(parameters);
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
        // The stored uid only.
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
        // productId only, sent through the JSONObject overload.
        parameters.putAll(addParams("productId", productId, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 342, -342);
    }

    /**
     * 添加喜爱商品数据
     */
    public void requestMallGoodsAddCollection(Handler handler, String price, String productSkuId) {
        String urlPath = ApiUrls.mallCollection;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // price and productSkuId come from the caller as text, with the stored uid.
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
        // Paging plus the stored uid.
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
        // uid here is a caller argument, not the stored user id.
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
        // A single id field.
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
        // tabType from the caller, with paging and the stored uid.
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
        // This uses the four-argument addPageParams3, so sortBy and sortOrder travel inside the
        // page object as sort and order, with pageSize from Constants.DEFAULT_PAGE_NUMBER.
        parameters.put("page", addPageParams3(page, sortBy, sortOrder, true));
        parameters.putAll(addParams("categoryId", categoryId, true));
        parameters.putAll(addParams("categoryPid", categoryPid, true));
        parameters.putAll(addParams("keywords", keywords, true));
        parameters.putAll(addParams("couponId", couponId, true));
        parameters.putAll(addParams("categoryCode", categoryCode, true));
        // brand, model and categoryName are put directly, so they bypass the null and empty
        // filtering of addParams.
        parameters.put("brand", brand);
        parameters.put("model", model);
        parameters.put("categoryName", categoryName);
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject.toString(), "", handler, 313, -313);
        // Logs the body after the hand-off.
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
        // tabType from the caller, beside the paging and stored uid.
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
        // Three optional filters; each null one is dropped.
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
        String urlPath = ApiUrls.mallProductSkuList;
        Map<String, Object> parameters = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // This uses the same URL as requestMallGoodsList but only keywords and standard paging
        // from addPageParams.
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
        // An empty HashMap serializes to "{}".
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
        // Paging only.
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
        // No fields.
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
        // Empty body, sent as a JSONObject.
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 341, -341);
    }

    /**
     * 获取商城修改地址数据
     */
    public void requestMallModifyAddress(Handler handler, String id, String name, String mobile, String province, String city, String area, String street, String address, String isDefault) {
        String urlPath = ApiUrls.mallAddressModify;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // The same field names as requestMallAddAdress, plus id.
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
        // details becomes a JSON array, and terminal is a fixed literal added through addParams.
        parameters.put("details", details);
        parameters.putAll(addParams("from", from, true));
        parameters.putAll(addParams("terminal", "android", true));
        JSONObject jsonObject = new JSONObject(parameters);
        // The JSONObject goes to postResponseExecute2, as for the other list-carrying bodies.
        OkHttpUtil.getInstance().postResponseExecute2(urlPath, headers, jsonObject, "", handler, 326, -326);
    }

    /**
     * 获取取消商城订单数据
     */
    public void requestMallOrderCancel(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderCancel;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // A single id field, through the JSONObject overload.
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
        // id and orderId go as a plain map through getResponseExecute.
        parameters.putAll(addParams("orderId", orderId, true));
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
        // Text parts are content, orderDetailId, star and uid, with images under "file". star is
        // taken as text.
        files_map.put("file", files);
        OkHttpUtil.getInstance().uploadImgExecuteList(urlPath, headers, parameters, files_map, handler, 338, -338);
    }

    /**
     * 删除商城订单数据
     */
    public void requestMallOrderDelete(Handler handler, String id) {
        String urlPath = ApiUrls.mallOrderDelete;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // A single id field as JSON text.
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
        // A single id field.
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
        // A single id field, through the JSONObject overload.
        parameters.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 340, -340);
    }

    /**
     * 获取商城订单物流数据
     */
    public void requestMallOrderLogistics(Handler handler, String orderId) {
        String urlPath = ApiUrls.mallOrderLogisticsList;
        Map<String, String> parameters = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // orderId only.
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
        // Three caller ids in one JSON body.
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
        // id and addressId, through the JSONObject overload.
        parameters.putAll(addParams("id", id, true));
        parameters.putAll(addParams("addressId", addressId, true));
        JSONObject jsonObject = new JSONObject(parameters);
        OkHttpUtil.getInstance().postResponseExecute(urlPath, headers, jsonObject, "", handler, 337, -337);
    }

    //发布附近作业
    public void requestNearAddContent(Handler handler, String introduce, List<String> imgUrls) {
        String url = ApiUrls.nearWorker;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        Map<String, List<String>> mapImg = new HashMap<>();
        // The introduce argument is sent under the key introduc.
        param.putAll(addParams("introduc", introduce, true));
        param.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        param.putAll(addParams("address", SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        // Location and address come from storage here, whereas requestUserNaerModify takes them
        // all from the caller.
        param.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        mapImg.put("file", imgUrls);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headerParams, param, mapImg, handler, 196, -196);
    }

    //附近作业列表
    public void requestNearWorksList(Handler handler, int page, String sort) {
        String url = ApiUrls.nearWorkerList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        // The sort argument is sent under the key order.
        param.putAll(addParams("order", sort, true));
        param.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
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
        // Paging, order and the stored uid; no location is sent, unlike requestNearWorksList.
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 197, -197);
    }

    //附近作业详情
    public void requestNearbyDetails(Handler handler, String nearWorkerId) {
        String url = ApiUrls.nearWorkerDetail;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // nearWorkerId is sent as id, with the stored location.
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
        // content, nearWorkerId and the stored uid.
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
        // nearWorkerId only.
        param.putAll(addParams("nearWorkerId", nearWorkerId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 195, -195);
    }

    //我的招工
    public void requestMyNearWorker(Handler handler) {
        String url = ApiUrls.nearWorkerMy;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // Both maps are empty.
        OkHttpUtil.getInstance().getResponseExecute(url, headerParams, param, "", handler, 229, -229);
    }

    //订单数量
    public void requestNeedsCount(Handler handler) {
        String url = ApiUrls.needsNeedsCount;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The stored uid only, in map form.
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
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
        // The field set matches requestConstructionrReleaseOrder; this version posts to
        // needsAddAlt.
        param.putAll(addParams("address", address, true));
        param.putAll(addParams("categoryId", categoryId, true));
        param.putAll(addParams("needsType", needsType, true));
        // note, money and subTags pass isNeed false, so empty values drop their keys.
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
        // Location comes from KEY_APP_CHECK_LAT2/LON2, read only by this method.
        param.putAll(addParams("lat", SpUtils.getInstance().getString("KEY_APP_CHECK_LAT2", ""), true));
        param.putAll(addParams("lon", SpUtils.getInstance().getString("KEY_APP_CHECK_LON2", ""), true));
        param.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 167, -167);
    }

    /**
     * Posts an empty body to ApiUrls.categoryTruckList with pair 271.
     */
    public void requestNeedsCharge(Handler handler) {
        String url = ApiUrls.categoryTruckList;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 271, -271);
    }

    //发送的订单
    public void requestMySendOrder(Handler handler, int page) {
        String url = ApiUrls.needsSendList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        // uid is put directly from storage, bypassing addParams.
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
        // Same shape as requestMySendOrder, aimed at needsReceiveList.
        param.put("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 137, -137);
    }

    //对已报名工人的操作，还有取消接单
    public void requestMyOrders(Handler handler, String id) {
        String url = ApiUrls.needsAccept;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // needsId passes isNeed false, so an empty id is left out while lat and lon are still sent
        // even when empty.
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
        // The pieceId argument is sent as needsId.
        param.putAll(addParams("needsId", pieceId, true));
        param.putAll(addParams("needsType", needsType, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 482, -482);
    }

    /**
     * Requests comment tags for a given user. needsType is always the literal "2", so callers
     * choose only uid.
     */
    public void requestNeedsCommentTagList(Handler handler, String uid) {
        String url = ApiUrls.needsCommentTagList;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.putAll(addParams("uid", uid, true));
        param.putAll(addParams("needsType", "2", true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 372, -372);
    }

    //对发布的零工工作的回复评论
    public void requestNeedsCommentReply(Handler handler, String needsId, String content) {
        String url = ApiUrls.needsCommentReply;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The needsId argument is sent as id.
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
        // The body text is fixed, and terminal is always "gongdao".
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
        // A single id field.
        param.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 270, -270);
    }

    //暂无评论的列表
    public void requestNeedsNoComment(Handler handler) {
        String url = ApiUrls.needsNoCommentNeeds;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // No fields.
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 269, -269);
    }

//附近工程队--------start---------

    //附近工程队评论是否可评价
    public void requestNearCanWorker(Handler handler) {
        String url = ApiUrls.nearWorkerCanContinueSee;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // Empty body to nearWorkerCanContinueSee.
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 237, -237);
    }

    //删除自己对工程队的评论
    public void requestNearWorkComment(Handler handler, String id) {
        String url = ApiUrls.nearWorkerCommentDelete;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // A single id field.
        param.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 403, -403);
    }

    //对工程队的评论回复
    public void requestNearWorkerCommentReply(Handler handler, String id, String content) {
        String url = ApiUrls.nearWorkerCommentReply;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // id and content from the caller.
        param.putAll(addParams("id", id, true));
        param.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 388, -388);
    }

    /**
     * Posts only the stored location, lat and lon, to ApiUrls.nearWorkerTopList with pair 390.
     */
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
    public void requestMyComment(Handler handler, int page, String commentUid) {
        String url = ApiUrls.needsHisCommentList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The page value is added after commentUid.
        param.putAll(addParams("commentUid", commentUid, true));
        // Paging nests under "page" beside commentUid.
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
        // The four-argument addPageParams3 is used, so bigId goes out as page.sort and smallId as
        // page.order.
        param.put("page", addPageParams3(page, bigId, smallId, true));
        // lon and lat are caller arguments here, not stored values.
        param.putAll(addParams("lon", lon, true));
        param.putAll(addParams("lat", lat, true));
        JSONObject jsonObject = new JSONObject(param);
        // The JSONObject overload is used, and the body is logged afterwards.
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject, "", handler, 492, -492);
        Logger.verbose(jsonObject.toString());
    }


//-------------------------------------------------------------------

    // APP商城接口*********************************************************************************************************************************

    //给用户发放优惠券
    public void requestMallReceiveCoupon(Handler handler, String id) {
        String url = ApiUrls.mallCouponGrantUser;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The id argument is sent as couponId, with the stored uid.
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
        // No fields.
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 310, -310);
    }

    //商品列表
    public void requestMallSearchGoodsList(Handler handler, int page) {
        String url = ApiUrls.mallProductSkuGoodList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // Paging only.
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 311, -311);
    }

    //修改购物车商品
    public void requestMallShoppingModify(Handler handler, String id, String num, String productSkuId) {
        String url = ApiUrls.mallShoppingCartModify;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // id, num and productSkuId as text.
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
        // The goodsId argument is sent as id, through the JSONObject overload.
        param.putAll(addParams("id", goodsId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject, "", handler, 349, -349);
    }

    //申请售后
    public void requestMallOrderSale(Handler handler, List<String> imgUrls, String orderDetailId, String saleTypeDetail,
                                     String refundMoney, String saleType, String content) {
        String url = ApiUrls.mallOrderSale;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        Map<String, List<String>> mapImg = new HashMap<>();
        // Five caller text parts plus the stored uid, with images under "file". refundMoney is
        // taken as text.
        param.putAll(addParams("orderDetailId", orderDetailId, true));
        param.putAll(addParams("saleTypeDetail", saleTypeDetail, true));
        param.putAll(addParams("refundMoney", refundMoney, true));
        param.putAll(addParams("saleType", saleType, true));
        param.putAll(addParams("content", content, true));
        mapImg.put("file", imgUrls);
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headerParams, param, mapImg, handler, 346, -346);
    }

    //获取微信支付参数
    public void requestMallWeiXinPay(Handler handler, String orderNO, String fee) {
        String url = ApiUrls.mallOrderWxpaySign;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // requestMallWeiXinPay2 sends the same four fields to the same URL with pair 361.
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNO, true));
        params.putAll(addParams("total_fee", fee, true));
        params.putAll(addParams("terminal", "gongdao", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 327, -327);
    }

    //重新支付订单
    public void requestMallWeiXinPay2(Handler handler, String out_trade_no, String fee) {
        String url = ApiUrls.mallOrderWxpaySign;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // Identical to requestMallWeiXinPay apart from the pair.
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", out_trade_no, true));
        params.putAll(addParams("total_fee", fee, true));
        params.putAll(addParams("terminal", "gongdao", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 361, -361);
    }

    //支付成功
    public void requestMallPaySuccess(Handler handler, String orderid) {
        String url = ApiUrls.mallOrderPayConfirm;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // The orderid argument is sent as orderNo, in map form.
        params.putAll(addParams("orderNo", orderid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerParams, params, "", handler, 329, -329);
    }

    //申请售后订单列表
    public void requestMallOrdrSaleList(Handler handler, int page, String state) {
        String url = ApiUrls.mallOrderSaleList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        param.put("page", addPageParams(page, true));
        // The state argument is sent as tabType.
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
        // Paging plus the stored uid; requestMallOrderRebateList2 and requestMallOrderRebateList3
        // send the same body to different URLs.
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
        // The same body as requestMallOrderRebateList, sent to the invalid-list URL.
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
        // The same body again, sent to the wait-list URL.
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 396, -396);
    }

    //返利申请提现
    public void requestMallOrderRebateApply(Handler handler, String alipayNumber, String name, String money, String type) {
        String url = ApiUrls.mallRebateCashApply;
        Map<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // alipayNumber is sent as account and name as applyName. requestUserCommitWith sends these
        // same four keys to another URL.
        param.putAll(addParams("account", alipayNumber, true));
        param.putAll(addParams("applyName", name, true));
        param.putAll(addParams("money", money, true));
        param.putAll(addParams("type", type, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 393, -393);
    }

    //返利申请详情
    public void requestMallOrderRebateInfo(Handler handler) {
        String url = ApiUrls.mallOrderRebateInfo;
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // No fields.
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 394, -394);
    }

    //返利申请记录
    public void requestMallRebateCashApplyList(Handler handler, int page) {
        String url = ApiUrls.mallRebateCashApplyList;
        Map<String, Object> param = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        // Paging plus the stored uid.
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
        // The state argument is sent under the key type.
        param.putAll(addParams("type", state, true));
        param.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headerParams, jsonObject.toString(), "", handler, 380, -380);
    }

    /**
     * 需求物流 待支付确认
     *
     * @param tradeNo 交易号
     */
    public void requestNeedsPayConfirm(Handler handler, String tradeNo) {
        String url = ApiUrls.majorNeedsMoneyPayConfirm;

        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // tradeNo is the only field.
        body.putAll(addParams("tradeNo", tradeNo, true));

        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 414, -414);
    }

    /**
     * 需求物流 首页列表
     */
    public void requestNeedsReceivingList(Handler handler) {
        String url = ApiUrls.majorNeedsHomeReceivingList;

        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();


        // An empty body passed as a JSONObject.
        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json, "", handler, 497, -497);

    }


    /**
     * 需求详情 已接单
     */
    public void requestNeedsSendOrderDetail(Handler handler, String id) {
        String url = ApiUrls.majorNeedsAcceptDetail;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // A single id in map form.
        body.putAll(addParams("id", id, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 416, -416);
    }


    /**
     * Sends one id in map form to ApiUrls.majorNeedsRefundDetail through getResponseExecute with
     * pair 439.
     */
    public void requestNeedsRefundDetail(Handler handler, String id) {
        String url = ApiUrls.majorNeedsRefundDetail;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        body.putAll(addParams("id", id, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 439, -439);
    }

    /**
     * 需求物流 微信支付
     */
    public void requestNeedsWeiXinPay(Handler handler, String outTradeNo, String totalFee) {
        String url = ApiUrls.majorNeedsMoneyWxpaySign;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // requestNeedsAliPay sends these same four fields to majorNeedsMoneyAlipayReqPay.
        body.putAll(addParams("body", "订单支付", true));
        body.putAll(addParams("out_trade_no", outTradeNo, true));
        body.putAll(addParams("total_fee", totalFee, true));
        body.putAll(addParams("terminal", "gongdao", true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 412
                , -412);
    }

    /**
     * 换绑 -- 更换新绑 手机号
     */
    public void requestNewPhone(Handler handler, String phone, String verityCode) {
        String url = ApiUrls.setNewMobile;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // requestOldUserPhone sends the same mobile and smsCode pair to validateOldMobile.
        body.putAll(addParams("mobile", phone, true));
        body.putAll(addParams("smsCode", verityCode, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 110, -110);
    }


    /**
     * 抢红包活动资格校验
     */
    public void requestNewYearActivityCheck(Handler handler) {
        String url = ApiUrls.ddactivityCheck;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // No fields.
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 299, -299);
    }

    /**
     * 元宵 我的红包
     */
    public void requestNewYearCheckMoney(Handler handler) {
        String url = ApiUrls.moneyRedpackCheckUser;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Empty body.
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 301, -301);
    }

    /**
     * 元宵活动专属红包处理
     */
    public void requestNewYearDealSectionMoney(Handler handler) {
        String url = ApiUrls.moneyRedpackDealSectionRedpack;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Empty body.
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 302, -302);
    }

    /**
     * 元宵团队红包申请
     *
     * @param type 红包类型
     */
    public void requestNewYearMoneyCashApply(Handler handler, String type) {
        String url = ApiUrls.moneyCashApplyAddSectionRedpack;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // type is the only field.
        body.putAll(addParams("type", type, true));
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 304, -304);
    }

    /**
     * 元宵活动打开专属红包
     */
    public void requestNewYearOpenMoney(Handler handler) {
        String url = ApiUrls.moneyRedpackOpenSectionRedpack;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Empty body.
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 303, -303);
    }

    /**
     * 元宵活动查看/开专属红包
     */
    public void requestNewYearUserCheckMoney(Handler handler) {
        String url = ApiUrls.moneyRedpackCheckSectionRedpack;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Empty body.
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 305, -305);
    }

    /**
     * 消息 未读取的消息数量
     */
    public void requestNoticeNoRead(Handler handler) {
        String url = ApiUrls.noticeNoRead;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Both values are literals put directly; requestNoticeType sends the same pair to another
        // URL.
        body.put("terminal", "android");
        body.put("openType", "gongdao");

        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 125, -125);
    }

    /**
     * 公告通知类
     */
    public void requestNoticeType(Handler handler) {
        String url = ApiUrls.noticeType;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Same literal fields as requestNoticeNoRead.
        body.put("terminal", "android");
        body.put("openType", "gongdao");

        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 128, -128);
    }

    /**
     * 换绑 -- 更换原绑 手机号
     */
    public void requestOldUserPhone(Handler handler, String phone, String verityCode) {
        String url = ApiUrls.validateOldMobile;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The same field names as requestNewPhone, sent to validateOldMobile.
        body.putAll(addParams("mobile", phone, true));
        body.putAll(addParams("smsCode", verityCode, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 109, -109);
    }

    /**
     * 元宵 活动 领取红包
     */
    public void requestOpenRedPacket(Handler handler, String needsId) {
        String url = ApiUrls.moneyRedpackOpenRedpack;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // needsId plus the stored uid.
        body.putAll(addParams("needsId", needsId, true));
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 274, -274);
    }

    /**
     * 需求投诉 列表
     */
    public void requestOrderComplaintList(Handler handler, String needsType, String targetType) {
        String url = ApiUrls.needsComplaintNationList;

        HashMap<String, String> headers = new HashMap<>();
        Map<String, String> body = new HashMap<>();

        // needsType and targetType go in map form.
        body.putAll(addParams("needsType", needsType, true));
        body.putAll(addParams("targetType", targetType, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 178, -178);
    }

    /**
     * 需求 详情
     */
    public void requestOrderDetails(Handler handler, String id) {
        String url = ApiUrls.needsDetail;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // A single id.
        body.putAll(addParams("id", id, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 136, -136);
    }

    /**
     * 成交复制
     */
    public void requestOrderSuccessful(Handler handler, String id) {
        String url = ApiUrls.needsDetailCopy;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // A single id to needsDetailCopy.
        body.putAll(addParams("id", id, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 171, -171);

    }

    /**
     * 用户 他人的评论记录
     */
    public void requestOtherEvaluation(Handler handler, int page, String uid) {
        String url = ApiUrls.needsMyCommentList;

        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // uid from the caller, paging, and needsType fixed to "2".
        body.putAll(addParams("uid", uid, true));
        body.put("page", addPageParams(page, true));
        body.putAll(addParams("needsType", "2", true));

        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 126, -126);
    }

    /**
     * 余额 充值
     */
    public void requestPaySuccess(Handler handler, String rechargeSn) {
        String url = ApiUrls.moneyRechargePayConfirm;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // rechargeSn only; requestDeductibleAmountPay sends the same thing with pair 160.
        body.putAll(addParams("rechargeSn", rechargeSn, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 159, -159);
    }

    /**
     * 个人中心 代理商
     */
    public void requestPersonalAgent(Handler handler) {
        String url = ApiUrls.personalAgent;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();


        // The stored uid only.
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 398, -398);
    }

    /**
     * 个人中心 代理校验
     */
    public void requestPersonalAgentCheck(Handler handler) {
        String url = ApiUrls.personalAgentCheck;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The stored uid only.
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 397, -397);
    }

    /**
     * 个人中心 代理商调整记录
     */
    public void requestPersonalAgentInfoList(Handler handler, int indexData) {
        String url = ApiUrls.personalVipUpdateLogList;

        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Paging only; no uid is sent.
        body.put("page", addPageParams(indexData, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 401, -401);
    }

    /**
     * 个人中心 代理商充值
     */
    public void requestPersonalAgentMoney(Handler handler, String price) {
        String url = ApiUrls.personalAgentMoney;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // price is sent as money, with the stored uid.
        body.putAll(addParams("money", price, true));
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 400, -400);
    }

    /**
     * 个人中心 代理商余额
     */
    public void requestPersonalAgentMoneyInfo(Handler handler) {
        String url = ApiUrls.personalAgentMoneyInfo;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The stored uid only.
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 399, -399);
    }

    /**
     * 个人中心 代理商充值记录
     */
    public void requestPersonalAgentMoneyList(Handler handler, int indexData) {
        String url = ApiUrls.personalAgentMoneyList;
        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Paging only.
        body.put("page", addPageParams(indexData, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 402, -402);
    }

    /**
     * 详情 工人列表
     */
    public void requestPushNeeds(Handler handler, String id) {
        String url = ApiUrls.needsAcceptDetail;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // A single id in map form.
        body.putAll(addParams("id", id, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 202, -202);

    }


    /**
     * 发送 订单 通知
     */
    public void requestPushTeamNotice(Handler handler, String groupId, String notice) {
        String url = ApiUrls.teamNotice;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The groupId argument is sent as id.
        body.putAll(addParams("id", groupId, true));
        body.putAll(addParams("notice", notice, true));
        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 265, -265);
    }

    /**
     * 拒绝订单 - 获取推送工人的列表
     */
    public void requestPushUserOrder(Handler handler, String needsId) {
        String url = ApiUrls.needsPushUsers;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The needsId argument is sent as id.
        body.putAll(addParams("id", needsId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 172, -172);
    }

    /**
     * 充值记录
     */
    public void requestRecharge(Handler handler, int indexData) {
        String url = ApiUrls.moneyRechargeList;
        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Paging plus the stored uid.
        body.put("page", addPageParams(indexData, true));
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 158, -158);
    }

    /**
     * 元宵 可用红包
     */
    public void requestRedPacketList(Handler handler, int indexData) {
        String url = ApiUrls.moneyRedpackList;
        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Paging only.
        body.put("page", addPageParams(indexData, true));
        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 278, -278);
    }

    /**
     * 元宵 提现记录
     */
    public void requestRedPacketWithdRecordList(Handler handler, int indexData) {
        String url = ApiUrls.moneyCashApplyListRedpack;
        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Paging only.
        body.put("page", addPageParams(indexData, true));
        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 276, -276);
    }

    /**
     * 刷新用户列表
     */
    public void requestRefreshUserList(Handler handler, String team) {
        String url = ApiUrls.teamUserList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // requestRefreshUserList2 is identical except for its pair (264 against 256).
        body.putAll(addParams("teamId", team, true));
        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 256, -256);
    }

    /**
     * 刷新用户列表
     */
    public void requestRefreshUserList2(Handler handler, String team) {
        String url = ApiUrls.teamUserList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Same body and URL as requestRefreshUserList.
        body.putAll(addParams("teamId", team, true));
        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 264, -264);
    }

    /**
     * 注册
     */
    public void requestRegister(Handler handler, String phone, String pwd, String refereePhone, String verityCode, String imei) {
        String url = ApiUrls.userRegister;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Location and registration address fields are read from SpUtils at call time.
        body.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        body.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true)); //纬度
        body.putAll(addParams("regAddress", SpUtils.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        body.putAll(addParams("regAcArea", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        body.putAll(addParams("regCityArea", SpUtils.getInstance().getString("KEY_APP_CITY_CODE", ""), true));
        body.putAll(addParams("mobile", phone, true));
        body.putAll(addParams("password", pwd, true));
        // parentUid and imei pass isNeed false, so an empty referee or imei is omitted, while an
        // empty smsCode is still sent.
        body.putAll(addParams("parentUid", refereePhone, false));
        body.putAll(addParams("smsCode", verityCode, true));
        body.putAll(addParams("imei", imei, false));
        body.putAll(addParams("regShortAddress", SpUtils.getInstance().getString("KEY_APP_CITY_REGADDRESS", ""), true));
        //区分端口类型
        body.put("terminal", "android");
        body.put("terminalType", "gongdao");
        // terminal and terminalType are put directly as literals before serializing.
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 1011, -1011);
    }

    /**
     * 审核 请求
     */
    public void requestReview(Handler handler) {
        String url = ApiUrls.articleCertificateVerify;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Both maps are empty.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 228, -228);
    }

    /**
     * 积分记录查询
     */
    public void requestScoresList(Handler handler, int page) {

        String url = ApiUrls.creditUserCertificateList;
        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Paging plus the stored uid.
        body.put("page", addPageParams(page, true));
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 207, -207);
    }

    /**
     * 二次议价 评论
     */
    public void requestSecondComment(Handler handler, String content, String secondId) {
        String url = ApiUrls.secondComment;

        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // content, secondId and the stored uid.
        body.putAll(addParams("content", content, true));
        body.putAll(addParams("secondId", secondId, true));
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 186, -186);
    }

    /**
     * 二次议价 评论列表
     *
     * @param id 二次议价id
     */
    public void requestSecondCommentList(Handler handler, String id) {
        String url = ApiUrls.secondCommentList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The id argument is sent as secondId.
        body.putAll(addParams("secondId", id, true));

        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 187, -187);
    }

    /**
     * 我的二次报价列表
     *
     * @param order 状态
     */
    public void requestSecondList(Handler handler, int indexData, String order) {
        String url = ApiUrls.secondMyList;

        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Paging, order and the stored uid.
        body.put("page", addPageParams(indexData, true));
        body.putAll(addParams("order", order, true));
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 190, -190);
    }

    /**
     * 需求物流 选择分类 级联请求
     */

    public void requestSelectCategory(Handler handler, String indexData) {
        String url = ApiUrls.majorCategorySelectLastTwoCategory;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The indexData argument is sent as id.
        body.putAll(addParams("id", indexData, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 405, -405);
    }

    /**
     * 需求物流 选择分类 列表
     */

    public void requestSelectCategoryList(Handler handler, String pid) {
        String url = ApiUrls.majorCategoryList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // pid goes to majorCategoryList, the URL that requestCategoryChoiceList and
        // requestCategoryHotList query with flag fields.
        body.putAll(addParams("pid", pid, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 408, -408);
    }

    /**
     * 需求物流 选择 计量单位 1
     */

    public void requestSelectCategoryUnit(Handler handler, String typeId) {
        String url = ApiUrls.majorCategoryUnitList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // requestSelectCategoryUnit2 sends the same body to the same URL with pair 409.
        body.putAll(addParams("categoryId", typeId, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 406, -406);
    }

    /**
     * 需求物流 选择 计量单位 2
     */

    public void requestSelectCategoryUnit2(Handler handler, String typeId) {
        String url = ApiUrls.majorCategoryUnitList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // Identical to requestSelectCategoryUnit apart from the pair.
        body.putAll(addParams("categoryId", typeId, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 409, -409);
    }


    /**
     * 省市区信息
     */
    public void requestSelectCityList(Handler handler) {
        String url = ApiUrls.areaSelectAllCityList;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // An empty body passed as a JSONObject.
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json, "", handler, 517, -517);

    }

    /**
     * 请求 用户服务承诺列表
     */
    public void requestServicePromiseList(Handler handler) {

        String url = ApiUrls.userServicePromiseList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The stored uid only.
        body.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 368, -368);
    }

    /**
     * 修改 用户服务承诺
     */
    public void requestServicePromiseModify(Handler handler, List<Object> mList) {

        String url = ApiUrls.userServicePromiseAddOrModify;
        HashMap<String, String> headers = new HashMap<>();
        Map<String, Object> body = new HashMap<>();

        // mList becomes a JSON array under ids. Unlike the other list bodies, this one is sent as
        // text through postResponseExecute.
        body.put("ids", mList);

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 369, -369);
    }

    /**
     * 极光别名设置
     */
    public void requestSetJPushAlias(Handler handler, String alias, String cid) {
        String url = ApiUrls.userSetAlias;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // alias is sent as regIdAlias and cid as registrationId.
        body.putAll(addParams("regIdAlias", alias, true));
        body.putAll(addParams("registrationId", cid, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 206, -206);
        // Logs the body after sending.
        Logger.debug("", "设置极光推送别名json==============" + json);
    }

    /**
     * 设置loginName
     */
    public void requestSetLoginName(Handler handler, String phone) {
        String url = ApiUrls.setUserName;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The phone argument is sent as userName.
        body.putAll(addParams("userName", phone, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 114, -114);
    }

    //微信分享后，调用回调接口
    public void requestShareContent(Handler mHandler) {

        String url = ApiUrls.wxShareRecommend;
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // No fields, sent through getResponseExecute.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 162, -162);
    }

    //微信分享后，调用回调接口
    public void requestShareContent2(Handler mHandler, String code, String shareType) {

        String url = ApiUrls.wxShareRecommend;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // Same URL as requestShareContent, but this variant posts code and shareType as JSON with
        // pair 285.
        map.putAll(addParams("code", code, true));
        map.putAll(addParams("shareType", shareType, true));

        JSONObject jsonObject = new JSONObject(map);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 285, -285);

    }

    //微信分享小程序接口
    public void requestShareMini(Handler mHandler, String code) {

        String url = ApiUrls.wxShareMiniprogram;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // code only.
        map.putAll(addParams("code", code, true));

        JSONObject jsonObject = new JSONObject(map);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 499, -499);
    }

    /***
     * 获取验证码
     */
    public void requestSmsCode(final Handler mHandler, String phone) {
        String url = ApiUrls.sendRegSmsCode;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // type is fixed to "userRegister" and terminalType to "gongdao", so callers supply only
        // the phone.
        map.putAll(addParams("mobile", phone, true));
        map.putAll(addParams("terminalType", "gongdao", true));
        map.putAll(addParams("type", "userRegister", true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, map, "", mHandler, 102, -102);
    }

    //获取系统消息列表
    public void requestSystemNotice(final Handler mHandler,
                                    final int page, String typeId) {

        String url = ApiUrls.noticeList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // Paging plus typeId.
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("typeId", typeId, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers,jsonObject.toString(), "", mHandler, 129, -129);
    }

    //获取系统消息列表详情
    public void requestSystemNoticeDetals(final Handler mHandler, String messageId) {

        String url = ApiUrls.noticeDetail;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // messageId is sent as id.
        params.putAll(addParams("id", messageId, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 130, -130);
    }

    //申请加入团队
    public void requestTeamApply(final Handler mHandler, String teamId) {

        String url = ApiUrls.teamApply;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // teamId plus the stored uid.
        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 261, -261);
    }

    //团队分享
    public void requestTeamShare(final Handler mHandler, String teamId) {

        String url = ApiUrls.teamShare;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // teamId in map form.
        params.putAll(addParams("teamId", teamId, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 267, -267);
    }
    //团队发消息
    public void requestTeamUploadMessage(final Handler mHandler, String teamId, String content, String type) {

        String url = ApiUrls.teamMessage;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // teamId, content and type as text.
        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("type", type, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 389, -389);
    }

    //修改团队昵称
    public void requestTeamUserChangeName(final Handler mHandler, String teamId, String nickName) {

        String url = ApiUrls.teamUserModifyNickName;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // teamId, nickName and the stored uid.
        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("nickName", nickName, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 266, -266);
    }

    //获取团队成员列表
    public void requestTeamUserList(final Handler mHandler, int page, String keywords, String teamId) {

        String url = ApiUrls.teamUserPageList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // Paging, teamId and keywords; a null keywords drops the key.
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("keywords", keywords, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 263, -263);
    }

    //查询完单未审的订单
    public void requestUnprocessedOrder(final Handler mHandler, int page) {
        String url = ApiUrls.needsWaitList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        map.put("page", addPageParams(page, true));
        // uid is put directly from storage.
        map.put("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(map);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 135, -135);

    }

    //更新团队信息
    public void requestUpdateTeamInfo(final Handler mHandler, String id, String avatarUrl, String content, String name) {

        String url = ApiUrls.teamUpdate;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // Four caller fields; each null one is dropped.
        map.putAll(addParams("id", id, true));
        map.putAll(addParams("avatarUrl", avatarUrl, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("name", name, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 253, -253);
    }

    //更新用户的登录位置
    public void requestUpdateUserPosition(final Handler mHandler, String lastAcArea, String lastAddress,
                                          String lastShortAddress, String lat, String lon) {
        String url = ApiUrls.userUpdatePosition;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // All five values come from the caller rather than storage; the body is logged after
        // sending.
        map.putAll(addParams("lastAcArea", lastAcArea, true));
        map.putAll(addParams("lastAddress", lastAddress, true));
        map.putAll(addParams("lastShortAddress", lastShortAddress, true));
        map.putAll(addParams("lat", lat, true));
        map.putAll(addParams("lon", lon, true));

        JSONObject jsonObject = new JSONObject(map);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 220, -220);

        Logger.debug("", "更新用户的登录位置============" + jsonObject);

    }

    //上传证书
    public void requestUploadCertificate(final Handler mHandler, String name, String description, List<String> tempPics, String certificateType) {

        String url = ApiUrls.creditUserCertificate;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        Map<String, List<String>> paramsFiles = new HashMap<>();
        // The description argument is sent as note, and images go under "file".
        map.putAll(addParams("name", name, true));
        map.putAll(addParams("note", description, true));
        map.putAll(addParams("certificateType", certificateType, true));
        paramsFiles.put("file", tempPics);
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, map, paramsFiles, mHandler, 208, -208);
    }

    //用户领取红包
    public  void requestUserAcceptRedMoney(final Handler mHandler) {

        String url = ApiUrls.moneyRedpackAccept;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // No fields.
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 281, -281);
    }

    //用户查询是否有红包
    public void requestUserCashMoneyApply(final Handler mHandler) {

        String url = ApiUrls.moneyCashApplyInfoRedpack;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // No fields.
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 277, -277);
    }

    //请求用户个人中心
    public void requestUserCenter(final Handler mHandler) {

        String url = ApiUrls.userDetail;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // uid is put directly from storage.
        params.put("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 134, -134);
    }

    //取消注册
    public void requestUserLogOut(final Handler mHandler, String validCode) {
        String url = ApiUrls.userCancel;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The stored user id is sent under "id", with valiCode from the caller.
        map.putAll(addParams("id", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        map.putAll(addParams("valiCode", validCode, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 481, -481);
    }

    //保证金生成支付宝支付签名
    public void requestUserMarginAliPay(final Handler mHandler, String out_trade_no, String total_fee) {

        String url = ApiUrls.userPledgeAlipaySign;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The body text is fixed. requestUserMarginWeiXinPay adds terminal "gongdao" to the same
        // fields.
        map.putAll(addParams("body", "支付保证金", true));
        map.putAll(addParams("out_trade_no", out_trade_no, true));
        map.putAll(addParams("total_fee", total_fee, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 378, -378);
    }

    //保证金退回
    public void requestUserMarginBackMoney(final Handler mHandler, String id) {

        String url = ApiUrls.userPledgeDetailBack;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // A single id, through the JSONObject overload.
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 381, -381);
    }

    //提交保证金缴纳明细
    public void requestUserMarginDetail(final Handler mHandler, String money, String payType) {

        String url = ApiUrls.userPledgeDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // payType is sent as type, and terminal is fixed.
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("type", payType, true));
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 376, -376);
    }

    //获取我的保证金金额
    public void requestUserMarginMoney(final Handler mHandler) {

        String url = ApiUrls.userPledgeMoney;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The stored uid only. The overload taking money posts to a different URL.
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 374, -374);
    }

    //获取金额查询
    public void requestUserMarginMoneyList(final Handler mHandler, String type) {

        String url = ApiUrls.userPledgeMoneyList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // The type argument is sent as dictType.
        map.putAll(addParams("dictType", type, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 375, -375);
    }

    //保证金支付回调
    public void requestUserMarginPayConfirm(final Handler mHandler, String serialSn) {

        String url = ApiUrls.userPledgeDetailPayConfirm;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // serialSn in map form.
        params.putAll(addParams("serialSn", serialSn, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 379, -379);
    }

    //保证金批量退款
    public void requestUserMarginRefund(final Handler mHandler, String money) {

        String url = ApiUrls.userPledgeDetailBatchBack;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // money plus the stored uid, through the JSONObject overload.
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 489, -489);
    }

    //保证金生成微信支付签名
    public void requestUserMarginWeiXinPay(final Handler mHandler, String out_trade_no, String total_fee) {

        String url = ApiUrls.userPledgeWxpaySign;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The same fields as requestUserMarginAliPay, plus terminal.
        map.putAll(addParams("body", "支付保证金", true));
        map.putAll(addParams("out_trade_no", out_trade_no, true));
        map.putAll(addParams("total_fee", total_fee, true));
        map.putAll(addParams("terminal", "gongdao", true));

        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 377, -377);
    }

    //用户查询是否有提现提示
    public void requestUserMoneyBack(final Handler mHandler, String userId) {

        String url = ApiUrls.moneyBackInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The userId argument is sent as uid.
        params.putAll(addParams("uid", userId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 180, -180);

    }

    //查找我的作品集（分页）
    public void requestUserMyCraftList(final Handler mHandler, int page) {

        String url = ApiUrls.userCraftMyList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // Paging only.
        map.put("page", addPageParams(page, true));

        JSONObject jsonObject = new JSONObject(map);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 235, -235);
    }

    //修改邻工作品集
    public void requestUserNaerModify(final Handler mHandler,
                                      String content, List<String> tempPics, String id, String address, String lat, String lon, String areaId) {
        String url = ApiUrls.nearWorkerModify;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        Map<String, List<String>> paramsFiles = new HashMap<>();
        // Every location field here comes from the caller, unlike requestNearAddContent. content
        // is sent as introduc.
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("introduc", content, true));
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("lat", lat, true));
        params.putAll(addParams("lon", lon, true));
        params.putAll(addParams("areaId", areaId, true));
        paramsFiles.put("file", tempPics);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, paramsFiles, mHandler, 231, -231);
    }

    //确定审核
    public void requestUserConfirmOrderFinish(final Handler mHandler, String orderId) {

        String url = ApiUrls.needsConfirmFinish;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // orderId is sent as id.
        params.putAll(addParams("id", orderId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 177, -177);
    }

    //用户点发作品集
    public void requestUserCraft(final Handler mHandler, List<String> list, String content) {
        String url = ApiUrls.userCraft;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        Map<String, List<String>> paramsFiles = new HashMap<>();
        // Location and address come from storage, with content as text and images under "file".
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("address", SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        params.putAll(addParams("content", content, true));
        paramsFiles.put("file", list);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, paramsFiles, mHandler, 150, -150);
    }

    //删除作品集(审核未通过的)
    public void requestUserCraftDeleteList(final Handler mHandler, String craftId) {
        String url = ApiUrls.userCraftDelete;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // craftId is sent as id.
        params.putAll(addParams("id", craftId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 152, -152);
    }

    //查找作品集（分页）
    public void requestUserCraftList(final Handler mHandler, int page) {
        String url = ApiUrls.userCraftList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // Paging plus the stored uid.
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 151, -151);
    }

    //创建团队
    public void requestUserCreate(final Handler mHandler, String needType, String avatarUrl, String name, String content) {
        String url = ApiUrls.teamCreate;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        map.putAll(addParams("needType", needType, true));
        map.putAll(addParams("name", name, true));
        map.putAll(addParams("avatarUrl", avatarUrl, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("needType", needType, true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        map.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        // address reads KEY_APP_MY_ADDRESS, a key that no other method here reads.
        map.putAll(addParams("address", SpUtils.getInstance().getString("KEY_APP_MY_ADDRESS", ""), true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 249, -249);
    }

    //删除银行卡
    public void requestUserDeleteBankCard(final Handler mHandler, String id) {

        String url = ApiUrls.bankcardDelete;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // A single id in map form.
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 223, -223);
    }

    //删除已接单的订单
    public void requestUserDeleteNeed(final Handler mHandler, String orderId) {

        String url = ApiUrls.needsDeleteAccept;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The orderId argument is sent as pushId.
        params.putAll(addParams("pushId", orderId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 221, -221);
    }

    //删除已发布的需求
    public void requestUserDeleteSendNeed(final Handler mHandler, String orderId) {

        String url = ApiUrls.needsDeleteNeeds;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The orderId argument is sent as id.
        params.putAll(addParams("id", orderId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 222, -222);
    }

    //获取银行卡
    public void requestUserGetBankCrad(final Handler mHandler) {

        String url = ApiUrls.bankcardGetOne;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The stored uid only.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 181, -181);
    }

    //获取角色接口
    public void requestUserGetRole(final Handler mHandler) {

        String url = ApiUrls.userExtensionGetGongdaoRole;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // An empty body passed as a JSONObject.
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 493, -493);
    }

    //获取我的团队列表
    public void requestUserGroupList(final Handler mHandler) {

        String url = ApiUrls.teamMyList;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // No fields.
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 250, -250);
    }


    //获取用户的信息与审核状态
    public void requestUserHomeInfo(final Handler mHandler) {
        String url = ApiUrls.majorHomeInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // uid is put directly from storage. requestHisHomePage uses the same URL with a caller
        // uid.
        params.put("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 131, -131);
    }

    //获取用户地图图标信息
    public void requestUserHomeMapImage(final Handler mHandler, String serviceType, String lat, String lon) {

        String url = ApiUrls.userHomeUsers;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // serviceType is sent as categoryType, and lat and lon come from the caller.
        map.putAll(addParams("categoryType", serviceType, true));
        map.putAll(addParams("lat", lat, true));
        map.putAll(addParams("lon", lon, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 238, -238);
    }

    //检查用户的专业申请进度
    public void requestUserCheckMajor(final Handler mHandler) {
        String url = ApiUrls.majorUserCategoryCheckApplyStep;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // The stored uid only, through the JSONObject overload.
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 490, -490);
    }

    //提交提现申请
    public void requestUserCommitWith(final Handler mHandler, String account, String applyName,
                                      String money, String type) {

        String url = ApiUrls.moneyCashApply;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The same four keys as requestUserRedPacketMoneyApply and requestMallOrderRebateApply,
        // sent to moneyCashApply.
        map.putAll(addParams("account", account, true));
        map.putAll(addParams("applyName", applyName, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("type", type, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 182, -182);
    }

    /**
     * Posts needs_id as id together with the stored address, location and area code to
     * ApiUrls.nearWorkerRefreshPosition, as JSON text with pair 230.
     */
    public void requestUserNaerRefreshPosition(Handler handler, String needs_id) {
        String url = ApiUrls.nearWorkerRefreshPosition;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", needs_id, true));
        data.putAll(addParams("address", SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        data.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        data.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        data.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 230, -230);
    }

    /**
     * Posts id, the stored uid and advPlay to ApiUrls.needsSnatch. advPlay is put as a Boolean, so
     * video_status stays a JSON boolean rather than a string.
     */
    public void requestUserOrder(Handler handler, String needs_id, boolean video_status) {
        String url = ApiUrls.needsSnatch;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", needs_id, true));
        data.put("advPlay", video_status);
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 170, -170);
    }

    /**
     * Multipart complaint: six caller text parts plus the stored uid, with fileList under "file";
     * data is logged after the hand-off.
     */
    public void requestUserOrderComplaint(Handler handler, String complaintNationId, String content, String needsId,
                                          String targetType, String targetUid, List<String> fileList, String needsType) {
        String url = ApiUrls.needsComplaint;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        Map<String, List<String>> files = new HashMap<>();
        data.putAll(addParams("complaintNationId", complaintNationId, true));
        data.putAll(addParams("content", content, true));
        data.putAll(addParams("needsId", needsId, true));
        data.putAll(addParams("targetType", targetType, true));
        data.putAll(addParams("needsType", needsType, true));
        data.putAll(addParams("targetUid", targetUid, true));
        files.put("file", fileList);
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, data, files, handler, 179, -179);
        Logger.verbose(data.toString());
    }

    /**
     * The argument named commentUid is sent as uid, while the stored user id goes under
     * commentUid. wordStar is sent as commentType.
     */
    public void requestUserOrderEva(Handler handler, String commentUid, String content, String needsId, String star,
                                    String starTag, String needsType, String wordStar) {
        String url = ApiUrls.needsComment;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("uid", commentUid, true));
        data.putAll(addParams("content", content, true));
        data.putAll(addParams("needsId", needsId, true));
        data.putAll(addParams("needsType", needsType, true));
        data.putAll(addParams("star", star, true));
        data.putAll(addParams("starTag", starTag, true));
        data.putAll(addParams("commentType", wordStar, true));
        data.putAll(addParams("commentUid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 176, -176);
    }

    /**
     * target comes from the caller, type is fixed to "needs", and the stored uid is added.
     */
    public void requestUserPoint(Handler handler, String target) {
        String url = ApiUrls.userPointSubtract;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("target", target, true));
        data.putAll(addParams("type", "needs", true));
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 383, -383);
    }

    /**
     * Both teamId and uid come from the caller.
     */
    public void requestUserQuitTeam(Handler handler, String teamId, String uid) {
        String url = ApiUrls.teamQuit;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("teamId", teamId, true));
        data.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 262, -262);
    }

    /**
     * Sends nothing but the URL through getResponseExecute with empty maps.
     */
    public void requestUserRealNameProtocol(Handler handler) {
        String url = ApiUrls.articleRealnameAgreement;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 226, -226);
    }

    /**
     * The same four keys as requestUserCommitWith, sent to moneyCashApplyAddRedpackCash.
     */
    public void requestUserRedPacketMoneyApply(Handler handler, String account, String applyName, String money, String type) {
        String url = ApiUrls.moneyCashApplyAddRedpackCash;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("account", account, true));
        data.putAll(addParams("applyName", applyName, true));
        data.putAll(addParams("money", money, true));
        data.putAll(addParams("type", type, true));
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 275, -275);
    }

    /**
     * No fields.
     */
    public void requestUserRedpacketInfo(Handler handler) {
        String url = ApiUrls.moneyRedpackInfoRedpack;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 280, -280);
    }

    /**
     * Empty maps through getResponseExecute.
     */
    public void requestUserRegisterProtocol(Handler handler) {
        String url = ApiUrls.articleRegisterAgreement;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 225, -225);
    }

    /**
     * id plus the stored location.
     */
    public void requestUserSecondDateils(Handler handler, String id) {
        String url = ApiUrls.secondDetail;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", id, true));
        data.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        data.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 185, -185);
    }

    /**
     * Paging uses addPageParams2, which differs
     * from the addPageParams used by the other list requests.
     */
    public void requestUserSecondList(Handler handler, int page, String order) {
        String url = ApiUrls.secondList;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("page", addPageParams2(page, true));
        data.putAll(addParams("order", order, true));
        data.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        data.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 184, -184);
    }

    /**
     * The needsId argument is sent as id.
     */
    public void requestUserSendOrderContinue(Handler handler, String needsId) {
        String url = ApiUrls.needsSendAgain;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", needsId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 174, -174);
    }

    /**
     * roleType is sent as extValue through the JSONObject overload, and the body is logged.
     */
    public void requestUserSetRole(Handler handler, String roleType) {
        String url = ApiUrls.userExtensionSetGongdaoRole;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("extValue", roleType, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 494, -494);
        Logger.verbose(jsonObject.toString());
    }

    /**
     * code is always "majorShare", so the body never changes.
     */
    public void requestUserShareCard(Handler handler) {
        String url = ApiUrls.wxShareMajorCard;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("code", "majorShare", true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 382, -382);
    }

    /**
     * The int star becomes text with String.valueOf, so 4 is sent as "4".
     */
    public void requestUserStart(Handler handler, int star) {
        String url = ApiUrls.needsStarTagListByStar;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("star", String.valueOf(star), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 175, -175);
    }

    /**
     * statusStr is sent as status, and uid comes from the caller.
     */
    public void requestUserTeam(Handler handler, String teamId, String statusStr, String noticeId, String uid) {
        String url = ApiUrls.teamJoin;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("teamId", teamId, true));
        data.putAll(addParams("status", statusStr, true));
        data.putAll(addParams("noticeId", noticeId, true));
        data.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 258, -258);
    }

    /**
     * imgUrl is sent as avatarUrl.
     */
    public void requestUserUploadImage(Handler handler, String avatarId, String imgUrl) {
        String url = ApiUrls.uploadAvatar;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("avatarId", avatarId, true));
        data.putAll(addParams("avatarUrl", imgUrl, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 133, -133);
    }

    /**
     * code from the caller, in map form to articleByCode.
     */
    public void requestUserUploadProtocol(Handler handler, String code) {
        String url = ApiUrls.articleByCode;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 247, -247);
    }

    /**
     * identification is sent as idcardNo.
     */
    public void requestUserVerified(Handler handler, String identification, String realName) {
        String url = ApiUrls.setIdcard;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("idcardNo", identification, true));
        data.putAll(addParams("realName", realName, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 115, -115);
    }


    /**
     * Empty maps through getResponseExecute.
     */
    public void requestUserVipDes(Handler handler) {
        String url = ApiUrls.articleVipUpdate;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 227, -227);
    }


    /**
     * code is sent as valiCode and openId as wxOpenid. lastShortAddress comes from
     * KEY_APP_CITY_ADDRESS, whereas requestLogin reads KEY_APP_LAST_SHORT_ADDRESS.
     */
    public void requestUserWeiChatBind(Handler handler, String phone, String code,
                                       String openId, String wxUnionid, String wxNickname) {
        String url = ApiUrls.userWeixinBind;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("mobile", phone, true));
        data.putAll(addParams("valiCode", code, true));
        data.putAll(addParams("wxOpenid", openId, true));
        data.putAll(addParams("wxUnionid", wxUnionid, true));
        data.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        data.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        data.putAll(addParams("lastAddress", SpUtils.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        data.putAll(addParams("lastAcArea", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        data.putAll(addParams("lastShortAddress", SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        data.putAll(addParams("nickName", wxNickname, true));
        data.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 282, -282);
    }

    /**
     * The stored uid is sent under the key commendUid.
     */
    public void requestUserWithdrawList(Handler handler, int page) {
        String url = ApiUrls.moneyBackList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("commendUid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 183, -183);
    }

    /**
     * content and videoId, through the JSONObject overload.
     */
    public void requestVideoComment(Handler handler, String content, String videoId) {
        String url = ApiUrls.videoComment;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("content", content, true));
        data.putAll(addParams("videoId", videoId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 503, -503);

    }

    /**
     * Paging plus videoId.
     */
    public void requestVideoCommentList(Handler handler, int page, String videoId) {
        String url = ApiUrls.videoCommentPageList;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("page", addPageParams(page, true));
        data.putAll(addParams("videoId", videoId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 504, -504);
    }

    /**
     * The videoId argument is sent as id.
     */
    public void requestVideoCommentReply(Handler handler, String videoId, String content) {
        String url = ApiUrls.videoCommentReply;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", videoId, true));
        data.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 505, -505);
    }

    /**
     * The videoId argument is sent as id.
     */
    public void requestVideoDeleteComment(Handler handler, String videoId) {
        String url = ApiUrls.videoCommentDelete;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", videoId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 506, -506);
    }

    /**
     * The videoId argument is sent as id.
     */
    public void requestVideoDetails(Handler handler, String videoId) {
        String url = ApiUrls.videoDetail;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", videoId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 502, -502);
    }

    /**
     * Paging plus three optional filters, each dropped when null.
     */
    public void requestVideoList(Handler handler, int page, String categoryId, String recommend, String keywords) {
        String url = ApiUrls.videoList;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("page", addPageParams(page, true));
        data.putAll(addParams("categoryId", categoryId, true));
        data.putAll(addParams("recommend", recommend, true));
        data.putAll(addParams("keywords", keywords, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 501, -501);
    }

    /**
     * videoType only.
     */
    public void requestVideoTypeList(Handler handler, String videoType) {
        String url = ApiUrls.videoCategoryList;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("videoType", videoType, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 500, -500);
    }


    /**
     * No fields.
     */
    public void requestVipAmount(Handler handler) {
        String url = ApiUrls.viplevelList;
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 153, -153);

    }

    /**
     * onprice is sent as originalMoney, attach as rechargeSn and orderId as targetId, with the
     * stored uid.
     */
    public void requestVipMoney(Handler handler, String discountMoney, String money, String onprice, String attach, String orderId) {
        String url = ApiUrls.moneyRecharge;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("discountMoney", discountMoney, true));
        data.putAll(addParams("money", money, true));
        data.putAll(addParams("originalMoney", onprice, true));
        data.putAll(addParams("rechargeSn", attach, true));
        data.putAll(addParams("targetId", orderId, true));
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 154, 155);
    }

    /**
     * The openId argument is sent as wxUnionid.
     */
    public void requestWeChatAuthBind(Handler handler, String openId, String wxNickname) {
        String url = ApiUrls.userWxUnionBind;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("wxUnionid", openId, true));
        data.putAll(addParams("nickName", wxNickname, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 287, -287);
    }


    /**
     * The body text is fixed. requestAliPay sends the same keys to alipaySign.
     */
    public void requestWeiXinPay(Handler handler, String trade_no, String total_fee) {
        String url = ApiUrls.wxpaySign;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("body", "会员充值", true));
        data.putAll(addParams("out_trade_no", trade_no, true));
        data.putAll(addParams("total_fee", total_fee, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 156, -156);
    }

    /**
     * Paging only.
     */
    public void requestWithdRecordList(Handler handler, int page) {
        String url = ApiUrls.moneyCashApplyList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 246, -246);
    }

    /**
     * dictType is the literal "companyType", put directly, on the same URL that requestMallDict
     * uses with a caller value.
     */
    public void requestWorkDict(Handler handler) {
        String url = ApiUrls.dictDataList;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("dictType", "companyType");
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 144, -143);
    }

    /**
     * categoryCode is fixed to "workFeeAnswer".
     */
    public void requestWorkFeeAnswer(Handler handler) {
        String url = ApiUrls.articleListByCategoryCode;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("categoryCode", "workFeeAnswer", true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 451, -451);
    }

    /**
     * requestWorkType2 and requestWorkType3 send this same body to the same URL with pairs 145 and
     * 165.
     */
    public void requestWorkType(Handler handler, String parent_id, String type) {
        String url = ApiUrls.categorySelectList;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("type", type, true));
        data.putAll(addParams("pid", parent_id, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 143, -143);
    }

    /**
     * Identical to requestWorkType apart from the pair.
     */
    public void requestWorkType2(Handler handler, String parent_id, String type) {
        String url = ApiUrls.categorySelectList;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("type", type, true));
        data.putAll(addParams("pid", parent_id, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 145, -145);
    }

    /**
     * Identical to requestWorkType apart from the pair.
     */
    public void requestWorkType3(Handler handler, String parent_id, String type) {
        String url = ApiUrls.categorySelectList;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("type", type, true));
        data.putAll(addParams("pid", parent_id, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 165, -165);
    }

    /**
     * 分页
     *
     * @param page
     * @return
     */
    private Map<String, String> addPageParams3(int page, String sort, String order, boolean isNotNull) {
        Map<String, String> params = new HashMap<>();
        // pageSize comes from Constants.DEFAULT_PAGE_NUMBER, and isNotNull is not read.
        params.putAll(addParams("pageSize", "" + Constants.DEFAULT_PAGE_NUMBER, true));
        params.putAll(addParams("pageNum", "" + page, true));
        // sort and order are added only when non-null, but empty strings are kept. Traced: page 2,
        // sort "price", order null gives {"pageSize":..,"pageNum":"2","sort":"price"}.
        params.putAll(addParams("sort", sort, true));
        params.putAll(addParams("order", order, true));
        return params;
    }

    /**
     * This overload, with a money argument, posts money, terminal "android" and the stored uid to
     * ApiUrls.userPledgeDetailMajorAdd through the JSONObject overload. The no-argument
     * requestUserMarginMoney uses a different URL.
     */
    public void requestUserMarginMoney(Handler handler, String money) {
        String url = ApiUrls.userPledgeDetailMajorAdd;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("money", money, true));
        data.putAll(addParams("terminal", "android", true));
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 488, -488);

    }

    /**
     * This overload, taking a page, posts paging plus the stored uid to
     * ApiUrls.companyUsersTechMyTechList. The other requestCompanyUserTech sends the
     * tech-expansion form fields instead.
     */
    public void requestCompanyUserTech(Handler handler, int page) {
        String url = ApiUrls.companyUsersTechMyTechList;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("page", addPageParams(page, true));
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 216, -216);
    }

    /**
     * 费用明细详情（追加费用等），结果为 OrderProgressBean
     */
    public void requestMajorMajorMoneyDetail(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsMoneyDetail;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        // A single id, through the JSONObject overload.
        params.putAll(addParams("id", id, true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 520, -520);
    }

    /**
     * 合伙人统计（本月、本年），结果为 PartnerCountBean
     */
    public void requestMajorMajorPartnerCount(Handler handler) {
        String baseUrl = ApiUrls.majorPartnerCount;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        // The stored uid only.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 523, -523);
    }

    /**
     * 合伙人收益信息，结果为 PartnerTotalInfoBean
     */
    public void requestMajorMajorPartnerCountInfo(Handler handler) {
        String baseUrl = ApiUrls.majorPartnerCountInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        // Same body as requestMajorMajorPartnerCount, sent to majorPartnerCountInfo with pair 524.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 524, -524);
    }
}
