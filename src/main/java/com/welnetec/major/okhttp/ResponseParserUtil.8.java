package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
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

// The methods here take a JSON string, parse it into a model,
// and post a message to a handler reporting success or failure.
public class ResponseParserUtil {
    void parserErrorData(String result, Handler msgHandler, int what, int whatError) {
    }

    /**
     * The handler receives either this model in msg.obj with msg.what set to what, or a String
     * with msg.what set to whatError. A receiver must check msg.what before casting msg.obj.
     */
    void parserVideoCommentList(String result, Handler msgHandler, int what, int whatError) {
        // The Message comes from the handler's pool and already targets msgHandler, so sendMessage
        // below needs no explicit target. A pooled message starts with arg1 at 0.
        Message msg = msgHandler.obtainMessage();
        VideoCommentBean data = JsonUtil.getInstance().fromJson(result, VideoCommentBean.class);
        // 10000 is the only code treated as success. Any other value, including 0 when the field
        // is absent from the JSON and the getter returns an int, takes the error branch.
        if (data.getCode() == 10000) {
            msg.what = what;
            // arg1 repeats the success code so a receiver can tell a success message by arg1 ==
            // 10000. On the error branch arg1 is left at the pool default of 0.
            msg.arg1 = 10000;
            msg.obj = data;
        } else {
            msg.what = whatError;
            // A null server message is replaced by "error", so on this branch msg.obj is never
            // null and is always a String.
            msg.obj = data.getMessage() == null ? "error" : data.getMessage();
        }
        // Once sent, the Message belongs to the handler's queue and must not be changed or reused
        // here.
        msgHandler.sendMessage(msg);
    }

    /**
     * Same contract as the method above, with a WXPayModelEntry in msg.obj on success and a String
     * on error.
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
     * Same what / whatError contract, carrying a MarginUserListEntry on success.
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
     * Same contract, carrying a SendOrderEntry on success. The two what values let one handler
     * tell this reply apart from others it also receives.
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
     * Same contract, carrying a VipEntry on success.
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
     * Same contract, carrying a UserRefreshEntry on success.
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
     * Same contract, carrying a UserNearModifyEntry on success. This is distinct from
     * parserUserNearModified, which parses a NearModEntry.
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
     * Same contract, carrying a NearModEntry on success.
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
     * Same contract, carrying a UserRedInfoEntry on success.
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
     * Same contract, carrying a ProtocolEntry on success.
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
     * Same contract, carrying a StartEntry on success.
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
     * Same contract, carrying a UserWithdrawEntry on success. This is distinct from
     * parserUserWithdraw, which parses a WithdrawEntry.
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
     * Same contract, carrying a UserRedMoneyInfoEntry on success.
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
     * Same contract, carrying a UserOrderEvaEntry on success.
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
     * Same contract, carrying an OrderComplaintEntry on success.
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
     * Same contract, carrying a UserMoneyBackEntry on success.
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
     * Same contract, carrying a WithdrawEntry on success.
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
     * Same contract, carrying a UserMarginMoneyEntry on success.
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
     * Same contract, carrying a MarginListEntry on success.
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
     * Same contract, carrying a MarginSnEntry on success.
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
     * Same contract, carrying a MarketUserEntry on success.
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
     * Same contract, carrying an OrderConfirmFinishEntry on success.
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
     * Same contract, carrying a UserUploadProEntry on success.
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
     * Same contract, carrying a UserPointEntry on success.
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
     * Same contract, carrying a ConstEntry2 on success. This is distinct from parserWorkType,
     * which parses a ConstrEntrry, so the two must not share a what value if a receiver casts by
     * it.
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
     * Same contract, carrying a ConstrEntrry on success.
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
     * Same contract, carrying a WorkDictDataEntry on success.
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
     * Same contract, carrying a WithdRecordEntry on success.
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
     * Same contract, carrying a UserStatusModelBean on success.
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
     * Same contract, carrying a WithdrawTypeBean on success.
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
     * Same contract, carrying a VideoDetailsBean on success.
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
     * Same contract, carrying a VideoListBean on success.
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
     * Same contract, carrying a VideoTypeBean on success.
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
     * Same contract, carrying a TeamShareEntry on success.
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
     * Same contract, carrying a TeamUserListEntry on success. This is distinct from
     * parserUserGroupTeamList, which parses a UserTeamEntry.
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
     * Same contract, carrying a UserTeamEntry on success.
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
