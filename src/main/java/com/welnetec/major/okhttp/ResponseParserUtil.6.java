package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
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

/**
 * Helpers that each turn a JSON response into a bean or entry and post it to a Handler
 * as a message. A response with code 10000 is sent with the success what value and
 * arg1 set to 10000; any other is sent with the failure what value and its message text.
 */
public class ResponseParserUtil {

    //搜索用户id
    void parserSeachUser(String responseStr, Handler mHandler, int succeedWhat, int failWhat) {
        // The message comes from the handler's pool and is bound to mHandler, so sendMessage below
        // delivers it to that handler's thread. Every method in this class follows the same steps.
        Message msg = mHandler.obtainMessage();
        // The response is parsed into the bean class named here. The rest of the method relies on
        // the result exposing getCode and getMessage.
        SearchUserEntry entry = JsonUtil.getInstance().fromJson(responseStr, SearchUserEntry.class);
        // 10000 is the only code treated as success. Any other code, including zero when the JSON
        // has no code field, takes the failure branch.
        if (entry.getCode() == 10000) {
            msg.what = succeedWhat;
            // arg1 carries 10000 only on success and is left untouched on failure. A handler can
            // test it as well as what.
            msg.arg1 = 10000;
            // On success obj is the parsed entry; on failure it is a String. A handler has to
            // check what before casting obj, or the cast fails.
            msg.obj = entry;
        } else {
            msg.what = failWhat;
            // A null server message becomes "error", so a failure message never carries a null
            // obj. An empty message string is passed through as it is.
            msg.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        // Exactly one message is sent per call, whichever branch ran.
        mHandler.sendMessage(msg);
    }

    /**
     * Posts a ScoresEntry on code 10000; otherwise posts the server message text, or "error" when
     * it is null.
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
     * Posts a RechargeEntry on success. The handler for failWhat receives only the message text,
     * not the entry.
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
     * Posts a QueryStatusEntry on code 10000. Any other code sends failWhat with the message text.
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
     * Posts a NoticeReadEntry on success, or the message text with failWhat.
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
     * Posts a NoticeTypeEntry on success, or the message text with failWhat.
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
     * Parses into SecondEntry. Success and failure follow the same 10000 rule as the other
     * methods.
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
     * Parses into PublisheNearEntry. That class name is used as it stands in the model package.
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
     * Parses into OtherEntry and posts it on code 10000.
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
     * Parses into OtherSkillsEntry and posts it on code 10000.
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
     * Parses into NeedsFinishBean, the one model-package type whose name ends in Bean.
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
     * Parses into RefundDetailsBean. A failure carries only the text, so refund fields are
     * unavailable to the failWhat handler.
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
     * Parses into RefundCheckBean on the same success rule.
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
     * Parses into NeedsOrderBean on the same success rule.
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
     * Parses into NeedsSalaryListBean on the same success rule.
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
     * Parses into NeedsSendDetailBean on the same success rule.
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
     * Parses into NeedsSendOrderListBean on the same success rule.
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
     * Parses into NeedsSnatchBean. The method name is spelled as it stands, and callers must use
     * that spelling.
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
     * Parses into UserCheckMoneyEntry, although the method name refers to NewYear.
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
     * Parses into NewYearMoneyEntry on the same success rule.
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
     * Parses into DealSectionMoneyEntry on the same success rule.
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
     * Parses into UserOpenRedPacketEntry on the same success rule.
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
     * Parses into NewYearActivityEntry on the same success rule.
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
     * Parses into RedPacketListEntry, the list form, unlike parserPacket below.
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
     * Parses into RedEntry, the single-item form, unlike parserPacketList above.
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
     * Parses into PushUserOrderEntry on the same success rule.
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

}
