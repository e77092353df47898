/*
 * Uploads local files to an OSS bucket one after another and reports the resulting URLs once. Each
 * file becomes an Observable that wraps OSSUtil's asynchronous upload and emits exactly one
 * string: the object URL without its query part, or "" on failure. The subscriber on the main
 * thread collects these until it holds one entry per file.
 */
package com.veldavio.studyinnicesch.utils;

import android.app.Activity;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HunOssUtil {
    /**
     * uploadSuccess receives one entry per file in file order, while onProgress fires separately
     * for each file.
     */
    public interface UploadFileCallback {
        void uploadSuccess(List<String> urls);

        void uploadFail(String msg);

        void onProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    /**
     * Pairs the object name in the bucket with the path of the local file to send.
     */
    public static class UploadFile{
        public String fileName;//oss 名称
        public String filePath;//文件路径

        public UploadFile(String fileName, String filePath) {
            this.fileName = fileName;
            this.filePath = filePath;
        }
    }

    /**
     * 控制用接口上传多个任务,只有全部完成才算完成
     *
     * @param ossBucketName
     * @param keyId
     * @param keySecret
     * @param endPoint
     * @param securityToken
     * @param files
     * @param uploadFileCallback
     */
    public static void uploadFile(final Activity activity,String ossBucketName, String keyId, String keySecret, String endPoint, String securityToken, List<UploadFile> files, final UploadFileCallback uploadFileCallback) {
        // Only the main-thread subscriber fills this list, and its size compared with files.size()
        // marks the end.
        final ArrayList<String> urls = new ArrayList<>();
        // concatMap subscribes to the next upload only after the previous one completes, so
        // uploads never overlap and the URLs keep file order.
        Observable.fromIterable(files)
                .concatMap(uploadFile -> {
                    return Observable.create(emitter -> {
                        // getInstance rebuilds the shared client with these credentials for every
                        // file.
                        OSSUtil ossUtil = OSSUtil.getInstance(activity, keyId, keySecret, endPoint, securityToken);
                        ossUtil.uploadFile(ossBucketName, uploadFile.fileName, uploadFile.filePath, new OSSUtil.OssUploadCallback() {
                            @Override
                            public void ossCallback(boolean success, PutObjectResult result, String msg) {
                                if (success) {
                                    String url = ossUtil.getUrl(ossBucketName, uploadFile.fileName);
                                    try {
                                        if (url != null && url.contains("?")) {
                                            // Cuts off the query string holding the presigned
                                            // signature and expiry, which leaves the bare object
                                            // URL.
                                            url = url.split("\\?")[0];
                                        }
                                    }catch (Exception e){
                                    }
                                    emitter.onNext(url);
                                } else {
                                    // A failed upload still emits "", so the count reaches
                                    // files.size() and uploadSuccess is called, not uploadFail.
                                    // Failures show up as empty entries in the list.
                                    emitter.onNext("");
                                }
                                //每一张图片必须执行onCompleted方法
                                emitter.onComplete();
                            }

                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                //每一张图片的进度
                                if (uploadFileCallback != null) {
                                    // Progress is forwarded straight from the OSS callback; it
                                    // does not pass through the main-thread observeOn.
                                    uploadFileCallback.onProgress(request, currentSize, totalSize);
                                }
                            }
                        });
                    }).subscribeOn(Schedulers.io());

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    //每一张图片完成会回调(成功或失败),需要判断每一张图片的结果
                    urls.add((String) o);
                    //如果全部完成则会在这里回调
                    if (urls.size() == files.size() && uploadFileCallback != null) {
                        uploadFileCallback.uploadSuccess(urls);
                    }
                }, throwable -> {
                    // This runs only when the chain itself errors, for example if creating the
                    // client or starting an upload throws.
                    if (uploadFileCallback != null) {
                        uploadFileCallback.uploadFail("上传失败");
                    }
                }, () -> {
                    //没有文件时直接回调完成
                    if (files.isEmpty() && uploadFileCallback != null) {
                        // An empty list emits nothing, so completion is the only point where
                        // success, with an empty list, can be reported.
                        uploadFileCallback.uploadSuccess(urls);
                    }
                });

    }

}
