// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): told of each new message for the logged-in account.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
