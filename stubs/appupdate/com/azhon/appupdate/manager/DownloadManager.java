// Stand-in for AppUpdate 3.x (com.azhon.appupdate.manager.DownloadManager): the self-update download. Fetching
// and installing an APK from the network cannot happen here; download() copies a file: URL into the app's cache
// (the file that would be installed) and for any other URL tells the user that the update cannot be downloaded.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadManager {
    private static DownloadManager instance;

    private Context context;
    private String apkName = "update.apk";
    private String apkUrl = "";
    private int smallIcon = -1;
    private boolean downloading;
    private File downloadedFile;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        } else {
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is only stored in this stub: download() shows a toast and no download notification,
     * unlike AppUpdate, which uses this icon for its download notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** The file written by the last successful download(), or null. */
    public File getDownloadedFile() {
        return downloadedFile;
    }

    public void download() {
        if (downloading) return;
        final Handler main = new Handler(Looper.getMainLooper());
        Uri uri = apkUrl == null ? null : Uri.parse(apkUrl);
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            Log.w("DownloadManager", "update download not available here: " + apkUrl);
            main.post(() -> Toast.makeText(context, "无法下载更新", Toast.LENGTH_SHORT).show());
            return;
        }
        downloading = true;
        final File source = new File(uri.getPath());
        final File target = new File(context.getCacheDir(), apkName);
        new Thread(() -> {
            boolean ok = copy(source, target);
            main.post(() -> {
                downloading = false;
                downloadedFile = ok ? target : null;
                Toast.makeText(context, ok ? "更新已下载" : "下载更新失败", Toast.LENGTH_SHORT).show();
            });
        }, "appupdate-download").start();
    }

    private static boolean copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            Log.w("DownloadManager", "download failed", e);
            return false;
        }
    }
}
