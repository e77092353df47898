package com.veldavio.studyinnicesch.presenter

import android.app.Activity

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.presenter.view.AddVideoView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.utils.HunOssUtil

import javax.inject.Inject

class AddVideoPresenter @Inject constructor() : BasePresenter<AddVideoView>() {

    @Inject
    lateinit var api: MineServiceImpl

    @Inject
    lateinit var indexApi: IndexServiceImpl

    /**
     * 获取Oss上传
     */
    fun getOssParam(activity: Activity, files: List<HunOssUtil.UploadFile>, onBack: (List<String>) -> Unit) {
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        api.getOssParam().execute(object : BaseSubscriber<OssParamBean>(mView) {
            override fun onNext(t: OssParamBean) {
                super.onNext(t)
                HunOssUtil.uploadFile(activity, t.bucketName, t.accessKeyId, t.accessKeySecret,
                        t.endpoint, t.stsToken, files, object : HunOssUtil.UploadFileCallback {

                    override fun uploadSuccess(url: List<String>) {
                        onBack(url)
                    }

                    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                    }

                    override fun uploadFail(errInfo: String) {

                    }

                })
            }
        }, lifecycleProvider)
    }

    fun teachDeleteSection(courseId: Int, chapterId: Int, sectionId: Int, function: () -> Unit) {
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        indexApi.teachDeleteSection(courseId, chapterId, sectionId).execute(object : BaseSubscriber<BaseData>(mView) {

            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }

        }, lifecycleProvider)
    }

}
