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
 * 发送okhttp请求的工具类
 */
public class HttpParameterUtil {

    //微信分享后，调用回调接口
    public void requestShareContent(Handler mHandler) {

        String url = ApiUrls.wxShareRecommend;
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // Each request passes a positive and a negative code to the shared client. No other method
        // in this class uses the same pair, so a Handler that switches on these codes can tell
        // this response apart from every other request. Reusing a pair elsewhere would make two
        // requests look alike to such a Handler.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 162, -162);
    }

    //微信分享后，调用回调接口
    public void requestShareContent2(Handler mHandler, String code, String shareType) {

        String url = ApiUrls.wxShareRecommend;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // addParams returns a map that is merged in, so a key it returns overwrites any earlier
        // entry with the same name.
        map.putAll(addParams("code", code, true));
        map.putAll(addParams("shareType", shareType, true));

        // The JSON body is built only after every parameter has been added, so later puts into the
        // map would not reach it. The map is a HashMap, so the key order in the JSON text is not
        // fixed and the server must not depend on it.
        JSONObject jsonObject = new JSONObject(map);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 285, -285);

    }

    //微信分享小程序接口
    public void requestShareMini(Handler mHandler, String code) {

        String url = ApiUrls.wxShareMiniprogram;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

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
        map.putAll(addParams("mobile", phone, true));
        // terminalType and type are fixed literals; only the mobile number varies per call.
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
        // The page entry goes in with put rather than putAll, because addPageParams returns a
        // single value stored under "page". That is also why this map holds Object values instead
        // of String.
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

        params.putAll(addParams("id", messageId, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 130, -130);
    }

    //申请加入团队
    public void requestTeamApply(final Handler mHandler, String teamId) {

        String url = ApiUrls.teamApply;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        map.putAll(addParams("teamId", teamId, true));
        // The user id comes from local storage on every call. If nothing is stored, the empty
        // default is sent unchanged rather than stopping the request.
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 261, -261);
    }

    //团队分享
    public void requestTeamShare(final Handler mHandler, String teamId) {

        String url = ApiUrls.teamShare;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        params.putAll(addParams("teamId", teamId, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 267, -267);
    }
    //团队发消息
    public void requestTeamUploadMessage(final Handler mHandler, String teamId, String content, String type) {

        String url = ApiUrls.teamMessage;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("type", type, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 389, -389);
    }

    //修改团队昵称
    public void requestTeamUserChangeName(final Handler mHandler, String userId, String nickName) {

        String url = ApiUrls.teamUserModifyNickName;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        // The userId argument is sent under the "teamId" key, so callers must pass whatever that
        // key expects.
        map.putAll(addParams("teamId", userId, true));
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
        // Unlike most fields, uid is put straight into the map without going through addParams, so
        // whatever addParams would do to the value is not applied here.
        map.put("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(map);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 135, -135);

    }

    //更新团队信息
    public void requestUpdateTeamInfo(final Handler mHandler, String id, String avatarUrl, String content, String name) {

        String url = ApiUrls.teamUpdate;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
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
        map.putAll(addParams("lastAcArea", lastAcArea, true));
        map.putAll(addParams("lastAddress", lastAddress, true));
        map.putAll(addParams("lastShortAddress", lastShortAddress, true));
        map.putAll(addParams("lat", lat, true));
        map.putAll(addParams("lon", lon, true));

        JSONObject jsonObject = new JSONObject(map);

        // The request is sent before the log line, so the logged body is the same JSONObject that
        // was serialized for the request.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 220, -220);

        // This logs the full position payload, including lat and lon, at debug level.
        Logger.debug("", "更新用户的登录位置============" + jsonObject);

    }

    //上传证书
    public void requestUploadCertificate(final Handler mHandler, String name, String description, List<String> tempPics, String certificateType) {

        String url = ApiUrls.creditUserCertificate;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // File paths go in a separate map from the text fields, keyed "file", so the upload call
        // can send them as file parts rather than plain form values.
        Map<String, List<String>> paramsFiles = new HashMap<>();
        map.putAll(addParams("name", name, true));
        map.putAll(addParams("note", description, true));
        map.putAll(addParams("certificateType", certificateType, true));
        // The caller's list is stored as given, not copied. Changing it before the upload reads it
        // would change what gets sent.
        paramsFiles.put("file", tempPics);
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // The text fields are passed as a string map next to the file map. This upload path takes
        // no JSON body.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, map, paramsFiles, mHandler, 208, -208);
    }

    //用户领取红包
    public  void requestUserAcceptRedMoney(final Handler mHandler) {

        String url = ApiUrls.moneyRedpackAccept;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The map is empty, so the body is the JSON text of an empty object. The request carries
        // no user id of its own.
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 281, -281);
    }

    //用户查询是否有红包
    public void requestUserCashMoneyApply(final Handler mHandler) {

        String url = ApiUrls.moneyCashApplyInfoRedpack;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 277, -277);
    }

    //请求用户个人中心
    public void requestUserCenter(final Handler mHandler) {

        String url = ApiUrls.userDetail;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        params.put("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 134, -134);
    }

    //取消注册
    public void requestUserLogOut(final Handler mHandler, String validCode) {
        String url = ApiUrls.userCancel;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The account id is sent under "id" and the caller's code under "valiCode". These keys
        // must match the server's field names exactly.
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
        // The body text is fixed here, while out_trade_no and total_fee come from the caller
        // unchanged. Their format must match what the signing endpoint expects.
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
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        // This passes the JSONObject itself rather than its string form, so a different overload
        // of postResponseExecute handles the request than in the methods that call toString().
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 381, -381);
    }

    //提交保证金缴纳明细
    public void requestUserMarginDetail(final Handler mHandler, String money, String payType) {

        String url = ApiUrls.userPledgeDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("type", payType, true));
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        // This also passes the JSONObject directly. Here "terminal" is "android", whereas the
        // WeChat signing request below sends "gongdao".
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 376, -376);
    }

    //获取我的保证金金额
    public void requestUserMarginMoney(final Handler mHandler) {

        String url = ApiUrls.userPledgeMoney;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 374, -374);
    }

    //获取金额查询
    public void requestUserMarginMoneyList(final Handler mHandler, String type) {

        String url = ApiUrls.userPledgeMoneyList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

        map.putAll(addParams("dictType", type, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 375, -375);
    }

    //保证金支付回调
    public void requestUserMarginPayConfirm(final Handler mHandler, String serialSn) {

        String url = ApiUrls.userPledgeDetailPayConfirm;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        params.putAll(addParams("serialSn", serialSn, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 379, -379);
    }

    //保证金批量退款
    public void requestUserMarginRefund(final Handler mHandler, String money) {

        String url = ApiUrls.userPledgeDetailBatchBack;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        // This is the same JSONObject overload as the other deposit refund call. money is sent as
        // the caller's string, with no conversion.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 489, -489);
    }

    //保证金生成微信支付签名
    public void requestUserMarginWeiXinPay(final Handler mHandler, String out_trade_no, String total_fee) {

        String url = ApiUrls.userPledgeWxpaySign;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        map.putAll(addParams("body", "支付保证金", true));
        map.putAll(addParams("out_trade_no", out_trade_no, true));
        map.putAll(addParams("total_fee", total_fee, true));
        // Besides the three fields shared with the Alipay variant, this request also sends
        // "terminal".
        map.putAll(addParams("terminal", "gongdao", true));

        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 377, -377);
    }

    //用户查询是否有提现提示
    public void requestUserMoneyBack(final Handler mHandler, String userId) {

        String url = ApiUrls.moneyBackInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The uid comes from the argument, not from local storage, so callers choose whose record
        // is queried.
        params.putAll(addParams("uid", userId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 180, -180);

    }

    //查找我的作品集（分页）
    public void requestUserMyCraftList(final Handler mHandler, int page) {

        String url = ApiUrls.userCraftMyList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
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
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("introduc", content, true));
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("lat", lat, true));
        params.putAll(addParams("lon", lon, true));
        params.putAll(addParams("areaId", areaId, true));
        // As with the certificate upload, the images travel under "file", while the text fields,
        // including "introduc", go in params.
        paramsFiles.put("file", tempPics);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, paramsFiles, mHandler, 231, -231);
    }

    //确定审核
    public void requestUserConfirmOrderFinish(final Handler mHandler, String orderId) {

        String url = ApiUrls.needsConfirmFinish;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        params.putAll(addParams("id", orderId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 177, -177);
    }

    //用户点发作品集
    public void requestUserCraft(final Handler mHandler, List<String> list, String content) {
        String url = ApiUrls.userCraft;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        Map<String, List<String>> paramsFiles = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // Location and address are read from local storage at call time, so they reflect whatever
        // was last saved, not a fresh fix.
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
        params.putAll(addParams("id", craftId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 152, -152);
    }

    //查找作品集（分页）
    public void requestUserCraftList(final Handler mHandler, int page) {
        String url = ApiUrls.userCraftList;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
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
        // needType is put a second time with the same key and value. HashMap keeps one entry per
        // key, so the body contains it once.
        map.putAll(addParams("needType", needType, true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        // areaId and address come from stored keys that differ from the ones requestUserCraft uses
        // for its address.
        map.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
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
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 223, -223);
    }

    //删除已接单的订单
    public void requestUserDeleteNeed(final Handler mHandler, String orderId) {

        String url = ApiUrls.needsDeleteAccept;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        // The order id is sent as "pushId" here, while the other delete and confirm calls send
        // "id".
        params.putAll(addParams("pushId", orderId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 221, -221);
    }

    //删除已发布的需求
    public void requestUserDeleteSendNeed(final Handler mHandler, String oderId) {

        String url = ApiUrls.needsDeleteNeeds;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        params.putAll(addParams("id", oderId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 222, -222);
    }

    //获取银行卡
    public void requestUserGetBankCrad(final Handler mHandler) {

        String url = ApiUrls.bankcardGetOne;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 181, -181);
    }

    //获取角色接口
    public void requestUserGetRole(final Handler mHandler) {

        String url = ApiUrls.userExtensionGetGongdaoRole;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(map);
        // This request sends an empty JSONObject through the object overload.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", mHandler, 493, -493);
    }

    //获取我的团队列表
    public void requestUserGroupList(final Handler mHandler) {

        String url = ApiUrls.teamMyList;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 250, -250);
    }


    //获取用户的信息与审核状态
    public void requestUserHomeInfo(final Handler mHandler) {
        String url = ApiUrls.majorHomeInfo;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();
        params.put("uid",SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", mHandler, 131, -131);
    }

    //获取用户地图图标信息
    public void requestUserHomeMapImage(final Handler mHandler, String serviceType, String lat, String lon) {

        String url = ApiUrls.userHomeUsers;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String>   headers = new HashMap<>();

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
        map.putAll(addParams("account", account, true));
        map.putAll(addParams("applyName", applyName, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("type", type, true));
        // The amount and account are sent as caller strings, with no checks here. Any validation
        // has to happen before this call.
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", mHandler, 182, -182);
    }

}
