/*
 * Wraps one shared OkHttp client behind a lazily created singleton and turns app requests into
 * asynchronous calls whose results reach the caller through an Android Handler. Every call passes
 * through an interceptor that adds an app_token header built from the stored user id and token.
 * The GET method and the two JSON POST methods first check connectivity, then enqueue the call; in
 * the callback they run checkReplyCode to post session and account events over EventBus, and then
 * switch on the caller's success id to pick a ResponseParserUtil method. The multipart upload
 * methods skip both the connectivity check and checkReplyCode, and either hand a 200 body to a
 * parser or just post a status message. Because the success id is also the routing key, callers
 * and these switches must agree on the numbers.
 */
package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.welnetec.major.MyApplication;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.WeiChatEvent;
import com.welnetec.major.event.WorkEvent;
import com.welnetec.major.utils.Base64Util;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one OkHttpClient for the whole app, reached through getInstance. Every public method takes
 * a Handler plus a success id and a fail id. The success id picks the parser in the response
 * switch. The fail id is passed on to the parser, and in some methods it is also put straight into
 * the failure message. Results always arrive on the Handler, never as a return value, because the
 * calls are enqueued and finish on an OkHttp worker thread.
 */
public class OkHttpUtil {

    /**
     * JSON body type, shared by postResponseExecute and the leading part of
     * uploadFileContentExecute. postResponseExecute2 parses the same string inline instead of
     * using this constant.
     */
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Lock object for the singleton check in getInstance. Any object would serve; this one is only
     * ever used as a monitor.
     */
    private static final byte[] LOCKER = new byte[0];
    /**
     * Stays null until the first getInstance call creates the instance, and is never reset after
     * that.
     */
    private static OkHttpUtil mInstance;
    /**
     * Content type given to file parts built by getFileRequestBody, which is the only place that
     * uses it.
     */
    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    /**
     * Content type given to each file part in the two list-upload methods, so each file is sent
     * with the type multipart/form-data rather than a per-file image type.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
    /**
     * Built once in the constructor and reused by every request. Its connection pool, timeouts and
     * interceptor therefore apply to all calls made through this class.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Holds the most recent call enqueued by getResponseExecute. No other method assigns it, and
     * each new GET overwrites it. Code that cancels through this field can therefore reach only
     * the latest GET, never a POST or an upload.
     */
    public Call mCall;

    /**
     * Double-checked lazy creation. The first null test avoids taking the lock once the instance
     * exists. The second test, made inside the lock, stops two threads that both saw null from
     * each building their own client.
     */
    public static OkHttpUtil getInstance() {
        if (mInstance == null) {
            synchronized (LOCKER) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to get an instance. All client settings are fixed
     * here; changing a timeout or the interceptor affects every request in the app.
     */
    private OkHttpUtil() {
        // Instance field initialisers, headerIntercepter among them, run before this constructor
        // body. That is why the interceptor field is already non-null when it is added to the
        // builder below.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The connect, read and write timeouts are each 60 seconds. A stalled request can
        // therefore take about a minute per phase before onFailure reaches the Handler.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        //设置拦截器
        builder.addInterceptor(headerIntercepter);
        //失败重连
        builder.retryOnConnectionFailure(true);
        //不使用代理
        builder.proxySelector(new Proxys());
        // An explicit proxy is set as well as the Proxys selector. With proxy set, OkHttp connects
        // through it directly. Because the selector also returns only NO_PROXY, both settings lead
        // to direct connections, and any system-wide proxy configuration is bypassed.
        builder.proxy(Proxy.NO_PROXY);
        //创建OkHttpClient
        mOkHttpClient = builder.build();
    }

    /**
     * 根据返回的 code 处理 Token 过期等情况
     *
     * @param data 返回内容
     */
    private void checkReplyCode(String data) {

        // JSONObject's constructor and getString throw JSONException for a non-JSON body or a
        // missing "code" or "message" key. In any of those cases no event is posted and only a
        // stack trace is printed, so the caller's normal parsing still goes ahead.
        try {
            // A null or empty body is skipped outright. This covers an empty 200 response, which
            // would otherwise reach the JSON parser.
            if (!TextUtils.isEmpty(data)) {
                JSONObject object = new JSONObject(data);
                // Android's org.json getString turns a non-string value into a string. A numeric
                // code such as 401 therefore matches the string comparisons below in the same way
                // as a quoted "401". The "code" here is the server's own field in the body, not
                // the HTTP status.
                String code = object.getString("code");
                String msg = object.getString("message");
                // "code" holds one value, so at most one of the branches below fires for a given
                // body. The chain is split between an if/else-if group and separate ifs, but that
                // split changes nothing. All of them read the same code and message.
                if ("60026".equals(code)) {
                    //Token过期
                    LoginStore.clearLoginInfo();//清空账号信息
                    // Posts on the default EventBus from the OkHttp worker thread. Which thread
                    // the subscriber runs on depends on its own subscription mode. The strSkip
                    // text "MainDialog" is the only thing that tells this case apart from the 401
                    // case, which uses "Account".
                    MainEvent event = new MainEvent();
                    event.setStrSkip("MainDialog");
                    EventBus.getDefault().post(event);
                } else if ("401".equals(code)) {
                    // The same clearLoginInfo is done for a 401 body code, but the event asks
                    // subscribers for "Account" instead of "MainDialog". This happens whatever the
                    // HTTP status of the response is.
                    LoginStore.clearLoginInfo();//清空账号信息
                    MainEvent event = new MainEvent();
                    event.setStrSkip("Account");
                    EventBus.getDefault().post(event);

                } else if ("60402".equals(code)) {  //是否会员

                    // The server's message text is passed along in the event, so the subscriber
                    // can show it without parsing the body a second time.
                    WorkEvent event = new WorkEvent();
                    event.setStrSkip("isVip");
                    event.setMessage(msg);
                    EventBus.getDefault().post(event);

                }
                // This and the next check post their own event types. Unlike the branches above,
                // neither clears the stored login.
                if ("60032".equals(code)) {
                    WeiChatEvent event = new WeiChatEvent();
                    event.setStrSkip("WeiChat");
                    EventBus.getDefault().post(event);
                }

                // Carries the server message, as the WorkEvent branch does, so the subscriber can
                // display it.
                if ("60820".equals(code)) {
                    ConfirmOrderEvent event = new ConfirmOrderEvent();
                    event.setStrSkip("confirm");
                    event.setMessage(msg);
                    EventBus.getDefault().post(event);

                }

            }
        } catch (JSONException e) {
            // The JSON failure is swallowed here. checkReplyCode never throws to its callers, so
            // the parser switch after it always runs.
            e.printStackTrace();
        }
    }

    /**
     * 拦截处理
     */
    final Interceptor headerIntercepter = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Builds the outgoing request with the app_token header, sends it down the chain, and
            // passes the result through processResponse. Because it is registered with
            // addInterceptor, OkHttp calls it once per call, even when the client retries the
            // connection internally.
            return processResponse(chain.proceed(processRequest(chain.request())));
        }
    };

