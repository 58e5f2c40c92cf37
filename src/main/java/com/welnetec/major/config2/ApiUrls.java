/*
 * Holds the client's HTTP endpoint addresses as public static final Strings, each made once by
 * appending a fixed path to a base URL that AppConfig returns. Three base getters are used:
 * getCompanyHostUrl for the /company, /company-users and /company-admin paths and one
 * /article/bycode entry, getMajorHostUrl for every path that begins with /major-, and getHostUrl
 * for the rest. All fields are set during class initialization, in textual order, so the first
 * read of any field runs every AppConfig call in the class. Later changes to what those getters
 * return never reach these values. The class has no methods, so there is no call order to keep.
 */
package com.welnetec.major.config2;

import com.welnetec.major.config.AppConfig;

/**
 * Has only static fields and no methods, so an instance would carry no state of its own. Each
 * field is initialized by a method call, so none is a compile-time constant. Other classes read
 * the field at run time rather than inlining its text, and the first such read triggers
 * initialization of this class.
 */
public class ApiUrls {
    /**
     * This concatenation runs once, when the class is initialized. If getHostUrl throws here or in
     * any later initializer, the whole class fails to initialize: the first access raises
     * ExceptionInInitializerError and every later access raises NoClassDefFoundError. If it
     * returns null, Java's string concatenation gives the text "null/user/register" rather than
     * throwing.
     */
    public static final String userRegister = AppConfig.getHostUrl() + "/user/register";
    /**
     * Every path in this class starts with a slash, so the base value from AppConfig must not end
     * with one. A base of "H" gives "H/user/send-reg-sms-code". A base of "H/" would give
     * "H//user/send-reg-sms-code", and nothing in this class removes the doubled slash.
     */
    public static final String sendRegSmsCode = AppConfig.getHostUrl() + "/user/send-reg-sms-code";
    public static final String userLogin = AppConfig.getHostUrl() + "/user/login";
    /**
     * Uses the nested /send/code path rather than the hyphenated style of its neighbours. Its
     * string differs from sendRegSmsCode's, so the two fields always address different paths on
     * the same base.
     */
    public static final String userSendCode = AppConfig.getHostUrl() + "/user/send/code";
    public static final String forgetPwd = AppConfig.getHostUrl() + "/user/forget-pwd";
    public static final String userLogout = AppConfig.getHostUrl() + "/user/logout";
    /**
     * The other /adv entries, advPopup and advStartup, sit far lower in the class. Fields are not
     * grouped by path, so search for a path before adding a field, because an existing field may
     * already hold it.
     */
    public static final String advList = AppConfig.getHostUrl() + "/adv/list";
    public static final String validateOldMobile = AppConfig.getHostUrl() + "/user/vali-old-mobile";
    public static final String setNewMobile = AppConfig.getHostUrl() + "/user/set-new-mobile";
    /**
     * Despite the major prefix in its name, this field uses getHostUrl, as do majorAboutUs and
     * majorHomeInfo. The base follows the path here, not the field name: only paths that
     * themselves begin with /major- are built on getMajorHostUrl.
     */
    public static final String majorSelfCategoryList = AppConfig.getHostUrl() + "/article-category/major-self-list";
    public static final String articleList = AppConfig.getHostUrl() + "/article/list";
    public static final String setUserName = AppConfig.getHostUrl() + "/user/set-user-name";
    public static final String setIdcard = AppConfig.getHostUrl() + "/user/set-idcard";
    public static final String acceptDistance = AppConfig.getHostUrl() + "/user/accept-distance";
    public static final String modifyPwd = AppConfig.getHostUrl() + "/user/modify-pwd";
    /**
     * The bare /black-list path is held separately in blackList further down. This field and
     * blackListDelete extend it with /list and /delete. All three are independent strings on
     * getHostUrl, so changing the shared prefix means editing each initializer.
     */
    public static final String blackListList = AppConfig.getHostUrl() + "/black-list/list";
    public static final String blackListDelete = AppConfig.getHostUrl() + "/black-list/delete";
    public static final String pictureUpload = AppConfig.getHostUrl() + "/picture/upload";
    public static final String suggest = AppConfig.getHostUrl() + "/suggest";
    public static final String majorAboutUs = AppConfig.getHostUrl() + "/article/major-about-us";
    /**
     * bankcard holds the bare /bankcard prefix, and bankcardList, bankcardGetOne and
     * bankcardDelete each extend it. Since every field repeats the full path text, editing one
     * does not affect the others.
     */
    public static final String bankcardList = AppConfig.getHostUrl() + "/bankcard/list";
    public static final String bankList = AppConfig.getHostUrl() + "/bank/list";
    public static final String bankcard = AppConfig.getHostUrl() + "/bankcard";
    public static final String noticeNoRead = AppConfig.getHostUrl() + "/notice/no-read";
    /**
     * The my-list and his-list suffixes give two distinct paths under /needs-comment.
     * needsComment, needsCommentTagList, needsCommentReply and needsCommentDetail add more
     * distinct paths under that same prefix lower down.
     */
    public static final String needsMyCommentList = AppConfig.getHostUrl() + "/needs-comment/my-list";
    public static final String needsHisCommentList = AppConfig.getHostUrl() + "/needs-comment/his-list";
    public static final String noticeType = AppConfig.getHostUrl() + "/notice/type";
    public static final String noticeList = AppConfig.getHostUrl() + "/notice/list";
    public static final String noticeDetail = AppConfig.getHostUrl() + "/notice/detail";
    public static final String majorHomeInfo = AppConfig.getHostUrl() + "/user/major-home-info";
    public static final String userIntro = AppConfig.getHostUrl() + "/user/intro";
    public static final String uploadAvatar = AppConfig.getHostUrl() + "/user/upload-avatar";
    public static final String userDetail = AppConfig.getHostUrl() + "/user/detail";
    /**
     * A wait-list path also exists under /major-needs, built on getMajorHostUrl, in
     * majorNeedsWaitList. This field's path has no /major- prefix and uses getHostUrl, so the two
     * are separate endpoints.
     */
    public static final String needsWaitList = AppConfig.getHostUrl() + "/needs/wait-list";
    public static final String needsDetail = AppConfig.getHostUrl() + "/needs/detail";
    public static final String needsReceiveList = AppConfig.getHostUrl() + "/needs/receive-list";
    public static final String needsSendList = AppConfig.getHostUrl() + "/needs/send-list";
    /**
     * The bare prefix that blackListList and blackListDelete extend.
     */
    public static final String blackList = AppConfig.getHostUrl() + "/black-list";
    /**
     * userPraise and userPraiseAlt below make the same URL text.
     */
    public static final String userPraise = AppConfig.getHostUrl() + "/user-praise";
    /**
     * Holds the same text as userPraise, but it is built by a separate concatenation at run time.
     * The two strings are therefore equal by equals yet are different String objects. Endpoint
     * fields must be compared with equals; == between two of them is false even when the text
     * matches.
     */
    public static final String userPraiseAlt = AppConfig.getHostUrl() + "/user-praise";
    public static final String categorySelectList = AppConfig.getHostUrl() + "/category/select-list";
    public static final String dictDataList = AppConfig.getHostUrl() + "/dict-data/list";
    public static final String userCategorySelectCategory = AppConfig.getHostUrl() + "/user-category/select-category";
    public static final String userCategorySelectList = AppConfig.getHostUrl() + "/user-category/select-list";
    public static final String userCategoryDelete = AppConfig.getHostUrl() + "/user-category/delete";
    /**
     * The bare /user-craft path. userCraftList, userCraftDelete and userCraftMyList extend it with
     * their own suffixes.
     */
    public static final String userCraft = AppConfig.getHostUrl() + "/user-craft";
    public static final String userCraftList = AppConfig.getHostUrl() + "/user-craft/list";
    public static final String userCraftDelete = AppConfig.getHostUrl() + "/user-craft/delete";
    public static final String viplevelList = AppConfig.getHostUrl() + "/viplevel/list";
    /**
     * The bare /money-recharge path. moneyRechargeList and moneyRechargePayConfirm extend it with
     * /list and /pay-confirm. The two payment-signing fields between them live under their own
     * /wxpay and /alipay prefixes.
     */
    public static final String moneyRecharge = AppConfig.getHostUrl() + "/money-recharge";
    /**
     * 微信支付签名
     */
    public static final String wxpaySign = AppConfig.getHostUrl() + "/wxpay/wxpaySign";
    /**
     * 支付宝支付签名
     */
    public static final String alipaySign = AppConfig.getHostUrl() + "/alipay/alipaySign";
    public static final String moneyRechargeList = AppConfig.getHostUrl() + "/money-recharge/list";
    public static final String moneyRechargePayConfirm = AppConfig.getHostUrl() + "/money-recharge/pay-confirm";
    /**
     * The /wx-share prefix is also used by wxShareMajorCard and wxShareMiniprogram, which sit far
     * lower in the class. All three use getHostUrl.
     */
    public static final String wxShareRecommend = AppConfig.getHostUrl() + "/wx-share/recommend";
    /**
     * needsAdd, needsAddAlt and needsAddAltTwo all give the same URL, each from its own getHostUrl
     * call. Changing the /needs/add path therefore means editing all three initializers.
     */
    public static final String needsAdd = AppConfig.getHostUrl() + "/needs/add";
    public static final String needsAddAlt = AppConfig.getHostUrl() + "/needs/add";
    public static final String needsAddAltTwo = AppConfig.getHostUrl() + "/needs/add";
    public static final String needsAccept = AppConfig.getHostUrl() + "/needs/accept";
    /**
     * majorNeedsSnatch uses a similar path under /major-needs on getMajorHostUrl. It is a
     * different endpoint and base, not another name for this field.
     */
    public static final String needsSnatch = AppConfig.getHostUrl() + "/needs/snatch";
    /**
     * Holds the same text as needsDetail, made by another getHostUrl call. The two are equal by
     * equals but are different objects.
     */
    public static final String needsDetailCopy = AppConfig.getHostUrl() + "/needs/detail";
    public static final String needsPushUsers = AppConfig.getHostUrl() + "/needs/push-users";
    public static final String needsCancel = AppConfig.getHostUrl() + "/needs/cancel";
    public static final String needsSendAgain = AppConfig.getHostUrl() + "/needs/send-again";
    public static final String needsStarTagListByStar = AppConfig.getHostUrl() + "/needs-star-tag/list-by-star";
    public static final String needsComment = AppConfig.getHostUrl() + "/needs-comment";
    /**
     * Its path uses an underscore, confirm_finish, unlike the hyphenated paths around it. The
     * string is used exactly as written, so changing it to the hyphenated form would give a
     * different URL.
     */
    public static final String needsConfirmFinish = AppConfig.getHostUrl() + "/needs/confirm_finish";
    public static final String needsComplaintNationList = AppConfig.getHostUrl() + "/needs-complaint-nation/list";
    public static final String needsComplaint = AppConfig.getHostUrl() + "/needs-complaint";
    public static final String moneyBackInfo = AppConfig.getHostUrl() + "/money-back/info";
    public static final String bankcardGetOne = AppConfig.getHostUrl() + "/bankcard/get-one";
    public static final String moneyCashApply = AppConfig.getHostUrl() + "/money-cash-apply";
    public static final String moneyBackList = AppConfig.getHostUrl() + "/money-back/list";
    public static final String secondList = AppConfig.getHostUrl() + "/second/list";
    public static final String secondDetail = AppConfig.getHostUrl() + "/second/detail";
    public static final String secondComment = AppConfig.getHostUrl() + "/second-comment";
    public static final String secondCommentList = AppConfig.getHostUrl() + "/second-comment/list";
    /**
     * The bare /second path. secondList, secondDetail, secondMyList and secondDelete extend it,
     * while secondComment and secondCommentList use the separate /second-comment prefix.
     */
    public static final String second = AppConfig.getHostUrl() + "/second";
    public static final String secondMyList = AppConfig.getHostUrl() + "/second/my-list";
    public static final String secondDelete = AppConfig.getHostUrl() + "/second/delete";
    public static final String nearWorkerList = AppConfig.getHostUrl() + "/near-worker/list";
    public static final String nearWorkerDetail = AppConfig.getHostUrl() + "/near-worker/detail";
    public static final String nearWorkerComment = AppConfig.getHostUrl() + "/near-worker-comment";
    public static final String nearWorkerCommentList = AppConfig.getHostUrl() + "/near-worker-comment/list";
    /**
     * The bare /near-worker path, which many near-worker fields extend. The comment endpoints use
     * the separate /near-worker-comment prefix instead.
     */
    public static final String nearWorker = AppConfig.getHostUrl() + "/near-worker";
    public static final String nearWorkerMyList = AppConfig.getHostUrl() + "/near-worker/my-list";
    /**
     * nearWorkerRemove, further down, holds this same /near-worker/delete text on the same base.
     */
    public static final String nearWorkerDelete = AppConfig.getHostUrl() + "/near-worker/delete";
    public static final String newsList = AppConfig.getHostUrl() + "/news/list";
    public static final String newsDetail = AppConfig.getHostUrl() + "/news/detail";
    public static final String articleDetail = AppConfig.getHostUrl() + "/article/detail";
    public static final String needsAcceptDetail = AppConfig.getHostUrl() + "/needs/accept-detail";
    public static final String needsAcceptCancel = AppConfig.getHostUrl() + "/needs/accept-cancel";
    public static final String needsNeedsCount = AppConfig.getHostUrl() + "/needs/needs-count";
    public static final String userSetAlias = AppConfig.getHostUrl() + "/user/set-alias";
    public static final String creditUserCertificateList = AppConfig.getHostUrl() + "/credit-user-certificate/list";
    public static final String creditUserCertificate = AppConfig.getHostUrl() + "/credit-user-certificate";
    public static final String creditTypeList = AppConfig.getHostUrl() + "/credit-type/list";
    /**
     * First field built on getCompanyHostUrl. Company fields are mixed with getHostUrl ones;
     * creditLogCountByUser, the next field, is not a company field. Read the base from each
     * initializer rather than inferring it from a field's position.
     */
    public static final String companyWorkerList = AppConfig.getCompanyHostUrl() + "/company/worker-list";
    public static final String creditLogCountByUser = AppConfig.getHostUrl() + "/credit-log/count-by-user";
    /**
     * companyDetailInfo, further down, uses the same base and the same /company/detail path, so it
     * holds the same text as this field.
     */
    public static final String companyDetail = AppConfig.getCompanyHostUrl() + "/company/detail";
    public static final String companyUsersTech = AppConfig.getCompanyHostUrl() + "/company-users/tech";
    public static final String companyUsersTechMyTechList = AppConfig.getCompanyHostUrl() + "/company-users/tech/my-tech-list";
    /**
     * The bare /company-admin path on the company base. companyAdminCheck extends it with /check.
     */
    public static final String companyAdmin = AppConfig.getCompanyHostUrl() + "/company-admin";
    public static final String companyAdminCheck = AppConfig.getCompanyHostUrl() + "/company-admin/check";
    public static final String companyAgentList = AppConfig.getCompanyHostUrl() + "/company/agent-list";
    /**
     * Back on getHostUrl after the run of company fields above.
     */
    public static final String userUpdatePosition = AppConfig.getHostUrl() + "/user/update-position";
    public static final String needsDeleteAccept = AppConfig.getHostUrl() + "/needs/delete-accept";
    public static final String needsDeleteNeeds = AppConfig.getHostUrl() + "/needs/delete-needs";
    public static final String bankcardDelete = AppConfig.getHostUrl() + "/bankcard/delete";
    public static final String advPopup = AppConfig.getHostUrl() + "/adv/popup";
    public static final String articleRegisterAgreement = AppConfig.getHostUrl() + "/article/register-agreement";
    public static final String articleRealnameAgreement = AppConfig.getHostUrl() + "/article/realname-agreement";
    public static final String articleVipUpdate = AppConfig.getHostUrl() + "/article/vip-update";
    public static final String articleCertificateVerify = AppConfig.getHostUrl() + "/article/certificate-verify";
    public static final String nearWorkerMy = AppConfig.getHostUrl() + "/near-worker/my";
    public static final String nearWorkerRefreshPosition = AppConfig.getHostUrl() + "/near-worker/refresh-position";
    public static final String nearWorkerModify = AppConfig.getHostUrl() + "/near-worker/modify";
    /**
     * Same base and path as nearWorkerDelete, so it holds the same text under another name.
     */
    public static final String nearWorkerRemove = AppConfig.getHostUrl() + "/near-worker/delete";
    public static final String companyUsersTechCheck = AppConfig.getCompanyHostUrl() + "/company-users/tech/check";
    public static final String userCraftMyList = AppConfig.getHostUrl() + "/user-craft/my-list";
    public static final String articleCategorySelectList = AppConfig.getHostUrl() + "/article-category/select-list";
    public static final String nearWorkerCanContinueSee = AppConfig.getHostUrl() + "/near-worker/can-continue-see";
    public static final String userHomeUsers = AppConfig.getHostUrl() + "/user/home-users";
    /**
     * Same text as companyDetail, made by a second getCompanyHostUrl call.
     */
    public static final String companyDetailInfo = AppConfig.getCompanyHostUrl() + "/company/detail";
    public static final String companyUsersAgentMyAgentList = AppConfig.getCompanyHostUrl() + "/company-users/agent/my-agent-list";
    public static final String companyUsersAgentCheck = AppConfig.getCompanyHostUrl() + "/company-users/agent/check";
    public static final String companyUsersAgent = AppConfig.getCompanyHostUrl() + "/company-users/agent";
    /**
     * Has the same /article/bycode path as articleByCode but is built on getCompanyHostUrl. With
     * bases "C" and "H" the two fields hold "C/article/bycode" and "H/article/bycode". They are
     * equal only when both getters return the same text.
     */
    public static final String articleByCodeCompany = AppConfig.getCompanyHostUrl() + "/article/bycode";
    public static final String advStartup = AppConfig.getHostUrl() + "/adv/startup";
    public static final String moneyCashApplyList = AppConfig.getHostUrl() + "/money-cash-apply/list";
    /**
     * The getHostUrl form of /article/bycode. Its lower-case bycode segment differs from the
     * mixed-case ByCode in majorCategoryByCode.
     */
    public static final String articleByCode = AppConfig.getHostUrl() + "/article/bycode";
    /**
     * Team fields split between the /team prefix and the /team-user prefix. The bare /team-message
     * path appears separately, much lower in the class.
     */
    public static final String teamCreate = AppConfig.getHostUrl() + "/team/create";
    public static final String teamMyList = AppConfig.getHostUrl() + "/team/my-list";
    public static final String teamGet = AppConfig.getHostUrl() + "/team/get";
    public static final String teamDismiss = AppConfig.getHostUrl() + "/team/dismiss";
    public static final String teamUpdate = AppConfig.getHostUrl() + "/team/update";
    /**
     * teamUserInviteUsers is under /team-user and teamInvite is under /team, so the two strings
     * are distinct endpoints despite the shared invite wording.
     */
    public static final String teamUserInviteUsers = AppConfig.getHostUrl() + "/team-user/invite-users";
    public static final String teamInvite = AppConfig.getHostUrl() + "/team/invite";
    public static final String teamUserList = AppConfig.getHostUrl() + "/team-user/list";
    public static final String teamDetail = AppConfig.getHostUrl() + "/team/detail";
    public static final String teamJoin = AppConfig.getHostUrl() + "/team/join";
    public static final String teamList = AppConfig.getHostUrl() + "/team/list";
    public static final String teamApply = AppConfig.getHostUrl() + "/team/apply";
    public static final String teamQuit = AppConfig.getHostUrl() + "/team/quit";
    public static final String teamUserPageList = AppConfig.getHostUrl() + "/team-user/page-list";
    public static final String teamNotice = AppConfig.getHostUrl() + "/team/notice";
    public static final String teamUserModifyNickName = AppConfig.getHostUrl() + "/team-user/modify-nick-name";
    public static final String teamShare = AppConfig.getHostUrl() + "/team/share";
    public static final String needsNoCommentNeeds = AppConfig.getHostUrl() + "/needs/no-comment-needs";
    public static final String needsCancelComment = AppConfig.getHostUrl() + "/needs/cancel-comment";
    public static final String categoryTruckList = AppConfig.getHostUrl() + "/category-truck/list";
    public static final String needsHomeAcceptList = AppConfig.getHostUrl() + "/needs/home-accept-list";
    /**
     * moneyRedpackCheckUser, further down, holds this same /money-redpack/check-redpack-user text
     * on the same base.
     */
    public static final String moneyRedpackCheckRedpackUser = AppConfig.getHostUrl() + "/money-redpack/check-redpack-user";
    public static final String moneyRedpackOpenRedpack = AppConfig.getHostUrl() + "/money-redpack/open-redpack";
    public static final String moneyCashApplyAddRedpackCash = AppConfig.getHostUrl() + "/money-cash-apply/add-redpack-cash";
    public static final String moneyCashApplyListRedpack = AppConfig.getHostUrl() + "/money-cash-apply/list-redpack";
    public static final String moneyCashApplyInfoRedpack = AppConfig.getHostUrl() + "/money-cash-apply/info-redpack";
    public static final String moneyRedpackList = AppConfig.getHostUrl() + "/money-redpack/list";
    public static final String ddactivityList = AppConfig.getHostUrl() + "/ddactivity/list";
    public static final String moneyRedpackInfoRedpack = AppConfig.getHostUrl() + "/money-redpack/info-redpack";
    public static final String moneyRedpackAccept = AppConfig.getHostUrl() + "/money-redpack/accept";
    public static final String userWeixinBind = AppConfig.getHostUrl() + "/user/weixin-bind";
    public static final String wechatCheckAuthMp = AppConfig.getHostUrl() + "/wechat/check-auth-mp";
    public static final String userWxUnionBind = AppConfig.getHostUrl() + "/user/wx-union-bind";
    public static final String safeEntrance = AppConfig.getHostUrl() + "/safe/entrance";
    public static final String ddactivityCheck = AppConfig.getHostUrl() + "/ddactivity/check";
    public static final String moneyRedpackSectionShare = AppConfig.getHostUrl() + "/money-redpack/section-share";
    /**
     * Same text as moneyRedpackCheckRedpackUser: same base, same path, built by a separate call.
     */
    public static final String moneyRedpackCheckUser = AppConfig.getHostUrl() + "/money-redpack/check-redpack-user";
    /**
     * The section-redpack fields are each a distinct path, under either /money-redpack or
     * /money-cash-apply.
     */
    public static final String moneyRedpackDealSectionRedpack = AppConfig.getHostUrl() + "/money-redpack/deal-section-redpack";
    public static final String moneyRedpackOpenSectionRedpack = AppConfig.getHostUrl() + "/money-redpack/open-section-redpack";
    public static final String moneyCashApplyAddSectionRedpack = AppConfig.getHostUrl() + "/money-cash-apply/add-section-redpack";
    public static final String moneyRedpackCheckSectionRedpack = AppConfig.getHostUrl() + "/money-redpack/check-section-redpack";
    /**
     * Start of the mall group. Every field whose path begins with /mall-, including the rebate
     * entries further down, is built on getHostUrl.
     */
    public static final String mallCategoryHomeList = AppConfig.getHostUrl() + "/mall-category/home-list";
    public static final String mallProductSkuRecommendList = AppConfig.getHostUrl() + "/mall-product-sku/recommend-list";
    public static final String mallCategoryType = AppConfig.getHostUrl() + "/mall-category/type";
    public static final String mallProductSkuList = AppConfig.getHostUrl() + "/mall-product-sku/list";
    public static final String mallSearchEveryBody = AppConfig.getHostUrl() + "/mall-search/every-body";
    public static final String mallProductSkuGoodList = AppConfig.getHostUrl() + "/mall-product-sku/good-list";
    public static final String mallCategoryList = AppConfig.getHostUrl() + "/mall-category/list";
    /**
     * The bare /mall-product-sku path. The list, recommend-list, good-list and query-params fields
     * extend it.
     */
    public static final String mallProductSku = AppConfig.getHostUrl() + "/mall-product-sku";
    public static final String mallShoppingCart = AppConfig.getHostUrl() + "/mall-shopping-cart";
    public static final String mallCollection = AppConfig.getHostUrl() + "/mall-collection";
    public static final String mallCollectionCancel = AppConfig.getHostUrl() + "/mall-collection/cancel";
    public static final String mallShoppingCartList = AppConfig.getHostUrl() + "/mall-shopping-cart/list";
    public static final String mallShoppingCartBatchDelete = AppConfig.getHostUrl() + "/mall-shopping-cart/batch-delete";
    public static final String mallShoppingCartModify = AppConfig.getHostUrl() + "/mall-shopping-cart/modify";
    public static final String mallAddress = AppConfig.getHostUrl() + "/mall-address";
    public static final String mallAddressList = AppConfig.getHostUrl() + "/mall-address/list";
    public static final String mallAddressModify = AppConfig.getHostUrl() + "/mall-address/modify";
    public static final String mallAddressDelete = AppConfig.getHostUrl() + "/mall-address/delete";
    public static final String mallOrderConfirm = AppConfig.getHostUrl() + "/mall-order/confirm";
    public static final String mallOrder = AppConfig.getHostUrl() + "/mall-order";
    /**
     * The signing paths keep mixed-case final segments, wxpaySign and alipaySign, like the
     * recharge and pledge signing fields. The prefixes before them differ, so for a given base no
     * two signing fields hold the same string.
     */
    public static final String mallOrderWxpaySign = AppConfig.getHostUrl() + "/mall-order-wxpay/wxpaySign";
    public static final String mallOrderAlipaySign = AppConfig.getHostUrl() + "/mall-order-alipay/alipaySign";
    public static final String mallOrderPayConfirm = AppConfig.getHostUrl() + "/mall-order/pay-confirm";
    public static final String mallOrderList = AppConfig.getHostUrl() + "/mall-order/list";
    public static final String mallOrderDetail = AppConfig.getHostUrl() + "/mall-order/detail";
    public static final String mallOrderLogisticsList = AppConfig.getHostUrl() + "/mall-order-logistics/list";
    public static final String mallOrderLogisticsConfirm = AppConfig.getHostUrl() + "/mall-order-logistics/confirm";
    public static final String mallOrderDelete = AppConfig.getHostUrl() + "/mall-order/delete";
    public static final String mallOrderCancel = AppConfig.getHostUrl() + "/mall-order/cancel";
    public static final String mallOrderModifyAddress = AppConfig.getHostUrl() + "/mall-order/modify-address";
    public static final String mallAddressDetail = AppConfig.getHostUrl() + "/mall-address/detail";
    public static final String mallOrderComment = AppConfig.getHostUrl() + "/mall-order-comment";
    public static final String mallCollectionList = AppConfig.getHostUrl() + "/mall-collection/list";
    public static final String mallOrderDetailList = AppConfig.getHostUrl() + "/mall-order/detail-list";
    public static final String mallUserInfo = AppConfig.getHostUrl() + "/mall-user/info";
    public static final String mallOrderCommentInfo = AppConfig.getHostUrl() + "/mall-order-comment/info";
    public static final String mallOrderCommentList = AppConfig.getHostUrl() + "/mall-order-comment/list";
    public static final String mallBrowseRecordList = AppConfig.getHostUrl() + "/mall-browse-record/list";
    public static final String mallOrderSale = AppConfig.getHostUrl() + "/mall-order-sale";
    public static final String mallOrderSaleList = AppConfig.getHostUrl() + "/mall-order-sale/list";
    public static final String mallBrowseRecordClear = AppConfig.getHostUrl() + "/mall-browse-record/clear";
    public static final String mallOrderSaleDetail = AppConfig.getHostUrl() + "/mall-order-sale/detail";
    public static final String mallProductSkuQueryParams = AppConfig.getHostUrl() + "/mall-product-sku/query-params";
    public static final String mallCollectionBatchDelete = AppConfig.getHostUrl() + "/mall-collection/batch-delete";
    /**
     * Coupon fields under /mall-coupon and /mall-coupon-user use getHostUrl. The /major-coupon
     * fields near the end use getMajorHostUrl instead.
     */
    public static final String mallCouponFindUsableList = AppConfig.getHostUrl() + "/mall-coupon/find-usable-list";
    public static final String mallCouponGrantUser = AppConfig.getHostUrl() + "/mall-coupon/grant-user";
    public static final String mallCouponUserMyUsable = AppConfig.getHostUrl() + "/mall-coupon-user/my-usable";
    public static final String mallCouponUserList = AppConfig.getHostUrl() + "/mall-coupon-user/list";
    public static final String userServicePromiseList = AppConfig.getHostUrl() + "/user-service-promise/list";
    public static final String userServicePromiseAddOrModify = AppConfig.getHostUrl() + "/user-service-promise/add-or-modity";
    public static final String userCategorySelectGoodatList = AppConfig.getHostUrl() + "/user-category/select-goodat-list";
    public static final String userCategoryAddGoodat = AppConfig.getHostUrl() + "/user-category/add-goodat";






