/*
 * Deletes one chapter of a course through the injected IndexServiceImpl and runs a no-argument
 * callback on success, without reading the response body.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.presenter.view.AddChapterView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class AddChapterPresenter @Inject constructor() : BasePresenter<AddChapterView>() {

    @Inject
    lateinit var api: IndexServiceImpl

    fun teachDeleteChapter(courseId: Int, chapterId: Int, function: () -> Unit) {
        // No network means an early return: no loading, no request, and the callback is never
        // invoked.
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        api.teachDeleteChapter(courseId, chapterId).execute(object : BaseSubscriber<BaseData>(mView) {

            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }

        }, lifecycleProvider)
    }

}
