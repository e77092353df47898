// Stand-in for the Tencent IM service: the in-memory "server" behind the V2TIM*/TIM* stand-ins. It keeps the
// login, every message sent (one-to-one and group), group members, and per-account read marks, deletions and
// conversation names for this process. Callbacks are delivered on the main thread, as the SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one process-wide list of messages numbered by a rising seq and derives each account's view
 * from it. A message counts for a reader who sent it, received it or belongs to its group, minus
 * the reader's deletions and anything not above the seq where the reader cleared that
 * conversation. Read marks and clears record the seq current at that moment, so unread counts come
 * from seq comparisons. Login accepts any non-empty user ID and signature without the signature
 * check the real service makes, and nothing outlives the process.
 */
final class ImLocalStore {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;


    private static String loginUser;
    private static int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    private static long seqCounter;
    private static final List<V2TIMMessage> messages = new ArrayList<>();
    private static final Map<String, LinkedHashMap<String, V2TIMGroupMemberFullInfo>> groups = new HashMap<>();
    private static final Set<String> deleted = new HashSet<>();
    private static final Map<String, Long> clearedSeq = new HashMap<>();
    private static final Map<String, Long> readSeq = new HashMap<>();
    private static final Map<String, String> names = new HashMap<>();
    private static final Map<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private ImLocalStore() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void fail(final V2TIMCallback cb, final int code, final String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static void ok(final V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static <T> void fail(final V2TIMValueCallback<T> cb, final int code, final String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void ok(final V2TIMValueCallback<T> cb, final T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    /** A new process: nothing is logged in and nothing is held. */
    static synchronized void reset() {
        loginUser = null;
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
        seqCounter = 0;
        messages.clear();
        groups.clear();
        deleted.clear();
        clearedSeq.clear();
        readSeq.clear();
        names.clear();
        pushConfigs.clear();
        msgListeners.clear();
        conversationListeners.clear();
    }

    // ---- login ----

    static synchronized boolean login(String userID, String userSig) {
        if (userID == null || userID.trim().isEmpty() || userSig == null || userSig.trim().isEmpty()) {
            return false;
        }
        loginUser = userID;
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGINED;
        return true;
    }

    static synchronized void logout() {
        loginUser = null;
        loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    }

    static synchronized String loginUser() {
        return loginUser;
    }

    static synchronized int loginStatus() {
        return loginStatus;
    }

    static synchronized void setPushConfig(V2TIMOfflinePushConfig config) {
        pushConfigs.put(loginUser, config);
    }

    // ---- messages ----

    static String c2cId(String peer) {
        return "c2c_" + peer;
    }

    static String groupId(String groupID) {
        return "group_" + groupID;
    }

    private static String key(String user, String conversationID) {
        return user + "|" + conversationID;
    }

    private static String conversationOf(V2TIMMessage m, String reader) {
        if (m.groupID != null) return groupId(m.groupID);
        return c2cId(reader.equals(m.sender) ? m.userID : m.sender);
    }

    private static boolean involves(V2TIMMessage m, String reader) {
        if (m.groupID != null) {
            LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = groups.get(m.groupID);
            return members != null && members.containsKey(reader);
        }
        return reader.equals(m.sender) || reader.equals(m.userID);
    }

    private static boolean visible(V2TIMMessage m, String reader) {
        if (!involves(m, reader) || deleted.contains(reader + "|" + m.msgID)) return false;
        Long cleared = clearedSeq.get(key(reader, conversationOf(m, reader)));
        return cleared == null || m.seq > cleared;
    }

    private static void joinLocked(String groupID, String userID) {
        LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = groups.get(groupID);
        if (members == null) {
            members = new LinkedHashMap<>();
            groups.put(groupID, members);
        }
        if (!members.containsKey(userID)) {
            V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
            info.userID = userID;
            info.nickName = userID;
            info.faceUrl = "";
            info.joinTime = System.currentTimeMillis() / 1000;
            members.put(userID, info);
        }
    }

    static synchronized void joinGroup(String groupID, String userID) {
        joinLocked(groupID, userID);
    }

    /** Stores a text message from sender to a user or a group; returns the copy the sender sees. */
    static V2TIMMessage store(V2TIMMessage draft, String sender, String receiver, String groupID) {
        V2TIMMessage stored;
        final String reader;
        synchronized (ImLocalStore.class) {
            stored = new V2TIMMessage();
            stored.seq = ++seqCounter;
            stored.msgID = "msg-" + stored.seq + "-" + System.nanoTime();
            stored.sender = sender;
            stored.text = draft.text;
            stored.timestamp = System.currentTimeMillis() / 1000;
            if (groupID != null && !groupID.isEmpty()) {
                stored.groupID = groupID;
                // Sending to a group makes the sender a member, creating the group if needed,
                // rather than refusing a sender who is not a member as the service does.
                joinLocked(groupID, sender);
            } else {
                stored.userID = receiver;
            }
            messages.add(stored);
            reader = loginUser;
        }
        notifyChange(stored, reader);
        return stored.copyFor(sender);
    }

    /**
     * Only the account logged in on this process hears of a new message; other accounts see it
     * only through later queries, where the real service pushes it to each receiver.
     */
    private static void notifyChange(final V2TIMMessage stored, final String reader) {
        if (reader == null) return;
        final boolean forReader;
        synchronized (ImLocalStore.class) {
            forReader = involves(stored, reader);
        }
        if (!forReader) return;
        final V2TIMMessage seen = stored.copyFor(reader);
        post(() -> {
            if (!seen.isSelf()) {
                for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(seen);
            }
            List<V2TIMConversation> list = conversations(reader);
            for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(list);
        });
    }

    /** After a login the account's conversations are different ones: listeners reload. */
    static void loggedIn() {
        notifyConversations(loginUser());
    }

    private static void notifyConversations(final String reader) {
        if (reader == null) return;
        post(() -> {
            List<V2TIMConversation> list = conversations(reader);
            for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(list);
        });
    }

    static synchronized List<V2TIMMessage> history(String reader, String conversationID, int count) {
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
            V2TIMMessage m = messages.get(i);
            if (visible(m, reader) && conversationOf(m, reader).equals(conversationID)) {
                out.add(m.copyFor(reader));
            }
        }
        return out; // newest first, as the SDK returns history
    }

    static void delete(String reader, List<V2TIMMessage> list) {
        synchronized (ImLocalStore.class) {
            for (V2TIMMessage m : list) {
                if (m != null && m.msgID != null) deleted.add(reader + "|" + m.msgID);
            }
        }
        notifyConversations(reader);
    }

    static void markRead(String reader, String conversationID) {
        Long before;
        synchronized (ImLocalStore.class) {
            before = readSeq.put(key(reader, conversationID), seqCounter);
        }
        // listeners hear of it only when something changed, so a screen that marks read on reload settles
        if (before == null || before != seqCounter) notifyConversations(reader);
    }

    static void clearConversation(String reader, String conversationID) {
        synchronized (ImLocalStore.class) {
            clearedSeq.put(key(reader, conversationID), seqCounter);
            readSeq.put(key(reader, conversationID), seqCounter);
        }
        notifyConversations(reader);
    }

    static synchronized void setShowName(String reader, String conversationID, String name) {
        if (reader != null && name != null && !name.isEmpty()) names.put(key(reader, conversationID), name);
    }

    /** The reader's conversations, the one with the newest message first. */
    static synchronized List<V2TIMConversation> conversations(String reader) {
        LinkedHashMap<String, V2TIMConversation> byId = new LinkedHashMap<>();
        if (reader == null) return new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            V2TIMMessage m = messages.get(i);
            if (!visible(m, reader)) continue;
            String id = conversationOf(m, reader);
            V2TIMConversation c = byId.get(id);
            if (c == null) {
                c = new V2TIMConversation();
                c.conversationID = id;
                V2TIMMessage seen = m.copyFor(reader);
                if (m.groupID != null) {
                    c.type = V2TIMConversation.V2TIM_GROUP;
                    c.groupID = m.groupID;
                } else {
                    c.type = V2TIMConversation.V2TIM_C2C;
                    c.userID = seen.userID;
                }
                String name = names.get(key(reader, id));
                c.showName = name != null ? name : (c.groupID != null ? c.groupID : c.userID);
                c.lastMessage = seen;
                byId.put(id, c);
            }
            Long read = readSeq.get(key(reader, id));
            if (!reader.equals(m.sender) && (read == null || m.seq > read)) c.unreadCount++;
        }
        return new ArrayList<>(byId.values());
    }

    // ---- groups ----

    static synchronized List<V2TIMGroupMemberFullInfo> members(String groupID) {
        LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = groups.get(groupID);
        return members == null ? null : new ArrayList<>(members.values());
    }

    /**
     * No permission check: any caller can remove any member, whereas the service lets only the
     * group owner or an admin kick.
     */
    static List<V2TIMGroupMemberOperationResult> kick(String groupID, List<String> userIDs) {
        List<V2TIMGroupMemberOperationResult> out = new ArrayList<>();
        synchronized (ImLocalStore.class) {
            LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = groups.get(groupID);
            for (String id : userIDs) {
                boolean removed = members != null && members.remove(id) != null;
                out.add(new V2TIMGroupMemberOperationResult(id, removed
                        ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                        : V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
            }
        }
        notifyConversations(loginUser());
        return out;
    }
}
