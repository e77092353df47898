// Stand-in for the Huawei push SDK (com.huawei.hms.aaid.HmsInstanceId). There are no Huawei mobile services
// here, so no push token is issued: getToken returns "" (the SDK's answer when no token is available yet).
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