    /**
     * A non-static inner class, so each instance keeps a reference to the OkHttpUtil that created
     * it. It is created once, in the constructor.
     */
    class Proxys extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            // Returns the same single NO_PROXY entry for every URI, so connections never go
            // through a proxy.
            return Collections.singletonList(Proxy.NO_PROXY);
        }

        /**
         * Left empty, so connection failures reported to the selector are neither recorded nor
         * used to pick another route. There is only one route anyway.
         */
        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException failure) {
        }
    }

    /**
     * 请求拦截处理
     */
    private Request processRequest(Request request) {
        // Builds a small JSON object from the persisted user id and token. It is rebuilt for each
        // request, so a login or logout that updates SpUtils affects the next request at once.
        JSONObject store = new JSONObject();
        try {
            // Missing keys read as empty strings, so a logged-out user still sends the header,
            // with both fields empty, and no exception is raised. put with a String value does not
            // throw in practice; the catch only satisfies the checked exception.
            store.put("u_id", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
            store.put("u_token", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is Base64-encoded and added with addHeader, which appends rather than
        // replaces. If a caller's headerMap also contains app_token, the request carries both
        // values.
        request = request.newBuilder().addHeader("app_token", Base64Util.encodeString(store.toString())).build();
        return request;
    }

    /**
     * 返回结果拦截处理
     */
    private static Response processResponse(Response response) {
        // Returns the response untouched. It is the single place where all responses, including
        // upload ones, pass before the callbacks see them.
        return response;
    }

    /**
     * GET 请求
     */
    public void getResponseExecute(String url, Map<String, String> headerMap, final Map<String, String> params, Object tag, final Handler mHandler, final int success, final int fail) {
        // With no connection, a toast is shown and the method returns before anything is enqueued.
        // The Handler gets no message at all, so a screen waiting on it must not depend on a reply
        // in this case.
        if (!PhoneUtils.isNetworkConnected(MyApplication.instance.getCachedContext())) {
            ToastUtils.showToast("你的网络好像出了点问题");
            return;
        }
        Request.Builder builder = new Request.Builder();
        if (!url.contains("?")) {
            url = url + "?";
        }
        builder.url(url + getUrlParams(params));
        builder.headers(getHeaders(headerMap));
        builder.tag(tag);
        final Request request = builder.build();
        // urll is built only for the log line below. It adds another "?" and its own key=value&
        // pairs, and the request never uses it.
        String urll = url + "?";
        if (params != null) {
            for (String key : params.keySet()) {
                urll += key + "=" + params.get(key) + "&";
            }
        }
        // Drops the last character of urll. That is the trailing "&" when params were given, or
        // the "?" added just above when params is null. urll always has at least that "?", so
        // substring never gets a negative length.
        Logger.error("---拼接参数--", urll.substring(0, urll.length() - 1));
        // Kept in mCall before being enqueued, so it can be cancelled from outside while it is
        // still running.
        mCall = mOkHttpClient.newCall(request);
        // OkHttp runs both callbacks on its own worker thread. Everything that touches the UI must
        // go through mHandler, which delivers messages on its own Looper.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug("get http", "get_onFailure===" + e.toString());
                // A network-level failure is reported with the fixed what of 404, not with the
                // caller's fail id. Handlers for GET requests have to look for 404 to see a failed
                // call.
                Message msg = mHandler.obtainMessage();
                msg.what = 404;
                msg.obj = "通讯错误-020";
                mHandler.sendMessage(msg);
                // Cancelling an already-failed call has no further effect. It only makes sure the
                // call is marked as finished.
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.error("get http" + success, "body===" + response);
                // string() reads the whole body and closes it, and it can be called only once.
                // That is why the text is stored once and then shared by checkReplyCode, the log
                // and the parser.
                String bodyString = response.body().string();
                // The reply code is checked before the HTTP status. A token-expiry body therefore
                // posts its events even when the status is not 200.
                checkReplyCode(bodyString);
                Logger.verbose(bodyString);
                Message msg = mHandler.obtainMessage();
                // Only exactly 200 counts as success. Other 2xx statuses, such as 201 or 204, take
                // the else branch and are reported as errors.
                if (response.code() == 200) {
                    // The caller's success id selects which ResponseParserUtil method parses the
                    // body. Each parser gets the same Handler and both ids, so it can post success
                    // or failure itself.
                    switch (success) {
                        //-----------------------------用户相关----------------------------
                        case 106:
                            ResponseParserUtil.getInstance().parseLoginOut(bodyString, mHandler, success, fail);
                            break;
                        case 109:
                            ResponseParserUtil.getInstance().parseOldPhone(bodyString, mHandler, success, fail);
                            break;
                        case 110:
                            ResponseParserUtil.getInstance().parseSetNewPhone(bodyString, mHandler, success, fail);
                            break;
                        case 114:
                            ResponseParserUtil.getInstance().parseSetLoginName(bodyString, mHandler, success, fail);
                            break;
                        case 116:
                            ResponseParserUtil.getInstance().parseListeningDistance(bodyString, mHandler, success, fail);
                            break;
                        case 102:
                            ResponseParserUtil.getInstance().parseSmsCode(bodyString, mHandler, success, fail);
                            break;
                        case 119:
                            ResponseParserUtil.getInstance().parseBlackDelete(bodyString, mHandler, success, fail);
                            break;
                        case 134:  //我的
                            ResponseParserUtil.getInstance().parserPersonCenter(bodyString, mHandler, success, fail);
                            break;
                        case 130:  //获取系统消息详情
                            ResponseParserUtil.getInstance().parserSystemNoticeDetails(bodyString, mHandler, success, fail);
                            break;
                        // Cases that fall through share one parser, so several request ids (here
                        // two) use the same response format. The parser can still tell them apart
                        // by the success id it receives.
                        case 131:
                        case 139:
                            ResponseParserUtil.getInstance().parserMyHomeInfo(bodyString, mHandler, success, fail);
                            break;
                        case 136:
                            ResponseParserUtil.getInstance().parserOrderDetails(bodyString, mHandler, success, fail);
                            break;
                        // Two ids use the same enter-type parser. When adding an id that uses an
                        // existing response shape, a caller adds one more case label like these
                        // rather than writing a new parser.
                        case 144:  //获取入驻类型
                        case 345:
                            ResponseParserUtil.getInstance().parserEnterType(bodyString, mHandler, success, fail);
                            break;
                        case 147:  //工地找活
                            ResponseParserUtil.getInstance().parserFindWork(bodyString, mHandler, success, fail);
                            break;
                        case 142:  //取消点赞
                            ResponseParserUtil.getInstance().parserCancelLike(bodyString, mHandler, success, fail);
                            break;
                        case 148:  //取消代名招工
                            ResponseParserUtil.getInstance().parserCancelWork(bodyString, mHandler, success, fail);
                            break;
                        case 152:  //自己删除技工信息
                            ResponseParserUtil.getInstance().parserUserCraftDelete(bodyString, mHandler, success, fail);
                            break;
                        case 162:  //获取分享链接
                            ResponseParserUtil.getInstance().parserShare(bodyString, mHandler, success, fail);
                            break;
                        case 164:  //分类下代名招工列表
                            ResponseParserUtil.getInstance().parserCateWorrk(bodyString, mHandler, success, fail);
                            break;
                        case 171:  //成交订单列表
                            ResponseParserUtil.getInstance().parserSuccessfulOrder(bodyString, mHandler, success, fail);
                            break;
                        case 172:  //待结算&雇主改价列表
                            ResponseParserUtil.getInstance().parserPushUserOrder(bodyString, mHandler, success, fail);
                            break;
                        case 173:  //用户取消派单
                            ResponseParserUtil.getInstance().parserUserCancelSendOrder(bodyString, mHandler, success, fail);
                            break;
                        case 175:
                            ResponseParserUtil.getInstance().parserUserStartLabel(bodyString, mHandler, success, fail);
                            break;
                        case 177:  //雇主核实账单
                            ResponseParserUtil.getInstance().parserUserOrderConfirmFinish(bodyString, mHandler, success, fail);
                            break;
                        case 178:  //雇主投诉
                            ResponseParserUtil.getInstance().parserUserOrderComplaint(bodyString, mHandler, success, fail);
                            break;
                        case 180:  //雇主结算退回技工
                            ResponseParserUtil.getInstance().parserUserMoneyBack(bodyString, mHandler, success, fail);
                            break;
                        case 181:  //获取用户银行卡信息
                            ResponseParserUtil.getInstance().parserUserGetBankCrad(bodyString, mHandler, success, fail);
                            break;
                        case 191:  //我的二手布告删除
                            ResponseParserUtil.getInstance().parserMySecondDeleteList(bodyString, mHandler, success, fail);
                            break;
                        case 198:  //删除二手布告评论
                            ResponseParserUtil.getInstance().parserDeleteMyPubNearComment(bodyString, mHandler, success, fail);
                            break;
                        case 200:  //详情
                            ResponseParserUtil.getInstance().parserHeadDetails(bodyString, mHandler, success, fail);
                            break;
                        case 201:  //详情
                            ResponseParserUtil.getInstance().parserArticleDetails(bodyString, mHandler, success, fail);
                            break;
                        case 202:
                            ResponseParserUtil.getInstance().parserPushNeeds(bodyString, mHandler, success, fail);
                            break;
                        case 203:  //信鸽相关配置
                            ResponseParserUtil.getInstance().parserConfigPush(bodyString, mHandler, success, fail);
                            break;
                        case 205:  //未读消息
                            ResponseParserUtil.getInstance().parserNeedsCount(bodyString, mHandler, success, fail);
                            break;
                        case 214:  //公司详情
                            ResponseParserUtil.getInstance().parserCompanyDetails(bodyString, mHandler, success, fail);
                            break;
                        case 218:  // 查询个人信息
                            ResponseParserUtil.getInstance().parserQueryStatus(bodyString, mHandler, success, fail);
                            break;
                        case 221:  //删除需要管理
                            ResponseParserUtil.getInstance().parserUserDeleteNeed(bodyString, mHandler, success, fail);
                            break;
                        case 222:
                            ResponseParserUtil.getInstance().parserUserDeleteSendNeed(bodyString, mHandler, success, fail);
                            break;
                        case 223:  //删除银行卡
                            ResponseParserUtil.getInstance().parserUserDeleteBanCard(bodyString, mHandler, success, fail);
                            break;
                        // Four ids share one protocol parser, so the response for each of these
                        // ids has to follow the same layout.
                        case 225:
                        case 226:
                        case 227:
                        case 228:
                            ResponseParserUtil.getInstance().parserUserProtocol(bodyString, mHandler, success, fail);
                            break;
                        case 229:
                            ResponseParserUtil.getInstance().parserUserNearModified(bodyString, mHandler, success, fail);
                            break;
                        case 232:  //删除我的二手布告管理
                            ResponseParserUtil.getInstance().parserUserDeleteNearWork(bodyString, mHandler, success, fail);
                            break;
                        case 233:  //查询是否是公司账号
                            ResponseParserUtil.getInstance().parserUserCompanyCheck(bodyString, mHandler, success, fail);
                            break;
                        case 234:  //获取公司端首页广告  二维码地址
                            ResponseParserUtil.getInstance().parserUserCompanyAdUrl(bodyString, mHandler, success, fail);
                            break;
                        case 240:  //同事信息详情
                            ResponseParserUtil.getInstance().parserCoworkerDateils(bodyString, mHandler, success, fail);
                            break;
                        case 242:  //查询技工代理商信息
                            ResponseParserUtil.getInstance().parserCompanyCheckAgent(bodyString, mHandler, success, fail);
                            break;
                        case 244:  //查询技工是哪个  公司端代理
                            ResponseParserUtil.getInstance().parserCompanyTecPro(bodyString, mHandler, success, fail);
                            break;
                        case 247:
                            ResponseParserUtil.getInstance().parserUserUploadPro(bodyString, mHandler, success, fail);
                            break;
                        case 267:
                            ResponseParserUtil.getInstance().parserUserTeamShare(bodyString, mHandler, success, fail);
                            break;
                        case 324:
                            ResponseParserUtil.getInstance().parserUserDeleteGroup(bodyString, mHandler, success, fail);
                            break;
                        case 336:  //下单前确认地址
                            ResponseParserUtil.getInstance().parserMallOrderCheckAddress(bodyString, mHandler, success, fail);
                            break;
                        case 416:  //订单详情
                            ResponseParserUtil.getInstance().parserNeedsSendDetail(bodyString, mHandler, success, fail);
                            break;
                        case 439:
                            ResponseParserUtil.getInstance().parserNeedsRefundDetails(bodyString, mHandler, success, fail);
                            break;
                        case 476:
                            ResponseParserUtil.getInstance().parserConfig(bodyString, mHandler, success, fail);
                            break;
                        // Six ids share the pay-status parser, which groups status queries that
                        // come from different screens.
                        case 159:
                        case 160:
                        case 329:
                        case 363:
                        case 379:
                        case 414:
                            ResponseParserUtil.getInstance().parserPayStatus(bodyString, mHandler, success, fail);
                            break;
                        // An id with no case here gets no parser call. On a 200 response the only
                        // thing the caller then receives is the message sent after the switch.
                        default:

                            break;
                    }
                } else {
                    // For a non-200 status, what is the HTTP status itself, and obj joins the
                    // success id and the status without a separator. For example, success 106 with
                    // status 500 gives "通讯异常-106500".
                    msg.what = response.code();
                    msg.obj = "通讯异常-" + success + response.code();
                }
                // Sent on both branches. After a 200 response the message was never filled, so
                // handlers also receive this extra message with what left as obtainMessage gave
                // it, next to whatever the parser posted. They must tolerate it.
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * POST 提交 JSON 请求
     */
    public void postResponseExecute(String url, Map<String, String> headerMap, Object json, Object tag, final Handler mHandler, final int success, final int fail) {
        // Same connectivity guard as the GET path. Nothing is enqueued and the Handler gets no
        // message when the check fails.
        if (!PhoneUtils.isNetworkConnected(MyApplication.instance.getCachedContext())) {
            ToastUtils.showToast("你的网络好像出了点问题");
            return;
        }
        // json can be any object whose toString gives the JSON text, for example a JSONObject or a
        // ready-made string. It must not be null, because toString is called before the request is
        // built.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json.toString());
        Request.Builder builder = new Request.Builder();

        builder.url(url);
        builder.headers(getHeaders(headerMap));
        builder.post(body);
        builder.tag(tag);
        Request request = builder.build();
        Logger.debug("", "请求URL=================" + url);
        // The call is not stored in mCall, so a POST cannot be cancelled through that field.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug("post http", "post_onFailure===" + e.toString());
                Message msg = mHandler.obtainMessage();
                // Unlike the GET path, a network failure here is reported with the caller's fail
                // id. Handlers for POST requests therefore look for fail, not 404.
                msg.what = fail;
                msg.obj = "通讯错误-020";
                mHandler.sendMessage(msg);
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String bodyString = response.body().string();
                Logger.verbose(bodyString);
                // Runs after the body is logged and before the status check. Reply-code events
                // fire for error statuses as well.
                checkReplyCode(bodyString);
                if (response.code() == 200) {
                    // Routes a 200 body by success id. Ids that also appear in the GET or upload
                    // switches are parsed again here only when they come through this method.
                    switch (success) {
                        //-----------------------------用户相关----------------------------
                        case 103:
                            ResponseParserUtil.getInstance().parseLogin(bodyString, mHandler, success, fail);
                            break;
                        case 104:
                            ResponseParserUtil.getInstance().parseGetSmsCode(bodyString, mHandler, success, fail);
                            break;
                        case 105:
                            ResponseParserUtil.getInstance().parseForGetPwd(bodyString, mHandler, success, fail);
                            break;
                        case 107:
                            ResponseParserUtil.getInstance().parseHomeNote(bodyString, mHandler, success, fail);
                            break;
                        case 108:
                        case 448:
                            ResponseParserUtil.getInstance().parseCarouselMap(bodyString, mHandler, success, fail);
                            break;
                        case 111:
                            ResponseParserUtil.getInstance().parseCustomer(bodyString, mHandler, success, fail);
                            break;
                        case 112:
                            ResponseParserUtil.getInstance().parseDescription(bodyString, mHandler, success, fail);
                            break;
                        case 113:
                            ResponseParserUtil.getInstance().parserImageUpload(bodyString, mHandler, success, fail);
                            break;
                        case 115:
                            ResponseParserUtil.getInstance().parseVerified(bodyString, mHandler, success, fail);
                            break;
                        case 117:
                            ResponseParserUtil.getInstance().parseChangePwd(bodyString, mHandler, success, fail);
                            break;
                        case 118:
                            ResponseParserUtil.getInstance().parseBlackList(bodyString, mHandler, success, fail);
                            break;
                        case 121:
                            ResponseParserUtil.getInstance().parserAboutUs(bodyString, mHandler, success, fail);
                            break;
                        case 122:
                            ResponseParserUtil.getInstance().parserBankCardList(bodyString, mHandler, success, fail);
                            break;
                        case 123:
                            ResponseParserUtil.getInstance().parserBankNameList(bodyString, mHandler, success, fail);
                            break;
                        case 124:
                            ResponseParserUtil.getInstance().parserBindBankCard(bodyString, mHandler, success, fail);
                            break;
                        case 125:
                            ResponseParserUtil.getInstance().parserNoticeRead(bodyString, mHandler, success, fail);
                            break;
                        case 126:
                        case 127:
                            ResponseParserUtil.getInstance().parserOtherEvaluation(bodyString, mHandler, success, fail);
                            break;
                        case 128:
                            ResponseParserUtil.getInstance().parserNoticeType(bodyString, mHandler, success, fail);
                            break;
                        case 129:
                            ResponseParserUtil.getInstance().parserSystemNotice(bodyString, mHandler, success, fail);
                            break;
                        // This long list of ids all use parserUserDeleteGroup, which acts as a
                        // shared parser for replies that carry no specific payload. The same
                        // parser also serves id 324 on the GET path and id 150 in the list upload.
                        case 132:
                        case 150:
                        case 252:
                        case 253:
                        case 255:
                        case 258:
                        case 261:
                        case 262:
                        case 265:
                        case 266:
                        case 270:
                        case 282:
                        case 287:
                        case 304:
                        case 316:
                        case 320:
                        case 321:
                        case 323:
                        case 333:
                        case 334:
                        case 335:
                        case 337:
                        case 348:
                        case 365:
                        case 369:
                        case 371:
                        case 373:
                        case 381:
                        case 386:
                        case 393:
                        case 400:
                        case 403:
                        case 417:
                        case 418:
                        case 430:
                        case 431:
                        case 432:
                        case 434:
                        case 438:
                        case 440:
                        case 441:
                        case 459:
                        case 475:
                        case 479:
                        case 480:
                        case 481:
                        case 483:
                        case 489:
                        case 503:
                        case 505:
                        case 506:
                        case 507:
                        case 509:
                        case 516:
                            ResponseParserUtil.getInstance().parserUserDeleteGroup(bodyString, mHandler, success, fail);
                            break;
                        case 133:
                            ResponseParserUtil.getInstance().parserEditUserImage(bodyString, mHandler, success, fail);
                            break;
                        case 135:
                            ResponseParserUtil.getInstance().parserUnprocessed(bodyString, mHandler, success, fail);
                            break;
                        case 137:  // 我接受的订单
                            ResponseParserUtil.getInstance().parserMyUpOrder(bodyString, mHandler, success, fail);
                            break;
                        case 138:  // 我发布的订单
                            ResponseParserUtil.getInstance().parserMySendOrder(bodyString, mHandler, success, fail);
                            break;
                        case 140:
                            ResponseParserUtil.getInstance().parserAddBlack(bodyString, mHandler, success, fail);
                            break;
                        case 141:  // 点赞
                            ResponseParserUtil.getInstance().parserAddLike(bodyString, mHandler, success, fail);
                            break;
                        case 143:
                        case 149:
                        case 165:
                            ResponseParserUtil.getInstance().parserWorkType(bodyString, mHandler, success, fail);
                            break;
                        case 145:
                            ResponseParserUtil.getInstance().parserWorkType2(bodyString, mHandler, success, fail);
                            break;
                        case 146:  // 添加技工信息
                            ResponseParserUtil.getInstance().parserAddWork(bodyString, mHandler, success, fail);
                            break;
                        case 151:
                            ResponseParserUtil.getInstance().parserUserCraftList(bodyString, mHandler, success, fail);
                            break;
                        case 153:  // 获取开通会员的金额
                            ResponseParserUtil.getInstance().parserVipPayAmount(bodyString, mHandler, success, fail);
                            break;
                        case 154:
                            ResponseParserUtil.getInstance().parserRecharge(bodyString, mHandler, success, fail);
                            break;
                        case 156:  // 微信支付
                        // These ids are handled as the same WeChat-style payment reply as id 156.
                        // A matching set of ids is routed to parserAliPay just below, so each
                        // payment screen uses one id from each set.
                        case 327:
                        case 361:
                        case 377:
                        case 412:
                            ResponseParserUtil.getInstance().parserWXPay(bodyString, mHandler, success, fail);
                            break;
                        case 157:  // 支付宝支付
                        // Pairs with the WXPay list above. For each screen, its first id gets one
                        // payment reply and its second id gets the other.
                        case 328:
                        case 362:
                        case 378:
                        case 413:
                            ResponseParserUtil.getInstance().parserAliPay(bodyString, mHandler, success, fail);
                            break;
                        case 158:
                            ResponseParserUtil.getInstance().parserMemRecharge(bodyString, mHandler, success, fail);
                            break;
                        case 161:
                            ResponseParserUtil.getInstance().parserOtherSkills(bodyString, mHandler, success, fail);
                            break;
                        case 166:
                        case 398:
                            ResponseParserUtil.getInstance().parserConstructionBilling(bodyString, mHandler, success, fail);
                            break;
                        case 167:
                            ResponseParserUtil.getInstance().parserMachinery(bodyString, mHandler, success, fail);
                            break;
                        case 168:
                            ResponseParserUtil.getInstance().parserCarry(bodyString, mHandler, success, fail);
                            break;
                        case 169:
                        case 188:
                            ResponseParserUtil.getInstance().parserMyOrders(bodyString, mHandler, success, fail);
                            break;
                        case 170:
                            ResponseParserUtil.getInstance().parserMyOrderSu(bodyString, mHandler, success, fail);
                            break;
                        case 174:
                            ResponseParserUtil.getInstance().parserUserSendOrder(bodyString, mHandler, success, fail);
                            break;
                        case 176:  // 用户评论
                            ResponseParserUtil.getInstance().parserUserOrderEva(bodyString, mHandler, success, fail);
                            break;
                        case 182:
                        case 275:
                            ResponseParserUtil.getInstance().parserUserWithdraw(bodyString, mHandler, success, fail);
                            break;
                        case 183:
                            ResponseParserUtil.getInstance().parserUserWithdrawList(bodyString, mHandler, success, fail);
                            break;
                        case 184:
                            ResponseParserUtil.getInstance().parserSeconhandhanList(bodyString, mHandler, success, fail);
                            break;
                        case 185:
                            ResponseParserUtil.getInstance().parserSeconhandDateils(bodyString, mHandler, success, fail);
                            break;
                        case 186:
                            ResponseParserUtil.getInstance().parserSecondComment(bodyString, mHandler, success, fail);
                            break;
                        case 187:
                            ResponseParserUtil.getInstance().parserSecondCommentList(bodyString, mHandler, success, fail);
                            break;
                        case 190:  // 我的二手布告列表
                            ResponseParserUtil.getInstance().parserMySecondList(bodyString, mHandler, success, fail);
                            break;
                        case 192:
                            ResponseParserUtil.getInstance().parserNearWorks(bodyString, mHandler, success, fail);
                            break;
                        case 193:
                            ResponseParserUtil.getInstance().parserNearWorksDetails(bodyString, mHandler, success, fail);
                            break;
                        case 194:
                            ResponseParserUtil.getInstance().parserNearWorksAddComment(bodyString, mHandler, success, fail);
                            break;
                        case 195:
                            ResponseParserUtil.getInstance().parserNearCommentList(bodyString, mHandler, success, fail);
                            break;
                        case 197:
                            ResponseParserUtil.getInstance().parserMyPubNearComment(bodyString, mHandler, success, fail);
                            break;
                        case 199:
                            ResponseParserUtil.getInstance().parserHead(bodyString, mHandler, success, fail);
                            break;
                        case 204:
                            ResponseParserUtil.getInstance().parserAcceptCancel(bodyString, mHandler, success, fail);
                            break;
                        case 206:  // 信鸽推送设置别名
                            ResponseParserUtil.getInstance().parserSetJPushAlias(bodyString, mHandler, success, fail);
                            break;
                        case 207:
                            ResponseParserUtil.getInstance().parserScoresList(bodyString, mHandler, success, fail);
                            break;
                        case 209:
                        case 210:
                        case 211:
                            ResponseParserUtil.getInstance().parserMyCertificate(bodyString, mHandler, success, fail);
                            break;
                        case 212:
                            ResponseParserUtil.getInstance().parserEnterpriseRecruitment(bodyString, mHandler, success, fail);
                            break;
                        case 213:
                            ResponseParserUtil.getInstance().parserCredit(bodyString, mHandler, success, fail);
                            break;
                        case 215:
                            ResponseParserUtil.getInstance().parserCompanyTech(bodyString, mHandler, success, fail);
                            break;
                        case 216:
                            ResponseParserUtil.getInstance().parserMySignUp(bodyString, mHandler, success, fail);
                            break;
                        case 217:
                            ResponseParserUtil.getInstance().parserEnterpriseSettled(bodyString, mHandler, success, fail);
                            break;
                        case 219:
                            ResponseParserUtil.getInstance().parserEntrepreneurship(bodyString, mHandler, success, fail);
                            break;
                        case 220:
                            ResponseParserUtil.getInstance().parserUpdateUserPosition(bodyString, mHandler, success, fail);
                            break;
                        case 224:  //首页广告图
                            ResponseParserUtil.getInstance().parserHomeAd(bodyString, mHandler, success, fail);
                            break;
                        case 230:
                            ResponseParserUtil.getInstance().parserUserNearRefresh(bodyString, mHandler, success, fail);
                            break;
                        case 235:
                            ResponseParserUtil.getInstance().parserUserCarftList(bodyString, mHandler, success, fail);
                            break;
                        case 236:
                        case 268:
                        case 449:
                            ResponseParserUtil.getInstance().parserArticetList(bodyString, mHandler, success, fail);
                            break;
                        case 237:
                            ResponseParserUtil.getInstance().parserNearCanWork(bodyString, mHandler, success, fail);
                            break;
                        case 238:  //地图配图
                            ResponseParserUtil.getInstance().parserUserHomeMapImage(bodyString, mHandler, success, fail);
                            break;
                        case 239:
                            ResponseParserUtil.getInstance().parserCompanyList(bodyString, mHandler, success, fail);
                            break;
                        case 241:
                            ResponseParserUtil.getInstance().parserCompanyMySignUp(bodyString, mHandler, success, fail);
                            break;
                        case 243:
                            ResponseParserUtil.getInstance().parserCompanyAddAgent(bodyString, mHandler, success, fail);
                            break;
                        case 245:  //开屏广告
                            ResponseParserUtil.getInstance().parserSplashAd(bodyString, mHandler, success, fail);
                            break;
                        case 246:
                        case 276:
                        case 391:
                            ResponseParserUtil.getInstance().parserWithdRecordList(bodyString, mHandler, success, fail);
                            break;
                        case 249:
                            ResponseParserUtil.getInstance().parserUserConv(bodyString, mHandler, success, fail);
                            break;
                        case 250:
                            ResponseParserUtil.getInstance().parserUserGroupList(bodyString, mHandler, success, fail);
                            break;
                        case 251:
                            ResponseParserUtil.getInstance().parserUserGroupTeamList(bodyString, mHandler, success, fail);
                            break;
                        case 254:
                            ResponseParserUtil.getInstance().parserSeachUser(bodyString, mHandler, success, fail);
                            break;
                        case 256:
                        case 264:
                            ResponseParserUtil.getInstance().parserGrouphUser(bodyString, mHandler, success, fail);
                            break;
                        case 257:
                            ResponseParserUtil.getInstance().parserGroupInviteTeam(bodyString, mHandler, success, fail);
                            break;
                        case 259:  //创建团队
                            ResponseParserUtil.getInstance().parserAddGroup(bodyString, mHandler, success, fail);
                            break;
                        case 263:
                            ResponseParserUtil.getInstance().parserUserTeamList(bodyString, mHandler, success, fail);
                            break;
                        case 269:
                            ResponseParserUtil.getInstance().parserNeedsNoComment(bodyString, mHandler, success, fail);
                            break;
                        case 271:
                            ResponseParserUtil.getInstance().parserNeedsNoCharges(bodyString, mHandler, success, fail);
                            break;
                        case 272:
                            ResponseParserUtil.getInstance().parserHomeNeedsNotice(bodyString, mHandler, success, fail);
                            break;
                        case 273:
                            ResponseParserUtil.getInstance().parserCheckUserRedPacket(bodyString, mHandler, success, fail);
                            break;
                        case 274:
                            ResponseParserUtil.getInstance().parserOpenRedPacket(bodyString, mHandler, success, fail);
                            break;
                        case 277:
                            ResponseParserUtil.getInstance().parserPacket(bodyString, mHandler, success, fail);
                            break;
                        case 278:
                            ResponseParserUtil.getInstance().parserPacketList(bodyString, mHandler, success, fail);
                            break;
                        case 279:
                            ResponseParserUtil.getInstance().parserActivityList(bodyString, mHandler, success, fail);
                            break;
                        case 280:
                            ResponseParserUtil.getInstance().parserUserRedInfo(bodyString, mHandler, success, fail);
                            break;
                        case 281:
                            ResponseParserUtil.getInstance().parserUserMoney(bodyString, mHandler, success, fail);
                            break;
                        case 285:
                        case 499:
                            ResponseParserUtil.getInstance().parserShareNeeds(bodyString, mHandler, success, fail);
                            break;
                        case 286:  //判断微信授权
                            ResponseParserUtil.getInstance().parserCheckWeChatAuth(bodyString, mHandler, success, fail);
                            break;
                        case 289:
                            ResponseParserUtil.getInstance().parserInsurance(bodyString, mHandler, success, fail);
                            break;
                        case 299:
                            ResponseParserUtil.getInstance().parserNewYearActivityCheck(bodyString, mHandler, success, fail);
                            break;
                        case 302:
                            ResponseParserUtil.getInstance().parserNewYearDealSectionMoney(bodyString, mHandler, success, fail);
                            break;
                        case 303:
                            ResponseParserUtil.getInstance().parserNewYearOpenMoney(bodyString, mHandler, success, fail);
                            break;
                        case 305:
                            ResponseParserUtil.getInstance().parserNewYearCheckMoney(bodyString, mHandler, success, fail);
                            break;
                        case 306:
                            ResponseParserUtil.getInstance().parserMallHomeType(bodyString, mHandler, success, fail);
                            break;
                        case 307:
                            ResponseParserUtil.getInstance().parserMallHomeGoodsList(bodyString, mHandler, success, fail);
                            break;
                        case 308:
                            ResponseParserUtil.getInstance().parserMallCategory(bodyString, mHandler, success, fail);
                            break;
                        case 309:
                            ResponseParserUtil.getInstance().parserMallGoodsSearchList(bodyString, mHandler, success, fail);
                            break;
                        case 310:
                            ResponseParserUtil.getInstance().parserMallUserAllSearchGoods(bodyString, mHandler, success, fail);
                            break;
                        case 311:
                            ResponseParserUtil.getInstance().parserMallRecommendGoods(bodyString, mHandler, success, fail);
                            break;
                        case 312:
                            ResponseParserUtil.getInstance().parserMallGoodsType(bodyString, mHandler, success, fail);
                            break;
                        case 313:
                            ResponseParserUtil.getInstance().parserMallGoodsCatetoryList(bodyString, mHandler, success, fail);
                            break;
                        case 314:  // 商品详情
                            ResponseParserUtil.getInstance().parserMallGoodsDetails(bodyString, mHandler, success, fail);
                            break;
                        case 315:  // 加入购物车
                            ResponseParserUtil.getInstance().parserMallAddShopping(bodyString, mHandler, success, fail);
                            break;
                        case 317:  // 取消收藏
                            ResponseParserUtil.getInstance().parserMallCancelCollection(bodyString, mHandler, success, fail);
                            break;
                        case 318:  // 获取购物车列表
                            ResponseParserUtil.getInstance().parserMallShoppingCartList(bodyString, mHandler, success, fail);
                            break;
                        case 322:  // 获取地址列表
                            ResponseParserUtil.getInstance().parserMallAddressList(bodyString, mHandler, success, fail);
                            break;
                        case 330:  // 订单列表
                            ResponseParserUtil.getInstance().parserMallOrderList(bodyString, mHandler, success, fail);
                            break;
                        case 331:  // 订单详情
                            ResponseParserUtil.getInstance().parserMallOrderDetails(bodyString, mHandler, success, fail);
                            break;
                        case 332:
                            ResponseParserUtil.getInstance().parserMallOrderLogistics(bodyString, mHandler, success, fail);
                            break;
                        case 339:
                            ResponseParserUtil.getInstance().parserMallGoodsFavorite(bodyString, mHandler, success, fail);
                            break;
                        case 340:  // 已评价列表
                            ResponseParserUtil.getInstance().parserMallGoodsEvList(bodyString, mHandler, success, fail);
                            break;
                        case 341:
                            ResponseParserUtil.getInstance().parserMallMeNum(bodyString, mHandler, success, fail);
                            break;
                        case 342:  // 评价类型
                            ResponseParserUtil.getInstance().parserMallEvaType(bodyString, mHandler, success, fail);
                            break;
                        case 343:  // 评价列表
                            ResponseParserUtil.getInstance().parserMallEvaList(bodyString, mHandler, success, fail);
                            break;
                        case 344:  // 查浏览历史
                            ResponseParserUtil.getInstance().parserMallBrowseList(bodyString, mHandler, success, fail);
                            break;
                        case 347:  // 售后订单列表
                            ResponseParserUtil.getInstance().parserMallOrderSaleList(bodyString, mHandler, success, fail);
                            break;
                        case 349:
                            ResponseParserUtil.getInstance().parserMallOrderSaleDetails(bodyString, mHandler, success, fail);
                            break;
                        case 350:
                            ResponseParserUtil.getInstance().parserMallGoodsQuery(bodyString, mHandler, success, fail);
                            break;
                        case 364:
                            ResponseParserUtil.getInstance().parserMallUsableList(bodyString, mHandler, success, fail);
                            break;
                        case 367:  // 优惠券个数
                            ResponseParserUtil.getInstance().parserMallCouponNumList(bodyString, mHandler, success, fail);
                            break;
                        case 368:  //服务承诺列表
                            ResponseParserUtil.getInstance().parserServicePromiseList(bodyString, mHandler, success, fail);
                            break;
                        case 370:
                            ResponseParserUtil.getInstance().parserCategorySelectList(bodyString, mHandler, success, fail);
                            break;
                        case 372:  //评论标签列表
                            ResponseParserUtil.getInstance().parserNeedsCommentTagList(bodyString, mHandler, success, fail);
                            break;
                        case 374:
                            ResponseParserUtil.getInstance().parserUserMarginMoney(bodyString, mHandler, success, fail);
                            break;
                        case 375:
                            ResponseParserUtil.getInstance().parserUserMarginMoneyList(bodyString, mHandler, success, fail);
                            break;
                        case 376:
                            ResponseParserUtil.getInstance().parserUserMarginMoneyDateil(bodyString, mHandler, success, fail);
                            break;
                        case 380:
                            ResponseParserUtil.getInstance().parserUserMarginList(bodyString, mHandler, success, fail);
                            break;
                        case 382:
                            ResponseParserUtil.getInstance().parserShare(bodyString, mHandler, success, fail);
                            break;
                        case 383:
                            ResponseParserUtil.getInstance().parserUserPoint(bodyString, mHandler, success, fail);
                            break;
                        case 385:  // 查询未评价商品列表
                            ResponseParserUtil.getInstance().parserMallNoCommentList(bodyString, mHandler, success, fail);
                            break;
                        case 387:
                            ResponseParserUtil.getInstance().parserMallFindCoupon(bodyString, mHandler, success, fail);
                            break;
                        case 388:  //添加回复
                            ResponseParserUtil.getInstance().parserNearWorkerCommentReply(bodyString, mHandler, success, fail);
                            break;
                        case 389:
                            ResponseParserUtil.getInstance().parserTeamMessage(bodyString, mHandler, success, fail);
                            break;
                        case 390:
                            ResponseParserUtil.getInstance().parserNearworkTop(bodyString, mHandler, success, fail);
                            break;
                        case 392:
                            ResponseParserUtil.getInstance().parserMallWithd2(bodyString, mHandler, success, fail);
                            break;
                        case 394:
                            ResponseParserUtil.getInstance().parserMallOrderReabateInfo(bodyString, mHandler, success, fail);
                            break;
                        case 395:
                        case 396:
                            ResponseParserUtil.getInstance().parserMallWithd(bodyString, mHandler, success, fail);
                            break;
                        case 397:
                            ResponseParserUtil.getInstance().parserPersonalAgentCheck(bodyString, mHandler, success, fail);
                            break;
                        case 399:
                            ResponseParserUtil.getInstance().parserPersonalAgentInfo(bodyString, mHandler, success, fail);
                            break;
                        case 401:
                            ResponseParserUtil.getInstance().parserPersonalAgentInfoList(bodyString, mHandler, success, fail);
                            break;
                        case 402:
                            ResponseParserUtil.getInstance().parserPersonalAgentList(bodyString, mHandler, success, fail);
                            break;
                        case 404:
                            ResponseParserUtil.getInstance().parserAllCategoryList(bodyString, mHandler, success, fail);
                            break;
                        case 405:
                            ResponseParserUtil.getInstance().parserSelectCategory(bodyString, mHandler, success, fail);
                            break;
                        case 406:
                        case 409:
                            ResponseParserUtil.getInstance().parserSelectCategoryUnit(bodyString, mHandler, success, fail);
                            break;
                        case 407:
                        case 410:
                            ResponseParserUtil.getInstance().parserCategoryPrice(bodyString, mHandler, success, fail);
                            break;
                        case 408:
                        case 428:
                        case 429:
                            ResponseParserUtil.getInstance().parserCategoryList(bodyString, mHandler, success, fail);
                            break;
                        case 415:
                        case 420:
                        case 421:
                            ResponseParserUtil.getInstance().parserNeedsSendOrderList(bodyString, mHandler, success, fail);
                            break;
                        case 419:
                            ResponseParserUtil.getInstance().parserUserStatusModel(bodyString, mHandler, success, fail);
                            break;
                        case 422:
                        case 424:
                            ResponseParserUtil.getInstance().parserNeedsSendDetail(bodyString, mHandler, success, fail);
                            break;
                        case 423:  //订单进度
                            ResponseParserUtil.getInstance().parserNeedsProgressList(bodyString, mHandler, success, fail);
                            break;
                        case 425:
                            ResponseParserUtil.getInstance().parserNeedsSntach(bodyString, mHandler, success, fail);
                            break;
                        case 427:
                            ResponseParserUtil.getInstance().parserCategoryWorke(bodyString, mHandler, success, fail);
                            break;
                        case 435:
                            ResponseParserUtil.getInstance().parserUserApplyUid(bodyString, mHandler, success, fail);
                            break;
                        case 437:
                            ResponseParserUtil.getInstance().parserNeedsRefundCheck(bodyString, mHandler, success, fail);
                            break;
                        case 442:
                            ResponseParserUtil.getInstance().parserNeedsAppendMoney(bodyString, mHandler, success, fail);
                            break;
                        case 443:
                            ResponseParserUtil.getInstance().parserNeedsComplaint(bodyString, mHandler, success, fail);
                            break;
                        case 444:  //我的收益
                            ResponseParserUtil.getInstance().parserMyWagesMoney(bodyString, mHandler, success, fail);
                            break;
                        case 445:
                            ResponseParserUtil.getInstance().parserCashAppLyList(bodyString, mHandler, success, fail);
                            break;
                        case 446:
                            ResponseParserUtil.getInstance().parserCategoryInfo(bodyString, mHandler, success, fail);
                            break;
                        case 447:
                            ResponseParserUtil.getInstance().parserNeedsSalary(bodyString, mHandler, success, fail);
                            break;
                        case 450:
                            ResponseParserUtil.getInstance().parserMajorUserWorker(bodyString, mHandler, success, fail);
                            break;
                        case 451:
                            ResponseParserUtil.getInstance().parserMajorCategory(bodyString, mHandler, success, fail);
                            break;
                        case 452:
                            ResponseParserUtil.getInstance().parserMajorModifyCategory(bodyString, mHandler, success, fail);
                            break;
                        case 453:
                            ResponseParserUtil.getInstance().parserMajorModifyCategoryContentList(bodyString, mHandler, success, fail);
                            break;
                        case 454:
                            ResponseParserUtil.getInstance().parserMajorNeedsDetails(bodyString, mHandler, success, fail);
                            break;
                        case 455:
                            ResponseParserUtil.getInstance().parserMajorCategoryLeft(bodyString, mHandler, success, fail);
                            break;
                        case 456:
                            ResponseParserUtil.getInstance().parserMajorCategoryRight(bodyString, mHandler, success, fail);
                            break;
                        case 457:
                            ResponseParserUtil.getInstance().parserMajorNeedsNearList(bodyString, mHandler, success, fail);
                            break;
                        case 458:
                            ResponseParserUtil.getInstance().parserCreditUserInfo(bodyString, mHandler, success, fail);
                            break;
                        case 460:
                            ResponseParserUtil.getInstance().parserCreditList(bodyString, mHandler, success, fail);
                            break;
                        case 461:
                            ResponseParserUtil.getInstance().parserCreditMoreList(bodyString, mHandler, success, fail);
                            break;
                        case 462:
                            ResponseParserUtil.getInstance().parserCreditInfoList(bodyString, mHandler, success, fail);
                            break;
                        case 464:
                            ResponseParserUtil.getInstance().parserEaseRegister(bodyString, mHandler, success, fail);
                            break;
                        case 465:
                        case 467:
                            ResponseParserUtil.getInstance().parserNeedsCashAppLyList(bodyString, mHandler, success, fail);
                            break;
                        case 468:
                        case 469:
                            ResponseParserUtil.getInstance().parserNeedsNoFinish(bodyString, mHandler, success, fail);
                            break;
                        case 470:
                            ResponseParserUtil.getInstance().parserOrderInfoList(bodyString, mHandler, success, fail);
                            break;
                        case 471:
                            ResponseParserUtil.getInstance().parserWithdrawType(bodyString, mHandler, success, fail);
                            break;
                        case 473:  //申诉详情
                            ResponseParserUtil.getInstance().parserAppealDetails(bodyString, mHandler, success, fail);
                            break;
                        case 477:
                            ResponseParserUtil.getInstance().parserMajorDiscount(bodyString, mHandler, success, fail);
                            break;
                        case 478:
                            ResponseParserUtil.getInstance().parserMajorSearchList(bodyString, mHandler, success, fail);
                            break;
                        case 482:
                            ResponseParserUtil.getInstance().parserNeedsComment(bodyString, mHandler, success, fail);
                            break;
                        case 484:
                            ResponseParserUtil.getInstance().parserMajorUserCategory(bodyString, mHandler, success, fail);
                            break;
                        case 485:
                            ResponseParserUtil.getInstance().parserMajorSelectCategory(bodyString, mHandler, success, fail);
                            break;
                        case 486:
                            ResponseParserUtil.getInstance().parserMajorSelectCategoryInfo(bodyString, mHandler, success, fail);
                            break;
                        case 488:
                            ResponseParserUtil.getInstance().parserMajorSelectInfo(bodyString, mHandler, success, fail);
                            break;
                        case 490:
                            ResponseParserUtil.getInstance().parserMajorCheck(bodyString, mHandler, success, fail);
                            break;
                        case 492:
                            ResponseParserUtil.getInstance().parserMajorNeedsList(bodyString, mHandler, success, fail);
                            break;
                        case 493:  // 获取用户的角色
                            ResponseParserUtil.getInstance().parserMajorUserRole(bodyString, mHandler, success, fail);
                            break;
                        case 494:
                            ResponseParserUtil.getInstance().parserMajorUserSetRole(bodyString, mHandler, success, fail);
                            break;
                        case 495:
                            ResponseParserUtil.getInstance().parserMajorUserDetail(bodyString, mHandler, success, fail);
                            break;
                        case 496:
                            ResponseParserUtil.getInstance().parserMajorNeedsSendInfo(bodyString, mHandler, success, fail);
                            break;
                        case 497:
                            ResponseParserUtil.getInstance().parserMajorNeedsRecList(bodyString, mHandler, success, fail);
                            break;
                        case 498:
                            ResponseParserUtil.getInstance().parserGetH5Info(bodyString, mHandler, success, fail);
                            break;
                        case 500:
                            ResponseParserUtil.getInstance().parserVideoType(bodyString, mHandler, success, fail);
                            break;
                        case 501:
                            ResponseParserUtil.getInstance().parserVideoList(bodyString, mHandler, success, fail);
                            break;
                        case 502:
                            ResponseParserUtil.getInstance().parserVideoDetails(bodyString, mHandler, success, fail);
                            break;
                        case 504:
                            ResponseParserUtil.getInstance().parserVideoCommentList(bodyString, mHandler, success, fail);
                            break;
                        case 508:
                            ResponseParserUtil.getInstance().parserMajorCoupon(bodyString, mHandler, success, fail);
                            break;
                        case 510:  //获取优惠券列表
                            ResponseParserUtil.getInstance().parserMajorCouponList(bodyString, mHandler, success, fail);
                            break;
                        case 511:  //优惠券能否使用
                            ResponseParserUtil.getInstance().parserMajorCheckCoupon(bodyString, mHandler, success, fail);
                            break;
                        case 512:
                            ResponseParserUtil.getInstance().parserMajorSelectDate(bodyString, mHandler, success, fail);
                            break;
                        case 514:
                            ResponseParserUtil.getInstance().parserMajorSupervissorDetail(bodyString, mHandler, success, fail);
                            break;
                        case 515:
                            ResponseParserUtil.getInstance().parserMajorSupervissorPledge(bodyString, mHandler, success, fail);
                            break;
                        case 519:
                            ResponseParserUtil.getInstance().parserMajorCategoryId(bodyString, mHandler, success, fail);
                            break;
                        case 520:
                            ResponseParserUtil.getInstance().parserMajorMoneyDetail(bodyString, mHandler, success, fail);
                            break;
                        case 523:
                            ResponseParserUtil.getInstance().parserMajorPartnerCount(bodyString, mHandler, success, fail);
                            break;
                        case 524:
                            ResponseParserUtil.getInstance().parserMajorPartnerCountInfo(bodyString, mHandler, success, fail);
                            break;
                        // The only id above a thousand. Registration replies take this value.
                        case 1011:
                            ResponseParserUtil.getInstance().parseRegister(bodyString, mHandler, success, fail);
                            break;
                        // An unknown id on a 200 response sends nothing at all to the Handler,
                        // because this method posts no message of its own after the switch.
                        default:

                            break;
                    }
                } else {
                    // Any non-200 status hands the body to parserErrorData with both ids. It is
                    // then up to that parser to post the failure, using fail.
                    ResponseParserUtil.getInstance().parserErrorData(bodyString, mHandler, success, fail);
                    Logger.debug("", "请求失败================================" + response.code());
                }
            }
        });
    }


    /**
     * POST 提交 JSONObject 请求
     */
    public void postResponseExecute2(String url, Map<String, String> headerMap, JSONObject json, Object tag, final Handler mHandler, final int success, final int fail) {
        // The same guard as the other JSON paths. This method differs from postResponseExecute
        // only in taking a JSONObject and in its own, smaller routing table.
        if (!PhoneUtils.isNetworkConnected(MyApplication.instance.getCachedContext())) {
            ToastUtils.showToast("你的网络好像出了点问题");
            return;
        }
        // Builds the same application/json type that MEDIA_TYPE_JSON holds, parsed inline at each
        // call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(getHeaders(headerMap));
        builder.post(body);
        builder.tag(tag);
        Request request = builder.build();
        Logger.debug("", "请求URL=================" + url);
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // As in the other POST, a failure reaches mHandler as the fail id.
                Logger.debug("post http", "post_onFailure===" + e.toString());
                Message msg = mHandler.obtainMessage();
                msg.what = fail;
                msg.obj = "通讯错误-020";
                mHandler.sendMessage(msg);
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String bodyString = response.body().string();
                Logger.verbose(bodyString);
                checkReplyCode(bodyString);
                if (response.code() == 200) {
                    // Only four parsers are reachable through this method. Ids routed elsewhere
                    // get no parser here, so each caller must use the POST method whose switch
                    // lists its id.
                    switch (success) {
                        // Six ids share the shopping-list delete parser, so their replies must
                        // follow that parser's format.
                        case 319:
                        case 360:
                        case 463:
                        case 466:
                        case 487:
                        case 491:
                            ResponseParserUtil.getInstance().parserMallDeleteShoppingList(bodyString, mHandler, success, fail);
                            break;
                        case 366:
                            ResponseParserUtil.getInstance().parserMallCouponList(bodyString, mHandler, success, fail);
                            break;
                        case 325:
                            ResponseParserUtil.getInstance().parserMallGoodsConfrim(bodyString, mHandler, success, fail);
                            break;
                        case 326:
                            ResponseParserUtil.getInstance().parserMallOrderPay(bodyString, mHandler, success, fail);
                            break;
                        default:

                            break;
                    }
                } else {
                    // Error handling matches postResponseExecute: parserErrorData receives the
                    // body and both ids for any status other than 200.
                    ResponseParserUtil.getInstance().parserErrorData(bodyString, mHandler, success, fail);
                    Logger.debug("", "请求失败================================" + response.code());
                }
            }
        });
    }

    /**
     * 上传多张图片
     *
     * @param filePath 每个 key 对应一组图片路径
     */
    public void uploadFileContentExecute(String url, Map<String, String> headerMap, Object map, Map<String, List<String>> filePath, final Handler mHandler, final int success, final int fail) {
        // Builds a multipart form whose first part is the map's toString text typed as JSON. It
        // has no connectivity check, so on a lost network the call goes straight to onFailure.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // addPart with no headers gives this part no form name. A server reading fields by name
        // will not find the JSON under any key; it is only reachable as the first part of the
        // body.
        builder.addPart(RequestBody.create(MEDIA_TYPE_JSON, map.toString()));
        if (filePath != null) {
            // Every file goes under the form name "file", whatever key its list was stored under.
            // The keys only group the paths, and the server sees one flat list of files.
            for (String key : filePath.keySet()) {
                List<String> list = filePath.get(key);
                // An empty list adds no parts. The files from each non-empty list are added in
                // list order.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        File file = new File(list.get(i).toString());
                        // The file is read only when the body is written to the socket. A missing
                        // or unreadable path therefore fails during the upload and reaches
                        // onFailure as an IOException, not here.
                        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                        builder.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
            }
        }
        MultipartBody multipartBody = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        builder1.headers(getHeaders(headerMap));
        builder1.post(multipartBody);
        Request request = builder1.build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Like the GET path, a failure is reported with what 404, not with the fail id.
                Logger.debug("get http", "多图片上传失败get_onFailure===" + e.toString());
                Message msg = mHandler.obtainMessage();
                msg.what = 404;
                msg.obj = "通讯错误-020";
                mHandler.sendMessage(msg);
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only for logging, and no parser runs. After a 200, the Handler
                // gets a message whose what and obj are left as obtainMessage gave them, and the
                // success id is not put into it.
                Logger.verbose(response.body().string());
                Message msg = mHandler.obtainMessage();
                if (response.code() != 200) {
                    msg.what = response.code();
                    msg.obj = "多图片通讯异常-" + response.code();
                }
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取多文件上传请求 RequestBody
     */
    private RequestBody getFileRequestBody(Map<String, String> params, Map<String, String> filePath) {
        // Builds a multipart form from text params and file paths. This helper serves
        // uploadFileExecute.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
                Logger.debug("post http", "post_Params===" + key + "====" + params.get(key));
            }
        }
        if (filePath != null) {
            for (String key : filePath.keySet()) {
                // Each file key produces two parts with the same name: first the path as plain
                // text, then the file content. For example, {"avatar": "/sd/a.jpg"} gives an
                // "avatar" part holding "/sd/a.jpg" and an "avatar" part holding the file named
                // a.jpg.
                builder.addFormDataPart(key, filePath.get(key));
                Logger.debug("post http", "post_Params===" + key + "====" + filePath.get(key));
                File file = new File(filePath.get(key));
                // Files here are sent as text/x-markdown whatever their real type is. The server
                // must accept that type or ignore the part's content type.
                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
                builder.addFormDataPart(key, file.getName(), fileBody);
            }
        }
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    /**
     * 获取请求 RequestBody
     */
    private RequestBody getRequestBody(Map<Object, Object> params) {
        // Builds an application/x-www-form-urlencoded body. Each value is looked up by its key's
        // string form and turned into text with toString.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Object key : params.keySet()) {
                String name = key.toString();
                builder.add(name, params.get(name).toString());
            }
        }
        FormBody formBody = builder.build();
        return formBody;
    }

    // ================================================================================
    // 获取请求参数
    // ================================================================================

    /**
     * 设置请求头.
     */
    private Headers getHeaders(Map<String, String> map) {
        // Copies the caller's map into request headers, in the map's iteration order.
        // Headers.Builder.add throws on a null or malformed name or value. That happens in the
        // public method that builds the request, before anything is enqueued, so it reaches the
        // caller as an exception and not through the Handler.
        Headers.Builder builder = new Headers.Builder();
        if (map != null) {
            for (String key : map.keySet()) {
                builder.add(key, map.get(key));
            }
        }
        return builder.build();
    }

    /**
     * 获取 Url 请求参数（Get）.
     */
    private String getUrlParams(Map<String, String> params) {
        // Builds "k=v&" for each entry and then trims the final "&". For example, {a=1, b=2} gives
        // "a=1&b=2". An empty or null map gives "", so the GET URL ends in the "?" added there.
        String tag = "";
        if (params != null) {
            for (String key : params.keySet()) {
                tag = tag + key + "=" + params.get(key) + "&";
            }
        }
        Logger.error("--参数--", tag);
        // Only the last character is trimmed. When there are entries, the string always ends with
        // "&", so that character is exactly the trailing separator.
        return tag.contains("&") ? tag.substring(0, tag.length() - 1) : tag;
    }

    /**
     * 获取文件类型 Request Body
     */
    private RequestBody getImgRequestBody(Map<String, String> params, Map<String, String> filePath) {
        // Text params become plain form fields. From the file map, only an entry keyed "file" is
        // attached; any other keys in that map are ignored.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // 参数设置
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
            }
        }
        // 只上传 key 为 file 的图片文件
        if (filePath != null) {
            for (String key : filePath.keySet()) {
                // Because the map holds at most one "file" key, a request made with this helper
                // carries at most one file part.
                if (key.equals("file")) {
                    // 添加图片名称
                    File file = new File(filePath.get(key));
                    // Builds the same multipart/form-data type as MEDIA_TYPE_PNG, but parsed
                    // inline.
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart(key, file.getName(), fileBody);
                }
            }
        }
        return builder.build();
    }

    /**
     * 上传单文件
     */
    public void uploadImgExecute(String url, Map<String, String> headMap, Map<String, String> Parames, Map<String, String> filePath, final Handler mHandler, final int success, final int fail) {
        // A single-file upload with no connectivity check. The tag is set to an empty string
        // instead of a caller value.
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(getHeaders(headMap));
        builder.post(getImgRequestBody(Parames, filePath));
        // The empty string tag gives this call no distinct tag, so it cannot be picked out from
        // other calls by its tag.
        builder.tag("");
        Request request = builder.build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug("get http", "上传失败get_onFailure===" + e.toString());
                Message msg = mHandler.obtainMessage();
                msg.what = 404;
                msg.obj = "通讯错误-020";
                mHandler.sendMessage(msg);
                call.cancel();
                // Logged after cancel. At this point the failure message has already been sent to
                // the Handler with what 404.
                Logger.debug("", "取消请求=================");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String bodyString = response.body().string();
                Logger.verbose(bodyString);
                Message msg = mHandler.obtainMessage();
                // On a 200 response the body always goes to parserImageUpload, whatever the
                // success id is. After that, the message below is sent too, with what still as
                // obtainMessage gave it.
                if (response.code() == 200) {
                    ResponseParserUtil.getInstance().parserImageUpload(bodyString, mHandler, success, fail);
                } else {
                    msg.what = response.code();
                    msg.obj = "通讯异常-" + response.code();
                }
                // Sent on both branches, as in the GET path. On an error status it carries that
                // status and the text with the status appended.
                mHandler.sendMessage(msg);
            }
        });
    }


    /**
     * 上传文件
     *
     * @param tag 当次请求 Tag
     */
    public void uploadFileExecute(String serverUrl, Map<String, String> headMap, Map<String, String> Parames, Map<String, String> filePath, Object tag, final Handler mHandler, final int success, final int fail) {
        // 创建请求
        Request.Builder builder = new Request.Builder();
        // Goes through getFileRequestBody, so each file key sends both its path text and its
        // content. There is no connectivity check, and checkReplyCode is not run on the reply.
        builder.url(serverUrl);
        builder.headers(getHeaders(headMap));
        builder.post(getFileRequestBody(Parames, filePath));
        builder.tag(tag);
        Request request = builder.build();
        // request.url() is the parsed form of serverUrl, so the log shows the URL exactly as
        // OkHttp will send it.
        Logger.debug("get http", "get_url===" + request.url());

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike the other upload methods, this one does not cancel the call after a
                // failure. The Handler still gets what 404.
                Logger.debug("get http", "get_onFailure===" + e.toString());
                Message msg = mHandler.obtainMessage();
                msg.what = 404;
                msg.obj = "通讯错误-020";
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = mHandler.obtainMessage();
                if (response.code() == 200) {
                    // On a 200 response the body is only logged, so no parser sees it. The Handler
                    // gets a message with default fields and no status.
                    Log.e("get http", "get===" + response.body().string());
                } else {
                    msg.what = response.code();
                    msg.obj = "通讯异常-" + response.code();
                }
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 上传多张图片
     *
     * @param filePath 每个 key 对应一组图片路径
     */
    public void uploadImgExecuteList(String url, Map<String, String> headerMap, Map<String, String> map, Map<String, List<String>> filePath, final Handler mHandler, final int success, final int fail) {
        // Text fields are added first and the files after them, all files under the name "file".
        // Servers that read the parts in order see the form values before any file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (map != null) {
            for (String key : map.keySet()) {
                builder.addFormDataPart(key, map.get(key));
            }
        }
        if (filePath != null) {
            for (String key : filePath.keySet()) {
                List<String> list = filePath.get(key);
                // An empty path list adds nothing. Files from all lists end up as one run of
                // "file" parts, in the map's key order and then in list order.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        File file = new File(list.get(i).toString());
                        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                        builder.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
            }
        }
        MultipartBody multipartBody = builder.build();

        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        builder1.headers(getHeaders(headerMap));
        builder1.post(multipartBody);
        Request request = builder1.build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures use what 404, as in the other upload methods and the GET path, rather
                // than the fail id.
                Logger.debug("get http", "多图片上传失败get_onFailure===" + e.toString());
                Message msg = mHandler.obtainMessage();
                msg.what = 404;
                msg.obj = "通讯错误-020";
                mHandler.sendMessage(msg);
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String bodyString = response.body().string();
                Logger.verbose(bodyString);
                Message msg = mHandler.obtainMessage();
                if (response.code() == 200) {
                    // Routes a 200 upload reply to the parser for its id. Several feedback-style
                    // ids share parserFeedBack, and id 150 reuses the shared
                    // parserUserDeleteGroup.
                    switch (success) {
                        case 120:
                        case 433:
                        case 436:
                        case 472:
                        case 474:
                            ResponseParserUtil.getInstance().parserFeedBack(bodyString, mHandler, success, fail);
                            break;
                        case 150:
                            ResponseParserUtil.getInstance().parserUserDeleteGroup(bodyString, mHandler, success, fail);
                            break;
                        case 179:
                            ResponseParserUtil.getInstance().parserUserCommitComplaint(bodyString, mHandler, success, fail);
                            break;
                        case 189:  //发布二手
                            ResponseParserUtil.getInstance().parserAddSecond(bodyString, mHandler, success, fail);
                            break;
                        case 196:  // 评论
                            ResponseParserUtil.getInstance().parserPubNearComment(bodyString, mHandler, success, fail);
                            break;
                        case 208:
                            ResponseParserUtil.getInstance().parserUploadCertificate(bodyString, mHandler, success, fail);
                            break;
                        case 231:  //编辑二手信息
                            ResponseParserUtil.getInstance().parserUserNearModify(bodyString, mHandler, success, fail);
                            break;
                        case 338:  //商品评价
                            ResponseParserUtil.getInstance().parserMallGoodsEv(bodyString, mHandler, success, fail);
                            break;
                        case 346:
                            ResponseParserUtil.getInstance().parserMallOrderSale(bodyString, mHandler, success, fail);
                            break;
                        // This id uses the second image-upload parser rather than
                        // parserImageUpload, which uploadImgExecute always uses.
                        case 384:
                            ResponseParserUtil.getInstance().parserImageUpload2(bodyString, mHandler, success, fail);
                            break;
                        case 411:
                            ResponseParserUtil.getInstance().parserNeedsAdd(bodyString, mHandler, success, fail);
                            break;
                        case 513:
                            ResponseParserUtil.getInstance().parserSupervisor(bodyString, mHandler, success, fail);
                            break;
                        default:

                            break;
                    }
                } else {
                    // A non-200 status is reported straight to the Handler with the status as
                    // what. No parser sees the body here, unlike the POST methods, which send
                    // error bodies to parserErrorData.
                    msg.what = response.code();
                    msg.obj = "多图片通讯异常-" + response.code();
                }
                // Sent after every response, including a 200 that was already parsed. As in the
                // other multipart paths, handlers must ignore a message whose what is left as
                // obtainMessage gave it.
                mHandler.sendMessage(msg);
            }
        });
    }

}
