/*
 * Receives OSS parameters from a request and uses them with HunOssUtil.uploadFile to upload the
 * held files. The resulting URLs are handed to the constructor callback. On a failed upload, the
 * error text or a default message is shown and the callback is not called.
 */
package com.veldavio.studyinnicesch.widget.homework

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.showToast
import com.veldavio.base.presenter.view.BaseView
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.utils.HunOssUtil

/**
 * OSS 文件上传 Subscriber
 */
class ProblemViewInitRequestInlinedLetLambda1(view: BaseView, private val parent: ProblemView,private val files: List<HunOssUtil.UploadFile>,private val callback:(url:List<String>)->Unit)
    : BaseSubscriber<OssParamBean>(view){

    override fun onNext(t: OssParamBean) {
        super.onNext(t)
        HunOssUtil.uploadFile(parent.activity,t.bucketName,t.accessKeyId,t.accessKeySecret,t.endpoint,t.stsToken,files,object : HunOssUtil.UploadFileCallback{
            // Progress reports are ignored, so no upload progress is shown.
            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

            }
            override fun uploadSuccess(urls: List<String>) {
                callback.invoke(urls)
            }
            // A null error falls back to the fixed failure message.
            override fun uploadFail(error: String?) {
                parent.activity?.showToast(error ?: "上传失败")
            }
        })
    }
}
