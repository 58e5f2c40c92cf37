/*
 * Manages the customer-service chat account. Registration requests are sent with an internal
 * Handler, messages arriving on that Handler are routed by their code, a code-464 message logs
 * into the chat client, and openServiceChat opens the chat screen. Every public method except
 * getInstance and cancelPending first checks the stored INITSdk flag and does nothing, or shows a
 * toast, when the flag is false.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.welnetec.major.activity.ChatActivity;
import com.welnetec.major.model.EaseBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.widget.DemoMessageHelper;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import java.lang.ref.WeakReference;

public class ChatManager {
    private static ChatManager instance;

    /**
     * This Handler is built with the no-argument constructor, so it is bound to the Looper of the
     * thread that first calls getInstance, and that thread must have a Looper.
     */
    private ChatHandler handler = new ChatHandler(this);

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            // Code 464 carries an EaseBean whose data holds the chat user name and password; a
            // null bean or null data is ignored.
            case 464:
                EaseBean easeBean = (EaseBean) msg.obj;
                if (easeBean == null || easeBean.getData() == null) {
                    return;
                }
                loginHelpdesk(easeBean);
                break;
            // Code -464 carries a message string that is shown as a toast, and code 507 reruns
            // registerFromPrefs.
            case -464:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 507:
                registerFromPrefs();
                break;
        }
    }

    private static class ChatHandler extends Handler {
        /**
         * The weak reference means a queued message does not by itself keep the manager reachable;
         * handleMessage drops the message once the reference is cleared.
         */
        private WeakReference<ChatManager> outerRef;

        ChatHandler(ChatManager activity) {
            outerRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (outerRef.get() != null) {
                outerRef.get().dispatchMessage(msg);
            }
        }
    }

    private void loginHelpdesk(EaseBean easeBean) {
        // 登录环信
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            ChatClient.getInstance().login(easeBean.getData().getUserName(), easeBean.getData().getPassword(), new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {
                    Logger.debug("", "登录环信成功===================");
                }

                @Override
                public void onError(int i, String s) {
                    Logger.debug("", "登录环信失败===================");
                    // On login failure the user name is passed to requestDeleteUserKf, with the
                    // same Handler supplied for its reply.
                    HttpParameterUtil.getInstance().requestDeleteUserKf(handler,easeBean.getData().getUserName());
                }

                @Override
                public void onProgress(int i, String s) {
                }

            });
        }
    }

    public void cancelPending() {
        if (handler != null) {
            // A null token removes every pending callback and message on the Handler, so queued
            // replies are no longer dispatched.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void registerFromPrefs() {
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            String userName = SpUtils.getInstance().getString("KEY_APP_PHONE", "");
            // The stored user id is sent as uid; the chat password comes back in the server's reply.
            String uid = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");
            HttpParameterUtil.getInstance().requestEasemobRegister(handler, userName, uid);
        }
    }

    public void logout2() {
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            // All three callback methods are empty, so the result of a logout, including a
            // failure, is silent.
            ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onProgress(int i, String s) {
                }
            });
        }
    }

    public void registerUser(String phone, String userId) {
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            HttpParameterUtil.getInstance().requestEasemobRegister(handler, phone, userId);
        }
    }

    public void openServiceChat(Context context) {
        // Without the INITSdk flag the user is told to restart and grant consent, and the chat
        // screen is not opened.
        if (!SpUtils.getInstance().getBoolean("INITSdk", false)) {
            ToastUtils.showToast("您还未授权，请重启应用，同意授权后才能正常使用客服功能");
            return;
        }
        String imId = "YOUR_SERVICE_IM_NUMBER";
        context.startActivity(new IntentBuilder(context)
                .setTargetClass(ChatActivity.class)
                .setServiceIMNumber(imId)
                .setTitleName("云帆在线客服")
                .setVisitorInfo(DemoMessageHelper.createVisitorInfo())
                .setShowUserNick(true)
                .build());
    }
}
