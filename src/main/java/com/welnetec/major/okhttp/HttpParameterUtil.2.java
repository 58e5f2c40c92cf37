package com.welnetec.major.okhttp;

import android.os.Handler;
import com.welnetec.major.config2.ApiUrls;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds request parameters for each API call and hands them to OkHttpUtil; the result arrives on
 * the given Handler. Each call passes a pair of message codes, a positive one and its negative,
 * for example 233 and -233, so a Handler can tell which request finished and which outcome it had.
 * Codes must stay distinct across methods that share a Handler.
 */
public class HttpParameterUtil {

    /**
     * 商家<->系统：技术商家校验
     */
    public void requestCompanyCheck(Handler handler, String cid) {
        String url = ApiUrls.companyUsersTechCheck;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();

        // The user id comes from stored preferences with an empty default, so a user who is not
        // signed in still sends the request, carrying whatever addParams makes of an empty value.
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        // GET request: params are sent as query values rather than a JSON body, so values stay
        // strings.
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 233, -233);
    }

    /**
     * 商家<->系统：共赢用户校验
     */
    public void requestCompanyCheck2(Handler handler, String cid) {
        String url = ApiUrls.companyUsersAgentCheck;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        // Same inputs as requestCompanyCheck but a different endpoint and codes 242/-242, so a
        // screen can run both checks on one Handler and still tell the replies apart.
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 242, -242);
    }

    /**
     * 工友管理->系统：工友管理
     */
    public void requestCompanyCoworker(Handler handler, String id) {
        String url = ApiUrls.companyDetailInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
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
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 218, -218);

    }

    /**
     * 商家<->系统：共赢列表
     */
    public void requestCompanyUserAgentList(Handler handler, int page) {
        String url = ApiUrls.companyUsersAgentMyAgentList;
        // Map<String, Object> rather than String, because "page" holds the structured value from
        // addPageParams and not a plain string.
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        JSONObject json;
        // The page object is stored under its own key with put, not merged with putAll, so it
        // becomes a nested object in the JSON body.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // JSONObject copies the map's entries when it is built, so anything added to params after
        // this line is not sent.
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
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("realName", realName, true));
        params.putAll(addParams("cid", cid, true));

        // Area code and coordinates are read from stored preferences, not passed in, so they hold
        // whatever was saved last; with nothing saved they are empty strings.
        params.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // This request reads key_app_longitude and key_app_latitude, while
        // requestConstructionrReleaseOrder reads KEY_APP_CHECK_LAT and KEY_APP_CHECK_LON. These
        // are separate stored values, and changing one key does not change the other.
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
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("categoryId", categoryId, true));

        params.putAll(addParams("needsType", needsType, true));
        // The third argument marks a field as optional; note, money and subTags are passed false,
        // so an empty value here need not stop the order from being posted.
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
        params.putAll(addParams("lat", SpUtils.getInstance().getString("KEY_APP_CHECK_LAT", ""), true));
        params.putAll(addParams("lon", SpUtils.getInstance().getString("KEY_APP_CHECK_LON", ""), true));
        // A fixed value added with put, bypassing addParams, so it is always sent whatever
        // addParams would do with a value.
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
        // Nothing is added, so the body is always "{}"; the server has to identify the user some
        // other way, since no uid is sent here.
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
        params.putAll(addParams("creditType", creditType, true));
        json = new JSONObject(params);
        // requestCreditTypeList, requestCreditTypeList2 and requestCreditTypeList3 send the same
        // request and differ only in codes (209, 210, 211). That lets several lists on one Handler
        // load at once. Merging them would mix up their replies.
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
        // The list goes in unchanged, so JSONObject turns it into a JSON array.
        // postResponseExecute2 takes the JSONObject itself rather than a string, unlike most calls
        // here.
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
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 462, -462);

    }

    /**
     * Posts an empty JSON body to majorSelfCategoryList; the reply arrives as 111/-111.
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
        JSONObject json = new JSONObject(params);
        // This overload of postResponseExecute takes the JSONObject itself rather than
        // json.toString().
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
        params.put("page", addPageParams(page, true));
        // "order" is required here, so an empty sort order goes through the same addParams
        // required-field handling as the other fields.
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
        // Files go in a separate map from the text fields so the upload call can send them as file
        // parts. All paths share the one key "file", so every picture is sent under that field
        // name.
        Map<String, List<String>> map2 = new HashMap<>();
        params.putAll(addParams("content", content, true));
        map2.put("file", list);
        // Multipart upload instead of a JSON body, because the request carries files.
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
        // imei is optional (false) while mobile, password and smsCode are required, so a device
        // with no readable IMEI can still reset its password.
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
        // A fixed terminal type, sent as a required field on every code request.
        params.putAll(addParams("terminalType", "gongdao", true));
        params.putAll(addParams("type", type, true));

        json = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 104, -104);
        // The logged JSON contains the mobile number, so it ends up in debug output.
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

        // The server looks this page up by the fixed code "business"; any other value returns a
        // different article.
        params.putAll(addParams("code", "business", true));//网页固定规定的值 code=business

        json = new JSONObject(params);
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
        // The current user's id goes with the team id, so the server can check who is asking to
        // dismiss the team.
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
        params.putAll(addParams("id", id, true));

        // GET with the news id as a query value; the reply arrives as 200/-200, a code here and
        // not an HTTP status.
        OkHttpUtil.getInstance().getResponseExecute(url, headerLine, params, "", handler, 200, -200);

    }

    /**
     * 工长<->系统：查询他人工长的首页信息
     */
    public void requestHisHomePage(Handler handler, String uid) {
        String url = ApiUrls.majorHomeInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headerLine = new HashMap<>();
        // Uses the uid passed in and not the stored user id, so the same call loads another user's
        // home page.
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
        // The stored area code is sent as cityId, so the ad shown follows the last saved location;
        // requestHomeCarouselMap takes the city from its caller instead.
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
        Map<String, String> map2 = new HashMap<>();

        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("userType", userType, true));
        params.putAll(addParams("filePath", filePath, true));
        // The file path passes through addParams as a required field, like the text parameters.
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
        // The caller's list is put straight into the map, so changing that list before the upload
        // reads it changes what gets sent.
        fileMap.put("file", files);

        OkHttpUtil.getInstance().uploadImgExecuteList(url, headerLine, params, fileMap, handler, 384, -384);
        // Logs the whole file map, so local file paths end up in debug output.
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

        // The body is always "{}"; the reply arrives as 289/-289.
        json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headerLine, json.toString(), "", handler, 289, -289);

    }

}
