// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface). There is no push service here:
// init() registers the device locally, giving it a registration ID that is kept in SharedPreferences
// ("jpush_stub") and stays the same across starts; nothing is ever pushed by a server. A notification can be
// delivered to the app's JPushMessageReceiver by broadcasting ACTION_NOTIFICATION_OPENED /
// ACTION_MESSAGE_RECEIVED with the EXTRA_* extras (see JPushMessageReceiver).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final String PREFS = "jpush_stub";
    private static final String KEY_REG_ID = "registration_id";
    private static final String TAG = "JPushStub";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        SharedPreferences p = prefs(context);
        if (p.getString(KEY_REG_ID, null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            p.edit().putString(KEY_REG_ID, id).apply();
        }
    }

    public static void setDebugMode(boolean debug) {
    }

    /** The local registration ID, or "" before init() (as the SDK does before it has registered). */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i(TAG, "notification opened: " + msgId + " via " + whichPushSDK);
    }
}
