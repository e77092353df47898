/*
 * Sends web links and images to a social platform through the Umeng share SDK. Every public method
 * builds a UMWeb or UMImage, hands it to a ShareAction for the chosen SHARE_MEDIA and calls
 * share(). Apart from the shareImg overload that takes a listener, the attached listeners ignore
 * every result. For QQ, the web share and the Bitmap image shares first ask for runtime
 * permissions, but sharing does not wait for the answer.
 */
package com.veldavio.studyinnicesch.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 调用umeng的api分享
 */

public class ShareUtils {

    /**
     * 分享Web
     *
     * @param activity
     * @param url
     * @param title
     * @param content
     * @param iconUrl
     * @param resId
     * @param share_media
     */
    public static void shareWeb(final Activity activity, String url, String title, String content, String iconUrl, int resId, SHARE_MEDIA share_media) {
        // requestPermissions returns immediately, so the share below starts while the permission
        // dialog may still be open.
        if (share_media == SHARE_MEDIA.QQ)
            requestPermission(activity);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // A null or empty iconUrl falls back to the drawable resource resId as the thumbnail;
        // otherwise the thumbnail comes from the URL.
        if (TextUtils.isEmpty(iconUrl)) {
            UMImage image = new UMImage(activity, resId);
            web.setThumb(image);
        } else {
            UMImage image = new UMImage(activity, iconUrl);
            web.setThumb(image);
        }
        // All four callbacks are empty, so start, success, error and cancel are never reported to
        // the caller.
        new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    /**
     * 分享Image
     *
     * @param activity
     * @param bitmap
     * @param share_media
     */
    public static void shareImg(final Activity activity, Bitmap bitmap, SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.QQ)
            requestPermission(activity);
        UMImage image = new UMImage(activity, bitmap);
        realShareImg(activity, image, share_media);
    }

    /**
     * 分享Image
     *
     * @param activity
     * @param bitmap
     * @param share_media
     * @param listener
     */
    public static void shareImg(final Activity activity, Bitmap bitmap, SHARE_MEDIA share_media, UMShareListener listener) {
        if (share_media == SHARE_MEDIA.QQ)
            requestPermission(activity);
        UMImage image = new UMImage(activity, bitmap);
        realShareImg(activity, image, share_media,listener);
    }

    /**
     * 分享Image
     *
     * @param activity
     * @param iconUrl
     * @param share_media
     */
    public static void shareImg(final Activity activity, String iconUrl, SHARE_MEDIA share_media) {
        // Unlike the Bitmap overloads, this one requests no permissions, even for QQ.
        UMImage image = new UMImage(activity, iconUrl);
        realShareImg(activity, image, share_media);
    }

    private static void realShareImg(final Activity activity, UMImage image, SHARE_MEDIA share_media,UMShareListener listener){
        // Text is set to "" and the caller's listener receives the share events.
        new ShareAction(activity).setPlatform(share_media).withText("").withMedia(image).setCallback(listener).share();
    }

    /**
     * @param activity
     * @param umImage
     * @param share_media
     */
    private static void realShareImg(final Activity activity, UMImage umImage, SHARE_MEDIA share_media) {

        new ShareAction(activity).setPlatform(share_media).withText("").withMedia(umImage).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    /**
     * Runtime permissions exist only from API 23; older versions grant them at install, so nothing
     * is requested there.
     */
    public static void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The user's answer returns to the activity's onRequestPermissionsResult with request
            // code 123.
            ActivityCompat.requestPermissions(activity, mPermissionList, 123);
        }
    }
}
