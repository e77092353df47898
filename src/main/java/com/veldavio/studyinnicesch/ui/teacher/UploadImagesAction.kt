package com.veldavio.studyinnicesch.ui.teacher

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.widget.pop.UploadVideoPopView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class UploadImagesAction(private val inter: OnlineDetailsActivity.MyInter,
                                  private val list: Ref.ObjectRef<MutableList<HunOssUtil.UploadFile>>,
                                  private val showUploadVideo: UploadVideoPopView) : Lambda(1),
    (OssParamBean) -> Unit {
    override fun invoke(oss: OssParamBean) {
        HunOssUtil.uploadFile(inter.activity, oss.bucketName, oss.accessKeyId, oss.accessKeySecret, oss.endpoint, oss.stsToken, list.element
            , object : HunOssUtil.UploadFileCallback {
                override fun uploadSuccess(url: MutableList<String>) {
                    showUploadVideo.dismiss()
                    val report = Ref.ObjectRef<StringBuilder>()
                    report.element = StringBuilder()
                    url.forEach { _url -> report.element.append("$_url;") }
                    inter.activity.runOnUiThread(
                        UploadImageSuccessRunnable(
                            this,
                            url,
                            report
                        )
                    )
                }

                override fun uploadFail(errInfo: String?) {
                }

                override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                    showUploadVideo.showProcess(currentSize, totalSize)
                }

            })
    }
}
