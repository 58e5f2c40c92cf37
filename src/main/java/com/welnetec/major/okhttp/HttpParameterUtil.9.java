package com.welnetec.major.okhttp;

import android.os.Handler;

import com.welnetec.major.config2.ApiUrls;
import com.welnetec.major.config2.Constants;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each method here builds one request body and hands it to OkHttpUtil together with the Handler
 * and a pair of codes. The method returns at once and the outcome reaches the Handler under those
 * codes, so every pair should stay distinct within this class.
 */
public class HttpParameterUtil {

    /**
     * Refreshes this worker's position for a need. Address, coordinates and area code come from
     * preferences and are sent as "" when they were never stored. Nothing here stops a request
     * from going out with empty coordinates.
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
        // JSONObject(Map) copies the entries as top-level fields. A HashMap has no fixed order, so
        // the JSON field order is not predictable.
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 230, -230);
    }

    /**
     * The body map is typed Map<String, Object> so that advPlay can be sent as a JSON boolean
     * rather than the string "true" or "false".
     */
    public void requestUserOrder(Handler handler, String needs_id, boolean video_status) {
        String url = ApiUrls.needsSnatch;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", needs_id, true));
        // This is a direct put, not addParams, so the boolean is stored as-is.
        data.put("advPlay", video_status);
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 170, -170);
    }

    /**
     * This is a multipart upload rather than a JSON post. The text fields travel as form parts and
     * every path in fileList goes under the single part name "file".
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
        // The list is placed in the map as given, not copied, so the caller should not change
        // fileList until the upload has read it.
        files.put("file", fileList);
        data.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, data, files, handler, 179, -179);
        // This logs the form fields after the upload call has returned. Since the upload result
        // arrives later through the handler, the log line does not show whether the upload
        // succeeded.
        Logger.verbose(data.toString());
    }

    /**
     * Posts a rating for a finished need. Here "uid" is the user being rated (commentUid) and
     * "commentUid" is the stored id of the current user. The two argument names are crossed on
     * purpose, to match the body keys, so keep them paired as written when editing.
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
        // The wordStar argument is sent under the key commentType.
        data.putAll(addParams("commentType", wordStar, true));
        data.putAll(addParams("commentUid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 176, -176);
    }

    /**
     * The type is fixed to "needs" and only target varies, so this call can be reused only for
     * point deductions of that one type.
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
     * A GET with no query parameters. The empty map still has to be passed because
     * getResponseExecute takes one.
     */
    public void requestUserRealNameProtocol(Handler handler) {
        String url = ApiUrls.articleRealnameAgreement;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 226, -226);
    }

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
     * Posts an empty JSON object "{}" instead of sending no body. The empty map is what produces
     * that object.
     */
    public void requestUserRedpacketInfo(Handler handler) {
        String url = ApiUrls.moneyRedpackInfoRedpack;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 280, -280);
    }

    public void requestUserRegisterProtocol(Handler handler) {
        String url = ApiUrls.articleRegisterAgreement;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 225, -225);
    }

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
     * The area argument is sent under the key "order". Paging uses addPageParams2, which differs
     * from the addPageParams used by the other list requests.
     */
    public void requestUserSecondList(Handler handler, int page, String area) {
        String url = ApiUrls.secondList;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The page map becomes a nested JSON object under "page" rather than flat fields, because
        // the body map is typed Map<String, Object>.
        data.put("page", addPageParams2(page, true));
        data.putAll(addParams("order", area, true));
        data.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true));
        data.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 184, -184);
    }

    public void requestUserSendOrderContinue(Handler handler, String needsId) {
        String url = ApiUrls.needsSendAgain;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", needsId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 174, -174);
    }

    /**
     * This is one of several methods that pass the JSONObject itself rather than its string form,
     * which selects another postResponseExecute overload. Check that overload before switching
     * between the two.
     */
    public void requestUserSetRole(Handler handler, String roleType) {
        String url = ApiUrls.userExtensionSetGongdaoRole;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("extValue", roleType, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 494, -494);
        // The JSON is logged only after the request has been queued.
        Logger.verbose(jsonObject.toString());
    }

    public void requestUserShareCard(Handler handler) {
        String url = ApiUrls.wxShareMajorCard;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("code", "majorShare", true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 382, -382);
    }

    /**
     * The int star is converted to a string so it fits the String map and goes out as a query
     * parameter.
     */
    public void requestUserStart(Handler handler, int star) {
        String url = ApiUrls.needsStarTagListByStar;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("star", String.valueOf(star), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 175, -175);
    }

    /**
     * The token argument is sent as noticeId.
     */
    public void requestUserTeam(Handler handler, String teamId, String statusStr, String token, String uid) {
        String url = ApiUrls.teamJoin;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("teamId", teamId, true));
        data.putAll(addParams("status", statusStr, true));
        data.putAll(addParams("noticeId", token, true));
        data.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 258, -258);
    }

    public void requestUserUploadImage(Handler handler, String avatarId, String imgUrl) {
        String url = ApiUrls.uploadAvatar;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("avatarId", avatarId, true));
        data.putAll(addParams("avatarUrl", imgUrl, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 133, -133);
    }

    public void requestUserUploadProtocol(Handler handler, String code) {
        String url = ApiUrls.articleByCode;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 247, -247);
    }

    /**
     * The identity number and real name travel in the JSON body as plain fields.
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


    public void requestUserVipDes(Handler handler) {
        String url = ApiUrls.articleVipUpdate;
        HashMap<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 227, -227);
    }


    /**
     * Mixes caller values with the last known location read from preferences, so a bind made
     * before any location was saved sends "" for lon, lat and the address fields.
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
        // This is a direct put that bypasses addParams, so "terminal" is always present with the
        // literal "android".
        data.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 282, -282);
    }

    /**
     * The current user id is sent under the key commendUid, spelled exactly this way, alongside
     * the nested page object.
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
     * content goes under the key "content" and id under "videoId", each exactly as paired on the
     * two lines below.
     */
    public void requestVideoComment(Handler handler, String id, String content) {
        String url = ApiUrls.videoComment;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("content", id, true));
        data.putAll(addParams("videoId", content, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 503, -503);

    }

    public void requestVideoCommentList(Handler handler, int page, String videoId) {
        String url = ApiUrls.videoCommentPageList;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("page", addPageParams(page, true));
        data.putAll(addParams("videoId", videoId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 504, -504);
    }

    public void requestVideoCommentReply(Handler handler, String videoId, String content) {
        String url = ApiUrls.videoCommentReply;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", videoId, true));
        data.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 505, -505);
    }

    public void requestVideoDeleteComment(Handler handler, String videoId) {
        String url = ApiUrls.videoCommentDelete;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", videoId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 506, -506);
    }

    public void requestVideoDetails(Handler handler, String videoId) {
        String url = ApiUrls.videoDetail;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("id", videoId, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 502, -502);
    }

    /**
     * search is sent as "recommend" and type as "keywords". Any argument renaming has to keep this
     * pairing.
     */
    public void requestVideoList(Handler handler, int page, String id, String search, String type) {
        String url = ApiUrls.videoList;
        Map<String, Object> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("page", addPageParams(page, true));
        data.putAll(addParams("categoryId", id, true));
        data.putAll(addParams("recommend", search, true));
        data.putAll(addParams("keywords", type, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 501, -501);
    }

    public void requestVideoTypeList(Handler handler, String string) {
        String url = ApiUrls.videoCategoryList;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("videoType", string, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 500, -500);
    }


    public void requestVipAmount(Handler handler) {
        String url = ApiUrls.viplevelList;
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 153, -153);

    }

    /**
     * The stored user id is added last. onprice is sent as originalMoney, attach as rechargeSn and
     * orderId as targetId.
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
     * The body text is a fixed string, so every payment signed through this call carries the same
     * description. total_fee is passed through as the caller's string, with no conversion here.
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

    public void requestWithdRecordList(Handler handler, int page) {
        String url = ApiUrls.moneyCashApplyList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 246, -246);
    }

    /**
     * dictType is a direct put with the fixed value "companyType", so it is sent even if addParams
     * would have filtered it.
     */
    public void requestWorkDict(Handler handler) {
        String url = ApiUrls.dictDataList;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.put("dictType", "companyType");
        OkHttpUtil.getInstance().getResponseExecute(url, headers, data, "", handler, 144, -143);
    }

    public void requestWorkFeeAnswer(Handler handler) {
        String url = ApiUrls.articleListByCategoryCode;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("categoryCode", "workFeeAnswer", true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 451, -451);
    }

    /**
     * requestWorkType and requestWorkType3 post identical bodies to the same URL. Only their code
     * pairs differ, which lets two screens tell their replies apart on the handler.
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

    public void requestWorkType2(Handler handler, String parent_id, String type) {
        String url = ApiUrls.workTypeTwo;
        Map<String, String> data = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        data.putAll(addParams("type", type, true));
        data.putAll(addParams("pid", parent_id, true));
        JSONObject jsonObject = new JSONObject(data);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 145, -145);
    }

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
    private Map<String, String> addPageParams3(int page, String ip_area, String ip_item, boolean isNotNull) {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns the int into its decimal string, which is what the
        // String-typed addParams takes.
        params.putAll(addParams("pageSize", "" + Constants.DEFAULT_PAGE_NUMBER, true));
        params.putAll(addParams("pageNum", "" + page, true));
        params.putAll(addParams("sort", ip_area, true));
        params.putAll(addParams("order", ip_item, true));
        return params;
    }

    /**
     * Posts a deposit amount. The money string is sent exactly as the caller passes it, along with
     * the fixed terminal value and the stored user id.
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
     * Lists the tech entries for the current user. The page object is nested under "page", and the
     * stored id is sent as uid.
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
}
