// Stand-in for the Hyphenate helpdesk ChatClient: keeps the signed-in user locally; no chat service is reached.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    private static final ChatClient instance = new ChatClient();

    private String currentUser;

    public static ChatClient getInstance() {
        return instance;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * Always succeeds and ignores the password, unlike the real network login.
     */
    public synchronized void login(String userName, String password, Callback callback) {
        currentUser = userName;
        callback.onSuccess();
    }

    public synchronized void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        callback.onSuccess();
    }

    public ChatManager chatManager() {
        return new ChatManager();
    }

    /** No messages arrive without the chat service, so every conversation is empty. */
    public static class ChatManager {
        public Conversation getConversation(String id) {
            return new Conversation();
        }
    }

    public static class Conversation {
        public int unreadMessagesCount() {
            return 0;
        }
    }
}
