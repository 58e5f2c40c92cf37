/*
 * Each package-private method takes one raw response string, has JsonUtil's shared instance build
 * that method's own entry class from it, and turns the result into a single Message taken from the
 * caller's Handler. The result is therefore handled on that handler's Looper thread, after the
 * parse call has returned. The caller picks both what values, and the receiver must read obj
 * according to what: it is the parsed entry only when getCode() equals 10000, and a String
 * otherwise. arg1 is set to 10000 only on the success path, which gives a second way to tell the
 * outcomes apart. The class keeps no per-call state; its one field holds the shared instance from
 * getInstance, and callers must sit in the same package to reach the parse methods.
 */
package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;

import com.welnetec.major.i.ApiResponse;
import com.welnetec.major.model.AboutEntry;
import com.welnetec.major.model.AcceptCancelEntry;
import com.welnetec.major.model.AddBlackEntry;
import com.welnetec.major.model.AddGroupEntry;
import com.welnetec.major.model.AddLikeEntry;
import com.welnetec.major.model.AddWorkEntry;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.AppealDetailsBean;
import com.welnetec.major.model.ArticeListEntry;
import com.welnetec.major.model.ArticleDetailsEntry;
import com.welnetec.major.model.BankCardListEntry;
import com.welnetec.major.model.BankNameListEntry;
import com.welnetec.major.model.BindBankCardEntry;
import com.welnetec.major.model.BlackEntry;
import com.welnetec.major.model.BlackListEntry;
import com.welnetec.major.model.CancelLikeEntry;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.model.ChangePwdEntry;
import com.welnetec.major.model.CustomerEntry;
import com.welnetec.major.model.DescriptionEntry;
import com.welnetec.major.model.DingDingActivityEntry;
import com.welnetec.major.model.ForGetPwdEntry;
import com.welnetec.major.model.GetSmsCodeEntry;
import com.welnetec.major.model.ListeningDistanceEntry;
import com.welnetec.major.model.LoginNameEntry;
import com.welnetec.major.model.LoginOutEntry;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.model.MessageEntry;
import com.welnetec.major.model.MySecondEntry;
import com.welnetec.major.model.NoteEntry;
import com.welnetec.major.model.OldPhoneEntry;
import com.welnetec.major.model.RealNameEntry;
import com.welnetec.major.model.RegisterEntry;
import com.welnetec.major.model.SetNewPhoneEntry;
import com.welnetec.major.orderTransaction.bean.AllCateGoryBean;
import com.welnetec.major.orderTransaction.bean.OrderProgressBean;
import com.welnetec.major.orderTransaction.bean.PartnerCountBean;
import com.welnetec.major.orderTransaction.bean.PartnerTotalInfoBean;
import com.google.gson.Gson;
import com.welnetec.major.model.BusinessListEntry;
import com.welnetec.major.model.CategoryConfigBean;
import com.welnetec.major.model.CategorySelectEntry;
import com.welnetec.major.model.CheckWechatEntry;
import com.welnetec.major.model.CompanyDetailsEntry;
import com.welnetec.major.model.CompanyEntry;
import com.welnetec.major.model.CompanyTechEntry;
import com.welnetec.major.model.CompanyTechProEntry;
import com.welnetec.major.model.ConfigPushEntry;
import com.welnetec.major.model.ConstructionBillingEntry;
import com.welnetec.major.model.CoworkerDateilsEntry;
import com.welnetec.major.model.CreditEntry;
import com.welnetec.major.model.CreditInfoBean;
import com.welnetec.major.model.CreditListBean;
import com.welnetec.major.model.CreditMoreListBean;
import com.welnetec.major.model.CreditUserInfoBean;
import com.welnetec.major.model.DialogWorkEntry;
import com.welnetec.major.model.EaseBean;
import com.welnetec.major.model.EditInfoEntry;
import com.welnetec.major.model.EnteriseSettledEntry;
import com.welnetec.major.model.EnterpriseEntry;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.model.EntrepreneurshipEntry;
import com.welnetec.major.model.FeedBackEntry;
import com.welnetec.major.model.FreightEntry;
import com.welnetec.major.model.MyDeleteNearEntry;
import com.welnetec.major.model.ProjectAddEntry;
import com.welnetec.major.model.ProjectEntry;
import com.welnetec.major.model.RedPacketEntry;
import com.welnetec.major.model.UserImageEntry;
import com.welnetec.major.model.WorkCancelEntry;
import com.welnetec.major.orderTransaction.bean.CashListBean;
import com.welnetec.major.orderTransaction.bean.CategoryInfoBean;
import com.welnetec.major.orderTransaction.bean.CategoryListBean;
import com.welnetec.major.orderTransaction.bean.CategoryNameBean;
import com.welnetec.major.orderTransaction.bean.CategoryPriceBean;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.model.CanCategoryListBean;
import com.welnetec.major.model.CategoryPayBean;
import com.welnetec.major.model.CategorySearchListBean;
import com.welnetec.major.model.CategorySelectBean;
import com.welnetec.major.model.CheckCouponBean;
import com.welnetec.major.model.DiscountBean;
import com.welnetec.major.model.FindWorkEntry;
import com.welnetec.major.model.HeadDetailsEntry;
import com.welnetec.major.model.HeadlineEntry;
import com.welnetec.major.model.HomeAdEntry;
import com.welnetec.major.model.HomeNeedsNoticeEntry;
import com.welnetec.major.model.ImageFileEntry;
import com.welnetec.major.model.ImageUploadBean;
import com.welnetec.major.model.InfoBean;
import com.welnetec.major.model.InsuranceEntry;
import com.welnetec.major.model.MachineEntry;
import com.welnetec.major.model.MajorCheckBean;
import com.welnetec.major.model.NeedsNumBean;
import com.welnetec.major.model.NeedsRecListBean;
import com.welnetec.major.model.OrderListBean;
import com.welnetec.major.model.ScanCouponBean;
import com.welnetec.major.model.UserGroupListEntry;
import com.welnetec.major.model.UserInviteAddEntry;
import com.welnetec.major.orderTransaction.bean.CategoryContentBean;
import com.welnetec.major.orderTransaction.bean.CategoryIdBean;
import com.welnetec.major.orderTransaction.bean.CategoryLeftBean;
import com.welnetec.major.orderTransaction.bean.CategoryRightBean;
import com.welnetec.major.orderTransaction.bean.DateSelectListBean;
import com.welnetec.major.orderTransaction.bean.ModifyCategoryBean;
import com.welnetec.major.orderTransaction.bean.MyCouponBean;
import com.welnetec.major.orderTransaction.bean.NeedsDetailsBean;
import com.welnetec.major.orderTransaction.bean.NeedsNearListBean;
import com.welnetec.major.orderTransaction.bean.PledgeInfoBean;
import com.welnetec.major.orderTransaction.bean.SupervisorDetailBean;
import com.welnetec.major.orderTransaction.bean.WebContentBean;
import com.welnetec.major.mall.categories.model.CouponListEntry;
import com.welnetec.major.mall.categories.model.GoodsCategoryListEntry;
import com.welnetec.major.mall.categories.model.GoodsCollectionEntry;
import com.welnetec.major.mall.categories.model.GoodsConfirmEntry;
import com.welnetec.major.mall.categories.model.GoodsDetailsEntry;
import com.welnetec.major.mall.categories.model.GoodsEvListEntry;
import com.welnetec.major.mall.categories.model.GoodsEvaListEntry;
import com.welnetec.major.mall.categories.model.GoodsEvaTypeEntry;
import com.welnetec.major.mall.categories.model.GoodsEvaluationEntry;
import com.welnetec.major.mall.categories.model.GoodsFavoriteEntry;
import com.welnetec.major.mall.categories.model.GoodsSearchListEntry;
import com.welnetec.major.mall.categories.model.GoodsTypeEntry;
import com.welnetec.major.mall.categories.model.MallAddShoppingEntry;
import com.welnetec.major.mall.categories.model.MallAddressListEntry;
import com.welnetec.major.mall.categories.model.MallBrowseListEntry;
import com.welnetec.major.mall.categories.model.MallCategoryEntry;
import com.welnetec.major.mall.categories.model.MallCommentEntry;
import com.welnetec.major.mall.categories.model.MallFindCouponEntry;
import com.welnetec.major.mall.categories.model.MallMeNumEntry;
import com.welnetec.major.mall.categories.model.MallOrderAddressEntry;
import com.welnetec.major.mall.categories.model.MallOrderDeatilsEntry;
import com.welnetec.major.mall.categories.model.MallOrderLogisticsEntry;
import com.welnetec.major.mall.categories.model.MallOrderPayEntry;
import com.welnetec.major.mall.categories.model.SaleEntry;
import com.welnetec.major.mall.categories.model.ShoppingDeleteEntry;
import com.welnetec.major.model.CouponNumListEntry;
import com.welnetec.major.model.GoodsQueryEntry;
import com.welnetec.major.model.MallGoodOrderListEntry;
import com.welnetec.major.model.MallHomeGoodsEntry;
import com.welnetec.major.model.MallHomeTypeEntry;
import com.welnetec.major.model.MallOrderRebateInfoEntry;
import com.welnetec.major.model.RoleBean;
import com.welnetec.major.model.RoleSetBean;
import com.welnetec.major.orderTransaction.bean.MyWorkerBean;
import com.welnetec.major.orderTransaction.bean.UserMajorInfoBean;
import com.welnetec.major.mall.categories.model.AfterSaleServiceEntry;
import com.welnetec.major.mall.categories.model.CouponEntry;
import com.welnetec.major.mall.categories.model.RecommendGoodsEntry;
import com.welnetec.major.mall.categories.model.SaleDetailsEntry;
import com.welnetec.major.mall.categories.model.ShoppingCartListEntry;
import com.welnetec.major.mall.categories.model.UserAllSearchEntry;
import com.welnetec.major.model.ChargesEntry;
import com.welnetec.major.model.HomeInfoEntry;
import com.welnetec.major.model.MallListEntry;
import com.welnetec.major.model.MemberRechargeEntry;
import com.welnetec.major.model.MyCertificationEntry;
import com.welnetec.major.model.MySecondListEntry;
import com.welnetec.major.model.MySendOrderEntry;
import com.welnetec.major.model.MySignUpListEntry;
import com.welnetec.major.model.MyUpOrderEntry;
import com.welnetec.major.model.NearCommentEntry;
import com.welnetec.major.model.NearWorkerEntry;
import com.welnetec.major.model.NearWorksEntry;
import com.welnetec.major.model.NearbyAaddCommentEntry;
import com.welnetec.major.model.NearbyDetailsEntry;
import com.welnetec.major.model.NearbyListEntry;
import com.welnetec.major.model.NearbyMyListEntry;
import com.welnetec.major.model.NearworkerTopEntry;
import com.welnetec.major.model.NeedsCommentBean;
import com.welnetec.major.model.NeedsCommentTagEntry;
import com.welnetec.major.model.NeedsCountEntry;
import com.welnetec.major.model.NeedsListBean;
import com.welnetec.major.model.NeedsNoEntry;
import com.welnetec.major.model.OrderEntry;
import com.welnetec.major.model.OrderSuccessfulEntry;
import com.welnetec.major.model.SecondDeleteListEntry;
import com.welnetec.major.model.WitdrawaListEntry;
import com.welnetec.major.orderTransaction.bean.AppendMoneyBean;
import com.welnetec.major.orderTransaction.bean.ComplaintDetailsBean;
import com.welnetec.major.orderTransaction.bean.MyWagesBean;
import com.welnetec.major.orderTransaction.bean.NeedsAddBean;
import com.welnetec.major.model.AgentInfoEntry;
import com.welnetec.major.model.AgentListEntry;
import com.welnetec.major.model.DealSectionMoneyEntry;
import com.welnetec.major.model.NeedsFinishBean;
import com.welnetec.major.model.NewYearActivityEntry;
import com.welnetec.major.model.NewYearMoneyEntry;
import com.welnetec.major.model.NoticeReadEntry;
import com.welnetec.major.model.NoticeTypeEntry;
import com.welnetec.major.model.OrderDetailsEntry;
import com.welnetec.major.model.OtherEntry;
import com.welnetec.major.model.OtherSkillsEntry;
import com.welnetec.major.model.PayStatusEntry;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.model.PersonalAgentEntry;
import com.welnetec.major.model.PersonalAgentInfoEntry;
import com.welnetec.major.model.PublisheNearEntry;
import com.welnetec.major.model.PushNeedsEntry;
import com.welnetec.major.model.PushUserOrderEntry;
import com.welnetec.major.model.QueryStatusEntry;
import com.welnetec.major.model.RechargeEntry;
import com.welnetec.major.model.RedEntry;
import com.welnetec.major.model.RedPacketListEntry;
import com.welnetec.major.model.ScoresEntry;
import com.welnetec.major.model.SearchUserEntry;
import com.welnetec.major.model.SecondEntry;
import com.welnetec.major.model.UserCheckMoneyEntry;
import com.welnetec.major.model.UserOpenRedPacketEntry;
import com.welnetec.major.orderTransaction.bean.NeedsOrderBean;
import com.welnetec.major.orderTransaction.bean.NeedsProgressBean;
import com.welnetec.major.orderTransaction.bean.NeedsSalaryListBean;
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.orderTransaction.bean.NeedsSendOrderListBean;
import com.welnetec.major.orderTransaction.bean.NeedsSnatchBean;
import com.welnetec.major.orderTransaction.bean.OrderInfoListBean;
import com.welnetec.major.orderTransaction.bean.RefundCheckBean;
import com.welnetec.major.orderTransaction.bean.RefundDetailsBean;
import com.welnetec.major.model.AdEntry;
import com.welnetec.major.model.CancelSendOrderEntry;
import com.welnetec.major.model.CompanyCheckEntry;
import com.welnetec.major.model.CompanyUrlEntry;
import com.welnetec.major.model.ConversatEntry;
import com.welnetec.major.model.DeleteGroupEntry;
import com.welnetec.major.model.JPushEntry;
import com.welnetec.major.model.MyCraftListEntry;
import com.welnetec.major.model.RongImGroupEntry;
import com.welnetec.major.model.RongMeaageEntry;
import com.welnetec.major.model.SecondListEntry;
import com.welnetec.major.model.SecondhandDateeilsEntry;
import com.welnetec.major.model.SecondhandEntry;
import com.welnetec.major.model.ServicePromiseListEntry;
import com.welnetec.major.model.ShareEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.model.SuccessOrderEntry;
import com.welnetec.major.model.SystemDetailsEntry;
import com.welnetec.major.model.SystemNoticeEnry;
import com.welnetec.major.model.UnprocessedEntry;
import com.welnetec.major.model.UploadCertiflicateEntry;
import com.welnetec.major.model.UserCraftDeleteEntry;
import com.welnetec.major.model.UserCraftEntry;
import com.welnetec.major.model.UserCraftListEntry;
import com.welnetec.major.model.UserDeleteBancardEntry;
import com.welnetec.major.model.UserDeleteNearWorkEntry;
import com.welnetec.major.model.UserDeleteNeedEntry;
import com.welnetec.major.model.UserDeleteSendNeedEntry;
import com.welnetec.major.model.UserGetBankCradEntry;
import com.welnetec.major.model.UserOrderComplaintEntry;
import com.welnetec.major.model.UserUpdatePositionEntry;
import com.welnetec.major.orderTransaction.bean.CategoryUnitBean;
import com.welnetec.major.orderTransaction.bean.SelectCategoryBean;
import com.welnetec.major.orderTransaction.bean.SupervisorBean;
import com.welnetec.major.orderTransaction.bean.VerifiedInfoBean;
import com.welnetec.major.model.ConstEntry2;
import com.welnetec.major.model.ConstrEntrry;
import com.welnetec.major.model.MarginListEntry;
import com.welnetec.major.model.MarginSnEntry;
import com.welnetec.major.model.MarginUserListEntry;
import com.welnetec.major.model.MarketUserEntry;
import com.welnetec.major.model.NearModEntry;
import com.welnetec.major.model.OrderComplaintEntry;
import com.welnetec.major.model.OrderConfirmFinishEntry;
import com.welnetec.major.model.ProtocolEntry;
import com.welnetec.major.model.SendOrderEntry;
import com.welnetec.major.model.StartEntry;
import com.welnetec.major.model.TeamShareEntry;
import com.welnetec.major.model.TeamUserListEntry;
import com.welnetec.major.model.UserMarginMoneyEntry;
import com.welnetec.major.model.UserMoneyBackEntry;
import com.welnetec.major.model.UserNearModifyEntry;
import com.welnetec.major.model.UserOrderEvaEntry;
import com.welnetec.major.model.UserPointEntry;
import com.welnetec.major.model.UserRedInfoEntry;
import com.welnetec.major.model.UserRedMoneyInfoEntry;
import com.welnetec.major.model.UserRefreshEntry;
import com.welnetec.major.model.UserTeamEntry;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.model.UserWithdrawEntry;
import com.welnetec.major.model.VipEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.model.WithdRecordEntry;
import com.welnetec.major.model.WithdrawEntry;
import com.welnetec.major.model.WorkDictDataEntry;
import com.welnetec.major.orderTransaction.bean.UserStatusModelBean;
import com.welnetec.major.orderTransaction.bean.WithdrawTypeBean;
import com.welnetec.major.video.bean.VideoCommentBean;
import com.welnetec.major.video.bean.VideoDetailsBean;
import com.welnetec.major.video.bean.VideoListBean;
import com.welnetec.major.video.bean.VideoTypeBean;

