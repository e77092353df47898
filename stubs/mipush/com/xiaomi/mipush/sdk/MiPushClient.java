// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.MiPushClient). There is no Xiaomi push service here,
// so the device never has a registration ID: getRegId returns null, as the SDK does before registering.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private MiPushClient() {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
