// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the logged-in account's conversations, computed from
// the messages held in memory (ImLocalStore).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        ImLocalStore.conversationListeners.clear();
        if (listener != null) ImLocalStore.conversationListeners.add(listener);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !ImLocalStore.conversationListeners.contains(listener)) {
            ImLocalStore.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        ImLocalStore.conversationListeners.remove(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (ImLocalStore.loginUser() == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = V2TIMManager.conversationsOfLoginUser();
        // nextSeq is read here as a plain index into the list computed for this call, with
        // negatives counted as 0, and a last page gives nextSeq 0. In the SDK, nextSeq is a cursor
        // taken from the previous page.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        boolean finished = to >= all.size();
        ImLocalStore.ok(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)),
                finished ? 0 : to, finished));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = ImLocalStore.loginUser();
        if (me == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImLocalStore.clearConversation(me, conversationID);
        ImLocalStore.ok(callback);
    }

    /** The name a conversation is shown under for the logged-in account (e.g. the chat partner's nickname). */
    public void setConversationShowName(String conversationID, String showName) {
        ImLocalStore.setShowName(ImLocalStore.loginUser(), conversationID, showName);
    }
}
