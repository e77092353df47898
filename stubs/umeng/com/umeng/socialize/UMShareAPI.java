// Stand-in for Umeng's share/sign-in entry (com.umeng.socialize.UMShareAPI). The WeChat/QQ/Weibo apps and
// Umeng's servers are not on this device: getPlatformInfo answers with the third-party account that the device's
// setting names: System property "stub.third_account", else the SharedPreferences file "stub_settings" key
// "third_account", format "uid|name|iconurl|gender" (the uid is also WeChat's openid and unionid). Without the
// setting it calls onError ("not available"). Answers arrive on the main thread after onStart.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        String setting = System.getProperty("stub.third_account");
        if (setting == null && activity != null) {
            setting = activity.getSharedPreferences("stub_settings", Context.MODE_PRIVATE).getString("third_account", null);
        }
        final String account = setting == null || setting.trim().isEmpty() ? null : setting.trim();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (account == null) {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new UnsupportedOperationException((platform == null ? "" : platform.getShowWord()) + "登录不可用：本机没有该应用"));
                return;
            }
            String[] f = (account + "|||").split("\\|", -1);
            Map<String, String> data = new HashMap<>();
            data.put("uid", f[0]);
            data.put("openid", f[0]);
            data.put("unionid", f[0]);
            data.put("name", f[1]);
            data.put("iconurl", f[2]);
            data.put("gender", f[3]);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
