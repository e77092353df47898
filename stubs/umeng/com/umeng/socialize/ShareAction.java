// Stand-in for Umeng's share builder (com.umeng.socialize.ShareAction) and its share sheet. The target apps
// (WeChat, QQ, ...) and Umeng's servers are not on this device: share() keeps what would be shared (platform,
// text, media) in the list shared(), which tests read, then calls the listener's onStart and onResult, as the
// share sheet does once the user has shared. Nothing is sent anywhere.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private static final List<ShareAction> SHARED = new ArrayList<>();
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    /** What has been shared so far on this device, oldest first. */
    public static synchronized List<ShareAction> shared() {
        return new ArrayList<>(SHARED);
    }

    public void share() {
        synchronized (ShareAction.class) {
            SHARED.add(this);
        }
        Log.i("ShareAction", (platform == null ? "" : platform.getShowWord()) + " 分享: " + text + " " + media);
        final SHARE_MEDIA p = platform;
        final UMShareListener l = callback;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onResult(p);
        });
    }
}
