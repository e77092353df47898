/*
 * Loads the logged-in user's profile for one of three roles, and runs a version check, through the
 * injected MineServiceImpl. Each method checks LoginState.isLogin() and then checkNetWork(),
 * returning without any callback if either fails. Otherwise it shows loading and subscribes with
 * execute, bound to lifecycleProvider. The profile handlers copy the IM id, userSig, the bean's
 * string form, a role name and any invitation code into AppPrefsUtils before calling onBack, so
 * callers can read these preferences inside onBack. All three profile methods write the same
 * "imasuidaid", "imasuidapwd", "accountRole" and "invitationCode" keys, so the profile loaded last
 * overwrites the earlier values.
 */
package com.veldavio.studyinnicesch.presenter

import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.AccountProfileBean
import com.veldavio.studyinnicesch.data.entity.AdviserProfileBean
import com.veldavio.studyinnicesch.data.entity.TeacherProfileBean
import com.veldavio.studyinnicesch.data.entity.VersionBean
import com.veldavio.studyinnicesch.presenter.view.MainView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

class MainActivityPresenter  @Inject constructor() : BasePresenter<MainView>() {
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    /**
     * onBack runs only after a successful response. When the user is logged out or offline,
     * nothing happens, not even mView.showLoading().
     */
    fun accountProfile(onBack: () -> Unit) {
        if (LoginState.isLogin()) {
            if (!checkNetWork()) {
                return
            }
            mView.showLoading()

            mineServiceImpl.accountProfile().execute(object : BaseSubscriber<AccountProfileBean>(mView) {
                override fun onNext(t: AccountProfileBean) {
                    super.onNext(t)
                    // imId and invitationCode are stored only when non-null, so a null value
                    // leaves the previously stored value in place. userSig is written
                    // unconditionally.
                    t.accountDetail.imId?.run {
                        LogUtils.e("IM", t.accountDetail.imId)
                        AppPrefsUtils.putString("imasuidaid", this)
                    }
                    LogUtils.e("IM", TUIKit.getConfigs().generalConfig.sdkAppId)
                    AppPrefsUtils.putString("imasuidapwd", t.accountDetail.userSig)
                    // The student profile string goes under "userinfo", while the teacher and
                    // counselor profiles use "teacgeidaino".
                    AppPrefsUtils.putString("userinfo", t.toString())
                    // The role is written as a fixed string before onBack, so code inside onBack
                    // already sees "STUDENT".
                    AppPrefsUtils.putString("accountRole", "STUDENT")

                    t.accountDetail.invitationCode?.run {
                        AppPrefsUtils.putString("invitationCode", this)
                    }

                    onBack()
                }
            }, lifecycleProvider)
        }
    }

    /**
     * This follows the same flow as accountProfile but reads from teacherDetail and records the
     * role "TEACHER".
     */
    fun teacherProfile(onBack: () -> Unit) {
        if (LoginState.isLogin()) {
            if (!checkNetWork()) {
                return
            }
            mView.showLoading()
            mineServiceImpl.teacherProfile().execute(object : BaseSubscriber<TeacherProfileBean>(mView) {
                override fun onNext(t: TeacherProfileBean) {
                    super.onNext(t)

                    t.teacherDetail.imId?.run {
                        AppPrefsUtils.putString("imasuidaid", this)
                    }

                    AppPrefsUtils.putString("imasuidapwd", t.teacherDetail.userSig)
                    AppPrefsUtils.putString("teacgeidaino", t.toString())
                    AppPrefsUtils.putString("accountRole", "TEACHER")
                    t.teacherDetail.invitationCode?.run {
                        AppPrefsUtils.putString("invitationCode", this)
                    }

                    onBack()
                }
            }, lifecycleProvider)
        }
    }

    /**
     * This follows the same flow again but reads from counselorDetail and records the role
     * "COUNSELOR".
     */
    fun adviserProfile(onBack: () -> Unit) {
        if (LoginState.isLogin()) {
            if (!checkNetWork()) {
                return
            }
            mView.showLoading()
            mineServiceImpl.adviserProfile().execute(object : BaseSubscriber<AdviserProfileBean>(mView) {
                override fun onNext(t: AdviserProfileBean) {
                    super.onNext(t)

                    t.counselorDetail.imId?.run {
                        AppPrefsUtils.putString("imasuidaid", this)
                    }

                    AppPrefsUtils.putString("imasuidapwd", t.counselorDetail.userSig)
                    // This is the same key that teacherProfile writes, so whichever of the two ran
                    // last holds the stored string.
                    AppPrefsUtils.putString("teacgeidaino", t.toString())
                    AppPrefsUtils.putString("accountRole", "COUNSELOR")
                    t.counselorDetail.invitationCode?.run {
                        AppPrefsUtils.putString("invitationCode", this)
                    }

                    onBack()
                }
            }, lifecycleProvider)
        }
    }

    /**
     * curVersionCode is passed straight to mineServiceImpl.getVersion. onBack receives the
     * VersionBean as returned, and nothing from it is stored.
     */
    fun getVersion(curVersionCode: String,onBack: (bean:VersionBean) -> Unit) {
        if (LoginState.isLogin()) {
            if (!checkNetWork()) {
                return
            }
            mView.showLoading()
            mineServiceImpl.getVersion(curVersionCode).execute(object : BaseSubscriber<VersionBean>(mView) {
                override fun onNext(t: VersionBean) {
                    super.onNext(t)

                    onBack(t)
                }

                // version check failures are silently ignored
                override fun onError(e: Throwable) {

                }
            }, lifecycleProvider)
        }
    }

}
