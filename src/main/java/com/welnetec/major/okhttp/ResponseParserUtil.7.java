package com.welnetec.major.okhttp;

import android.os.Handler;
import android.os.Message;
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
import com.google.gson.Gson;

/**
 * Handler-based parsers that turn JSON strings into entity objects and post
 * the result as a Message.
 */
public class ResponseParserUtil {

	/**
	 * Every parser in this class follows one contract. It decodes the response into its own entity
	 * type and posts exactly one message to the handler. If the entity's code is 10000, the
	 * message has the success id, arg1 set to 10000 and the entity as obj. Otherwise it has the
	 * error id and a String as obj. Callers must therefore check what before they cast obj.
	 */
	void parserSecondCommentList(String response, Handler handler, int what, int error) {
        // The message comes from the handler's own pool, so it is bound to that handler's thread
        // and sendMessage needs no target argument.
        Message message = handler.obtainMessage();
        // The response is decoded through the shared JsonUtil instance, not a new Gson, so all
        // parsers use the same deserialisation settings.
        SecondListEntry entry = JsonUtil.getInstance().fromJson(response, SecondListEntry.class);
        // Only the exact code 10000 counts as success. Any other value, including 0 from a missing
        // code field, takes the error branch.
        if (entry.getCode()==10000){
            message.what=what;
            // arg1 repeats the success code so a receiver can tell success apart without
            // inspecting obj.
            message.arg1 = 10000;
            message.obj = entry;
        }else {
            // On failure the caller-supplied error id replaces what, so one handler can tell the
            // two outcomes apart by message id alone.
            message.what=error;
            // obj is always a non-null String on this branch. When the server sends no message
            // text, the literal "error" is used, so receivers can display it directly.
            message.obj = entry.getMessage()==null?"error":entry.getMessage();
        }
        // The message is sent on both branches. After this call the handler owns it and it must
        // not be reused here.
        handler.sendMessage(message);
    }
	/**
	 * Decodes a second-hand item detail response; same success and error contract as the parser
	 * above.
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
	 * Decodes a second-hand listing response. A non-10000 code yields the error id with a String
	 * obj.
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
	 * Decodes the category selection response into SelectCategoryBean, under the shared 10000
	 * success rule.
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
	 * Decodes the category unit response into CategoryUnitBean, under the shared 10000 success
	 * rule.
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
	 * Decodes the service promise list; the entity reaches the handler only when code is 10000.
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
	 * Decodes the reply to the JPush alias request. Failure delivers the server message text, or
	 * "error".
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
	 * Decodes a share response into ShareEntry under the shared success and error contract.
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
	 * Decodes a share-needs response into ShareNeedsEntry under the shared success and error
	 * contract.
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
	 * Decodes the splash advert response into AdEntry; the receiver gets the entity only on code
	 * 10000.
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
	 * Decodes a successful-order response into SuccessOrderEntry under the shared contract.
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
	 * This is the only parser here that tolerates a null decode result.
	 */
	void parserSupervisor(String response, Handler handler, int what, int error) {
        Message message = handler.obtainMessage();
        SupervisorBean entry = JsonUtil.getInstance().fromJson(response, SupervisorBean.class);
        // When decoding yields null, the method returns without sending anything. The handler then
        // receives no message at all, neither success nor error, so a caller waiting on either id
        // gets no reply.
        if (entry==null){
            return;
        }
        // Past the null check the same 10000 success rule applies as in every other parser.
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
	 * Decodes the system notice list into SystemNoticeEnry under the shared contract.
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
	 * Decodes a single system notice detail into SystemDetailsEntry under the shared contract.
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
	 * Decodes the team message response into RongMeaageEntry under the shared contract.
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
	 * Decodes the unprocessed items response into UnprocessedEntry under the shared contract.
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
	 * Decodes the reply to a user position update. Success carries the entity, failure carries a
	 * String.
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
	 * Decodes the certificate upload reply into UploadCertiflicateEntry under the shared contract.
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
	 * Decodes the verified info reply into VerifiedInfoBean under the shared contract.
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
	 * Decodes the reply to cancelling a sent order under the shared contract.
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
	 * Decodes a user craft list into UserCraftListEntry. This differs from parserUserCraftList
	 * below, which decodes into MyCraftListEntry.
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
	 * Decodes the complaint submission reply under the shared contract. Decoding uses JsonUtil, as
	 * in every other parser.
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
	 * Decodes the company advert URL reply into CompanyUrlEntry under the shared contract.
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
	 * Decodes the company check reply into CompanyCheckEntry under the shared contract.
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
	 * Decodes the conversation response into ConversatEntry under the shared contract.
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
	 * Decodes a single user craft response into UserCraftEntry under the shared contract.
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
	 * Decodes the reply to deleting a user craft under the shared contract.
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
	 * Decodes into MyCraftListEntry, a different type from the one parserUserCarftList uses. The
	 * two names differ by one letter, so check which one a caller needs.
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
	 * Decodes the reply to deleting a bank card under the shared contract.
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
	 * Decodes the reply to deleting a group into DeleteGroupEntry under the shared contract.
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
	 * Decodes the reply to deleting a nearby work entry under the shared contract.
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
	 * Decodes the reply to deleting a need under the shared contract.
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
	 * Decodes the reply to deleting a sent need under the shared contract.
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
	 * Decodes the bank card query reply into UserGetBankCradEntry under the shared contract.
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
	 * Decodes the group list into RongImGroupEntry under the shared contract.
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

}
