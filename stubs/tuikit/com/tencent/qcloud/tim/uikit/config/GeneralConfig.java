// Stand-in for TUIKit's general settings (com.tencent.qcloud.tim.uikit.config.GeneralConfig): the IM app ID.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private int sdkAppId;

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
