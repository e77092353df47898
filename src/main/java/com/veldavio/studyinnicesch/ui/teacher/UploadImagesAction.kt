/*
 * Callback that, once it receives OSS credentials, uploads the given file list through HunOssUtil
 * and hands the outcome to an UploadSuccessCallback built around this action.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.widget.pop.UploadVideoPopView

class UploadImagesAction(val owner: OnlineDetailsActivity.MyInter,
                         private val list: MutableList<HunOssUtil.UploadFile>,
                         val showUploadVideo: UploadVideoPopView) :
    (OssParamBean) -> Unit {
    override fun invoke(oss: OssParamBean) {
        // owner.owner supplies the activity. The bucket, keys, endpoint and STS token all come
        // from the same bean.
        HunOssUtil.uploadFile(owner.owner, oss.bucketName, oss.accessKeyId, oss.accessKeySecret, oss.endpoint, oss.stsToken, list
            , UploadSuccessCallback(this))
    }
}
