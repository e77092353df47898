/*
 * Picks a usable file path and display name for a LocalMedia item chosen in the picture selector.
 * Either method returns an empty string, never null, when nothing usable is found.
 */
package com.veldavio.base.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class SelectImgUtil {

    /**
     * Returns the first non-empty path, trying the Android Q copy path, then the real path, then
     * the plain path; a null item gives "".
     */
    public static String getMediaPath(LocalMedia data) {
        if (data == null) {
            return "";
        }
        if (!TextUtils.isEmpty(data.getAndroidQToPath())) {
            return data.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(data.getRealPath())) {
            return data.getRealPath();
        }
        if (!TextUtils.isEmpty(data.getPath())) {
            return data.getPath();
        }
        return "";
    }

    public static String getMediaName(LocalMedia data) {
        if (data == null) {
            return "";
        }
        if (!TextUtils.isEmpty(data.getFileName())) {
            return data.getFileName();
        }
        String realPath = getMediaPath(data);
        if (TextUtils.isEmpty(realPath)) {
            return "";
        }
        // With no slash, lastIndexOf gives -1 and substring(0) returns the whole path; for example
        // "/sdcard/a.jpg" gives "a.jpg".
        int i = realPath.lastIndexOf("/");
        return realPath.substring(i + 1);
    }
}
