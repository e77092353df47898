// Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure). Umeng's analytics need its servers and a
// native part that cannot load here; this keeps the settings it is given and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channelName, int deviceType, String pushSecret) {
        appKey = appkey;
        channel = channelName;
        initialized = true;
        if (logEnabled) Log.i("UMConfigure", "init (stand-in, nothing is sent): " + appkey + " / " + channelName);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }
}
