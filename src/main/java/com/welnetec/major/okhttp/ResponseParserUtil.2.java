package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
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

/**
 * Parser methods that turn a JSON string into an entity bean and send the
 * outcome to a handler as a message.
 */
public class ResponseParserUtil {


    /**
     * Parses a work-cancel response into WorkCancelEntry and reports it to mHandler. The success
     * and error arguments become message.what, so they must be distinct for the handler to tell
     * the outcomes apart.
     */
    void parserCancelWork(String result, Handler mHandler, int success, int error) {
        // The message is taken from the handler's own pool, so it is already targeted at mHandler
        // and must be sent through that same handler.
        Message message = mHandler.obtainMessage();
        WorkCancelEntry workCancelEntry = JsonUtil.getInstance().fromJson(result, WorkCancelEntry.class);
        // A code of 10000 is the only value treated as success; any other code, including zero
        // from a missing field, goes to the error branch.
        if (workCancelEntry.getCode() == 10000) {
            message.what = success;
            // arg1 is set to 10000 only on success and is left at its default on error, so arg1
            // can also tell the two outcomes apart.
            message.arg1 = 10000;
            message.obj = workCancelEntry;
        } else {
            // On error, obj holds a String rather than the bean, so a handler must check what
            // before casting obj. A null server message becomes the literal "error", so obj is
            // never null here.
            message.what = error;
            message.obj = workCancelEntry.getMessage() == null ? "error" : workCancelEntry.getMessage();
        }
        // sendMessage queues the message on the handler's looper, so the bean or text is read on
        // that thread, not on the thread that parsed the JSON.
        mHandler.sendMessage(message);
    }

    /**
     * Parses a freight response into FreightEntry. It uses the same contract as the other parsers:
     * the bean goes in obj on success, and text on error.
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
     * Parses the cash application list into CashListBean and sends it under success or error.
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
     * Parses the work dialog data into DialogWorkEntry. The local name is shared with other
     * methods, but the type here is DialogWorkEntry.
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
     * Parses category info into CategoryInfoBean and reports it through the handler.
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
     * Parses the category list into CategoryListBean and reports it through the handler.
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
     * Parses category prices into CategoryPriceBean and reports it through the handler.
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
     * Parses the category selection list into CategorySelectEntry and reports it through the
     * handler.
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
     * Parses category names into CategoryNameBean and reports it through the handler.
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
     * Parses the user red packet check into RedPacketEntry and reports it through the handler.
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
     * Parses the WeChat authorization check into CheckWechatEntry and reports it through the
     * handler.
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
     * Parses the add-agent response into ProjectAddEntry and reports it through the handler.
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
     * Parses the check-agent response into ProjectEntry and reports it through the handler.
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
     * Parses company details into CompanyDetailsEntry and reports it through the handler.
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
     * Parses the company list into CompanyEntry and reports it through the handler.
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
     * Parses the sign-up list into BusinessListEntry and reports it through the handler.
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
     * Parses CompanyTechProEntry. Unlike the other parsers in this class, it returns silently when
     * parsing yields null.
     */
    void parserCompanyTecPro(String result, Handler mHandler, int success, int error) {
        Message message = mHandler.obtainMessage();
        CompanyTechProEntry cashListBean = JsonUtil.getInstance().fromJson(result, CompanyTechProEntry.class);
        // When parsing yields null, the method returns here without sending anything, so the
        // handler gets neither the success nor the error message and the caller must not wait on
        // one. The message taken from the pool above is simply left unsent.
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
     * Parses CompanyTechEntry and reports it through the handler. It has no null guard, unlike
     * parserCompanyTecPro.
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
     * Parses configuration data into CategoryConfigBean and reports it through the handler.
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
     * Parses the push configuration into ConfigPushEntry and reports it through the handler.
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
     * Parses construction billing into ConstructionBillingEntry and reports it through the
     * handler.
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
     * Parses coworker details into CoworkerDateilsEntry and reports it through the handler.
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
     * Parses credit data into CreditEntry and reports it through the handler.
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
     * Parses credit info into CreditInfoBean and reports it through the handler.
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
     * Parses the credit list into CreditListBean and reports it through the handler.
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
     * Parses the extended credit list into CreditMoreListBean and reports it through the handler.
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
     * Parses credit user info into CreditUserInfoBean and reports it through the handler.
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
     * Parses the delete-comment response into MyDeleteNearEntry and reports it through the
     * handler.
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
     * Parses the registration response into EaseBean and reports it through the handler.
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
     * Parses the edit-info response into EditInfoEntry and reports it through the handler.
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
     * Parses the user image update into UserImageEntry and reports it through the handler.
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
     * Parses enterprise types into EnterpriseTypeEntry and reports it through the handler.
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
     * Parses enterprise recruitment into EnterpriseEntry and reports it through the handler.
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
     * Parses the enterprise settlement response into EnteriseSettledEntry and reports it through
     * the handler.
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
     * Parses entrepreneurship data into EntrepreneurshipEntry and reports it through the handler.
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
     * Parses the feedback response into FeedBackEntry and reports it through the handler. Exactly
     * one message is sent per call.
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
}
