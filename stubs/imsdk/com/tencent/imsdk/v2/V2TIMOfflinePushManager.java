// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): keeps the logged-in account's offline-push token in
// memory. Nothing is pushed: there is no push service here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (ImLocalStore.loginUser() == null) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (config == null || config.getToken() == null || config.getToken().isEmpty()) {
            ImLocalStore.fail(callback, ImLocalStore.ERR_INVALID_PARAMETERS, "empty push token");
            return;
        }
        ImLocalStore.setPushConfig(config);
        ImLocalStore.ok(callback);
    }
}
