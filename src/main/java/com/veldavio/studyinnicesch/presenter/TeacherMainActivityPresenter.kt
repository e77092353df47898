/*
 * Presenter for the teacher home screen, using three injected services. Through them it fetches
 * storage upload parameters, the teaching overview, paged classes and offline courses, a teacher's
 * detail, third-party binding and the teacher's own profile. Every method returns early when
 * checkNetWork fails, shows loading, then subscribes with a view-bound BaseSubscriber tied to the
 * lifecycle provider. Results reach the caller either through TeacherMainView callbacks or a
 * passed lambda. teacherProfile also saves profile fields to AppPrefsUtils before calling back.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.data.entity.TeachClassBean
import com.veldavio.studyinnicesch.data.entity.TeachOfflineCourse
import com.veldavio.studyinnicesch.data.entity.TeacherBean
import com.veldavio.studyinnicesch.data.entity.TeachingBean
import com.veldavio.studyinnicesch.data.entity.TeacherProfileBean
import com.veldavio.studyinnicesch.data.protocal.BindThirdReq
import com.veldavio.studyinnicesch.presenter.view.TeacherMainView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class TeacherMainActivityPresenter @Inject constructor() :
    BasePresenter<TeacherMainView>() {
    /**
     * All three services are lateinit and filled by injection. Calling any method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl
    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl


    /**
     * The fetched OssParamBean is passed straight to the caller's lambda rather than to the view.
     */
    fun getOssParam(onBack: (OssParamBean) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.getOssParam()
            .execute(object : BaseSubscriber<OssParamBean>(mView) {
                override fun onNext(t: OssParamBean) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider)

    }

    fun teachingIndex() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        studyServiceImpl.teachingIndex()
            .execute(object : BaseSubscriber<TeachingBean>(mView) {
                override fun onNext(t: TeachingBean) {
                    super.onNext(t)
                    mView.onTeachingResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * pageNo goes to the service unchanged. Each page is delivered separately through
     * onTeachClassResult, so combining pages is left to the view.
     */
    fun teachClass(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        studyServiceImpl.teachClass(pageNo)
            .execute(object : BaseSubscriber<List<TeachClassBean>>(mView) {
                override fun onNext(t: List<TeachClassBean>) {
                    super.onNext(t)
                    mView.onTeachClassResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Same paging pattern as teachClass. Results go to onTeachOfflineCourseResult.
     */
    fun offlineCourse(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        studyServiceImpl.offlineCourse(pageNo)
            .execute(object : BaseSubscriber<List<TeachOfflineCourse>>(mView) {
                override fun onNext(t: List<TeachOfflineCourse>) {
                    super.onNext(t)
                    mView.onTeachOfflineCourseResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * onBack receives no data. It only signals that the bind request produced an onNext.
     */
    fun bindThird(req: BindThirdReq,onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.bindThird(req)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    onBack()
                }
            }, lifecycleProvider)
    }

    /**
     * A null visitTeacherId is forwarded as-is to the index service. The loaded TeacherBean goes
     * to the lambda.
     */
    fun teacherDetail(visitTeacherId: Int?,onBack: (TeacherBean) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.teacherDetail(visitTeacherId)
            .execute(object : BaseSubscriber<TeacherBean>(mView) {
                override fun onNext(t: TeacherBean) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider)
    }

    /**
     * When LoginState.isLogin() is false the method does nothing. No loading is shown and onBack
     * is never called.
     */
    fun teacherProfile(onBack: () -> Unit) {
        if (LoginState.isLogin()) {
            if (!checkNetWork()) {
                return
            }
            mView.showLoading()
            mineServiceImpl.teacherProfile()
                .execute(object : BaseSubscriber<TeacherProfileBean>(mView) {
                    override fun onNext(t: TeacherProfileBean) {
                        super.onNext(t)
                        // A null imId is skipped, so any value stored earlier under that key stays
                        // in place.
                        t.teacherDetail.imId?.let {
                            AppPrefsUtils.putString("imasuidaid", it)
                        }
                        // userSig is written without a null check, unlike imId and invitationCode.
                        AppPrefsUtils.putString(
                            "imasuidapwd",
                            t.teacherDetail.userSig
                        )
                        // The whole profile is stored as its toString() text, not as separate
                        // fields.
                        AppPrefsUtils.putString("teacgeidaino", t.toString())
                        // The account role is always set to the literal TEACHER on a successful
                        // profile load.
                        AppPrefsUtils.putString("accountRole", "TEACHER")
                        t.teacherDetail.invitationCode?.let {
                            AppPrefsUtils.putString("invitationCode", it)
                        }
                        // onBack runs only after every preference write above, so the caller can
                        // read the stored values.
                        onBack()

                    }
                }, lifecycleProvider)
        }


    }
}
