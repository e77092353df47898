/*
 * Uploads files to Alibaba OSS for the course-title editor: getOssParam first requests temporary
 * upload parameters from MineServiceImpl, then passes the bucket, endpoint and STS credentials
 * with the file list to HunOssUtil.uploadFile. Success returns the uploaded URLs to onBack, and
 * failure shows a toast on the UI thread.
 */
package com.veldavio.studyinnicesch.presenter

import android.app.Activity
import android.widget.Toast

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.presenter.view.EditCourseTitleView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.utils.HunOssUtil

import javax.inject.Inject

class EditCourseTitlePresenter @Inject constructor() : BasePresenter<EditCourseTitleView>() {

    @Inject
    lateinit var api: MineServiceImpl

    /**
     * Nothing happens, not even a toast, when checkNetWork fails; onBack fires only after both the
     * parameter request and the upload succeed.
     */
    fun getOssParam(activity: Activity, files: List<HunOssUtil.UploadFile>, onBack:(List<String>)->Unit){
        if (!checkNetWork()) return
        mView.showLoading()
        execute(api.getOssParam(),object : BaseSubscriber<OssParamBean>(mView){
            override fun onNext(t: OssParamBean) {
                super.onNext(t)
                t.let { ossParam->
                    HunOssUtil.uploadFile(
                        activity,
                        ossParam.bucketName,
                        ossParam.accessKeyId,
                        ossParam.accessKeySecret,
                        ossParam.endpoint,
                        ossParam.stsToken,
                        files,
                        object :HunOssUtil.UploadFileCallback{
                            // Progress updates are dropped, so the caller gets no feedback while
                            // the upload runs.
                            override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                            }
                            override fun uploadSuccess(url: List<String>) {
                                // Unlike the failure path, onBack is called directly on whatever
                                // thread HunOssUtil reports success from.
                                onBack(url)
                            }
                            override fun uploadFail(errInfo: String?) {
                                // A null errInfo shows an empty toast.
                                activity.runOnUiThread { Toast.makeText(activity, errInfo ?: "", Toast.LENGTH_SHORT).show() }
                            }
                        })
                }
            }
        },lifecycleProvider)
    }

}