    /**
     * After the gap above, fields continue on getHostUrl.
     */
    public static final String needsCommentTagList = AppConfig.getHostUrl() + "/needs-comment/tag-list";
    public static final String needsCommentReply = AppConfig.getHostUrl() + "/needs-comment/reply";
    /**
     * Pledge fields use /user-pledge for the money endpoints and /user-pledge-detail for the
     * records. userPledgeDetailMajorAdd and userPledgeDetailBatchBack, further down, also use
     * getHostUrl despite the major wording in one name.
     */
    public static final String userPledgeMoney = AppConfig.getHostUrl() + "/user-pledge/money";
    public static final String userPledgeMoneyList = AppConfig.getHostUrl() + "/user-pledge/money-list";
    public static final String userPledgeDetail = AppConfig.getHostUrl() + "/user-pledge-detail";
    public static final String userPledgeWxpaySign = AppConfig.getHostUrl() + "/user-pledge-wxpay/wxpaySign";
    public static final String userPledgeAlipaySign = AppConfig.getHostUrl() + "/user-pledge-alipay/alipaySign";
    public static final String userPledgeDetailPayConfirm = AppConfig.getHostUrl() + "/user-pledge-detail/pay-confirm";
    public static final String userPledgeDetailList = AppConfig.getHostUrl() + "/user-pledge-detail/list";
    public static final String userPledgeDetailBack = AppConfig.getHostUrl() + "/user-pledge-detail/back";
    public static final String wxShareMajorCard = AppConfig.getHostUrl() + "/wx-share/major-card";
    public static final String userPointSubtract = AppConfig.getHostUrl() + "/user-point/subtract";
    /**
     * Differs from pictureUpload by its /muti-upload segment. pictureMutiUploadAlt, near the end,
     * holds this same text.
     */
    public static final String pictureMutiUpload = AppConfig.getHostUrl() + "/picture/muti-upload";
    public static final String mallOrderDetailNoCommentList = AppConfig.getHostUrl() + "/mall-order/detail-no-comment-list";
    public static final String mallOrderCommentDelete = AppConfig.getHostUrl() + "/mall-order-comment/delete";
    public static final String mallCouponFindUsablePopup = AppConfig.getHostUrl() + "/mall-coupon/find-usable-popup";
    public static final String nearWorkerCommentReply = AppConfig.getHostUrl() + "/near-worker-comment/reply";

