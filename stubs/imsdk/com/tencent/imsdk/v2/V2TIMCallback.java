// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a callback without a value. The stand-in keeps
// accounts, conversations and messages in this process's memory (see ImLocalStore).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
