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
 * Each method builds one request and hands it to OkHttpUtil with a positive and a negative code.
 * The handler uses that pair to tell this call's replies apart, so two methods should share a pair
 * only when their replies are meant to be handled the same way.
 */
public class HttpParameterUtil {

    /**
     * 需求物流 待支付确认
     *
     * @param tradeNo 交易号
     */
    public void requestNeedsPayConfirm(Handler handler, String tradeNo) {
        // This is sent as a POST with the body serialized to a JSON string. Switching it to GET
        // would need the map form that getResponseExecute takes.
        String url = ApiUrls.majorNeedsMoneyPayConfirm;

        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        body.putAll(addParams("tradeNo", tradeNo, true));

        // With one entry, the body serializes as {"tradeNo":"..."}. org.json does not promise any
        // key order when there are several entries.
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


        // The map is empty here, so the body is "{}".
        JSONObject json = new JSONObject(body);

        // This passes the JSONObject itself, not json.toString(), so it goes through a different
        // postResponseExecute overload than most methods here. Keep that in mind if the two
        // overloads ever behave differently.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json, "", handler, 497, -497);

    }


    /**
     * 需求详情 已接单
     */
    public void requestNeedsSendOrderDetail(Handler handler, String id) {
        String url = ApiUrls.majorNeedsAcceptDetail;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        body.putAll(addParams("id", id, true));

        // For GET calls the map is handed over as is, with no JSON step. The entries travel as
        // request parameters, not as a body.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 416, -416);
    }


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

        // The description and terminal values are fixed here. Only the trade number and the fee
        // come from the caller, and the fee is passed on as the caller's string without any
        // conversion.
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

        body.putAll(addParams("mobile", phone, true));
        body.putAll(addParams("smsCode", verityCode, true));

