/*
 * Loads the students of one class through the injected study service and delivers the list to a
 * callback. It follows the same presenter sequence of network check, loading indicator, then
 * execute with a view-bound BaseSubscriber and lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.presenter.view.StudentClassView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class StudentClassPresenter @Inject constructor() : BasePresenter<StudentClassView>() {
    @Inject
    lateinit var api: StudyServiceImpl

    fun sendStudents(classId:Int,function: (List<Student>) -> Unit) {
        // Without a network there is no request and no callback.
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            api.classStudentList(classId),
            object : BaseSubscriber<List<Student>>(mView) {
                override fun onNext(t: List<Student>) {
                    super.onNext(t)
                  function(t)
                }
            },
            lifecycleProvider
        )
    }


}
