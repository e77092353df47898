/*
 * Saves course sections of the types article, audio and video, and deletes sections. Each add or
 * update method picks a type string and delegates to saveSection, which either reuses the given
 * path or first uploads the local file. For an upload, getOssParam fetches temporary OSS
 * credentials from MineServiceImpl, and HunOssUtil then uploads the files and returns their
 * addresses. The finished SectionsData goes back to the view through onSectionResult, and deletion
 * goes through IndexServiceImpl.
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
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.presenter.view.AddVideoView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.utils.HunOssUtil

import java.io.File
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
        // With no network nothing is fetched or uploaded and onBack never runs, so saveSection
        // never reports a result.
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        api.getOssParam().execute(object : BaseSubscriber<OssParamBean>(mView) {
            override fun onNext(t: OssParamBean) {
                super.onNext(t)
                HunOssUtil.uploadFile(activity, t.bucketName, t.accessKeyId, t.accessKeySecret,
                        t.endpoint, t.stsToken, files, object : HunOssUtil.UploadFileCallback {

                    // onBack receives the list of uploaded addresses, and saveSection reads the
                    // first entry for its single file.
                    override fun uploadSuccess(url: List<String>) {
                        onBack(url)
                    }

                    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                    }

                    // A failure only shows a toast, posted through runOnUiThread so it appears on
                    // the main thread; onBack is not called, so no section result follows.
                    override fun uploadFail(errInfo: String) {
                        activity.runOnUiThread { Toast.makeText(activity, errInfo, Toast.LENGTH_SHORT).show() }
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

    /** 新增文件小节 */
    fun addFiled(courseId: Int, chapterId: Int, sectionId: Int, sectionName: String, filePath: String, freeTrialStatus: Boolean) {
        // courseId and chapterId are not passed on; a new article section uses sectionId and a
        // duration of 0.
        saveSection(sectionId, sectionName, "ARTICLE", filePath, freeTrialStatus, 0)
    }

    /** 修改文件小节 */
    fun updateAddFiled(id: Int, courseId: Int, chapterId: Int, sectionId: Int, sectionName: String, filePath: String, freeTrialStatus: Boolean) {
        // An update passes id as the section id; courseId, chapterId and sectionId are not used.
        saveSection(id, sectionName, "ARTICLE", filePath, freeTrialStatus, 0)
    }

    /** 新增音频小节 */
    fun addAudio(courseId: Int, chapterId: Int, sectionId: Int, sectionName: String, filePath: String, freeTrialStatus: Boolean, duration: Long) {
        saveSection(sectionId, sectionName, "AUDIO", filePath, freeTrialStatus, duration)
    }

    /** 修改音频小节 */
    fun updateAddAudio(id: Int, courseId: Int, chapterId: Int, sectionId: Int, sectionName: String, filePath: String, freeTrialStatus: Boolean, duration: Long) {
        saveSection(id, sectionName, "AUDIO", filePath, freeTrialStatus, duration)
    }

    /** 新增视频小节 */
    fun addVideo(courseId: Int, chapterId: Int, sectionId: Int, sectionName: String, filePath: String, freeTrialStatus: Boolean, duration: Long) {
        saveSection(sectionId, sectionName, "VIDEO", filePath, freeTrialStatus, duration)
    }

    /** 修改视频小节 */
    fun updateAddVideo(id: Int, courseId: Int, chapterId: Int, sectionId: Int, sectionName: String, filePath: String, freeTrialStatus: Boolean, duration: Long) {
        saveSection(id, sectionName, "VIDEO", filePath, freeTrialStatus, duration)
    }

    /**
     * 本地文件先上传Oss, 已上传的地址直接使用, 再把小节交给章节页 (章节随课程一起发布)
     */
    private fun saveSection(sectionId: Int, sectionName: String, sectionType: String, filePath: String, freeTrialStatus: Boolean, duration: Long) {
        val file = File(filePath)
        // Example: a path naming an existing regular file of 2048 bytes is uploaded and reported
        // with size 2048.0 and the first returned address, while any other path, such as one that
        // already holds an uploaded address, is reported unchanged with size 0.0.
        if (!file.isFile) {
            mView.onSectionResult(SectionsData(sectionId, sectionName, sectionType, filePath, null, 0.0, duration, freeTrialStatus))
            return
        }
        // The cast requires the attached view to be an Activity, or it throws ClassCastException;
        // with a one-file list, it[0] is the only address used.
        getOssParam(mView as Activity, listOf(HunOssUtil.UploadFile(file.name, file.path))) {
            mView.onSectionResult(SectionsData(sectionId, sectionName, sectionType, it[0], null, file.length().toDouble(), duration, freeTrialStatus))
        }
    }

}
