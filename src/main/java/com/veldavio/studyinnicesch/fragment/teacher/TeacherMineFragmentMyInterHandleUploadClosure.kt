/*
 * Takes images picked in the picture selector, turns each into a local file path, gets upload
 * credentials through the fragment's presenter and uploads the file with HunOssUtil. Each picked
 * item shows the loading indicator and starts its own credential request and upload, so several
 * picks run several uploads. On success the URL list is handed to a Runnable on the UI thread. On
 * failure the loader is hidden and a toast is shown.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.utils.HunOssUtil
import java.io.File

//选择图片
class TeacherMineFragmentMyInterHandleUploadClosure(private val inter: TeacherMineFragment.MyInter) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        // A null result throws a NullPointerException here rather than being skipped.
        for (media in result!!) {
            if (media.androidQToPath != null) {
                media.path = media.androidQToPath
            }
            // This runs after the androidQToPath swap, so a content: URI from either source is
            // replaced by realPath before File is built from it.
            if (media.path.startsWith("content:")) {
                media.path = media.realPath
            }
            val mFile = File(media.path)
            inter.fragment.mProgressLoading.showLoading()


            inter.fragment.mPresenter.getOssParam {
                HunOssUtil.uploadFile(
                    inter.fragment.activity,
                    it.bucketName,
                    it.accessKeyId,
                    it.accessKeySecret,
                    it.endpoint,
                    it.stsToken,
                    mutableListOf(HunOssUtil.UploadFile(mFile.name, mFile.path)),
                    object : HunOssUtil.UploadFileCallback {
                        override fun uploadSuccess(url: List<String>) {
                            // The fragment and URL list go to a Runnable posted to the UI thread,
                            // so views are touched only from that thread.
                            inter.fragment.requireActivity().runOnUiThread(
                                TeacherMineFragmentMyInterHandleUploadOnResultInlinedForEachLambda1x1x1x1(
                                    inter.fragment, url
                                )
                            )
                        }

                        //上传中
                        override fun onProgress(
                            request: PutObjectRequest?,
                            currentSize: Long,
                            totalSize: Long
                        ) {

                        }

                        override fun uploadFail(errMsg: String?) {
                            // The activity is null-checked, so a detached fragment keeps its
                            // loader and shows no toast; a null errMsg falls back to the default
                            // text.
                            inter.fragment.activity?.runOnUiThread {
                                inter.fragment.mProgressLoading.hideLoading()
                                inter.fragment.showToast(errMsg ?: "上传失败")
                            }
                        }
                    })
            }


        }
    }

    override fun onCancel() {

    }
}
