// Stand-in for the OPPO/Heytap push SDK (com.heytap.msp.push.HeytapPushManager). There is no Heytap push
// service here, so the device is never registered: getRegisterID returns null.
package com.heytap.msp.push;

public class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static String getRegisterID() {
        return null;
    }
}
