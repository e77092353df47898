/*
 * Presenter for complaint screens. It sends order complaints through StudyServiceImpl and IM
 * complaints through MineServiceImpl, and it uploads evidence files to OSS. The upload works in
 * two stages: it first fetches temporary OSS credentials, then hands them with the file list to
 * HunOssUtil.uploadFile and reports the URLs through a callback. Every public method returns
 * silently when checkNetWork() is false. Otherwise it shows loading on mView and runs the request
 * through execute with lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import android.app.Activity
import android.widget.Toast
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.data.protocal.ComplainReq
import com.veldavio.studyinnicesch.data.protocal.ImidReq
import com.veldavio.studyinnicesch.presenter.view.OrderComplainView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import com.veldavio.studyinnicesch.utils.HunOssUtil
import javax.inject.Inject

class OrderComplainPresenter @Inject constructor() : BasePresenter<OrderComplainView>() {
    /**
     * The presenter holds two services: api serves order complaints only, and minapi serves OSS
     * parameters and IM complaints.
     */
    @Inject
    lateinit var api: StudyServiceImpl
    @Inject
    lateinit var minapi: MineServiceImpl
    fun sendOrderComplaint(complainReq: ComplainReq, function: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            api.sendOrderComplaint(complainReq),
            object : BaseSubscriber<BaseData>(mView) {
                // The BaseData reply is discarded, and function() is only a success signal.
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    function()
                }
            }, lifecycleProvider
        )
    }
    /**
     * Fetches OSS credentials, uploads [files] with them and passes the resulting URLs to [onBack].
     */
    fun getOssParam(activity: Activity, files: List<HunOssUtil.UploadFile>, onBack: (List<String>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            minapi.getOssParam(),
            object : BaseSubscriber<OssParamBean>(mView) {
                override fun onNext(t: OssParamBean) {
                    super.onNext(t)
                    // The upload cannot start until the credentials arrive, because the bucket,
                    // key pair, endpoint and stsToken all come from the emitted OssParamBean.
                    HunOssUtil.uploadFile(
                        activity,
                        t.bucketName,
                        t.accessKeyId,
                        t.accessKeySecret,
                        t.endpoint,
                        t.stsToken,
                        files,
                        object : HunOssUtil.UploadFileCallback {
                            // Progress reports are ignored, so callers get no partial updates.
                            override fun onProgress(
                                request: PutObjectRequest?,
                                currentSize: Long,
                                totalSize: Long
                            ) {
                            }

                            // This call is not wrapped in runOnUiThread, unlike uploadFail, so
                            // onBack runs on whichever thread HunOssUtil calls back on.
                            override fun uploadSuccess(url: List<String>) {
                                onBack(url)
                            }

                            override fun uploadFail(errInfo: String?) {
                                // The failure is posted to the UI thread before the Toast is
                                // shown. A null errInfo shows empty text, and onBack is never
                                // called on failure.
                                activity.runOnUiThread {
                                    Toast.makeText(activity, errInfo ?: "", Toast.LENGTH_SHORT).show()
                                }
                            }
                        })
                }
            }, lifecycleProvider
        )
    }
    /**
     * Sends an IM complaint through MineServiceImpl. As with sendOrderComplaint, the BaseData
     * result is dropped and only function() reports success.
     */
    fun sendImComplaint(req: ImidReq, function: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            minapi.sendImComplaint(req),
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    function()
                }

            }, lifecycleProvider
        )
    }

}
