// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): text messages sent, read, listed and deleted in memory
// (ImLocalStore). History is returned newest first.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !ImLocalStore.msgListeners.contains(listener)) ImLocalStore.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        ImLocalStore.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.text = text == null ? "" : text;
        return m;
    }

    /** Sends to a user (receiver) or to a group (groupID); the callback gets the message as stored. */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID,
                            V2TIMValueCallback<V2TIMMessage> callback) {
        // Unlike the SDK's sendMessage, this takes no priority, online-only flag or offline-push
        // info, reports no progress and returns no message ID.
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return;
        }
        ImLocalStore.ok(callback, ImLocalStore.store(message, me, receiver, groupID));
    }

    /** Puts a message into the one-to-one conversation between the logged-in user and userID, sent by sender. */
    public void insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null || userID == null || userID.isEmpty() || !(me.equals(sender) || userID.equals(sender))) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "invalid parameters");
            return;
        }
        String receiver = sender.equals(me) ? userID : me;
        ImLocalStore.ok(callback, ImLocalStore.store(message, sender, receiver, null));
    }

    /** Puts a message into a group's conversation, sent by sender. */
    public void insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        if (ImLocalStore.loginUser() == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null || groupID == null || groupID.isEmpty() || sender == null || sender.isEmpty()) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "invalid parameters");
            return;
        }
        ImLocalStore.ok(callback, ImLocalStore.store(message, sender, null, groupID));
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(ImLocalStore.c2cId(userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(ImLocalStore.groupId(groupID), count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> list = ImLocalStore.history(me, conversationID, Integer.MAX_VALUE);
        if (lastMsg != null) {
            list.removeIf(m -> m.seq >= lastMsg.seq);
        }
        while (list.size() > Math.max(count, 0)) list.remove(list.size() - 1);
        ImLocalStore.ok(callback, list);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (messages == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "no messages");
            return;
        }
        ImLocalStore.delete(me, messages);
        ImLocalStore.ok(callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(ImLocalStore.c2cId(userID), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(ImLocalStore.groupId(groupID), callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImLocalStore.markRead(me, conversationID);
        ImLocalStore.ok(callback);
    }
}
