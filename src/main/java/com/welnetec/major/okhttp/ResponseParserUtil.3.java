package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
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

/**
 * Parses JSON responses into beans and posts the results to a handler as messages.
 */
public class ResponseParserUtil {

    //获取h5信息
    void parserGetH5Info(String json, Handler handler, int success, int error) {
        // Every parser follows one pattern: obtain a Message from the handler, parse the JSON into
        // the target bean, then post exactly one message whose what is either success or error.
        // Code 10000 is the only value treated as success.
        Message msg = handler.obtainMessage();
        InfoBean entry = JsonUtil.getInstance().fromJson(json, InfoBean.class);
        // Dereferences entry without a null check, so JSON that parses to null (for example an
        // empty body) throws here and no message reaches the handler.
        if (entry.getCode() == 10000) {
            msg.what = success;
            // arg1 is set to 10000 only on the success path; on the error path arg1 keeps whatever
            // the obtained message holds, so receivers should branch on what, not arg1.
            msg.arg1 = 10000;
            // On success obj is the whole parsed bean, so the receiver casts msg.obj to the same
            // bean class used in fromJson above.
            msg.obj = entry;
        } else {
            msg.what = error;
            // On failure obj is a String rather than the bean, so receivers must not cast it to
            // the bean type. A missing server message falls back to the literal "error", so obj is
            // never null here.
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        // sendMessage delivers on the handler's own thread, so the parsed bean is read there
        // rather than on the thread that ran the parse.
        handler.sendMessage(msg);
    }

//当前位置
    void parserMajorNeedsNearList(String json, Handler handler, int success, int error) {
        Message msg = handler.obtainMessage();
        // The response for the nearby-needs request is parsed into NeedsNearListBean; receivers of
        // the success code cast obj to that type.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a MachineEntry; the error path still carries only the
        // message text.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as an InsuranceEntry.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a HeadDetailsEntry.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a HeadlineEntry.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a HomeNeedsNoticeEntry.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a FindWorkEntry.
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

    /**
     * The success code parameter is named succ here but plays the same role as success in the
     * other parsers.
     */
    void parserHomeAd(String json, Handler handler, int succ, int error) {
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a UserGroupListEntry.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a UserInviteAddEntry.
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

    /**
     * This variant parses into ImageFileEntry and has no null guard; parserImageUpload2 parses
     * into ImageUploadBean and skips sending on null.
     */
    void parserImageUpload(String json, Handler handler, int success, int error) {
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

    void parserImageUpload2(String json, Handler handler, int success, int error) {
        // The message is taken from the handler's pool before the null check, so on the early
        // return it is never sent; keep the obtain after the check if that matters.
        Message msg = handler.obtainMessage();
        ImageUploadBean entry = JsonUtil.getInstance().fromJson(json, ImageUploadBean.class);
        // Only this parser returns early on a null parse result, so no message is sent at all and
        // the caller gets neither success nor error; every other parser here would throw on a null
        // entry instead.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a MajorCheckBean.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a CategorySelectBean.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a CategorySearchListBean.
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
        Message msg = handler.obtainMessage();
        // The category tab data is parsed into WebContentBean, so the success receiver casts obj
        // to that type.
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
        Message msg = handler.obtainMessage();
        // Left-hand list data is posted as a CategoryLeftBean.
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
        Message msg = handler.obtainMessage();
        // Right-hand list data is posted as a CategoryRightBean.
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
        Message msg = handler.obtainMessage();
        // The left-side id data is posted as a CategoryIdBean.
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

    //专业版首页选择类别进入---service_id对应的详情
    void parserMajorSelectCategoryInfo(String json, Handler handler, int success, int error) {
        Message msg = handler.obtainMessage();
        // Details for a service_id are posted as a CanCategoryInfoBean.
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
        Message msg = handler.obtainMessage();
        // The user's current services are posted as a CanCategoryListBean.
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
        Message msg = handler.obtainMessage();
        // Frozen deposit records are posted as a CategoryPayBean.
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
        Message msg = handler.obtainMessage();
        // The time list is posted as a DateSelectListBean.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a ModifyCategoryBean; the comment above this method
        // repeats the one on the next method, but the two parse into different beans.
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
        Message msg = handler.obtainMessage();
        // A successful response is posted as a CategoryContentBean, not a ModifyCategoryBean.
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
        Message msg = handler.obtainMessage();
        // The needs list is parsed into OrderListBean, so the success receiver casts obj to that
        // type.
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
        Message msg = handler.obtainMessage();
        // Need details are posted as a NeedsDetailsBean.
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
        Message msg = handler.obtainMessage();
        // The remaining-people count is posted as a NeedsNumBean.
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
        Message msg = handler.obtainMessage();
        // The recipients list is posted as a NeedsRecListBean.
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
        Message msg = handler.obtainMessage();
        // Publisher details are posted as a SupervisorDetailBean.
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
        Message msg = handler.obtainMessage();
        // Payment dialog data is posted as a PledgeInfoBean.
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
        Message msg = handler.obtainMessage();
        // The coupon check result is posted as a CheckCouponBean.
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
        Message msg = handler.obtainMessage();
        // The coupon calculation result is posted as a DiscountBean.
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
        Message msg = handler.obtainMessage();
        // The coupon list is posted as a MyCouponBean.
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
        Message msg = handler.obtainMessage();
        // The coupon scan result is posted as a ScanCouponBean.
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

}