// Singleton that turns JSON response strings into entries and posts them to a handler as messages:
// code 10000 posts the entry under the success "what", anything else posts the error message under the failure "what".
public class ResponseParserUtil {
    /**
     * Parses a BindBankCardEntry and posts one message. Trace: if getCode() returns 10000, the
     * handler sees what=successful, arg1=10000 and the entry in obj. If it returns 10001 and
     * getMessage() is null, the handler sees what=fail and obj set to "error".
     */
    void parserBindBankCard(String result, Handler handler, int successful, int fail) {
        // obtainMessage takes a Message from Android's shared pool with this handler already set
        // as its target, so the sendMessage call below needs no target of its own.
        Message message = handler.obtainMessage();
        Gson gson = new Gson();
        BindBankCardEntry entry = JsonUtil.getInstance().fromJson(result, BindBankCardEntry.class);
        // Only the exact value 10000 counts as success; any other code, including 0 or a negative
        // number, goes to the fail branch.
        if (entry.getCode() == 10000) {
            message.what = successful;
            // arg1 is written only on this branch, so on the fail path it keeps the default the
            // pooled message came with, and a receiver can test arg1 == 10000 as well as what.
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            // A null server message is replaced by the literal "error", so obj on the fail path is
            // never null and is always a String that can be shown as it is.
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        // sendMessage queues the message for the current time; handleMessage runs later on the
        // handler's Looper thread, not inside this call, so the caller must not expect the result
        // to be handled when this method returns.
        handler.sendMessage(message);
    }

    /**
     * Parses a BankNameListEntry. A receiver switching on what should cast obj to
     * BankNameListEntry only for the successful value, because the fail value always carries a
     * String.
     */
    void parserBankNameList(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        BankNameListEntry entry = JsonUtil.getInstance().fromJson(result, BankNameListEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Follows the same flow for BankCardListEntry. parserUserGetBankCrad further down parses
     * UserGetBankCradEntry instead, so the two results arrive as different types even when the
     * requests look alike.
     */
    void parserBankCardList(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        BankCardListEntry entry = JsonUtil.getInstance().fromJson(result, BankCardListEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Builds an ArticleDetailsEntry from result. With a code of 10000 the entry itself travels in
     * obj; with any other code only its message text does, so the rest of the parsed entry is
     * dropped on failure.
     */
    void parserArticleDetails(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();

        ArticleDetailsEntry entry = JsonUtil.getInstance().fromJson(result, ArticleDetailsEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses ArticeListEntry, the list type beside parserArticleDetails' ArticleDetailsEntry; the
     * receiver casts obj to ArticeListEntry under the success what.
     */
    void parserArticetList(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        ArticeListEntry entry = JsonUtil.getInstance().fromJson(result, ArticeListEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses an AppealDetailsBean. The fail branch reads getMessage() from this same bean, so an
     * error response has to parse into this class for its text to reach the handler.
     */
    void parserAppealDetails(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AppealDetailsBean entry = JsonUtil.getInstance().fromJson(result, AppealDetailsBean.class);

        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);

    }

    /**
     * Parses AllCateGoryBean from the orderTransaction beans. A receiver that also handles
     * parserCategoryList must not treat this result as a CategoryListBean; the two are separate
     * classes.
     */
    void parserAllCategoryList(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AllCateGoryBean entry = JsonUtil.getInstance().fromJson(result, AllCateGoryBean.class);

        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses this method's payment entry class. Success hands the whole entry through obj, while
     * failure delivers only a String, so no field of a failed response other than its message
     * reaches the receiver.
     */
    void parserAliPay(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AliPayEntry entry = JsonUtil.getInstance().fromJson(result, AliPayEntry.class);

        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);

    }

    /**
     * Parses AddWorkEntry. Both branches end in the same single sendMessage call, so a caller does
     * not post a separate fallback message for this response.
     */
    void parserAddWork(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();

        AddWorkEntry entry = JsonUtil.getInstance().fromJson(result, AddWorkEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);

    }

    /**
     * Despite its name, this parses MySecondEntry; a handler receiving the success what should
     * expect that type in obj.
     */
    void parserAddSecond(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        MySecondEntry entry = JsonUtil.getInstance().fromJson(result, MySecondEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);

    }

    /**
     * Parses AddLikeEntry. Its counterpart parserCancelLike uses CancelLikeEntry, so a handler
     * that receives both needs a distinct pair of what values for each.
     */
    void parserAddLike(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AddLikeEntry entry = JsonUtil.getInstance().fromJson(result, AddLikeEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses CancelLikeEntry. If the caller passes the same int for successful and fail, the
     * receiver can still separate the outcomes by arg1 (10000 only on success) or by obj being a
     * String.
     */
    void parserCancelLike(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        CancelLikeEntry entry = JsonUtil.getInstance().fromJson(result, CancelLikeEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses AddGroupEntry into obj on success. Nothing is cached here, so every later read of the
     * result must come from the message the handler receives.
     */
    void parserAddGroup(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AddGroupEntry entry = JsonUtil.getInstance().fromJson(result, AddGroupEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses AddBlackEntry. The related parseBlackList and parseBlackDelete produce BlackListEntry
     * and BlackEntry, so the three responses arrive as three distinct types.
     */
    void parserAddBlack(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AddBlackEntry entry = JsonUtil.getInstance().fromJson(result, AddBlackEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses AboutEntry and forwards it. Only getCode() and getMessage() are read here, so every
     * other field reaches the handler untouched.
     */
    void parserAboutUs(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AboutEntry entry = JsonUtil.getInstance().fromJson(result, AboutEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses this method's activity-list entry class and forwards it when the code is 10000; any
     * other code yields the server's message text, or "error" when that text is null.
     */
    void parserActivityList(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        DingDingActivityEntry entry = JsonUtil.getInstance().fromJson(result, DingDingActivityEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses AcceptCancelEntry. The failure what carries only text, so a screen that needs to know
     * which record failed has to keep that context itself.
     */
    void parserAcceptCancel(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        AcceptCancelEntry entry = JsonUtil.getInstance().fromJson(result, AcceptCancelEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses RealNameEntry. Note that parserUserApplyUid parses a different class,
     * VerifiedInfoBean, so the two results are not interchangeable.
     */
    void parseVerified(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        RealNameEntry entry = JsonUtil.getInstance().fromJson(result, RealNameEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses MessageEntry, not GetSmsCodeEntry; parseGetSmsCode is the method that yields
     * GetSmsCodeEntry, so pick the parser by the type the receiver casts to.
     */
    void parseSmsCode(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        MessageEntry entry = JsonUtil.getInstance().fromJson(result, MessageEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses SetNewPhoneEntry. parseOldPhone yields OldPhoneEntry, and each posts under whatever
     * what values its own caller passed.
     */
    void parseSetNewPhone(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        SetNewPhoneEntry entry = JsonUtil.getInstance().fromJson(result, SetNewPhoneEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses OldPhoneEntry. Success needs getCode() to equal 10000 exactly: 10000 posts the entry,
     * while 10002 posts the message text under fail.
     */
    void parseOldPhone(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        OldPhoneEntry entry = JsonUtil.getInstance().fromJson(result, OldPhoneEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses LoginNameEntry and posts it; no other method in this class produces that type.
     */
    void parseSetLoginName(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        LoginNameEntry entry = JsonUtil.getInstance().fromJson(result, LoginNameEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses LoginOutEntry. The handler, not this method, decides what happens after the result
     * arrives; this method only routes by code.
     */
    void parseLoginOut(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        LoginOutEntry entry = JsonUtil.getInstance().fromJson(result, LoginOutEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses GetSmsCodeEntry; parseSmsCode is the variant that yields MessageEntry.
     */
    void parseGetSmsCode(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        GetSmsCodeEntry entry = JsonUtil.getInstance().fromJson(result, GetSmsCodeEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses ForGetPwdEntry and posts either it or the server text. If getMessage() returns an
     * empty string, that empty string is posted, because only null is replaced by "error".
     */
    void parseForGetPwd(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        ForGetPwdEntry entry = JsonUtil.getInstance().fromJson(result, ForGetPwdEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses RegisterEntry. On failure the receiver gets a String that can be shown directly; it
     * never receives the RegisterEntry in that case.
     */
    void parseRegister(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        RegisterEntry entry = JsonUtil.getInstance().fromJson(result, RegisterEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses ChangePwdEntry, which is distinct from the ForGetPwdEntry used by parseForGetPwd, so
     * the two password flows arrive as different obj types.
     */
    void parseChangePwd(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        ChangePwdEntry entry = JsonUtil.getInstance().fromJson(result, ChangePwdEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses LoginPwdEntry. The message goes through the handler's queue, so the receiver runs
     * after this call returns, on the handler's thread.
     */
    void parseLogin(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        LoginPwdEntry entry = JsonUtil.getInstance().fromJson(result, LoginPwdEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses ListeningDistanceEntry and forwards it unchanged when the code is 10000; any other
     * code posts only text.
     */
    void parseListeningDistance(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        ListeningDistanceEntry entry = JsonUtil.getInstance().fromJson(result, ListeningDistanceEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses NoteEntry. The method name differs from the type, so a receiver should cast obj to
     * NoteEntry under the success what.
     */
    void parseHomeNote(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        NoteEntry entry = JsonUtil.getInstance().fromJson(result, NoteEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses DescriptionEntry. On failure only the message String is delivered; the entry is not
     * passed on.
     */
    void parseDescription(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        DescriptionEntry entry = JsonUtil.getInstance().fromJson(result, DescriptionEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses CustomerEntry. obj holds the parsed object itself, so changes the receiver makes to
     * it affect that same object.
     */
    void parseCustomer(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        CustomerEntry entry = JsonUtil.getInstance().fromJson(result, CustomerEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses the shared ApiResponse type rather than a response-specific entry, so the receiver
     * gets only what ApiResponse declares; obj on success is that ApiResponse.
     */
    void parseResponseData(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        ApiResponse entry = JsonUtil.getInstance().fromJson(result, ApiResponse.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses CarouselMapEntry and posts it under the success what when the code is 10000.
     */
    void parseCarouselMap(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        CarouselMapEntry entry = JsonUtil.getInstance().fromJson(result, CarouselMapEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses BlackListEntry, the list type, as opposed to the BlackEntry that parseBlackDelete
     * produces.
     */
    void parseBlackList(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        BlackListEntry entry = JsonUtil.getInstance().fromJson(result, BlackListEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses BlackEntry. Despite the Delete in its name, it only parses and posts; it removes
     * nothing.
     */
    void parseBlackDelete(String result, Handler handler, int successful, int fail) {
        Message message = handler.obtainMessage();
        BlackEntry entry = JsonUtil.getInstance().fromJson(result, BlackEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Holds the one instance getInstance hands out and stays null until the first getInstance
     * call. The class has no other state, so the instance carries nothing between parse calls.
     */
    public static ResponseParserUtil requestUtil;


    /**
     * Creates the instance lazily on first use. Later calls find the field set and return without
     * locking.
     */
    public static ResponseParserUtil getInstance() {
        // This first check skips the lock once the instance exists, so the usual call costs only a
        // field read.
        if (requestUtil == null) {
            synchronized (ResponseParserUtil.class) {
                // The second check, made while holding the class lock, stops a thread that waited
                // for the lock from creating another instance after one was already assigned.
                if (requestUtil == null) {
                    requestUtil = new ResponseParserUtil();
                }
            }
        }
        return requestUtil;
    }



    /**
     * Parses WorkCancelEntry. The parameters are named success and error here but play the same
     * roles as successful and fail above: the first is the what used for code 10000.
     */
    void parserCancelWork(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        WorkCancelEntry workCancelEntry = JsonUtil.getInstance().fromJson(result, WorkCancelEntry.class);
        if (workCancelEntry.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = workCancelEntry;
        } else {
            message.what = error;
            message.obj = workCancelEntry.getMessage() == null ? "error" : workCancelEntry.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses FreightEntry into a local named carryEntry; obj gets that FreightEntry on success.
     */
    void parserCarry(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        FreightEntry carryEntry = JsonUtil.getInstance().fromJson(result, FreightEntry.class);
        if (carryEntry.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = carryEntry;
        } else {
            message.what = error;
            message.obj = carryEntry.getMessage() == null ? "error" : carryEntry.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CashListBean. The local name cashListBean is reused by the methods that follow for
     * other types, so go by the class named in each fromJson call.
     */
    void parserCashAppLyList(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CashListBean cashListBean = JsonUtil.getInstance().fromJson(result, CashListBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses DialogWorkEntry, held in a local named cashListBean; the receiver gets a
     * DialogWorkEntry, not a CashListBean.
     */
    void parserCateWorrk(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        DialogWorkEntry cashListBean = JsonUtil.getInstance().fromJson(result, DialogWorkEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CategoryInfoBean from the orderTransaction beans. parserMajorSelectCategoryInfo
     * yields CanCategoryInfoBean, a different class.
     */
    void parserCategoryInfo(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CategoryInfoBean cashListBean = JsonUtil.getInstance().fromJson(result, CategoryInfoBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CategoryListBean. The similarly named parserMajorUserCategory yields
     * CanCategoryListBean instead.
     */
    void parserCategoryList(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CategoryListBean cashListBean = JsonUtil.getInstance().fromJson(result, CategoryListBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CategoryPriceBean and forwards it when the code is 10000; any other code posts the
     * message text or "error".
     */
    void parserCategoryPrice(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CategoryPriceBean cashListBean = JsonUtil.getInstance().fromJson(result, CategoryPriceBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CategorySelectEntry. parserMajorSelectCategory uses CategorySelectBean, a different
     * class with a near-identical name, so casts must match the parser that ran.
     */
    void parserCategorySelectList(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CategorySelectEntry cashListBean = JsonUtil.getInstance().fromJson(result, CategorySelectEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CategoryNameBean; obj carries that bean on success.
     */
    void parserCategoryWorke(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CategoryNameBean cashListBean = JsonUtil.getInstance().fromJson(result, CategoryNameBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses RedPacketEntry. parserPacketList, parserPacket and parserOpenRedPacket each produce
     * their own type.
     */
    void parserCheckUserRedPacket(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        RedPacketEntry cashListBean = JsonUtil.getInstance().fromJson(result, RedPacketEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CheckWechatEntry. Nothing here reads past getCode() and getMessage(), so the check
     * result itself is read by the receiver from the entry.
     */
    void parserCheckWeChatAuth(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CheckWechatEntry cashListBean = JsonUtil.getInstance().fromJson(result, CheckWechatEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses ProjectAddEntry, whose name does not follow the method's; the receiver should cast to
     * ProjectAddEntry.
     */
    void parserCompanyAddAgent(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        ProjectAddEntry cashListBean = JsonUtil.getInstance().fromJson(result, ProjectAddEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses ProjectEntry; as in parserCompanyAddAgent, the type name does not follow the method
     * name.
     */
    void parserCompanyCheckAgent(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        ProjectEntry cashListBean = JsonUtil.getInstance().fromJson(result, ProjectEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CompanyDetailsEntry and forwards it when the code is 10000.
     */
    void parserCompanyDetails(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CompanyDetailsEntry cashListBean = JsonUtil.getInstance().fromJson(result, CompanyDetailsEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CompanyEntry for this list response; obj holds that single CompanyEntry object on
     * success.
     */
    void parserCompanyList(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CompanyEntry cashListBean = JsonUtil.getInstance().fromJson(result, CompanyEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses BusinessListEntry. parserMySignUp further down yields MySignUpListEntry, so the two
     * sign-up lists differ in type.
     */
    void parserCompanyMySignUp(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        BusinessListEntry cashListBean = JsonUtil.getInstance().fromJson(result, BusinessListEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CompanyTechProEntry, and checks for a null parse result before reading the code.
     */
    void parserCompanyTecPro(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CompanyTechProEntry cashListBean = JsonUtil.getInstance().fromJson(result, CompanyTechProEntry.class);
        // A null parse result ends the call before sendMessage, so the handler receives neither
        // what for this request and the message taken above is never queued.
        if (cashListBean==null){
            return;
        }
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CompanyTechEntry, the sibling of parserCompanyTecPro's CompanyTechProEntry, and posts
     * it under the success what.
     */
    void parserCompanyTech(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CompanyTechEntry cashListBean = JsonUtil.getInstance().fromJson(result, CompanyTechEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CategoryConfigBean. The name parserConfig is generic, but this is the only type it
     * produces.
     */
    void parserConfig(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CategoryConfigBean cashListBean = JsonUtil.getInstance().fromJson(result, CategoryConfigBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses ConfigPushEntry and posts it when the code is 10000.
     */
    void parserConfigPush(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        ConfigPushEntry cashListBean = JsonUtil.getInstance().fromJson(result, ConfigPushEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses ConstructionBillingEntry; the failure text comes from that entry's getMessage().
     */
    void parserConstructionBilling(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        ConstructionBillingEntry cashListBean = JsonUtil.getInstance().fromJson(result, ConstructionBillingEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CoworkerDateilsEntry and forwards it to the handler when the code is 10000.
     */
    void parserCoworkerDateils(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CoworkerDateilsEntry cashListBean = JsonUtil.getInstance().fromJson(result, CoworkerDateilsEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CreditEntry. The credit methods below (info list, list, more list, user info) each
     * produce their own bean.
     */
    void parserCredit(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CreditEntry cashListBean = JsonUtil.getInstance().fromJson(result, CreditEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CreditInfoBean, despite the List in the method name.
     */
    void parserCreditInfoList(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CreditInfoBean cashListBean = JsonUtil.getInstance().fromJson(result, CreditInfoBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CreditListBean. On a shared handler the receiver tells it apart from
     * CreditMoreListBean only by the what value its caller chose.
     */
    void parserCreditList(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CreditListBean cashListBean = JsonUtil.getInstance().fromJson(result, CreditListBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CreditMoreListBean and posts it; any code other than 10000 posts the message text
     * instead.
     */
    void parserCreditMoreList(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CreditMoreListBean cashListBean = JsonUtil.getInstance().fromJson(result, CreditMoreListBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses CreditUserInfoBean and forwards it under the success what.
     */
    void parserCreditUserInfo(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CreditUserInfoBean cashListBean = JsonUtil.getInstance().fromJson(result, CreditUserInfoBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses MyDeleteNearEntry. Its listing counterpart parserMyPubNearComment yields
     * NearbyMyListEntry.
     */
    void parserDeleteMyPubNearComment(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        MyDeleteNearEntry cashListBean = JsonUtil.getInstance().fromJson(result, MyDeleteNearEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses EaseBean and forwards it. A failed code posts only the server text, so the receiver
     * has no bean fields to inspect in that case.
     */
    void parserEaseRegister(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        EaseBean cashListBean = JsonUtil.getInstance().fromJson(result, EaseBean.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses EditInfoEntry and posts it when the code is 10000.
     */
    void parserEditInfo(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        EditInfoEntry cashListBean = JsonUtil.getInstance().fromJson(result, EditInfoEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses UserImageEntry. obj on success is that entry, separate from the ImageFileEntry that
     * parserImageUpload produces.
     */
    void parserEditUserImage(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        UserImageEntry cashListBean = JsonUtil.getInstance().fromJson(result, UserImageEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses EnterpriseTypeEntry and hands it to the handler when getCode() is 10000.
     */
    void parserEnterType(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        EnterpriseTypeEntry cashListBean = JsonUtil.getInstance().fromJson(result, EnterpriseTypeEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses EnterpriseEntry. The method name mentions recruitment, but the type is the general
     * EnterpriseEntry.
     */
    void parserEnterpriseRecruitment(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        EnterpriseEntry cashListBean = JsonUtil.getInstance().fromJson(result, EnterpriseEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses EnteriseSettledEntry, whose class name is spelled differently from the method; cast
     * obj to that class.
     */
    void parserEnterpriseSettled(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        EnteriseSettledEntry cashListBean = JsonUtil.getInstance().fromJson(result, EnteriseSettledEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses EntrepreneurshipEntry and posts one message on either branch.
     */
    void parserEntrepreneurship(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        EntrepreneurshipEntry cashListBean = JsonUtil.getInstance().fromJson(result, EntrepreneurshipEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    /**
     * Parses FeedBackEntry. On failure, the server's message, or "error", is what a receiver can
     * show.
     */
    void parserFeedBack(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        FeedBackEntry cashListBean = JsonUtil.getInstance().fromJson(result, FeedBackEntry.class);
        if (cashListBean.getCode() == 10000) {
            message.what = success;
            message.arg1 = 10000;
            message.obj = cashListBean;
        } else {
            message.what = error;
            message.obj = cashListBean.getMessage() == null ? "error" : cashListBean.getMessage();
        }
        mHandler.sendMessage(message);
    }

    //获取h5信息
    void parserGetH5Info(String json, Handler handler, int success, int error) {
        // Parses InfoBean. The parameter here is named json, but it is the same raw response
        // string the other parsers take.
        Message msg = handler.obtainMessage();
        InfoBean entry = JsonUtil.getInstance().fromJson(json, InfoBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

//当前位置
    void parserMajorNeedsNearList(String json, Handler handler, int success, int error) {
        // Parses NeedsNearListBean from the orderTransaction beans and posts it when the code is
        // 10000.
        Message msg = handler.obtainMessage();
        NeedsNearListBean entry = JsonUtil.getInstance().fromJson(json, NeedsNearListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserMachinery(String json, Handler handler, int success, int error) {
        // Parses MachineEntry. The method and type names differ, so cast obj to MachineEntry.
        Message msg = handler.obtainMessage();
        MachineEntry entry = JsonUtil.getInstance().fromJson(json, MachineEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserInsurance(String json, Handler handler, int success, int error) {
        // Parses InsuranceEntry and forwards it; other codes post text, with "error" in place of a
        // null message.
        Message msg = handler.obtainMessage();
        InsuranceEntry entry = JsonUtil.getInstance().fromJson(json, InsuranceEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

//首页
    void parserHeadDetails(String json, Handler handler, int success, int error) {
        // Parses HeadDetailsEntry, the detail counterpart of the HeadlineEntry that parserHead
        // produces.
        Message msg = handler.obtainMessage();
        HeadDetailsEntry entry = JsonUtil.getInstance().fromJson(json, HeadDetailsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserHead(String json, Handler handler, int success, int error) {
        // Parses HeadlineEntry. Under the success what, obj is that entry, and arg1 is 10000.
        Message msg = handler.obtainMessage();
        HeadlineEntry entry = JsonUtil.getInstance().fromJson(json, HeadlineEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserHomeNeedsNotice(String json, Handler handler, int success, int error) {
        // Parses HomeNeedsNoticeEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        HomeNeedsNoticeEntry entry = JsonUtil.getInstance().fromJson(json, HomeNeedsNoticeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserFindWork(String json, Handler handler, int success, int error) {
        // Parses FindWorkEntry; only getCode() and getMessage() are consulted before it is
        // forwarded.
        Message msg = handler.obtainMessage();
        FindWorkEntry entry = JsonUtil.getInstance().fromJson(json, FindWorkEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserHomeAd(String json, Handler handler, int succ, int error) {
        // Parses HomeAdEntry; the success parameter is named succ here. parserSplashAd produces
        // AdEntry, a different class.
        Message msg = handler.obtainMessage();
        HomeAdEntry entry = JsonUtil.getInstance().fromJson(json, HomeAdEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succ;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserGrouphUser(String json, Handler handler, int success, int error) {
        // Parses UserGroupListEntry. parserUserGroupList and parserUserGroupTeamList produce other
        // types.
        Message msg = handler.obtainMessage();
        UserGroupListEntry entry = JsonUtil.getInstance().fromJson(json, UserGroupListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserGroupInviteTeam(String json, Handler handler, int success, int error) {
        // Parses UserInviteAddEntry and forwards it under the success what.
        Message msg = handler.obtainMessage();
        UserInviteAddEntry entry = JsonUtil.getInstance().fromJson(json, UserInviteAddEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserImageUpload(String json, Handler handler, int success, int error) {
        // Parses ImageFileEntry. parserImageUpload2 parses ImageUploadBean instead and returns
        // without posting when parsing gives null.
        Message msg = handler.obtainMessage();
        ImageFileEntry entry = JsonUtil.getInstance().fromJson(json, ImageFileEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Parses ImageUploadBean, checking for a null parse result first.
     */
    void parserImageUpload2(String json, Handler handler, int success, int error) {
        Message msg = handler.obtainMessage();
        ImageUploadBean entry = JsonUtil.getInstance().fromJson(json, ImageUploadBean.class);
        // With a null result nothing is posted at all, so the handler sees neither success nor
        // failure for this upload.
        if(entry==null){
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /* ----------------------------专业版---------------------------------------*/
    //专业版首页模块列表
    void parserMajorCheck(String json, Handler handler, int success, int error) {
        // Parses MajorCheckBean and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        MajorCheckBean entry = JsonUtil.getInstance().fromJson(json, MajorCheckBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别
    void parserMajorSelectCategory(String json, Handler handler, int success, int error) {
        // Parses CategorySelectBean, not the CategorySelectEntry that parserCategorySelectList
        // uses.
        Message msg = handler.obtainMessage();
        CategorySelectBean entry = JsonUtil.getInstance().fromJson(json, CategorySelectBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别---搜索
    void parserMajorSearchList(String json, Handler handler, int success, int error) {
        // Parses CategorySearchListBean; a failed code posts only the message text.
        Message msg = handler.obtainMessage();
        CategorySearchListBean entry = JsonUtil.getInstance().fromJson(json, CategorySearchListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //大类信息---tabLayout
    void parserMajorCategory(String json, Handler handler, int success, int error) {
        // Parses WebContentBean. The type name does not follow the method name, so cast obj to
        // WebContentBean.
        Message msg = handler.obtainMessage();
        WebContentBean entry = JsonUtil.getInstance().fromJson(json, WebContentBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //大类信息---tabLayout 左侧列表数据
    void parserMajorCategoryLeft(String json, Handler handler, int success, int error) {
        // Parses CategoryLeftBean. The right-hand and id variants below use CategoryRightBean and
        // CategoryIdBean, so each needs its own what pair on a shared handler.
        Message msg = handler.obtainMessage();
        CategoryLeftBean entry = JsonUtil.getInstance().fromJson(json, CategoryLeftBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //大类信息---tabLayout 右侧列表数据
    void parserMajorCategoryRight(String json, Handler handler, int success, int error) {
        // Parses CategoryRightBean and forwards it under the success what.
        Message msg = handler.obtainMessage();
        CategoryRightBean entry = JsonUtil.getInstance().fromJson(json, CategoryRightBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //大类信息---tabLayout 左侧的id
    void parserMajorCategoryId(String json, Handler handler, int success, int error) {
        // Parses CategoryIdBean and forwards it under the success what.
        Message msg = handler.obtainMessage();
        CategoryIdBean entry = JsonUtil.getInstance().fromJson(json, CategoryIdBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //费用明细详情
    void parserMajorMoneyDetail(String json, Handler handler, int success, int error) {
        // Parses OrderProgressBean, whose name differs from the method's; parserNeedsProgressList
        // yields NeedsProgressBean instead.
        Message msg = handler.obtainMessage();
        OrderProgressBean entry = JsonUtil.getInstance().fromJson(json, OrderProgressBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //合伙人统计
    void parserMajorPartnerCount(String json, Handler handler, int success, int error) {
        // Parses PartnerCountBean and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        PartnerCountBean entry = JsonUtil.getInstance().fromJson(json, PartnerCountBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //合伙人收益信息
    void parserMajorPartnerCountInfo(String json, Handler handler, int success, int error) {
        // Parses PartnerTotalInfoBean rather than a type named after the method; cast obj to that
        // class.
        Message msg = handler.obtainMessage();
        PartnerTotalInfoBean entry = JsonUtil.getInstance().fromJson(json, PartnerTotalInfoBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别进入---service_id对应的详情
    void parserMajorSelectCategoryInfo(String json, Handler handler, int success, int error) {
        // Parses CanCategoryInfoBean; parserCategoryInfo yields the different CategoryInfoBean.
        Message msg = handler.obtainMessage();
        CanCategoryInfoBean entry = JsonUtil.getInstance().fromJson(json, CanCategoryInfoBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别---用户当前服务
    void parserMajorUserCategory(String json, Handler handler, int success, int error) {
        // Parses CanCategoryListBean and forwards it when the code is 10000.
        Message msg = handler.obtainMessage();
        CanCategoryListBean entry = JsonUtil.getInstance().fromJson(json, CanCategoryListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的支付管理---冻结保证金记录
    void parserMajorSelectInfo(String json, Handler handler, int success, int error) {
        // Parses CategoryPayBean and forwards it; failure posts text only.
        Message msg = handler.obtainMessage();
        CategoryPayBean entry = JsonUtil.getInstance().fromJson(json, CategoryPayBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的时间选择---时间列表
    void parserMajorSelectDate(String json, Handler handler, int success, int error) {
        // Parses DateSelectListBean and posts it under the success what.
        Message msg = handler.obtainMessage();
        DateSelectListBean entry = JsonUtil.getInstance().fromJson(json, DateSelectListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的添加服务者---管理主账号---判断是否支持商搭信息
    void parserMajorModifyCategory(String json, Handler handler, int success, int error) {
        // Parses ModifyCategoryBean. The next method has the same comment above it but parses
        // CategoryContentBean.
        Message msg = handler.obtainMessage();
        ModifyCategoryBean entry = JsonUtil.getInstance().fromJson(json, ModifyCategoryBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的添加服务者---管理主账号---判断是否支持商搭信息
    void parserMajorModifyCategoryContentList(String json, Handler handler, int success, int error) {
        // Parses CategoryContentBean, not ModifyCategoryBean, even though it shares the comment
        // above with parserMajorModifyCategory.
        Message msg = handler.obtainMessage();
        CategoryContentBean entry = JsonUtil.getInstance().fromJson(json, CategoryContentBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的管理需求---需求信息列表
    void parserMajorNeedsList(String json, Handler handler, int success, int error) {
        // Parses OrderListBean. parserNeedsCashAppLyList yields NeedsListBean, a separate class.
        Message msg = handler.obtainMessage();
        OrderListBean entry = JsonUtil.getInstance().fromJson(json, OrderListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }
    //专业版首页选择类别下的管理需求---需求信息
    void parserMajorNeedsDetails(String json, Handler handler, int success, int error) {
        // Parses NeedsDetailsBean and forwards it when the code is 10000.
        Message msg = handler.obtainMessage();
        NeedsDetailsBean entry = JsonUtil.getInstance().fromJson(json, NeedsDetailsBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的管理需求---剩余人数
    void parserMajorNeedsSendInfo(String json, Handler handler, int success, int error) {
        // Parses NeedsNumBean; despite the method name, that is the type the receiver gets.
        Message msg = handler.obtainMessage();
        NeedsNumBean entry = JsonUtil.getInstance().fromJson(json, NeedsNumBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的管理需求---需求发送给
    void parserMajorNeedsRecList(String json, Handler handler, int success, int error) {
        // Parses NeedsRecListBean and posts it under the success what.
        Message msg = handler.obtainMessage();
        NeedsRecListBean entry = JsonUtil.getInstance().fromJson(json, NeedsRecListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的管理需求---发布者详情
    void parserMajorSupervissorDetail(String json, Handler handler, int success, int error) {
        // Parses SupervisorDetailBean. parserSupervisor yields SupervisorBean and also returns
        // early when parsing gives null.
        Message msg = handler.obtainMessage();
        SupervisorDetailBean entry = JsonUtil.getInstance().fromJson(json, SupervisorDetailBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //专业版首页选择类别下的管理需求---模态窗支付
    void parserMajorSupervissorPledge(String json, Handler handler, int success, int error) {
        // Parses PledgeInfoBean and forwards it when the code is 10000.
        Message msg = handler.obtainMessage();
        PledgeInfoBean entry = JsonUtil.getInstance().fromJson(json, PledgeInfoBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }
    /*------------------------------------优惠券相关------------------------------------*/
    //优惠券检查
    void parserMajorCheckCoupon(String json, Handler handler, int success, int error) {
        // Parses CheckCouponBean; codes other than 10000 post the message text.
        Message msg = handler.obtainMessage();
        CheckCouponBean entry = JsonUtil.getInstance().fromJson(json, CheckCouponBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }
    //优惠券计算
    void parserMajorDiscount(String json, Handler handler, int success, int error) {
        // Parses DiscountBean. Under the success what the receiver gets the bean; under the
        // failure what it gets a String.
        Message msg = handler.obtainMessage();
        DiscountBean entry = JsonUtil.getInstance().fromJson(json, DiscountBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //优惠券列表
    void parserMajorCouponList(String json, Handler handler, int success, int error) {
        // Parses MyCouponBean. parserMallCouponList yields CouponListEntry and
        // parserMallUsableList yields CouponEntry.
        Message msg = handler.obtainMessage();
        MyCouponBean entry = JsonUtil.getInstance().fromJson(json, MyCouponBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }
    //优惠券扫描
    void parserMajorCoupon(String json, Handler handler, int success, int error) {
        // Parses ScanCouponBean and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        ScanCouponBean entry = JsonUtil.getInstance().fromJson(json, ScanCouponBean.class);
        if (entry.getCode() == 10000) {
            msg.what = success;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = error;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 用户角色类别请求结果
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserRole(String response, Handler handler, final int what, final int failedWhat) {
        // Parses RoleBean. what and failedWhat are final, which only stops them being reassigned
        // inside this method and changes nothing for callers.
        Message msg = handler.obtainMessage();
        RoleBean entry = JsonUtil.getInstance().fromJson(response, RoleBean.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 设置用户角色
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserSetRole(String response, Handler handler, final int what, final int failedWhat) {
        // Parses RoleSetBean; parserMajorUserRole produces the separate RoleBean.
        Message msg = handler.obtainMessage();
        RoleSetBean entry = JsonUtil.getInstance().fromJson(response, RoleSetBean.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 我的现场人员
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserWorker(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MyWorkerBean and forwards it under what when the code is 10000.
        Message msg = handler.obtainMessage();
        MyWorkerBean entry = JsonUtil.getInstance().fromJson(response, MyWorkerBean.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 现场人员详情信息
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMajorUserDetail(String response, Handler handler, final int what, final int failedWhat) {
        // Parses UserMajorInfoBean; failedWhat carries the server text or "error".
        Message msg = handler.obtainMessage();
        UserMajorInfoBean entry = JsonUtil.getInstance().fromJson(response, UserMajorInfoBean.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城分类列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCategory(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallCategoryEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        MallCategoryEntry entry = JsonUtil.getInstance().fromJson(response, MallCategoryEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 商城首页类型列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallHomeType(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallHomeTypeEntry; obj is that entry under what.
        Message msg = handler.obtainMessage();
        MallHomeTypeEntry entry = JsonUtil.getInstance().fromJson(response, MallHomeTypeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城首页 商品列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallHomeGoodsList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallHomeGoodsEntry and forwards it when the code is 10000.
        Message msg = handler.obtainMessage();
        MallHomeGoodsEntry entry = JsonUtil.getInstance().fromJson(response, MallHomeGoodsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城商品 分类列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsCatetoryList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsCategoryListEntry; the method name's spelling differs, but the type is what
        // the receiver casts to.
        Message msg = handler.obtainMessage();
        GoodsCategoryListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsCategoryListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城类型列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsType(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsTypeEntry, distinct from the MallHomeTypeEntry of parserMallHomeType.
        Message msg = handler.obtainMessage();
        GoodsTypeEntry entry = JsonUtil.getInstance().fromJson(response, GoodsTypeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城搜索列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsSearchList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsSearchListEntry. parserMallUserAllSearchGoods yields UserAllSearchEntry,
        // another type.
        Message msg = handler.obtainMessage();
        GoodsSearchListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsSearchListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品详情
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsDetails(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsDetailsEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        GoodsDetailsEntry entry = JsonUtil.getInstance().fromJson(response, GoodsDetailsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品 确认订单
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsConfrim(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsConfirmEntry and forwards it under what.
        Message msg = handler.obtainMessage();
        GoodsConfirmEntry entry = JsonUtil.getInstance().fromJson(response, GoodsConfirmEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 售后
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderSale(String response, Handler handler, final int what, final int failedWhat) {
        // Parses SaleEntry. parserMallOrderSaleDetails yields SaleDetailsEntry and
        // parserMallOrderSaleList yields AfterSaleServiceEntry.
        Message msg = handler.obtainMessage();
        SaleEntry entry = JsonUtil.getInstance().fromJson(response, SaleEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 商品评价列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsEvList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsEvListEntry, which is not the GoodsEvaListEntry that parserMallEvaList
        // produces.
        Message msg = handler.obtainMessage();
        GoodsEvListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品评价
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsEv(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsEvaluationEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        GoodsEvaluationEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvaluationEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 商品 收藏或取消收藏
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsFavorite(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsFavoriteEntry. parserMallCancelCollection yields GoodsCollectionEntry
        // instead.
        Message msg = handler.obtainMessage();
        GoodsFavoriteEntry entry = JsonUtil.getInstance().fromJson(response, GoodsFavoriteEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 取消收藏
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCancelCollection(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsCollectionEntry and forwards it under what.
        Message msg = handler.obtainMessage();
        GoodsCollectionEntry entry = JsonUtil.getInstance().fromJson(response, GoodsCollectionEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 浏览历史列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallBrowseList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallBrowseListEntry; failure posts text, never the entry.
        Message msg = handler.obtainMessage();
        MallBrowseListEntry entry = JsonUtil.getInstance().fromJson(response, MallBrowseListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 加入购物车
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallAddShopping(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallAddShoppingEntry. parserMallDeleteShoppingList yields ShoppingDeleteEntry.
        Message msg = handler.obtainMessage();
        MallAddShoppingEntry entry = JsonUtil.getInstance().fromJson(response, MallAddShoppingEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 删除购物车
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallDeleteShoppingList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses ShoppingDeleteEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        ShoppingDeleteEntry entry = JsonUtil.getInstance().fromJson(response, ShoppingDeleteEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城订单列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallGoodOrderListEntry and forwards it under what.
        Message msg = handler.obtainMessage();
        MallGoodOrderListEntry entry = JsonUtil.getInstance().fromJson(response, MallGoodOrderListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城订单 详情
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderDetails(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallOrderDeatilsEntry; cast obj to that class, as spelled.
        Message msg = handler.obtainMessage();
        MallOrderDeatilsEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderDeatilsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商城订单 返利信息
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderReabateInfo(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallOrderRebateInfoEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        MallOrderRebateInfoEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderRebateInfoEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 优惠券列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCouponList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses CouponListEntry from the mall model package, not the MyCouponBean of
        // parserMajorCouponList.
        Message msg = handler.obtainMessage();
        CouponListEntry entry = JsonUtil.getInstance().fromJson(response, CouponListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }


    /**
     * 查看优惠券详情
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallFindCoupon(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallFindCouponEntry and forwards it under what.
        Message msg = handler.obtainMessage();
        MallFindCouponEntry entry = JsonUtil.getInstance().fromJson(response, MallFindCouponEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 优惠券领取列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallCouponNumList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses CouponNumListEntry; a code other than 10000 posts only text.
        Message msg = handler.obtainMessage();
        CouponNumListEntry entry = JsonUtil.getInstance().fromJson(response, CouponNumListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 我的 商品相关数量
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallMeNum(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallMeNumEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        MallMeNumEntry entry = JsonUtil.getInstance().fromJson(response, MallMeNumEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 未评价列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallNoCommentList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallCommentEntry; the method name mentions a list, but obj is that single entry
        // object.
        Message msg = handler.obtainMessage();
        MallCommentEntry entry = JsonUtil.getInstance().fromJson(response, MallCommentEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 商品查询
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallGoodsQuery(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsQueryEntry and forwards it under what.
        Message msg = handler.obtainMessage();
        GoodsQueryEntry entry = JsonUtil.getInstance().fromJson(response, GoodsQueryEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 检查地址
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderCheckAddress(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallOrderAddressEntry. Under the success what the receiver gets that entry; under
        // failedWhat it gets a String.
        Message msg = handler.obtainMessage();
        MallOrderAddressEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderAddressEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 支付
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderPay(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallOrderPayEntry and forwards it when the code is 10000.
        Message msg = handler.obtainMessage();
        MallOrderPayEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderPayEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 收货地址列表
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallAddressList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallAddressListEntry and posts it under what.
        Message msg = handler.obtainMessage();
        MallAddressListEntry entry = JsonUtil.getInstance().fromJson(response, MallAddressListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 订单 物流信息
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallOrderLogistics(String response, Handler handler, final int what, final int failedWhat) {
        // Parses MallOrderLogisticsEntry; failure posts the message or "error".
        Message msg = handler.obtainMessage();
        MallOrderLogisticsEntry entry = JsonUtil.getInstance().fromJson(response, MallOrderLogisticsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 全部评价
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallEvaList(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsEvaListEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        GoodsEvaListEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvaListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    /**
     * 全部评价 类型
     *
     * @param response
     * @param handler
     * @param what
     * @param failedWhat
     */
    void parserMallEvaType(String response, Handler handler, final int what, final int failedWhat) {
        // Parses GoodsEvaTypeEntry and forwards it under what.
        Message msg = handler.obtainMessage();
        GoodsEvaTypeEntry entry = JsonUtil.getInstance().fromJson(response, GoodsEvaTypeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = what;
            msg.arg1= 10000;
            msg.obj = entry;
        } else {
            msg.what = failedWhat;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);

    }

    //用户支付剩余款 成功
    void parserNeedsAppendMoney(String data,Handler handler,int tag,int  tag0){
        // Parses AppendMoneyBean. tag is posted for code 10000 and tag0 otherwise; the names carry
        // no other meaning here.
        Message msg = handler.obtainMessage();
        AppendMoneyBean  entry = JsonUtil.getInstance().fromJson(data,AppendMoneyBean.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //投诉详情 成功
    void parserNeedsComplaint(String data,Handler handler,int tag,int  tag0){
        // Parses ComplaintDetailsBean, unlike the OrderComplaintEntry and UserOrderComplaintEntry
        // of the other complaint parsers.
        Message msg = handler.obtainMessage();
        ComplaintDetailsBean  entry = JsonUtil.getInstance().fromJson(data,ComplaintDetailsBean.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边作品评论 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorksAddComment(String data,Handler handler,int tag,int  tag0){
        // Parses NearbyAaddCommentEntry and forwards it under tag when the code is 10000.
        Message msg = handler.obtainMessage();
        NearbyAaddCommentEntry  entry = JsonUtil.getInstance().fromJson(data,NearbyAaddCommentEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 附近作品详情
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorksDetails(String data,Handler handler,int tag,int  tag0){
        // Parses NearbyDetailsEntry and posts it under tag; tag0 carries text only.
        Message msg = handler.obtainMessage();
        NearbyDetailsEntry  entry = JsonUtil.getInstance().fromJson(data,NearbyDetailsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-我的搜索 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallUserAllSearchGoods(String data,Handler handler,int tag,int  tag0){
        // Parses UserAllSearchEntry, not the GoodsSearchListEntry of parserMallGoodsSearchList.
        Message msg = handler.obtainMessage();
        UserAllSearchEntry  entry = JsonUtil.getInstance().fromJson(data,UserAllSearchEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城--订单详情 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallOrderSaleDetails(String data,Handler handler,int tag,int  tag0){
        // Parses SaleDetailsEntry and forwards it when the code is 10000.
        Message msg = handler.obtainMessage();
        SaleDetailsEntry  entry = JsonUtil.getInstance().fromJson(data,SaleDetailsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-提现赏金首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallWithd(String data,Handler handler,int tag,int  tag0){
        // Parses WitdrawaListEntry. parserMallWithd2 shares the stem of its name but parses
        // MallListEntry.
        Message msg = handler.obtainMessage();
        WitdrawaListEntry  entry = JsonUtil.getInstance().fromJson(data,WitdrawaListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-进度按需首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallWithd2(String data,Handler handler,int tag,int  tag0){
        // Parses MallListEntry, a different type from parserMallWithd's despite the shared name.
        Message msg = handler.obtainMessage();
        MallListEntry  entry = JsonUtil.getInstance().fromJson(data,MallListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 商城-我的订单售后列表 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallOrderSaleList(String data,Handler handler,int tag,int  tag0){
        // Parses AfterSaleServiceEntry and forwards it under tag.
        Message msg = handler.obtainMessage();
        AfterSaleServiceEntry  entry = JsonUtil.getInstance().fromJson(data,AfterSaleServiceEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * 可用优惠券 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallUsableList(String data,Handler handler,int tag,int  tag0){
        // Parses CouponEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        CouponEntry  entry = JsonUtil.getInstance().fromJson(data,CouponEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 个人中心 我的购物车 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallShoppingCartList(String data,Handler handler,int tag,int  tag0){
        // Parses ShoppingCartListEntry; failure posts text, not the entry.
        Message msg = handler.obtainMessage();
        ShoppingCartListEntry  entry = JsonUtil.getInstance().fromJson(data,ShoppingCartListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 推荐商品
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMallRecommendGoods(String data,Handler handler,int tag,int  tag0){
        // Parses RecommendGoodsEntry and forwards it under tag.
        Message msg = handler.obtainMessage();
        RecommendGoodsEntry  entry = JsonUtil.getInstance().fromJson(data,RecommendGoodsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 评论标签列表——现金按需与悬赏广告 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNeedsCommentTagList(String data,Handler handler,int tag,int  tag0){
        // Parses NeedsCommentTagEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        NeedsCommentTagEntry  entry = JsonUtil.getInstance().fromJson(data,NeedsCommentTagEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边提现首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearCanWork(String data,Handler handler,int tag,int  tag0){
        // Parses NearWorkerEntry, whose name does not follow the method's; cast obj to
        // NearWorkerEntry.
        Message msg = handler.obtainMessage();
        NearWorkerEntry  entry = JsonUtil.getInstance().fromJson(data,NearWorkerEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边提现评论回复 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorkerCommentReply(String data,Handler handler,int tag,int  tag0){
        // Parses NearCommentEntry and forwards it under tag.
        Message msg = handler.obtainMessage();
        NearCommentEntry  entry = JsonUtil.getInstance().fromJson(data,NearCommentEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     *周边提现 提现置顶 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearworkTop(String data,Handler handler,int tag,int  tag0){
        // Parses NearworkerTopEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        NearworkerTopEntry  entry = JsonUtil.getInstance().fromJson(data,NearworkerTopEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     *周边提现作品页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearWorks(String data,Handler handler,int tag,int  tag0){
        // Parses NearWorksEntry, distinct from the NearbyDetailsEntry of parserNearWorksDetails.
        Message msg = handler.obtainMessage();
        NearWorksEntry  entry = JsonUtil.getInstance().fromJson(data,NearWorksEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 周边提现 评论列表 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserNearCommentList(String data,Handler handler,int tag,int  tag0){
        // Parses NearbyListEntry and forwards it under tag.
        Message msg = handler.obtainMessage();
        NearbyListEntry  entry = JsonUtil.getInstance().fromJson(data,NearbyListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的订单-首页 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyOrders(String data,Handler handler,int tag,int  tag0){
        // Parses OrderEntry. parserOrderDetails and parserOrderInfoList produce OrderDetailsEntry
        // and OrderInfoListBean.
        Message msg = handler.obtainMessage();
        OrderEntry  entry = JsonUtil.getInstance().fromJson(data,OrderEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的发单 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMySendOrder(String data,Handler handler,int tag,int  tag0){
        // Parses MySendOrderEntry. parserUserSendOrder yields SendOrderEntry, another class.
        Message msg = handler.obtainMessage();
        MySendOrderEntry  entry = JsonUtil.getInstance().fromJson(data,MySendOrderEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的接单 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyUpOrder(String data,Handler handler,int tag,int  tag0){
        // Parses MyUpOrderEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        MyUpOrderEntry  entry = JsonUtil.getInstance().fromJson(data,MyUpOrderEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的报名列表
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMySignUp(String data,Handler handler,int tag,int  tag0){
        // Parses MySignUpListEntry, not the BusinessListEntry of parserCompanyMySignUp.
        Message msg = handler.obtainMessage();
        MySignUpListEntry  entry = JsonUtil.getInstance().fromJson(data,MySignUpListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的待删除 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMySecondDeleteList(String data,Handler handler,int tag,int  tag0){
        // Parses SecondDeleteListEntry and forwards it under tag.
        Message msg = handler.obtainMessage();
        SecondDeleteListEntry  entry = JsonUtil.getInstance().fromJson(data,SecondDeleteListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //我的置顶 成功
    void parserMySecondList(String data,Handler handler,int tag,int  tag0){
        // Parses MySecondListEntry. parserSecondCommentList yields SecondListEntry, a different
        // class.
        Message msg = handler.obtainMessage();
        MySecondListEntry  entry = JsonUtil.getInstance().fromJson(data,MySecondListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //周边我的评论 成功
    void parserMyPubNearComment(String data,Handler handler,int tag,int  tag0){
        // Parses NearbyMyListEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        NearbyMyListEntry  entry = JsonUtil.getInstance().fromJson(data,NearbyMyListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //我的待评价 现金按需 成功
    void parserNeedsNoComment(String data,Handler handler,int tag,int  tag0){
        // Parses NeedsNoEntry, whose name does not follow the method's; cast obj to NeedsNoEntry.
        Message msg = handler.obtainMessage();
        NeedsNoEntry  entry = JsonUtil.getInstance().fromJson(data,NeedsNoEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //我的待付款 现金按需 成功
    void parserNeedsNoCharges(String data,Handler handler,int tag,int  tag0){
        // Parses ChargesEntry and forwards it under tag.
        Message msg = handler.obtainMessage();
        ChargesEntry  entry = JsonUtil.getInstance().fromJson(data,ChargesEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //现金按需 发布
    void parserNeedsAdd(String data,Handler handler,int tag,int  tag0){
        // Parses NeedsAddBean and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        NeedsAddBean  entry = JsonUtil.getInstance().fromJson(data,NeedsAddBean.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //现金按需 我的发布
    void parserNeedsCashAppLyList(String data,Handler handler,int tag,int  tag0){
        // Parses NeedsListBean. parserCashAppLyList yields CashListBean, so the two similarly
        // named methods give different types.
        Message msg = handler.obtainMessage();
        NeedsListBean  entry = JsonUtil.getInstance().fromJson(data,NeedsListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //现金按需 发布评论
    void parserNeedsComment(String data,Handler handler,int tag,int  tag0){
        // Parses NeedsCommentBean and forwards it under tag; tag0 carries text.
        Message msg = handler.obtainMessage();
        NeedsCommentBean  entry = JsonUtil.getInstance().fromJson(data,NeedsCommentBean.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //现金按需 数量统计 成功
    void parserNeedsCount(String data,Handler handler,int tag,int  tag0){
        // Parses NeedsCountEntry and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        NeedsCountEntry  entry = JsonUtil.getInstance().fromJson(data,NeedsCountEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 零喵币充值套餐 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMemRecharge(String data,Handler handler,int tag,int  tag0){
        // Parses MemberRechargeEntry. parserRecharge yields RechargeEntry, a separate class.
        Message msg = handler.obtainMessage();
        MemberRechargeEntry  entry = JsonUtil.getInstance().fromJson(data,MemberRechargeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * 我的零喵币页面
     */
    void parserMyHomeInfo(String data,Handler handler,int tag,int  tag0){
        // Parses HomeInfoEntry and forwards it under tag when the code is 10000.
        Message msg = handler.obtainMessage();
        HomeInfoEntry  entry = JsonUtil.getInstance().fromJson(data,HomeInfoEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 零喵币--我的认证 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyCertificate(String data,Handler handler,int tag,int  tag0){
        // Parses MyCertificationEntry; a failure posts only the server text or "error".
        Message msg = handler.obtainMessage();
        MyCertificationEntry  entry = JsonUtil.getInstance().fromJson(data,MyCertificationEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * 零喵币--我的喵收益 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyWagesMoney(String data,Handler handler,int tag,int  tag0){
        // Parses MyWagesBean and posts it when the code is 10000.
        Message msg = handler.obtainMessage();
        MyWagesBean  entry = JsonUtil.getInstance().fromJson(data,MyWagesBean.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * 我的订单--支付 成功
     * @param data
     * @param handler
     * @param tag
     * @param tag0
     */
    void parserMyOrderSu(String data,Handler handler,int tag,int  tag0){
        // Parses OrderSuccessfulEntry. parserSuccessfulOrder yields SuccessOrderEntry, a different
        // class.
        Message msg = handler.obtainMessage();
        OrderSuccessfulEntry  entry = JsonUtil.getInstance().fromJson(data,OrderSuccessfulEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = tag;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = tag0;
            msg.obj = entry.getMessage()==null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    //搜索用户id
    void parserSeachUser(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses SearchUserEntry. succeedWhat is used for code 10000 and failWhat for everything
        // else.
        Message msg = mHandler.obtainMessage();
        SearchUserEntry entry = JsonUtil.getInstance().fromJson(responseStr, SearchUserEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses ScoresEntry and forwards it under succeedWhat.
     */
    void parserScoresList(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        ScoresEntry entry = JsonUtil.getInstance().fromJson(responseStr, ScoresEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses RechargeEntry, not the MemberRechargeEntry of parserMemRecharge.
     */
    void parserRecharge(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        RechargeEntry entry = JsonUtil.getInstance().fromJson(responseStr, RechargeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses QueryStatusEntry. parserPayStatus yields PayStatusEntry, another type.
     */
    void parserQueryStatus(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        QueryStatusEntry entry = JsonUtil.getInstance().fromJson(responseStr, QueryStatusEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NoticeReadEntry and posts it when the code is 10000.
     */
    void parserNoticeRead(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NoticeReadEntry entry = JsonUtil.getInstance().fromJson(responseStr, NoticeReadEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NoticeTypeEntry and forwards it under succeedWhat.
     */
    void parserNoticeType(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NoticeTypeEntry entry = JsonUtil.getInstance().fromJson(responseStr, NoticeTypeEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses SecondEntry and posts it when the code is 10000; failWhat carries text.
     */
    void parserSecondComment(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        SecondEntry entry = JsonUtil.getInstance().fromJson(responseStr, SecondEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses PublisheNearEntry and forwards it; cast obj to that class, as spelled.
     */
    void parserPubNearComment(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        PublisheNearEntry entry = JsonUtil.getInstance().fromJson(responseStr, PublisheNearEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses OtherEntry. The method name mentions evaluation, but OtherEntry is the type
     * delivered.
     */
    void parserOtherEvaluation(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        OtherEntry entry = JsonUtil.getInstance().fromJson(responseStr, OtherEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses OtherSkillsEntry and posts it when the code is 10000.
     */
    void parserOtherSkills(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        OtherSkillsEntry entry = JsonUtil.getInstance().fromJson(responseStr, OtherSkillsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //个人中心
    void parserPersonCenter(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses PersonCenterEntry and forwards it under succeedWhat.
        Message msg = mHandler.obtainMessage();
        PersonCenterEntry entry = JsonUtil.getInstance().fromJson(responseStr, PersonCenterEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //订单详情
    void parserOrderInfoList(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses OrderInfoListBean; parserOrderDetails, which has the same comment above it,
        // yields OrderDetailsEntry instead.
        Message msg = mHandler.obtainMessage();
        OrderInfoListBean entry = JsonUtil.getInstance().fromJson(responseStr, OrderInfoListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NeedsFinishBean and posts it when the code is 10000.
     */
    void parserNeedsNoFinish(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NeedsFinishBean entry = JsonUtil.getInstance().fromJson(responseStr, NeedsFinishBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //订单进度
    void parserNeedsProgressList(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses NeedsProgressBean. parserMajorMoneyDetail yields OrderProgressBean, another
        // class.
        Message msg = mHandler.obtainMessage();
        NeedsProgressBean entry = JsonUtil.getInstance().fromJson(responseStr, NeedsProgressBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses RefundDetailsBean and forwards it under succeedWhat.
     */
    void parserNeedsRefundDetails(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        RefundDetailsBean entry = JsonUtil.getInstance().fromJson(responseStr, RefundDetailsBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses RefundCheckBean and posts it when the code is 10000.
     */
    void parserNeedsRefundCheck(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        RefundCheckBean entry = JsonUtil.getInstance().fromJson(responseStr, RefundCheckBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Parses NeedsOrderBean and forwards it under succeedWhat; failWhat carries text.
     */
    void parserNeedsOrder(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NeedsOrderBean entry = JsonUtil.getInstance().fromJson(responseStr, NeedsOrderBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NeedsSalaryListBean and posts it when the code is 10000.
     */
    void parserNeedsSalary(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NeedsSalaryListBean entry = JsonUtil.getInstance().fromJson(responseStr, NeedsSalaryListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NeedsSendDetailBean. parserNeedsSendOrderList yields NeedsSendOrderListBean.
     */
    void parserNeedsSendDetail(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NeedsSendDetailBean entry = JsonUtil.getInstance().fromJson(responseStr, NeedsSendDetailBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NeedsSendOrderListBean and forwards it under succeedWhat.
     */
    void parserNeedsSendOrderList(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NeedsSendOrderListBean entry = JsonUtil.getInstance().fromJson(responseStr, NeedsSendOrderListBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NeedsSnatchBean; the method name is spelled differently, but that is the type in obj.
     */
    void parserNeedsSntach(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NeedsSnatchBean entry = JsonUtil.getInstance().fromJson(responseStr, NeedsSnatchBean.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //订单详情
    void parserOrderDetails(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses OrderDetailsEntry and posts it when the code is 10000.
        Message msg = mHandler.obtainMessage();
        OrderDetailsEntry entry = JsonUtil.getInstance().fromJson(responseStr, OrderDetailsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //拉单列表
    void parserPushNeeds(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses PushNeedsEntry. parserPushUserOrder yields PushUserOrderEntry.
        Message msg = mHandler.obtainMessage();
        PushNeedsEntry entry = JsonUtil.getInstance().fromJson(responseStr, PushNeedsEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //检测支付状态
    void parserPayStatus(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses PayStatusEntry. The routing uses only getCode(), so any payment state inside the
        // entry is read by the receiver.
        Message msg = mHandler.obtainMessage();
        PayStatusEntry entry = JsonUtil.getInstance().fromJson(responseStr, PayStatusEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses UserCheckMoneyEntry and forwards it under succeedWhat.
     */
    void parserNewYearCheckMoney(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        UserCheckMoneyEntry entry = JsonUtil.getInstance().fromJson(responseStr, UserCheckMoneyEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NewYearMoneyEntry and posts it when the code is 10000.
     */
    void parserNewYearOpenMoney(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NewYearMoneyEntry entry = JsonUtil.getInstance().fromJson(responseStr, NewYearMoneyEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses DealSectionMoneyEntry and forwards it under succeedWhat.
     */
    void parserNewYearDealSectionMoney(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        DealSectionMoneyEntry entry = JsonUtil.getInstance().fromJson(responseStr, DealSectionMoneyEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses UserOpenRedPacketEntry, one of several red-packet types in this class.
     */
    void parserOpenRedPacket(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        UserOpenRedPacketEntry entry = JsonUtil.getInstance().fromJson(responseStr, UserOpenRedPacketEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses NewYearActivityEntry and posts it when the code is 10000.
     */
    void parserNewYearActivityCheck(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        NewYearActivityEntry entry = JsonUtil.getInstance().fromJson(responseStr, NewYearActivityEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses RedPacketListEntry; parserPacket yields RedEntry instead.
     */
    void parserPacketList(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        RedPacketListEntry entry = JsonUtil.getInstance().fromJson(responseStr, RedPacketListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses RedEntry and forwards it under succeedWhat.
     */
    void parserPacket(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        RedEntry entry = JsonUtil.getInstance().fromJson(responseStr, RedEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Parses PushUserOrderEntry and posts it when the code is 10000.
     */
    void parserPushUserOrder(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        Message msg = mHandler.obtainMessage();
        PushUserOrderEntry entry = JsonUtil.getInstance().fromJson(responseStr, PushUserOrderEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }


    //邀请好友
    void parserPersonalAgentList(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses AgentListEntry and forwards it under succeedWhat.
        Message msg = mHandler.obtainMessage();
        AgentListEntry entry = JsonUtil.getInstance().fromJson(responseStr, AgentListEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

    //邀请好友提点人员统计详情
    void parserPersonalAgentInfoList(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses AgentInfoEntry, not the PersonalAgentInfoEntry of parserPersonalAgentInfo.
        Message msg = mHandler.obtainMessage();
        AgentInfoEntry entry = JsonUtil.getInstance().fromJson(responseStr, AgentInfoEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //判断时候有权限展开邀请好友页面
    void parserPersonalAgentCheck(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses PersonalAgentEntry. Whether the check passed is read from the entry by the
        // receiver; this method looks only at the code.
        Message msg = mHandler.obtainMessage();
        PersonalAgentEntry entry = JsonUtil.getInstance().fromJson(responseStr, PersonalAgentEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    //获取邀请码
    void parserPersonalAgentInfo(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // Parses PersonalAgentInfoEntry and posts it when the code is 10000.
        Message msg = mHandler.obtainMessage();
        PersonalAgentInfoEntry entry = JsonUtil.getInstance().fromJson(responseStr, PersonalAgentInfoEntry.class);
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        mHandler.sendMessage(msg);
    }

	/**
	 * Parses SecondListEntry. what is posted for code 10000 and error for anything else.
	 */
	void parserSecondCommentList(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SecondListEntry entry = JsonUtil.getInstance().fromJson(response, SecondListEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses SecondhandDateeilsEntry and forwards it under what.
	 */
	void parserSeconhandDateils(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SecondhandDateeilsEntry entry = JsonUtil.getInstance().fromJson(response, SecondhandDateeilsEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses SecondhandEntry and posts it when the code is 10000.
	 */
	void parserSeconhandhanList(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SecondhandEntry entry = JsonUtil.getInstance().fromJson(response, SecondhandEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses SelectCategoryBean, not the CategorySelectBean or CategorySelectEntry of the other
	 * category parsers.
	 */
	void parserSelectCategory(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SelectCategoryBean entry = JsonUtil.getInstance().fromJson(response, SelectCategoryBean.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses CategoryUnitBean and forwards it under what.
	 */
	void parserSelectCategoryUnit(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        CategoryUnitBean entry = JsonUtil.getInstance().fromJson(response, CategoryUnitBean.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses ServicePromiseListEntry and posts it when the code is 10000.
	 */
	void parserServicePromiseList(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        ServicePromiseListEntry entry = JsonUtil.getInstance().fromJson(response, ServicePromiseListEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses the entry class named in this method's fromJson call and forwards it under what; the
	 * alias is not read here.
	 */
	void parserSetJPushAlias(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        JPushEntry entry = JsonUtil.getInstance().fromJson(response, JPushEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }

	/**
	 * Parses ShareEntry. parserShareNeeds yields ShareNeedsEntry, and parserUserTeamShare yields
	 * TeamShareEntry.
	 */
	void parserShare(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        ShareEntry entry = JsonUtil.getInstance().fromJson(response, ShareEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses ShareNeedsEntry and posts it when the code is 10000.
	 */
	void parserShareNeeds(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        ShareNeedsEntry entry = JsonUtil.getInstance().fromJson(response, ShareNeedsEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses AdEntry, not the HomeAdEntry of parserHomeAd.
	 */
	void parserSplashAd(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        AdEntry entry = JsonUtil.getInstance().fromJson(response, AdEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses SuccessOrderEntry and forwards it under what.
	 */
	void parserSuccessfulOrder(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SuccessOrderEntry entry = JsonUtil.getInstance().fromJson(response, SuccessOrderEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses SupervisorBean, checking for a null parse result before reading the code.
	 */
	void parserSupervisor(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SupervisorBean entry = JsonUtil.getInstance().fromJson(response, SupervisorBean.class);
        // This early return leaves the handler with no message of either kind, so any waiting
        // state on the receiver's side is not cleared by this call.
        if (entry==null){
            return;
        }
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses SystemNoticeEnry and posts it when the code is 10000; cast obj to that class, as
	 * spelled.
	 */
	void parserSystemNotice(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SystemNoticeEnry entry = JsonUtil.getInstance().fromJson(response, SystemNoticeEnry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses SystemDetailsEntry and forwards it under what.
	 */
	void parserSystemNoticeDetails(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SystemDetailsEntry entry = JsonUtil.getInstance().fromJson(response, SystemDetailsEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses this method's team-message entry class and posts it when the code is 10000.
	 */
	void parserTeamMessage(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        RongMeaageEntry entry = JsonUtil.getInstance().fromJson(response, RongMeaageEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }

	/**
	 * Parses UnprocessedEntry and forwards it under what.
	 */
	void parserUnprocessed(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UnprocessedEntry entry = JsonUtil.getInstance().fromJson(response, UnprocessedEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserUpdatePositionEntry and posts it when the code is 10000.
	 */
	void parserUpdateUserPosition(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserUpdatePositionEntry entry = JsonUtil.getInstance().fromJson(response, UserUpdatePositionEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UploadCertiflicateEntry and forwards it under what; cast obj to that class, as
	 * spelled.
	 */
	void parserUploadCertificate(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UploadCertiflicateEntry entry = JsonUtil.getInstance().fromJson(response, UploadCertiflicateEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses VerifiedInfoBean, not the RealNameEntry of parseVerified.
	 */
	void parserUserApplyUid(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        VerifiedInfoBean entry = JsonUtil.getInstance().fromJson(response, VerifiedInfoBean.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses CancelSendOrderEntry and posts it when the code is 10000.
	 */
	void parserUserCancelSendOrder(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        CancelSendOrderEntry entry = JsonUtil.getInstance().fromJson(response, CancelSendOrderEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserCraftListEntry. parserUserCraftList, whose name differs only in spelling, yields
	 * MyCraftListEntry.
	 */
	void parserUserCarftList(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserCraftListEntry entry = JsonUtil.getInstance().fromJson(response, UserCraftListEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserOrderComplaintEntry and forwards it under what; error carries text.
	 */
	void parserUserCommitComplaint(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        new Gson();
        UserOrderComplaintEntry entry = JsonUtil.getInstance().fromJson(response, UserOrderComplaintEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses CompanyUrlEntry and posts it when the code is 10000.
	 */
	void parserUserCompanyAdUrl(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        CompanyUrlEntry entry = JsonUtil.getInstance().fromJson(response, CompanyUrlEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses CompanyCheckEntry and forwards it under what.
	 */
	void parserUserCompanyCheck(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        CompanyCheckEntry entry = JsonUtil.getInstance().fromJson(response, CompanyCheckEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses ConversatEntry and posts it when the code is 10000.
	 */
	void parserUserConv(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        ConversatEntry entry = JsonUtil.getInstance().fromJson(response, ConversatEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserCraftEntry and forwards it under what.
	 */
	void parserUserCraft(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserCraftEntry entry = JsonUtil.getInstance().fromJson(response, UserCraftEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserCraftDeleteEntry and posts it when the code is 10000.
	 */
	void parserUserCraftDelete(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserCraftDeleteEntry entry = JsonUtil.getInstance().fromJson(response, UserCraftDeleteEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses MyCraftListEntry, unlike parserUserCarftList, which yields UserCraftListEntry.
	 */
	void parserUserCraftList(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        MyCraftListEntry entry = JsonUtil.getInstance().fromJson(response, MyCraftListEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserDeleteBancardEntry and forwards it under what.
	 */
	void parserUserDeleteBanCard(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserDeleteBancardEntry entry = JsonUtil.getInstance().fromJson(response, UserDeleteBancardEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses DeleteGroupEntry, the counterpart of the AddGroupEntry from parserAddGroup.
	 */
	void parserUserDeleteGroup(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        DeleteGroupEntry entry = JsonUtil.getInstance().fromJson(response, DeleteGroupEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserDeleteNearWorkEntry and posts it when the code is 10000.
	 */
	void parserUserDeleteNearWork(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserDeleteNearWorkEntry entry = JsonUtil.getInstance().fromJson(response, UserDeleteNearWorkEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserDeleteNeedEntry. parserUserDeleteSendNeed yields UserDeleteSendNeedEntry.
	 */
	void parserUserDeleteNeed(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserDeleteNeedEntry entry = JsonUtil.getInstance().fromJson(response, UserDeleteNeedEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserDeleteSendNeedEntry and forwards it under what.
	 */
	void parserUserDeleteSendNeed(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserDeleteSendNeedEntry entry = JsonUtil.getInstance().fromJson(response, UserDeleteSendNeedEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses UserGetBankCradEntry, which is not the BankCardListEntry of parserBankCardList.
	 */
	void parserUserGetBankCrad(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        UserGetBankCradEntry entry = JsonUtil.getInstance().fromJson(response, UserGetBankCradEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
	/**
	 * Parses this method's group-list entry class. parserGrouphUser and parserUserGroupTeamList
	 * produce other types.
	 */
	void parserUserGroupList(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        RongImGroupEntry entry = JsonUtil.getInstance().fromJson(response, RongImGroupEntry.class);
        if (entry.getCode()==10000){
            message.what=what;
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            message.what=error;
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        handler.sendMessage(message);
    }
    void parserErrorData(String result, Handler msgHandler, int what, int whatError) {
    }

    /**
     * Parses VideoCommentBean into a local named data. what is posted for code 10000, and
     * whatError with text otherwise.
     */
    void parserVideoCommentList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        VideoCommentBean data = JsonUtil.getInstance().fromJson(result, VideoCommentBean.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses this method's payment model entry and forwards it under what.
     */
    void parserWXPay(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        WXPayModelEntry data = JsonUtil.getInstance().fromJson(result, WXPayModelEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses MarginUserListEntry. parserUserMarginMoneyList yields MarginListEntry, a different
     * class.
     */
    void parserUserMarginList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        MarginUserListEntry data = JsonUtil.getInstance().fromJson(result, MarginUserListEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses SendOrderEntry, not the MySendOrderEntry of parserMySendOrder.
     */
    void parserUserSendOrder(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        SendOrderEntry data = JsonUtil.getInstance().fromJson(result, SendOrderEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses VipEntry and posts it when the code is 10000.
     */
    void parserVipPayAmount(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        VipEntry data = JsonUtil.getInstance().fromJson(result, VipEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserRefreshEntry and forwards it under what.
     */
    void parserUserNearRefresh(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserRefreshEntry data = JsonUtil.getInstance().fromJson(result, UserRefreshEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserNearModifyEntry. parserUserNearModified, named almost the same, yields
     * NearModEntry.
     */
    void parserUserNearModify(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserNearModifyEntry data = JsonUtil.getInstance().fromJson(result, UserNearModifyEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses NearModEntry, unlike parserUserNearModify just above.
     */
    void parserUserNearModified(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        NearModEntry data = JsonUtil.getInstance().fromJson(result, NearModEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserRedInfoEntry. parserUserMoney yields UserRedMoneyInfoEntry.
     */
    void parserUserRedInfo(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserRedInfoEntry data = JsonUtil.getInstance().fromJson(result, UserRedInfoEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses ProtocolEntry and posts it when the code is 10000.
     */
    void parserUserProtocol(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        ProtocolEntry data = JsonUtil.getInstance().fromJson(result, ProtocolEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses StartEntry; the method name mentions a label, but StartEntry is the type delivered.
     */
    void parserUserStartLabel(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        StartEntry data = JsonUtil.getInstance().fromJson(result, StartEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserWithdrawEntry. parserUserWithdraw yields WithdrawEntry and parserWithdRecordList
     * yields WithdRecordEntry.
     */
    void parserUserWithdrawList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserWithdrawEntry data = JsonUtil.getInstance().fromJson(result, UserWithdrawEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserRedMoneyInfoEntry and forwards it under what.
     */
    void parserUserMoney(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserRedMoneyInfoEntry data = JsonUtil.getInstance().fromJson(result, UserRedMoneyInfoEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserOrderEvaEntry and posts it when the code is 10000.
     */
    void parserUserOrderEva(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserOrderEvaEntry data = JsonUtil.getInstance().fromJson(result, UserOrderEvaEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses OrderComplaintEntry, not the UserOrderComplaintEntry of parserUserCommitComplaint.
     */
    void parserUserOrderComplaint(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        OrderComplaintEntry data = JsonUtil.getInstance().fromJson(result, OrderComplaintEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserMoneyBackEntry and forwards it under what.
     */
    void parserUserMoneyBack(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserMoneyBackEntry data = JsonUtil.getInstance().fromJson(result, UserMoneyBackEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses WithdrawEntry and posts it when the code is 10000.
     */
    void parserUserWithdraw(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        WithdrawEntry data = JsonUtil.getInstance().fromJson(result, WithdrawEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserMarginMoneyEntry; the list and detail variants below yield MarginListEntry and
     * MarginSnEntry.
     */
    void parserUserMarginMoney(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserMarginMoneyEntry data = JsonUtil.getInstance().fromJson(result, UserMarginMoneyEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses MarginListEntry and forwards it under what.
     */
    void parserUserMarginMoneyList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        MarginListEntry data = JsonUtil.getInstance().fromJson(result, MarginListEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses MarginSnEntry; the method name says detail, but that is the type in obj.
     */
    void parserUserMarginMoneyDateil(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        MarginSnEntry data = JsonUtil.getInstance().fromJson(result, MarginSnEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses MarketUserEntry, whose name does not follow the method's; cast obj to
     * MarketUserEntry.
     */
    void parserUserHomeMapImage(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        MarketUserEntry data = JsonUtil.getInstance().fromJson(result, MarketUserEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses OrderConfirmFinishEntry and posts it when the code is 10000.
     */
    void parserUserOrderConfirmFinish(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        OrderConfirmFinishEntry data = JsonUtil.getInstance().fromJson(result, OrderConfirmFinishEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }
    /**
     * Parses UserUploadProEntry and forwards it under what.
     */
    void parserUserUploadPro(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserUploadProEntry data = JsonUtil.getInstance().fromJson(result, UserUploadProEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserPointEntry and posts it when the code is 10000.
     */
    void parserUserPoint(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserPointEntry data = JsonUtil.getInstance().fromJson(result, UserPointEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses ConstEntry2. parserWorkType, without the 2, yields ConstrEntrry instead.
     */
    void parserWorkType2(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        ConstEntry2 data = JsonUtil.getInstance().fromJson(result, ConstEntry2.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses ConstrEntrry, unlike parserWorkType2 just above.
     */
    void parserWorkType(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        ConstrEntrry data = JsonUtil.getInstance().fromJson(result, ConstrEntrry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses WorkDictDataEntry and forwards it under what.
     */
    void parserWorkDictData(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        WorkDictDataEntry data = JsonUtil.getInstance().fromJson(result, WorkDictDataEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses WithdRecordEntry and posts it when the code is 10000.
     */
    void parserWithdRecordList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        WithdRecordEntry data = JsonUtil.getInstance().fromJson(result, WithdRecordEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserStatusModelBean and forwards it under what.
     */
    void parserUserStatusModel(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserStatusModelBean data = JsonUtil.getInstance().fromJson(result, UserStatusModelBean.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses WithdrawTypeBean and posts it when the code is 10000.
     */
    void parserWithdrawType(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        WithdrawTypeBean data = JsonUtil.getInstance().fromJson(result, WithdrawTypeBean.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses VideoDetailsBean. The other video parsers yield VideoListBean, VideoTypeBean and
     * VideoCommentBean.
     */
    void parserVideoDetails(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        VideoDetailsBean data = JsonUtil.getInstance().fromJson(result, VideoDetailsBean.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses VideoListBean and forwards it under what.
     */
    void parserVideoList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        VideoListBean data = JsonUtil.getInstance().fromJson(result, VideoListBean.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses VideoTypeBean and posts it when the code is 10000.
     */
    void parserVideoType(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        VideoTypeBean data = JsonUtil.getInstance().fromJson(result, VideoTypeBean.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses TeamShareEntry, not the ShareEntry of parserShare.
     */
    void parserUserTeamShare(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
       TeamShareEntry data = JsonUtil.getInstance().fromJson(result, TeamShareEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses TeamUserListEntry and forwards it under what.
     */
    void parserUserTeamList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        TeamUserListEntry data = JsonUtil.getInstance().fromJson(result, TeamUserListEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }

    /**
     * Parses UserTeamEntry. parserUserTeamList yields TeamUserListEntry, so the two team lists
     * differ in type.
     */
    void parserUserGroupTeamList(String result, Handler msgHandler, int what, int whatError) {
        Message msg = msgHandler.obtainMessage();
        UserTeamEntry data = JsonUtil.getInstance().fromJson(result, UserTeamEntry.class);
        if (data.getCode() == 10000) {
            msg.what = what;
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        msgHandler.sendMessage(msg);
    }
}
