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
import com.google.gson.Gson;

// Singleton that turns JSON response strings into entries and posts them to a handler as messages:
// code 10000 posts the entry under the success "what", anything else posts the error message under the failure "what".
public class ResponseParserUtil {
    /**
     * Every parser below follows the same contract. The result string is turned into an entry of
     * the named type, and the entry is used without a null check, so result must parse to an entry
     * object. Code 10000 sends a message with what set to successful, arg1 set to 10000 and obj
     * set to the entry. Any other code sends a message with what set to fail and obj set to the
     * server message, or the text "error" when that message is null.
     */
    void parserBindBankCard(String result, Handler handler, int successful, int fail) {
        // The message is taken from this handler's pool, so it is delivered to this handler and is
        // sent exactly once at the end.
        Message message = handler.obtainMessage();
        Gson gson = new Gson();
        BindBankCardEntry entry = JsonUtil.getInstance().fromJson(result, BindBankCardEntry.class);
        if (entry.getCode() == 10000) {
            message.what = successful;
            // Only the success branch sets arg1. On failure arg1 keeps the value from
            // obtainMessage, so handlers should tell the outcomes apart by what, not by arg1.
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = fail;
            // On failure obj is always a String, never the entry. Handlers that cast obj must cast
            // to the entry type only for the successful what.
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        // sendMessage queues the message, so the handler runs it later on its own looper thread,
        // not inside this call.
        handler.sendMessage(message);
    }

    /**
     * Parses a bank name list response. Follows the same success and failure contract as
     * parserBindBankCard.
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
     * Parses a bank card list response. On success obj is a BankCardListEntry.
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
     * Parses article details. On success obj is an ArticleDetailsEntry.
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
     * Parses an article list. On success obj is an ArticeListEntry.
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
     * Parses appeal details into an AppealDetailsBean. It uses the same code 10000 test as the
     * Entry types.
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
     * Parses the full category list into an AllCateGoryBean. On success obj has that type.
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
     * Parses the AliPay response. On success obj is the AliPayEntry, so the caller reads its
     * fields from obj.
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
     * Parses the add work response. On success obj is an AddWorkEntry.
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
     * The name says AddSecond, but the response is parsed as a MySecondEntry, so handlers must
     * cast obj to that type.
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
     * Parses the add like response. On success obj is an AddLikeEntry.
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
     * Parses the cancel like response. On success obj is a CancelLikeEntry.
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
     * Parses the add group response. On success obj is an AddGroupEntry.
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
     * Parses the add black response. On success obj is an AddBlackEntry.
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
     * Parses the about response. On success obj is an AboutEntry.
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
     * Parses the activity list. On success obj is a DingDingActivityEntry.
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
     * Parses the accept cancel response. On success obj is an AcceptCancelEntry.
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
     * Parses the verification response as a RealNameEntry.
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
     * Parses the response as a MessageEntry. parseGetSmsCode uses GetSmsCodeEntry instead, so the
     * two methods hand different types to their handlers.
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
     * Parses the set new phone response. On success obj is a SetNewPhoneEntry.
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
     * Parses the old phone response. On success obj is an OldPhoneEntry.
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
     * Parses the set login name response. On success obj is a LoginNameEntry.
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
     * Parses the log out response. On success obj is a LoginOutEntry.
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
     * Parses the response as a GetSmsCodeEntry. Compare parseSmsCode, which uses MessageEntry.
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
     * Parses the forgot password response. On success obj is a ForGetPwdEntry.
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
     * Parses the register response. On success obj is a RegisterEntry.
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
     * Parses the change password response. On success obj is a ChangePwdEntry.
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
     * Parses the login response as a LoginPwdEntry. On success obj has that type.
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
     * Parses the listening distance response. On success obj is a ListeningDistanceEntry.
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
     * Parses the home note response. On success obj is a NoteEntry.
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
     * Parses the description response. On success obj is a DescriptionEntry.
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
     * Parses the customer response. On success obj is a CustomerEntry.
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
     * Generic parser that reads only into ApiResponse. Use it for calls whose caller needs just
     * the code and message, because other fields are kept only as far as ApiResponse defines them.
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
     * Parses the carousel response. On success obj is a CarouselMapEntry.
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
     * Parses the black list. On success obj is a BlackListEntry.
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
     * Parses the black delete response. On success obj is a BlackEntry.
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
     * Holds the shared instance that getInstance fills on first use. It is public and writable, so
     * any code that assigns it replaces the instance every later getInstance call returns.
     */
    public static ResponseParserUtil requestUtil;


    /**
     * Lazily creates the one shared instance. The outer null check skips locking once the instance
     * exists, and the inner check inside the class lock stops two threads that both saw null from
     * each building their own instance.
     */
    public static ResponseParserUtil getInstance() {
        if (requestUtil == null) {
            synchronized (ResponseParserUtil.class) {
                if (requestUtil == null) {
                    requestUtil = new ResponseParserUtil();
                }
            }
        }
        return requestUtil;
    }
}
