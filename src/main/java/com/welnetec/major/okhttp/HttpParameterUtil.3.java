package com.welnetec.major.okhttp;

import android.os.Handler;
import com.welnetec.major.config2.ApiUrls;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Builds the request parameters for each endpoint and sends them through OkHttpUtil;
// results are delivered to the given Handler with the success or failure message code.
public class HttpParameterUtil {

    /**
     * 参团
     * @param mHandler
     */
    public void requestInviteAddTeam(Handler mHandler, String teamId) {
        String urlString = ApiUrls.teamDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("teamId", teamId, true));
        JSONObject jsonObject = new JSONObject(map);
        // The body is the JSON text of map. params is always empty here and in the other requests,
        // and is passed as the first map argument.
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
        map.putAll(addParams("teamId", teamId, true));
        // Inviting a user adds uid to the teamId. Results come back as 255/-255.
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
        // Inviting by phone sends the mobile number in place of uid. Results come back as
        // 254/-254.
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
        map.putAll(addParams("acceptDistance", distance, true));
        // This endpoint is a GET. The String-valued map is handed to getResponseExecute as the
        // query parameters, not serialised to JSON, which is why it is a Map<String, String>.
        OkHttpUtil.getInstance().getResponseExecute(urlString, params, map, "", mHandler, 116, -116);
    }

    /**
     * 用户登录
     * @param mHandler
     */
    public void requestLogin(Handler mHandler, String imei, String userName, String psd, String code, String appId) {
        String urlString = ApiUrls.userLogin;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // Location, address and area codes come from the values last saved in SpUtils. Each falls
        // back to "" when nothing has been stored yet, so login still sends every key.
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""), true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude",""), true));
        map.putAll(addParams("lastAddress", SpUtils.getInstance().getString("KEY_APP_ADDRESS",""), true));
        map.putAll(addParams("lastAcArea", SpUtils.getInstance().getString("KEY_APP_ADCODE",""), true));
        map.putAll(addParams("lastCityArea", SpUtils.getInstance().getString("KEY_APP_CITY_CODE",""), true));
        map.putAll(addParams("lastShortAddress", SpUtils.getInstance().getString("KEY_APP_LAST_SHORT_ADDRESS",""), true));
        map.putAll(addParams("loginType", appId, true));
        // password, valiCode and imei pass false as the third addParams argument, while every
        // other field here passes true. Keep that flag unchanged when editing these fields.
        map.putAll(addParams("password", psd, false));
        map.putAll(addParams("userName", userName, true));
        map.putAll(addParams("valiCode", code, false));
        map.putAll(addParams("imei", imei, false));
        // terminal is put straight into the map rather than through addParams, so it is always
        // present with the fixed value "android".
        map.put("terminal", "android");
        // regIdAlias is the stored push id. It is read again from SpUtils for the debug log below,
        // so both show the same stored value unless it changes between the two reads.
        map.putAll(addParams("regIdAlias", SpUtils.getInstance().getString("APP_PUSH_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        // Success is delivered to the handler as 103 and failure as -103. Callers switch on these
        // codes, so keep the pair in step with the handling code.
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 103, -103);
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
        // Logout sends no fields. Both maps are passed empty.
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
        // Multipart upload needs String-only form fields, so this map is Map<String, String> and
        // the image paths travel separately under the "file" key.
        Map<String, String> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        Map<String, List<String>> imageMap = new HashMap<>();
        map.putAll(addParams("id", needsId, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("appealType", mappealType, true));
        // status is always sent as "0" when modifying an appeal.
        map.putAll(addParams("status", "0", true));
        imageMap.put("file", stringList);
        OkHttpUtil.getInstance().uploadImgExecuteList(urlString, params, map, imageMap, mHandler, 474, -474);
        // Logged after the upload call. Logging never changes what was sent.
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
        // cashApplyDetails is a nested list of maps, so it is put directly instead of through
        // addParams. JSONObject(map) then wraps it as a JSON array of objects.
        map.put("cashApplyDetails", mapList);
        // uid is the stored KEY_APP_USER_ID. If no user id has been saved it is sent as "".
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        // This goes through postResponseExecute2 with the JSONObject itself. The other JSON posts
        // here use postResponseExecute with either the object or its string form.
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
        // page is a nested value built by addPageParams, not a flat field, so it is put with
        // map.put.
        map.put("page", addPageParams(page, true));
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
        // The unfiltered list builds page with addPageParams3 instead of addPageParams and sends
        // no status. Results arrive as 467/-467, so a handler can tell them from the filtered
        // 465/-465 list.
        map.put("page", addPageParams3(page, true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 467, -467);
    }

    /**
     * 按编码查询分类
     * @param mHandler
     */
    public void requestMajorCategoryByCode(Handler mHandler, String teamId) {
        String urlString = ApiUrls.majorCategoryByCode;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        map.putAll(addParams("categoryCode", teamId, true));
        JSONObject jsonObject = new JSONObject(map);
        // This overload receives the JSONObject rather than jsonObject.toString(). The same holds
        // for the coupon and custom-made requests below.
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
        // areaId is the stored adcode. If no location has been saved it is "", and the list is
        // requested for that value.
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
    public void requestMajorCategoryDetails(Handler mHandler, String message, String mAdcode, String id) {
        String urlString = ApiUrls.majorCategoryContentDetail;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The detail request takes the area code from the caller instead of the stored
        // KEY_APP_ADCODE, so it can differ from the code used by the list requests.
        map.putAll(addParams("areaId", mAdcode, true));
        map.putAll(addParams("unitId", message, true));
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
        // The root category list posts an empty JSON object, {}.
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
        map.putAll(addParams("areaId", SpUtils.getInstance().getString("KEY_APP_ADCODE",""), true));
        map.putAll(addParams("categoryId", categoryId, true));
        map.putAll(addParams("categoryCode", code, true));
        // Paged content list: areaId still comes from SpUtils, while category id and code come
        // from the caller.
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
    public void requestMajorConfig(Handler handler, String message) {
        String url = ApiUrls.configDetail;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("code", message, true));
        // Here the first map is named headers and the second params. This matches the argument
        // order used by the other getResponseExecute calls, where the first map is the
        // always-empty params.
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
        // Automatic accept, accept-close and change-project all send the same terminal, lat, lon
        // and uid set. lat and lon come from key_app_latitude and key_app_longitude.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude",""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude",""), true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 422, -422);
        // Logs the coordinates read again from SpUtils after the request has been queued.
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
        map.putAll(addParams("needsId", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 426, -426);
    }

    /**
     * 接单确认完工
     * @param mHandler
     */
    public void requestMajorNeedsAcceptConfirm(Handler mHandler, String message, String id) {
        String urlString = ApiUrls.majorNeedsAcceptConfirmFinish;
        Map<String, Object> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // finishCode and id form the whole body. Unlike on-site confirmation, no uid is added.
        map.putAll(addParams("finishCode", message, true));
        map.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 479, -479);
    }

    /**
     * 需求发布
     * @param mHandler
     */
    public void requestMajorNeedsAdd(Handler mHandler, List<String> mList, List<Map<String, String>> list, String areaAddress, String areaName,  String mAdcode, String chooseActivityId, String money, String note, String name, String mMobile, String mAddress, String orderFalg, String one, String ten) {
        String urlString = ApiUrls.majorNeedsAdd;
        Map<String, String> map = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        Map<String, List<String>> imageMap = new HashMap<>();
        // detailsArr is serialised to a JSON string with JsonUtil. The multipart form map only
        // carries String values, so the list of maps cannot go in as is.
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
        // terminalType is the fixed value "gongdao" alongside terminal "android".
        map.putAll(addParams("terminalType", "gongdao", true));
        map.putAll(addParams("workStartTime", one, true));
        map.putAll(addParams("workEndTime", ten, true));
        map.putAll(addParams("addressDetail", mAddress, true));
        // couponUserId is filled from the orderFalg argument.
        map.putAll(addParams("couponUserId", orderFalg, true));
        // The image paths in mList are sent as the "file" parts of the multipart request.
        imageMap.put("file", mList);
        // Needs publishing reads lat and lon from KEY_APP_CHECK_LAT5 and KEY_APP_CHECK_LON5, not
        // from key_app_latitude and key_app_longitude. The location sent is therefore the one
        // stored under those keys, not the current fix.
        map.putAll(addParams("lat", SpUtils.getInstance().getString("KEY_APP_CHECK_LAT5",""), true));
        map.putAll(addParams("lon", SpUtils.getInstance().getString("KEY_APP_CHECK_LON5",""), true));
        map.putAll(addParams("uid", SpUtils.getInstance().getString("KEY_APP_USER_ID",""), true));

        // Success arrives as 411 and failure as -411.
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
        map.putAll(addParams("appealType", appealType, true));
        // Appeal submission uses the same multipart form as appeal modify. Submission keys the
        // request by needsId, while modify uses id and also sends status.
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
        // The note argument is sent under the key remark.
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
        // confirmCode comes from the code the caller entered. id identifies the order being
        // confirmed.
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
        map.putAll(addParams("id", id, true));
        // The cancel request carries the stored user id together with the order id.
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
        // needsId identifies the order whose service project is being changed. Results come back
        // as 424/-424.
        map.putAll(addParams("needsId", id, true));
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().postResponseExecute(urlString, params, jsonObject.toString(), "", mHandler, 424, -424);
    }
}
