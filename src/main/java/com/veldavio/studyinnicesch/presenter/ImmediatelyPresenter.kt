/*
 * Uploads files to OSS with credentials fetched from the server, and submits after-class homework.
 * getOssParam chains two steps: the mine service returns an OssParamBean, and its bucket name, key
 * pair, endpoint and STS token go straight to HunOssUtil.uploadFile along with the files. Upload
 * results reach the caller only through onBack, and upload failures show up as a toast. Both
 * methods return early, with no loading shown, when checkNetWork is false.
 */
package com.veldavio.studyinnicesch.presenter

import android.app.Activity
import android.widget.Toast

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.presenter.view.ImmediatelyView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.utils.HunOssUtil

import javax.inject.Inject

class ImmediatelyPresenter @Inject constructor() : BasePresenter<ImmediatelyView>() {
    @Inject
    lateinit var IndexApi: IndexServiceImpl

    @Inject
    lateinit var api: MineServiceImpl

    //获取oss参数
    fun getOssParam(activity: Activity, files: List<HunOssUtil.UploadFile>, onBack: (List<String>) -> Unit) {
        if (checkNetWork() == false) {
            return
        }
        mView.showLoading()
        execute(api.getOssParam(), object : BaseSubscriber<OssParamBean>(mView) {
            override fun onNext(t: OssParamBean) {
                super.onNext(t)
                // The upload starts only inside onNext, after the credentials arrive, so onBack
                // never fires if fetching the parameters fails.
                HunOssUtil.uploadFile(
                    activity,
                    t.bucketName,
                    t.accessKeyId,
                    t.accessKeySecret,
                    t.endpoint,
                    t.stsToken,
                    files, object : HunOssUtil.UploadFileCallback {
                        // Progress is not reported, so callers only hear about the finished
                        // upload.
                        override fun onProgress(
                            request: PutObjectRequest,
                            currentSize: Long,
                            totalSize: Long
                        ) {
                        }

                        override fun uploadSuccess(url: List<String>) {
                            // Receives the list of URLs reported by HunOssUtil for the uploaded
                            // files.
                            onBack(url)
                        }

                        override fun uploadFail(errInfo: String) {
                            // The toast goes through runOnUiThread, so it is shown on the main
                            // thread whatever thread reports the failure; onBack is not called in
                            // this case.
                            activity.runOnUiThread {
                                Toast.makeText(activity, errInfo, Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
            }
        }, lifecycleProvider)
    }

    //上交课后作业
    fun teachHomeWorkTo(scheduleId: Int, data: HomeWorkToData, function: () -> Unit) {
        if (checkNetWork() == false) {
            return
        }
        mView.showLoading()
        // On success the callback gets no data; the response body only reaches super.onNext.
        execute(IndexApi.teachHomeWorkTo(scheduleId, data), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }

        }, lifecycleProvider)
    }


}
