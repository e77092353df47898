// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one message (text only), held in memory by
// ImLocalStore.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    String msgID;
    long seq;
    String sender;
    String userID;   // the other side of a one-to-one chat, seen from the sender
    String groupID;
    String text;
    long timestamp;  // seconds
    boolean self;    // filled in for the account that reads the message

    V2TIMMessage() {
    }

    V2TIMMessage copyFor(String reader) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.seq = seq;
        m.sender = sender;
        m.groupID = groupID;
        m.text = text;
        m.timestamp = timestamp;
        m.self = sender != null && sender.equals(reader);
        // for one-to-one messages userID is the peer of the reader
        m.userID = groupID != null ? null : (m.self ? userID : sender);
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public int getElemType() {
        return text != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return text == null ? null : new V2TIMTextElem(text);
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + msgID + ", from " + sender + ": " + text + "}";
    }
}
