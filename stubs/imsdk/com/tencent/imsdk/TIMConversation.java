// Stand-in for the Tencent IM SDK's v4-style TIMConversation (com.tencent.imsdk): one conversation of the
// logged-in account.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final long unreadMessageNum;

    TIMConversation(TIMConversationType type, String peer, long unread) {
        this.type = type;
        this.peer = peer;
        this.unreadMessageNum = unread;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return unreadMessageNum;
    }
}