    /**
     * 团队信息Url
     */
    public static final String teamMessage = AppConfig.getHostUrl() + "/team-message";
    /**
     * Like needsConfirmFinish, its path keeps an underscore, top_list. The exact text is part of
     * the URL.
     */
    public static final String nearWorkerTopList = AppConfig.getHostUrl() + "/near-worker/top_list";
    /**
     *返佣
     */
    public static final String mallRebateCashApply = AppConfig.getHostUrl() + "/mall-rebate-cash-apply";
    /**
     * Sits under the /mall-rebate-cash-apply prefix. The order rebate lists below use the separate
     * /mall-order-rebate prefix.
     */
    public static final String mallRebateCashApplyList = AppConfig.getHostUrl() + "/mall-rebate-cash-apply/list";
    public static final String mallOrderRebateCashList = AppConfig.getHostUrl() + "/mall-order-rebate/cash-list";
    public static final String mallOrderRebateInvalidList = AppConfig.getHostUrl() + "/mall-order-rebate/invalid-list";
    public static final String mallOrderRebateWaitList = AppConfig.getHostUrl() + "/mall-order-rebate/wait-list";
    public static final String mallOrderRebateInfo = AppConfig.getHostUrl() + "/mall-order-rebate/info";
    /**
     * 个人代理
     */
    public static final String personalAgentCheck = AppConfig.getHostUrl() + "/personal-agent/check";
    /**
     * The bare /personal-agent path, next to personalAgentCheck. The money entries use the
     * separate /personal-agent-money prefix.
     */
    public static final String personalAgent = AppConfig.getHostUrl() + "/personal-agent";
    public static final String personalAgentMoney = AppConfig.getHostUrl() + "/personal-agent-money";
    public static final String personalAgentMoneyInfo = AppConfig.getHostUrl() + "/personal-agent-money/info";
    public static final String personalAgentMoneyList = AppConfig.getHostUrl() + "/personal-agent-money/list";
    public static final String personalVipUpdateLogList = AppConfig.getHostUrl() + "/personal-vip-update-log/list";
    public static final String nearWorkerCommentDelete = AppConfig.getHostUrl() + "/near-worker-comment/delete";
    /**
     * First field built on getMajorHostUrl. From here on most fields use it, but getHostUrl fields
     * such as needsComplaintDetail, articleListByCategoryCode and the credit group are mixed in.
     */
    public static final String majorCategorySelectCategoryApp = AppConfig.getMajorHostUrl()  + "/major-category/select-category-app";
    public static final String majorCategorySelectLastTwoCategory = AppConfig.getMajorHostUrl()  + "/major-category/select-last-two-category";
    public static final String majorCategoryUnitList = AppConfig.getMajorHostUrl()  + "/major-category-unit/list";
    public static final String majorCategoryUnitPriceCityLevelPrice = AppConfig.getMajorHostUrl()  + "/major-category-unit-price/city-level-price";
    public static final String majorCategoryList = AppConfig.getMajorHostUrl()  + "/major-category/list";
    public static final String majorNeedsAdd = AppConfig.getMajorHostUrl()  + "/major-needs/add";
    /**
     * This Alipay endpoint ends in /req-pay, while the WeChat one on the next line keeps the
     * wxpaySign segment used by the other signing fields.
     */
    public static final String majorNeedsMoneyAlipayReqPay = AppConfig.getMajorHostUrl()  + "/major-needs-money-alipay/req-pay";
    public static final String majorNeedsMoneyWxpaySign = AppConfig.getMajorHostUrl()  + "/major-needs-money-wxpay/wxpaySign";
    public static final String majorNeedsMoneyPayConfirm = AppConfig.getMajorHostUrl()  + "/major-needs-money/pay-confirm";
    public static final String majorNeedsSendList = AppConfig.getMajorHostUrl()  + "/major-needs/send-list";
    public static final String majorNeedsAcceptDetail = AppConfig.getMajorHostUrl()  + "/major-needs/accept-detail";
    public static final String majorNeedsCancel = AppConfig.getMajorHostUrl()  + "/major-needs/cancel";
    public static final String majorNeedsDeleteNeeds = AppConfig.getMajorHostUrl()  + "/major-needs/delete-needs";
    /**
     * Like its neighbours, it is on getMajorHostUrl because its path begins with /major-.
     */
    public static final String majorOpenAreaUserStatus = AppConfig.getMajorHostUrl()  + "/major-open-area/user-status";
    public static final String majorNeedsWaitList = AppConfig.getMajorHostUrl()  + "/major-needs/wait-list";
    public static final String majorNeedsReceiveList = AppConfig.getMajorHostUrl()  + "/major-needs/receive-list";
    public static final String majorNeedsAccept = AppConfig.getMajorHostUrl()  + "/major-needs/accept";
    public static final String majorNeedsProgressList = AppConfig.getMajorHostUrl()  + "/major-needs-progress/list";
    public static final String majorNeedsChangeOne = AppConfig.getMajorHostUrl()  + "/major-needs/change-one";
    public static final String majorNeedsSnatch = AppConfig.getMajorHostUrl()  + "/major-needs/snatch";
    public static final String majorNeedsAcceptClose = AppConfig.getMajorHostUrl()  + "/major-needs/accept-close";
    public static final String majorCategoryWorkerList = AppConfig.getMajorHostUrl()  + "/major-category/worker-list";
    public static final String majorNeedsSenderConfirmFinish = AppConfig.getMajorHostUrl()  + "/major-needs/sender-confirm-finish";
    public static final String majorNeedsSceneConfirm = AppConfig.getMajorHostUrl()  + "/major-needs/scene-confirm";
    public static final String majorNeedsApplyScene = AppConfig.getMajorHostUrl()  + "/major-needs/apply-scene";
    public static final String majorNeedsFinishImages = AppConfig.getMajorHostUrl()  + "/major-needs/finish-images";
    public static final String majorNeedsDeleteAccept = AppConfig.getMajorHostUrl()  + "/major-needs/delete-accept";
    public static final String majorUserApplyUid = AppConfig.getMajorHostUrl()  + "/major-user-apply/uid";
    public static final String majorUserApplyModify = AppConfig.getMajorHostUrl()  + "/major-user-apply/modify";
    /**
     * The bare /major-user-apply path. majorUserApplyUid, majorUserApplyModify and
     * majorUserApplyAgain extend it on the same base.
     */
    public static final String majorUserApply = AppConfig.getMajorHostUrl()  + "/major-user-apply";
    public static final String majorNeedsRefundApplyCheck = AppConfig.getMajorHostUrl()  + "/major-needs-refund/apply-check";
    /**
     * The bare /major-needs-refund path, next to its /apply-check, /detail, /worker-confirm and
     * /cancel forms.
     */
    public static final String majorNeedsRefund = AppConfig.getMajorHostUrl()  + "/major-needs-refund";
    public static final String majorNeedsRefundDetail = AppConfig.getMajorHostUrl()  + "/major-needs-refund/detail";
    public static final String majorNeedsRefundWorkerConfirm = AppConfig.getMajorHostUrl()  + "/major-needs-refund/worker-confirm";
    public static final String majorNeedsRefundCancel = AppConfig.getMajorHostUrl()  + "/major-needs-refund/cancel";
    public static final String majorNeedsMoneyAppend = AppConfig.getMajorHostUrl()  + "/major-needs-money/append";
    /**
     * Built on getHostUrl even though it sits among getMajorHostUrl fields, because its path does
     * not begin with /major-.
     */
    public static final String needsComplaintDetail = AppConfig.getHostUrl()  + "/needs-complaint/detail";
    public static final String majorCashApplyInfo = AppConfig.getMajorHostUrl()  + "/major-cash-apply/info";
    public static final String majorNeedsMoneyWaitCashList = AppConfig.getMajorHostUrl()  + "/major-needs-money/wait-cash-list";
    public static final String majorCategoryUnitPriceDetailList = AppConfig.getMajorHostUrl()  + "/major-category-unit-price/detail-list";
    public static final String majorUserCategoryList = AppConfig.getMajorHostUrl()  + "/major-user-category/list";
    /**
     * Another getHostUrl field inside the major run. The base follows the path prefix, not the
     * field's position.
     */
    public static final String articleListByCategoryCode = AppConfig.getHostUrl()  + "/article/list-by-category-code";
    public static final String majorUserApplyAgain = AppConfig.getMajorHostUrl()  + "/major-user-apply/again";
    public static final String majorCategoryContentList = AppConfig.getMajorHostUrl()  + "/major-category/content-list";
    public static final String majorCategoryContentDetail = AppConfig.getMajorHostUrl()  + "/major-category/content-detail";
    public static final String majorCategoryContentRootList = AppConfig.getMajorHostUrl()  + "/major-category/content-root-list";
    public static final String majorCategoryContentMoreList = AppConfig.getMajorHostUrl()  + "/major-category/content-more-list";
    public static final String majorNeedsNearAcceptList = AppConfig.getMajorHostUrl()  + "/major-needs/near-accept-list";
    /**
     * The credit group uses getHostUrl. It shares the /credit-user-certificate prefix with
     * creditUserCertificate and creditUserCertificateList from much higher up.
     */
    public static final String creditUserInfo = AppConfig.getHostUrl()  + "/credit-user/info";
    public static final String creditUserRefresh = AppConfig.getHostUrl()  + "/credit-user/refresh";
    public static final String creditSetList = AppConfig.getHostUrl()  + "/credit-set/list";
    public static final String creditSetMoreList = AppConfig.getHostUrl()  + "/credit-set/more-list";
    public static final String creditUserLogList = AppConfig.getHostUrl()  + "/credit-user-log/list";
    public static final String creditUserCertificateBatchDelete = AppConfig.getHostUrl()  + "/credit-user-certificate/batch-delete";
    /**
     * easemobDeleteUser, near the end, is the only other /easemob field. Both use getHostUrl.
     */
    public static final String easemobGetOrRegisterUser = AppConfig.getHostUrl()  + "/easemob/get-or-register-user";
    public static final String majorCashApplyList = AppConfig.getMajorHostUrl()  + "/major-cash-apply/list";
    public static final String majorCashApply = AppConfig.getMajorHostUrl()  + "/major-cash-apply";
    public static final String majorNeedsMoneyWaitCashPage = AppConfig.getMajorHostUrl()  + "/major-needs-money/wait-cash-page";
    public static final String majorNeedsMoneyNoFinishList = AppConfig.getMajorHostUrl()  + "/major-needs-money/no-finish-list";
    public static final String majorCashApplyDetailNeedsList = AppConfig.getMajorHostUrl()  + "/major-cash-apply-detail/needs-list";
    /**
     * Extends the /money-cash-apply prefix on getHostUrl, the same prefix as moneyCashApply and
     * moneyCashApplyList higher up.
     */
    public static final String moneyCashApplyAccountType = AppConfig.getHostUrl()  + "/money-cash-apply/account-type";
    /**
     * The bare /major-appeal path. The modify, detail, cancel and check forms extend it.
     */
    public static final String majorAppeal = AppConfig.getMajorHostUrl()  + "/major-appeal";
    public static final String majorAppealModify = AppConfig.getMajorHostUrl()  + "/major-appeal/modify";
    public static final String majorAppealDetail = AppConfig.getMajorHostUrl()  + "/major-appeal/detail";
    public static final String majorAppealCancel = AppConfig.getMajorHostUrl()  + "/major-appeal/cancel";
    public static final String configDetail = AppConfig.getHostUrl()  + "/config/detail";
    public static final String majorDiscountPlatformUser = AppConfig.getMajorHostUrl()  + "/major-discount/platform-user";
    public static final String majorCategorySearchList = AppConfig.getMajorHostUrl()  + "/major-category/search-list";
    public static final String majorNeedsAcceptConfirmFinish = AppConfig.getMajorHostUrl()  + "/major-needs/accept-confirm-finish";
    public static final String majorNeedsSendConfirmCode = AppConfig.getMajorHostUrl()  + "/major-needs/send-confirm-code";
    /**
     * A getHostUrl field placed between major fields.
     */
    public static final String userCancel = AppConfig.getHostUrl()  + "/user/cancel";
    public static final String needsCommentDetail = AppConfig.getHostUrl()  + "/needs-comment/detail";
    public static final String majorAppealCheck = AppConfig.getMajorHostUrl()  + "/major-appeal/check";
    public static final String majorUserCategoryFirstList = AppConfig.getMajorHostUrl()  + "/major-user-category/first-list";
    public static final String majorUserCategorySecondList = AppConfig.getMajorHostUrl()  + "/major-user-category/second-list";
    public static final String majorUserCategoryUserSelectInfo = AppConfig.getMajorHostUrl()  + "/major-user-category/user-select-info";
    /**
     * The batch add and batch back fields share the /major-user-category prefix with the list and
     * info fields around them.
     */
    public static final String majorUserCategoryAddBatch = AppConfig.getMajorHostUrl()  + "/major-user-category/add-batch";
    public static final String majorUserCategoryBackBatch = AppConfig.getMajorHostUrl()  + "/major-user-category/back-batch";
    /**
     * Its path starts with /user-pledge-detail, not /major-, so it is built on getHostUrl despite
     * the major wording in its name.
     */
    public static final String userPledgeDetailMajorAdd = AppConfig.getHostUrl()  + "/user-pledge-detail/major-add";
    public static final String userPledgeDetailBatchBack = AppConfig.getHostUrl()  + "/user-pledge-detail/batch-back";
    public static final String majorUserCategoryCheckApplyStep = AppConfig.getMajorHostUrl()  + "/major-user-category/check-apply-step";
    public static final String majorNeedsAcceptList = AppConfig.getMajorHostUrl()  + "/major-needs/accept-list";
    /**
     * The get and set forms share the /user-extension prefix and differ only in the verb segment
     * of the path.
     */
    public static final String userExtensionGetGongdaoRole = AppConfig.getHostUrl()  + "/user-extension/get-gongdao-role";
    public static final String userExtensionSetGongdaoRole = AppConfig.getHostUrl()  + "/user-extension/set-gongdao-role";
    public static final String userGongdaoDetail = AppConfig.getHostUrl()  + "/user/gongdao-detail";
    public static final String majorNeedsSendInfo = AppConfig.getMajorHostUrl()  + "/major-needs/send-info";
    public static final String majorNeedsHomeReceivingList = AppConfig.getMajorHostUrl()  + "/major-needs/home-receiving-list";
    public static final String articleCategoryGetByCode = AppConfig.getHostUrl()  + "/article-category/get-by-code";
    public static final String wxShareMiniprogram = AppConfig.getHostUrl()  + "/wx-share/miniprogram";
    /**
     * The video group uses getHostUrl. Comments use the separate /video-comment prefix, with
     * page-list, reply and delete forms.
     */
    public static final String videoCategoryList = AppConfig.getHostUrl()  + "/video/category-list";
    public static final String videoList = AppConfig.getHostUrl()  + "/video/list";
    public static final String videoDetail = AppConfig.getHostUrl()  + "/video/detail";
    public static final String videoComment = AppConfig.getHostUrl()  + "/video-comment";
    public static final String videoCommentPageList = AppConfig.getHostUrl()  + "/video-comment/page-list";
    public static final String videoCommentReply = AppConfig.getHostUrl()  + "/video-comment/reply";
    public static final String videoCommentDelete = AppConfig.getHostUrl()  + "/video-comment/delete";
    public static final String easemobDeleteUser = AppConfig.getHostUrl()  + "/easemob/delete-user";
    /**
     * The /major-coupon and /major-coupon-user fields are on getMajorHostUrl. They do not share
     * text with the mall coupon fields.
     */
    public static final String majorCouponDetail = AppConfig.getMajorHostUrl()  + "/major-coupon/detail";
    public static final String majorCouponUser = AppConfig.getMajorHostUrl()  + "/major-coupon-user";
    public static final String majorCouponUserList = AppConfig.getMajorHostUrl()  + "/major-coupon-user/list";
    public static final String majorCouponUserUseList = AppConfig.getMajorHostUrl()  + "/major-coupon-user/use-list";
    public static final String majorSelectDateList = AppConfig.getMajorHostUrl()  + "/major-select-date/list";
    /**
     * Same text as pictureMutiUpload: same base and path, built by another call.
     */
    public static final String pictureMutiUploadAlt = AppConfig.getHostUrl()  + "/picture/muti-upload";
    public static final String majorSupervisorAdd = AppConfig.getMajorHostUrl()  + "/major-supervisor/add";
    public static final String majorSupervisorDetail = AppConfig.getMajorHostUrl()  + "/major-supervisor/detail";
    public static final String majorSupervisorPledgeInfo = AppConfig.getMajorHostUrl()  + "/major-supervisor/pledge-info";
    public static final String majorNeedsMoneyDetail = AppConfig.getMajorHostUrl()  + "/major-needs-money/detail";
    public static final String majorPartnerCount = AppConfig.getMajorHostUrl()  + "/major-partner/count";
    public static final String majorPartnerCountInfo = AppConfig.getMajorHostUrl()  + "/major-partner/count-info";
    public static final String majorCustomMadeAdd = AppConfig.getMajorHostUrl()  + "/major-custom-made/add";
    /**
     * A getHostUrl field placed among the major supervisor and custom-made fields, which use
     * getMajorHostUrl.
     */
    public static final String areaSelectAllCityList = AppConfig.getHostUrl()  + "/area/select-all-city-list";
    public static final String majorCustomMadeDetail = AppConfig.getMajorHostUrl()  + "/major-custom-made/detail";
    /**
     * Its last segment is spelled ByCode with capitals, unlike the lower-case bycode in
     * articleByCode and articleByCodeCompany. The string is used exactly as written, so changing
     * the case gives a different URL string.
     */
    public static final String majorCategoryByCode = AppConfig.getMajorHostUrl()  + "/major-category/ByCode";
}
