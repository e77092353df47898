/*
 * Loads data for the adviser main screen, links a third-party account, and stores the adviser's
 * own profile locally. Every method follows the same steps. It checks the network, shows the
 * view's loading state, and runs a service call through execute with a BaseSubscriber tied to
 * mView and lifecycleProvider. The result then goes to the caller's callback from onNext. The work
 * is split across three field-injected services. adviserProfile also requires a logged-in user and
 * writes profile fields to AppPrefsUtils before calling back.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.data.entity.AdviserProfileBean
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.data.entity.TeacherBean
import com.veldavio.studyinnicesch.data.protocal.BindThirdReq
import com.veldavio.studyinnicesch.presenter.view.AdviserMainView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class AdviserMainActivityPresenter @Inject constructor() : BasePresenter<AdviserMainView>() {

    /**
     * The services are field-injected lateinit properties, so calling any method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    fun getOssParam(onBack: (OssParamBean) -> Unit) {

        // With no network the method returns before showing loading, so onBack is never called and
        // the caller gets no signal.
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            mineServiceImpl.getOssParam(),
            object : BaseSubscriber<OssParamBean>(mView) {
                override fun onNext(t: OssParamBean) {
                    // super.onNext runs first so the base subscriber handles the response before
                    // the caller's callback runs.
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider
        )

    }

    fun bindThird(req: BindThirdReq, onBack: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            mineServiceImpl.bindThird(req),
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    onBack()
                }
            }, lifecycleProvider
        )
    }

    /**
     * keyword defaults to null, and both keyword and pageNo go to the service unchanged.
     */
    fun adviserCourse(pageNo: Int, keyword: String? = null, onBack: (List<AdviserCourseBean>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            studyServiceImpl.adviserCourse(pageNo, keyword),
            object : BaseSubscriber<List<AdviserCourseBean>>(mView) {
                override fun onNext(t: List<AdviserCourseBean>) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     * visitTeacherId may be null and is passed through as is.
     */
    fun teacherDetail(
        visitTeacherId: Int?,
        onBack: (TeacherBean) -> Unit
    ) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            indexServiceImpl.teacherDetail(visitTeacherId),
            object : BaseSubscriber<TeacherBean>(mView) {
                override fun onNext(t: TeacherBean) {
                    super.onNext(t)
                    onBack(t)

                }
            }, lifecycleProvider
        )
    }

    fun adviserProfile(
        onBack: () -> Unit
    ) {
        // The login check comes before the network check, so a logged-out user triggers no
        // loading, no request and no callback.
        if (!LoginState.isLogin()) return
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            mineServiceImpl.adviserProfile(),
            object : BaseSubscriber<AdviserProfileBean>(mView) {
                override fun onNext(t: AdviserProfileBean) {
                    super.onNext(t)
                    // imId is written only when it is present, so an earlier stored value is kept
                    // otherwise, while userSig and the bean's toString are always written.
                    t.counselorDetail.imId?.let {
                        AppPrefsUtils.putString("imasuidaid", it)
                    }
                    AppPrefsUtils.putString("imasuidapwd", t.counselorDetail.userSig)
                    AppPrefsUtils.putString("teacgeidaino", t.toString())
                    // Marks the stored account role as counselor whenever this profile loads.
                    AppPrefsUtils.putString("accountRole", "COUNSELOR")
                    // The invitation code is written only when it is present, leaving any
                    // previously saved code in place.
                    if (null != t.counselorDetail.invitationCode) {
                        AppPrefsUtils.putString("invitationCode", t.counselorDetail.invitationCode)
                    }
                    // The callback runs after all preference writes, so code in onBack can read
                    // the new values.
                    onBack.invoke()
                }
            }, lifecycleProvider
        )
    }
}
