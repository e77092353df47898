/*
 * Wraps the Alibaba Cloud OSS client behind one process-wide instance. getInstance creates that
 * instance once and rebuilds its client from the given STS credentials on every call, so all
 * holders share whichever client was built last. uploadFile starts an asynchronous put and
 * translates the SDK's success, failure and progress callbacks into OssUploadCallback. getUrl then
 * signs a long-lived URL for an uploaded object.
 */
package com.veldavio.studyinnicesch.utils;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.Date;

public class OSSUtil {
    /**
     * Every caller shares this instance, and each getInstance call overwrites its oss field.
     */
    private static OSSUtil util;
    private OSS oss;


    public interface OssUploadCallback {
        /**
         * 上传回调
         *
         * @param success
         */
        void ossCallback(boolean success, PutObjectResult result, String errorMsg);

        /**
         * 上传进度
         *
         * @param request
         * @param currentSize
         * @param totalSize
         */
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    public static OSSUtil getInstance(Activity activity, String keyId, String keySecret, String endpoint, String stsToken) {

        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (util == null) {
            //只有在上一个线程执行完，这个线程才会执行的。二次判断
            synchronized (OSSUtil.class) {
                if (util == null) {
                    util = new OSSUtil();
                }
            }
        }
        // each call brings temporary (STS) credentials of its own: the client uses the latest
        util.oss = initOSS(activity, keyId, keySecret, endpoint, stsToken);
        return util;
    }

    /**
     * oss 初始化
     *
     * @param activity
     * @param keyId
     * @param keySecret
     * @param endpoint
     * @param stsToken
     * @return
     */
    private static OSS initOSS(Activity activity, String keyId, String keySecret, String endpoint, String stsToken) {
        OSS oss;
        // The STS key pair and security token are what this client signs its requests with.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(keyId, keySecret, stsToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Using the application context keeps the long-lived client from holding on to the calling
        // activity.
        oss = new OSSClient(activity.getApplicationContext(), endpoint, credentialProvider, conf);
        return oss;
    }

    /**
     * @param ossBucketName bucket 名称
     * @param ossName       oss 对象名称
     * @param filePath      本地文件路径
     */
    public void uploadFile(String ossBucketName, String ossName, String filePath, OssUploadCallback callback) {
        final PutObjectRequest put = new PutObjectRequest(ossBucketName, ossName, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(request, currentSize, totalSize);
                }
            }
        });
        // This call returns at once, and the outcome arrives later through the callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    callback.ossCallback(true, result, "");
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                String msg = "";
                // Either exception may be null. A client message and a service raw message are
                // joined with no separator, and with neither exception present the message stays
                // "".
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    msg = clientExcepion.getMessage();
                }
                if (serviceException != null) {
                    msg += serviceException.getRawMessage();
                    // 服务异常
                }
                if (callback != null) {
                    callback.ossCallback(false, null, msg);
                }
            }
        });
    }

    public String getUrl(String ossBucketName, String ossName) {
        // The expiry is 3650 days ahead. 3650 × 24 × 3600 fits in an int, and the 1000L factor
        // makes the final 315,360,000,000 ms a long.
        Date expiration = new Date(System.currentTimeMillis() + 3650 * 24 * 3600 * 1000L);
        String url = null;
        try {
            // Any exception is printed and null is returned; HunOssUtil checks for that null
            // before trimming the URL.
            url = oss.presignConstrainedObjectURL(ossBucketName, ossName, expiration.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

}
