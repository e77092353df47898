/*
 * Hosts the adviser home screen: four tab fragments share one container and a radio group switches
 * between them, while the screen also starts IM login, an update check and a location fix. The
 * fragments are found by tag or created lazily, added once in initView, and then shown one at a
 * time by changeFragment, which reads mStack by index. The radio buttons, MainJumpEvent counts and
 * back handling all map onto those same four indexes, so the order of mStack must match them.
 * initView must run before initData, because changeFragment(0) reads mStack.
 */
package com.veldavio.studyinnicesch.ui.adviser

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.azhon.appupdate.manager.DownloadManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getVersionCode
import com.veldavio.studyinnicesch.common.showUpdateDialog
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.MainJumpEvent
import com.veldavio.studyinnicesch.data.event.MenuEvent
import com.veldavio.studyinnicesch.data.event.getUI
import com.veldavio.studyinnicesch.fragment.adviser.AdviserCourseFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMineFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserMsgFragment
import com.veldavio.studyinnicesch.fragment.adviser.AdviserRecruitFragment
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MainView
import com.veldavio.studyinnicesch.utils.BackHandlerHelper
import com.veldavio.studyinnicesch.utils.ImPushUtils
import com.veldavio.studyinnicesch.utils.LocationUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_main_adviser.*
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.util.Stack

