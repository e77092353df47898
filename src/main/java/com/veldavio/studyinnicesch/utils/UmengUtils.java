/*
 * Initializes the Umeng SDK with an app key, a channel and the phone device type, registers WeChat
 * and QQ credentials, then turns on SDK logging.
 */
package com.veldavio.studyinnicesch.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmengUtils {
    public static void initUmeng(Context context) {
        // The fifth argument is the push secret, left empty here.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umenglxzw", UMConfigure.DEVICE_TYPE_PHONE, "");
        initPlatForm();
        UMConfigure.setLogEnabled(true);
    }

    private static void initPlatForm() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
