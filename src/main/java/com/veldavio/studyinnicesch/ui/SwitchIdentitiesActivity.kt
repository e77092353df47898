/*
 * Shows the user's current role, read from the stored "accountRole" preference, and offers one
 * button to switch to another role. initData sets the picture and labels, and for a student or
 * unknown role it asks the presenter for the account profile to fill in tvChange's label. The
 * click handler in initView later reads that label to decide which role to request, so the label
 * text is the only state linking the two. When the presenter's switchIdent callback runs, the
 * screen opens the main activity for the new role and closes the older ones.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.SwitchIdReq
import com.veldavio.studyinnicesch.presenter.SwitchIdentitiesActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SwitchIdentitiesView
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_switch_identities.*
import org.jetbrains.anko.startActivity

class SwitchIdentitiesActivity : BaseMvpActivity<SwitchIdentitiesActivityPresenter>(),
    SwitchIdentitiesView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because mPresenter is only set by it, and the view must be
        // bound before any presenter call.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_identities)

        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        // Moves the title below the status bar; none of the bar settings take effect until init()
        // is called.
        bar.titleBarMarginTop(tvTitle)
        bar.init()

        initView()
        initData()
    }

    private fun initView() {
        tvChange.onClick {
            // The role is read again at click time rather than cached from initData.
            when (AppPrefsUtils.getString("accountRole")) {
                "STUDENT" -> {
                    // For students the target role comes from the label text. If the label matches
                    // neither switch text, as with the single-account label, the click sends
                    // nothing.
                    if (tvChange.text == "切换为老师") {
                        mPresenter.switchIdent(SwitchIdReq("TEACHER")) {
                            startActivity<MainTeacherActivity>()
                            AppManager.instance.finishAllActivity()
                        }
                    }
                    if (tvChange.text == "切换为顾问") {
                        mPresenter.switchIdent(SwitchIdReq("COUNSELOR")) {
                            startActivity<MainAdviserActivity>()
                            AppManager.instance.finishAllActivity()
                        }
                    }
                }
                "TEACHER" -> {
                    // Teachers and counselors always switch back to STUDENT, whatever the label
                    // says.
                    mPresenter.switchIdent(SwitchIdReq("STUDENT")) {
                        startActivity<MainActivity>()
                        // finishAllActivitiesExceptNewest keeps only the newest activity, so the
                        // 500 ms delay gives the new MainActivity time to become the newest one
                        // before the others are finished.
                        ThreadUtils.runOnUiThreadDelayed({ ActivityUtils.finishAllActivitiesExceptNewest() }, 500)
                    }
                }
                "COUNSELOR" -> {
                    mPresenter.switchIdent(SwitchIdReq("STUDENT")) {
                        startActivity<MainActivity>()
                        ThreadUtils.runOnUiThreadDelayed({ ActivityUtils.finishAllActivitiesExceptNewest() }, 500)
                    }
                }
                else -> {
                    if (tvChange.text == "切换为老师") {
                        mPresenter.switchIdent(SwitchIdReq("TEACHER")) {
                            startActivity<MainTeacherActivity>()
                            AppManager.instance.finishAllActivity()
                        }
                    }
                    if (tvChange.text == "切换为顾问") {
                        mPresenter.switchIdent(SwitchIdReq("COUNSELOR")) {
                            startActivity<MainAdviserActivity>()
                            AppManager.instance.finishAllActivity()
                        }
                    }
                }
            }
        }

        tvCancel.onClick { finish() }
    }

    private fun initData() {
        when(AppPrefsUtils.getString("accountRole")){
            "STUDENT" -> {
                ivImage.setImageResource(R.mipmap.id_student)
                tvId.text = "当前的身份是「学员」"

                // 获取当前用户的其它身份
                mPresenter.accountProfile {
                    // More than one account means another role exists. Each role that differs from
                    // the profile's own accountRole overwrites the label, so the last match in
                    // list order wins. For example, accounts [STUDENT, TEACHER, COUNSELOR] with
                    // current role STUDENT leave the counselor label.
                    if (it.accounts.size > 1) {
                        val accounts = it.accounts
                        accounts.forEach { item ->
                            if (item != it.accountDetail.accountRole) {
                                when (item) {
                                    "TEACHER" -> tvChange.text = "切换为老师"
                                    "COUNSELOR" -> tvChange.text = "切换为顾问"
                                    else -> Unit
                                }
                            }
                        }
                    } else {
                        // This text matches no branch in the click handler, so pressing the button
                        // does nothing.
                        tvChange.text = "暂无其它身份"
                    }
                }
            }
            "TEACHER" -> {
                ivImage.setImageResource(R.mipmap.id_teacher)
                tvId.text = "当前的身份是「授课老师」"
                // The label is fixed here because the click handler ignores it for this role.
                tvChange.text = "切换为学员"
            }
            "COUNSELOR" -> {
                ivImage.setImageResource(R.mipmap.id_contantsf)
                tvId.text = "当前的身份是「招生顾问」"
                tvChange.text = "切换为学员"
            }
            else -> {
                // Same display and profile lookup as the STUDENT branch, so an unknown role is
                // shown as a student.
                ivImage.setImageResource(R.mipmap.id_student)
                tvId.text = "当前的身份是「学员」"

                // 获取当前用户的其它身份
                mPresenter.accountProfile {
                    if (it.accounts.size > 1) {
                        val accounts = it.accounts
                        accounts.forEach { item ->
                            if (item != it.accountDetail.accountRole) {
                                when (item) {
                                    "TEACHER" -> tvChange.text = "切换为老师"
                                    "COUNSELOR" -> tvChange.text = "切换为顾问"
                                    else -> Unit
                                }
                            }
                        }
                    } else {
                        tvChange.text = "暂无其它身份"
                    }
                }
            }
        }
    }
}