class MainAdviserActivity : BaseMvpActivity<MainActivityPresenter>(), MainView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    /**
     * Holds the tab fragments in index order: 0 course, 1 recruit, 2 message, 3 mine, as set by
     * initView.
     */
    private val mStack = Stack<Fragment>()

    /**
     * Each fragment is first looked up by the tag it was added with, so after the activity is
     * recreated the instance restored by the fragment manager is reused rather than a second copy
     * being added; otherwise a new one is built on first access.
     */
    private val adviserCourseFragment: AdviserCourseFragment by lazy { supportFragmentManager.findFragmentByTag("adviserCourse") as? AdviserCourseFragment ?: AdviserCourseFragment() }
    private val adviserRecruitFragment: AdviserRecruitFragment by lazy { supportFragmentManager.findFragmentByTag("adviserRecruit") as? AdviserRecruitFragment ?: AdviserRecruitFragment() }
    private val adviserMsgFragment: AdviserMsgFragment by lazy { supportFragmentManager.findFragmentByTag("adviserMsg") as? AdviserMsgFragment ?: AdviserMsgFragment() }
    private val adviserMineFragment: AdviserMineFragment by lazy { supportFragmentManager.findFragmentByTag("adviserMine") as? AdviserMineFragment ?: AdviserMineFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setMView run before super.onCreate so the presenter exists and has its
        // view before initData calls it.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_adviser)

        initView()
        initData()
    }

    private fun initView() {
        mStack.add(adviserCourseFragment)
        mStack.add(adviserRecruitFragment)
        mStack.add(adviserMsgFragment)
        mStack.add(adviserMineFragment)
        // Only the course fragment is checked: if it is already added, all four are taken as
        // restored and the add transaction is skipped, which keeps flContainer from holding
        // duplicates.
        if (!adviserCourseFragment.isAdded)
            supportFragmentManager.beginTransaction()
                    .add(R.id.flContainer, adviserCourseFragment, "adviserCourse")
                    .add(R.id.flContainer, adviserRecruitFragment, "adviserRecruit")
                    .add(R.id.flContainer, adviserMsgFragment, "adviserMsg")
                    .add(R.id.flContainer, adviserMineFragment, "adviserMine")
                    .commit()
    }

    override fun onResume() {
        super.onResume()
        // The flag is written only in onDismissed, so the welcome dialog comes back on every
        // resume until it has been dismissed once.
        if (!AppPrefsUtils.getBoolean("ADVISER_welcome")) {
            AnyLayer.dialog(this)
                    .contentView(R.layout.view_welcome_adviser)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .onClick({ anyLayer, v ->
                        if (v.id == R.id.tvSure)
                            anyLayer.dismiss()
                        anyLayer.dismiss()
                    }, R.id.tvSure)
                    .onDismissListener(object : Layer.OnDismissListener {
                        override fun onDismissing(layer: Layer) {}

                        override fun onDismissed(layer: Layer) {
                            AppPrefsUtils.putBoolean("ADVISER_welcome", true)
                        }
                    })
                    .show()
        }

    }

    private fun initData() {
        // IM login is started from the profile request's callback, not directly here.
        mPresenter.adviserProfile {
            IMLogin()
        }
        changeFragment(0)
        // Button to index mapping: index_rb 0 course, cart_rb 1 recruit, user_rb 2 message,
        // home_rb 3 mine.
        rgView.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.index_rb -> changeFragment(0)
                R.id.home_rb -> changeFragment(3)
                R.id.user_rb -> changeFragment(2)
                R.id.cart_rb -> changeFragment(1)
            }
        }

        // Showing or hiding the bottom bar also changes what onBackPressed does, since it branches
        // on rgView visibility.
        EventBus.register("indexMenu", getUI(), MenuEvent::class.java) {
            if (it.isShow) {
                rgView.visibility = View.VISIBLE
            } else {
                rgView.visibility = View.GONE
            }
        }
        // The jump checks a radio button instead of calling changeFragment, so the checked-change
        // listener does the switch and the bar stays in step; a count outside 0 to 3 does nothing.
        EventBus.register("indexMenu", getUI(), MainJumpEvent::class.java) {
            when (it.count) {
                0 -> rgView.check(R.id.index_rb)
                1 -> rgView.check(R.id.cart_rb)
                2 -> rgView.check(R.id.user_rb)
                3 -> rgView.check(R.id.home_rb)
            }
        }
        mPresenter.getVersion(getVersionCode(this)) {
            // The prompt appears only when the server version code differs from the installed one.
            if (getVersionCode(this) != it.versionCode) {
                // Under maintenance the update prompt is shown at most once every three days
                if (it.maintenanceStatus) {
                    when {
                        // The limit is 1000*60*60*24*3 = 259,200,000 ms, three days, which still
                        // fits in an Int.
                        System.currentTimeMillis() - AppPrefsUtils.getLong("last_update_tiome") > 1000 * 60 * 60 * 24 * 3 ->
                            showUpdateDialog(this, it.updateLog, it.versionCode, it.maintenanceStatus) {
                                DownloadManager.getInstance(this)
                                        .setApkName(getVersionCode(this).toString() + "_update.apk")
                                        .setApkUrl(it.downloadUrl)
                                        .setSmallIcon(R.mipmap.app_logo)
                                        .download()
                            }
                    }
                } else {
                    showUpdateDialog(this, it.updateLog, it.versionCode, it.maintenanceStatus) {
                        DownloadManager.getInstance(this)
                                .setApkName(getVersionCode(this).toString() + "_update.apk")
                                .setApkUrl(it.downloadUrl)
                                .setSmallIcon(R.mipmap.app_logo)
                                .download()
                    }
                }
            }
        }
        LocationUtil.getInstance(this)
                .startLocation {
                    // Coordinates are stored as strings, with city and AOI name beside them, for
                    // later reads from preferences.
                    AppPrefsUtils.putString("longitude", it.longitude.toString())
                    AppPrefsUtils.putString("latitude", it.latitude.toString())
                    AppPrefsUtils.putString("cityinfo", it.city)
                    AppPrefsUtils.putString("addressinfo", it.aoiName)
                }
    }

    private fun IMLogin() {
        // The IM account and password are read from preferences.
        TUIKit.login(AppPrefsUtils.getString("imasuidaid").toString(), AppPrefsUtils.getString("imasuidapwd").toString(),
                object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        Log.e("IM登录状态", "onSuccess" + data)
                        // Push binding happens only after a successful IM login.
                        ImPushUtils.bindPush(this@MainAdviserActivity)
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        Log.e("IM登录状态", "onError" + errCode + errMsg)
                    }
                })
    }

    /**
     * Time of the last back press that showed the exit toast; two presses less than 1000 ms apart
     * leave the screen.
     */
    var lastBackPress: Long = 0
    override fun onBackPressed() {
        // BackHandlerHelper gets the first chance, and the rest runs only if it did not consume
        // the press.
        if (!BackHandlerHelper.handleBackPress(this)) {
            // Example: a press at 0 ms shows the toast, one at 800 ms exits, but one at 1500 ms
            // only shows the toast again.
            if (System.currentTimeMillis() - lastBackPress < 1000) {
                super.onBackPressed()
            } else {
                // A visible bar means a top-level tab is showing; when it is hidden, the press is
                // passed to goBack of whichever of the mine or recruit fragments is visible
                // instead of leaving the screen.
                if (rgView.visibility == View.VISIBLE) {
                    Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
                    lastBackPress = System.currentTimeMillis()
                } else {
                    if (!adviserMineFragment.isHidden)
                        adviserMineFragment.goBack()
                    if (!adviserRecruitFragment.isHidden)
                        adviserRecruitFragment.goBack()
                }
            }
        }
    }

    /**
     * Hides all four fragments and shows one in a single transaction; position must be 0 to 3, or
     * mStack[position] throws.
     */
    private fun changeFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in mStack) {
            transaction.hide(fragment)
        }
        transaction.show(mStack[position])
        transaction.commit()
    }
}
