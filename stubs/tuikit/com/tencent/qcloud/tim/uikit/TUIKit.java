// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit.TUIKit): init and login over the local IM stand-in
// (com.tencent.imsdk.v2). Login succeeds for any non-empty user ID and signature.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Keeps the application context and the configs in static fields and passes init, login and logout
 * on to V2TIMManager, mapping its callbacks onto IUIKitCallBack and skipping a null callback.
 */
public class TUIKit {
    private static Context appContext;
    private static TUIKitConfigs configs = TUIKitConfigs.getConfigs();

    private TUIKit() {
    }

    public static void init(Context context, int sdkAppID, TUIKitConfigs kitConfigs) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (kitConfigs != null) configs = kitConfigs;
        configs.getGeneralConfig().setSdkAppId(sdkAppID);
        V2TIMManager.getInstance().initSDK(appContext, sdkAppID);
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }
}