        // This confirms the new number by GET, with the SMS code as a parameter. It pairs with
        // requestOldUserPhone, which uses codes 109/-109.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 110, -110);
    }


    /**
     * 抢红包活动资格校验
     */
    public void requestNewYearActivityCheck(Handler handler) {
        String url = ApiUrls.ddactivityCheck;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The map is never filled, so every one of these activity calls posts "{}". The calls
        // differ only by URL and by their code pair.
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

        // These two entries are put directly, without going through addParams, so they are always
        // present with fixed values.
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

        body.putAll(addParams("needsId", needsId, true));
        // The user id is read from SpUtils. An empty string is passed on when the key is absent,
        // for example before login.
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

        body.putAll(addParams("id", id, true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 171, -171);

    }

    /**
     * 用户 他人的评论记录
     */
    public void requestOtherEvaluation(Handler handler, int page, String index) {
        String url = ApiUrls.needsMyCommentList;

        // The value type is Object because "page" holds whatever addPageParams returns, not a
        // plain string. JSONObject(Map) wraps nested maps, so a map result is sent as a nested
        // JSON object under "page".
        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        body.putAll(addParams("uid", index, true));
        // The page entry is added with put, not putAll, so it stays a single key and is not merged
        // into the top level.
        body.put("page", addPageParams(page, true));
        // needsType is fixed to "2" for this list. Only the uid and the page vary between calls.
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


        // Every agent call reads the same stored user id at call time. A change of user shows up
        // on the next request without rebuilding this object.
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

        // The only input is the page value. The server works out which user from the request
        // itself, because no uid is added here, unlike requestPersonalAgentMoneyList's sibling
        // calls.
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

        // The amount is sent as the caller's string. No check or conversion is done on it here.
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

        // The group id goes out under the key "id", not "groupId". The server-side field name is
        // what counts.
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

        // The needs id is also sent under the key "id".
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

        body.putAll(addParams("teamId", team, true));
        JSONObject json = new JSONObject(body);

        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 256, -256);
    }

    /**
     * 刷新用户列表
     */
    public void requestRefreshUserList2(Handler handler, String team) {
        // This uses the same URL and body as requestRefreshUserList. Only the code pair 264/-264
        // differs, so a second screen or step can handle the same list response separately.
        String url = ApiUrls.teamUserList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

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

        // Location and address values come from stored preferences. Each is passed on as an empty
        // string when it was never saved.
        body.putAll(addParams("lon", SpUtils.getInstance().getString("key_app_longitude", ""), true));
        body.putAll(addParams("lat", SpUtils.getInstance().getString("key_app_latitude", ""), true)); //纬度
        body.putAll(addParams("regAddress", SpUtils.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        body.putAll(addParams("regAcArea", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), true));
        body.putAll(addParams("regCityArea", SpUtils.getInstance().getString("KEY_APP_CITY_CODE", ""), true));
        body.putAll(addParams("mobile", phone, true));
        body.putAll(addParams("password", pwd, true));
        // parentUid and imei are the only entries here passed with false instead of true. Keep
        // that flag if these fields are moved or renamed.
        body.putAll(addParams("parentUid", refereePhone, false));
        body.putAll(addParams("smsCode", verityCode, true));
        body.putAll(addParams("imei", imei, false));
        body.putAll(addParams("regShortAddress", SpUtils.getInstance().getString("KEY_APP_CITY_REGADDRESS", ""), true));
        //区分端口类型
        body.put("terminal", "android");
        // terminal and terminalType are put directly, after the addParams entries. If addParams
        // ever produced the same keys, these later puts would win.
        body.put("terminalType", "gongdao");
        JSONObject json = new JSONObject(body);
        // Registration uses 1011/-1011, outside the three-digit range most calls here use. The
        // handler must match that exact value.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 1011, -1011);
    }

    /**
     * 审核 请求
     */
    public void requestReview(Handler handler) {
        String url = ApiUrls.articleCertificateVerify;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // This is a GET with an empty map, so no parameters are added.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 228, -228);
    }

    /**
     * 积分记录查询
     */
    public void requestScoresList(Handler handler, int page) {

        String url = ApiUrls.creditUserCertificateList;
        Map<String, Object> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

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

        // The order value is passed through addParams like the other strings, while page stays a
        // nested value.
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

        body.putAll(addParams("id", indexData, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 405, -405);
    }

    /**
     * 需求物流 选择分类 列表
     */

    public void requestSelectCategoryList(Handler handler, String payType) {
        String url = ApiUrls.majorCategoryList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        body.putAll(addParams("pid", payType, true));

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

        body.putAll(addParams("categoryId", typeId, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 406, -406);
    }

    /**
     * 需求物流 选择 计量单位 2
     */

    public void requestSelectCategoryUnit2(Handler handler, String typeId) {
        // This uses the same URL and body as requestSelectCategoryUnit, but with codes 409/-409
        // instead of 406/-406. That lets two unit pickers on one screen tell their replies apart.
        String url = ApiUrls.majorCategoryUnitList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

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
        JSONObject json = new JSONObject(body);
        // Like requestNeedsReceivingList, this passes the JSONObject instead of its string form,
        // and the body is "{}".
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json, "", handler, 517, -517);

    }

    /**
     * 请求 用户服务承诺列表
     */
    public void requestServicePromiseList(Handler handler) {

        String url = ApiUrls.userServicePromiseList;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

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

        // The list is stored as is. JSONObject(Map) turns a collection value into a JSON array, so
        // two ids are sent as {"ids":["a","b"]}. An empty list sends {"ids":[]}.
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

        body.putAll(addParams("regIdAlias", alias, true));
        body.putAll(addParams("registrationId", cid, true));

        JSONObject json = new JSONObject(body);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, json.toString(), "", handler, 206, -206);
        // The log line runs after the request has been handed off, so it shows the body that was
        // sent, not the reply.
        Logger.debug("", "设置极光推送别名json==============" + json);
    }

    /**
     * 设置loginName
     */
    public void requestSetLoginName(Handler handler, String phone) {
        String url = ApiUrls.setUserName;
        Map<String, String> body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        body.putAll(addParams("userName", phone, true));

        // The phone value is sent under the key "userName".
        OkHttpUtil.getInstance().getResponseExecute(url, headers, body, "", handler, 114, -114);
    }
}
