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
 * 添加请求参数
 */
public class HttpParameterUtil {

    /**
     * Posts the three complaint fields as a JSON body. The body is logged only after the request
     * has been handed to OkHttpUtil, so a failure in building the body stops before both.
     */
    public void requestMajorNeedsComplaint(Handler handler, String needsId, String needsType, String targetType) {
        String baseUrl = ApiUrls.needsComplaintDetail;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("needsType", needsType, true));
        params.putAll(addParams("targetType", targetType, true));
        String json = new JSONObject(params).toString();
        // Every request here passes a positive code and its negative to OkHttpUtil along with the
        // handler. Each method uses its own pair, so keep new pairs distinct from the ones in this
        // class.
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 443, -443);
        Logger.verbose(json);
    }

    /**
     * Sends the record id together with the stored user id, read from SpUtils at call time so it
     * follows the current login.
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
     * Same body shape as requestMajorNeedsDeleteAccept but a different endpoint and code pair; the
     * two must not share codes.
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
     * The only parameter is the stored user id.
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
     * Sends an empty JSON object. The endpoint takes no parameters from this side, and the body is
     * still sent as "{}" rather than omitted.
     */
    public void requestMajorNeedsNearList(Handler handler) {
        String baseUrl = ApiUrls.majorNeedsNearAcceptList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 457, -457);
    }

    public void requestMajorNeedsProgressList(Handler handler, String needsId) {
        String baseUrl = ApiUrls.majorNeedsProgressList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 423, -423);
    }

    /**
     * Paged list. "page" goes through addPageParams and is stored with put, not putAll, so its
     * value is a single object under that key.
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
     * All seven refund fields are forwarded as given, money amounts included; no numeric check is
     * made here.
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

    public void requestMajorNeedsRefundApplyCheck(Handler handler, String needsId) {
        String baseUrl = ApiUrls.majorNeedsRefundApplyCheck;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 437, -437);
    }

    public void requestMajorNeedsRefundCancel(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsRefundCancel;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 441, -441);
    }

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
     * Same endpoint as requestMajorNeedsSalaryList2 but without paging and with code 445 instead
     * of 447. This lets one handler tell the two replies apart.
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

    public void requestMajorNeedsSceneConfirm(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsSceneConfirm;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 431, -431);
    }

    public void requestMajorNeedsSendCode(Handler handler, String id) {
        String baseUrl = ApiUrls.majorNeedsSendConfirmCode;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("id", id, true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 480, -480);
    }

    /**
     * Passes the JSONObject itself rather than its string form, which selects a different
     * postResponseExecute overload. The string-based methods here call toString first.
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
     * userMode is read from the stored app user model at call time, so switching modes changes
     * which list comes back without any caller change.
     */
    public void requestMajorNeedsSendList(Handler handler, int page, String status, String needsStatus) {
        String baseUrl = ApiUrls.majorNeedsSendList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("status", status, true));
        params.putAll(addParams("needsStatus", needsStatus, true));
        params.putAll(addParams("userMode", SpUtils.getInstance().getString("APP_STATUS_USER_MODEL", ""), true));
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 415, -415);
        Logger.verbose(json);
    }

    /**
     * "terminal" is fixed to "android" so the server can tell which client sent the request.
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
     * Multipart upload. params is Map<String, String> here because the values become form fields,
     * not JSON. The image paths travel separately under the single key "file".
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
        // The whole list goes under one key; an empty list still adds the key.
        filedatas.put("file", file);
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(baseUrl, headParams, params, filedatas, handler, 433, -433);
    }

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
     * Order of the puts does not matter, because the HashMap and the JSON object keep no insertion
     * order.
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
     * Empty JSON object passed as a JSONObject, not a string.
     */
    public void requestMajorSelectTime(Handler handler) {
        String baseUrl = ApiUrls.majorSelectDateList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 512, -512);
    }

    /**
     * The method name is spelled "Finsh"; callers use it as it stands.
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
     * Identity and experience fields are sent as multipart form fields, with the files under
     * "file". The log line runs after the upload call, so it records the fields that were sent.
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

    public void requestMajorSupervisorDetail(Handler handler) {
        String baseUrl = ApiUrls.majorSupervisorDetail;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 514, -514);
    }

    public void requestMajorSupervisorPledge(Handler handler) {
        String baseUrl = ApiUrls.majorSupervisorPledgeInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 515, -515);
    }

    /**
     * Like requestMajorSupervisor, this is a multipart upload. "terminal" is fixed to "android",
     * and the user id is added after the file list is set. That order has no effect because params
     * and filedatas are separate maps.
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
     * The stored user id is sent under "id", not "uid". The endpoint looks the applicant up by
     * that key.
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
     * categoryArr is put as a raw List of Maps. The JSONObject(Map) constructor wraps nested lists
     * and maps into JSON arrays and objects, so the whole structure is sent as nested JSON. It
     * goes through postResponseExecute2 with the JSONObject rather than a string.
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
     * Same body as requestMajorUserCategoryBatch but a different endpoint and code pair (491
     * instead of 487).
     */
    public void requestMajorUserCategoryBatch2(Handler handler, List<Map<Object, Object>> categoryArr) {
        String baseUrl = ApiUrls.majorUserCategoryBackBatch;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.put("categoryArr", categoryArr);
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(baseUrl, headParams, json, "", handler, 491, -491);
        Logger.debug("", "json jsonObject数据==========" + json);
    }

    public void requestMajorUserCategoryList(Handler handler) {
        String baseUrl = ApiUrls.majorUserCategoryFirstList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 484, -484);
    }

    /**
     * No parameters, not even the user id, are put into the body.
     */
    public void requestMajorUserDetail(Handler handler) {
        String baseUrl = ApiUrls.userGongdaoDetail;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 495, -495);
    }

    /**
     * Converts to a string inline, unlike requestMajorUserDetail, which passes the JSONObject.
     */
    public void requestMajorUserSelectCategory(Handler handler) {
        String baseUrl = ApiUrls.majorUserCategoryUserSelectInfo;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        JSONObject json = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json.toString(), "", handler, 486, -486);
    }

    public void requestMajorUserWorkerList(Handler handler) {
        String baseUrl = ApiUrls.majorUserCategoryList;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headParams = new HashMap<>();
        params.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""), true));
        String json = new JSONObject(params).toString();
        OkHttpUtil.getInstance().postResponseExecute(baseUrl, headParams, json, "", handler, 450, -450);
    }

    /**
     * moneyMode is always "waiting" here, unlike requestMajorNeedsSalaryList2, which takes it from
     * the caller.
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
     * isDefault is forwarded as a string exactly as the caller gives it.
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
     * couponId and num are forwarded as strings; any conversion to numbers is left to the server.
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
}
