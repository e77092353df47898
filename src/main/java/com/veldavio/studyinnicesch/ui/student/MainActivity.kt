/*
 * Hosts the student side's main screen: a bottom radio bar switches between up to five fragments
 * kept alive in one container and shown or hidden, never replaced. Fragments are found again by
 * tag after recreation, and their order in mStack gives the positions that changeFragment and
 * switchView share. The study, message and mine tabs first pass checkLogin; on failure the bar
 * goes back to the last tab. On start it loads the profile and then logs into IM, checks for an
 * app update, stores location results in preferences and shows a one-time welcome dialog. A second
 * back press within a second exits.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.common.getVersionCode
import com.veldavio.studyinnicesch.common.showUpdateDialog
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.MenuEvent
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.fragment.IndexFragment
import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.fragment.MsgFragment
import com.veldavio.studyinnicesch.fragment.SchoolFragment
import com.veldavio.studyinnicesch.fragment.StudyFragment
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MainView
import com.veldavio.studyinnicesch.utils.BackHandlerHelper
import com.veldavio.studyinnicesch.utils.ImPushUtils
import com.veldavio.studyinnicesch.utils.LocationUtil
import com.umeng.socialize.UMShareAPI

import dagger.android.AndroidInjection

import java.util.Stack

import kotlinx.android.synthetic.main.activity_main.*

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class MainActivity : BaseMvpActivity<MainActivityPresenter>(), MainView {
    /**
     * Only passes the call on to BaseMvpActivity's own handling.
     */
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    /**
     * It starts at 0, so the first back press is always far more than 1000 ms later and shows the
     * exit toast.
     */
    var lastBackPress:Long=0//记录上次按返回键的时间
    /**
     * Position of the tab last accepted, restored on the bar when a login check fails.
     */
    private var lastIndex: Int = 0

    /**
     * Index in this stack is the tab position (index 0, school 1, study 2, msg 3, mine 4) used by
     * changeFragment.
     */
    private val mStack = Stack<Fragment>()
    /**
     * A fragment restored by the FragmentManager after recreation is reused under its tag, so no
     * duplicate is added; these tags must match those passed to add.
     */
    private val indexFragment by lazy { supportFragmentManager.findFragmentByTag("index") as? IndexFragment ?: IndexFragment() }
    private val schoolFragment by lazy { supportFragmentManager.findFragmentByTag("school") as? SchoolFragment ?: SchoolFragment() }
    private val studyFragment by lazy { supportFragmentManager.findFragmentByTag("study") as? StudyFragment ?: StudyFragment() }
    private val msgFragment by lazy { supportFragmentManager.findFragmentByTag("msg") as? MsgFragment ?: MsgFragment() }
    private val mineFragment by lazy { supportFragmentManager.findFragmentByTag("mine") as? MineFragment ?: MineFragment() }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before mPresenter is used, or the !! on the next line throws.
        AndroidInjection.inject(this)
        mPresenter!!.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initView()
        initData()
        initJPPreLogin()
    }

    private fun initView() {
        mStack.add(indexFragment)
        mStack.add(schoolFragment)
        mStack.add(studyFragment)
        mStack.add(msgFragment)
        // The mine fragment is pushed here only when it is already attached, e.g. restored;
        // otherwise it is added on the first Mine tap.
        if (mineFragment.isAdded) mStack.add(mineFragment)

        // An attached index fragment is taken to mean the first four were restored together, so
        // they are not added twice.
        if (!indexFragment.isAdded)
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, indexFragment, "index")
            .add(R.id.flContainer, schoolFragment, "school")
            .add(R.id.flContainer, studyFragment, "study")
            .add(R.id.flContainer, msgFragment, "msg")
            .commit()

    }

    override fun onResume() {
        super.onResume()
        // The flag is written only when the dialog is dismissed, so the welcome shows on every
        // resume until then.
        if (!AppPrefsUtils.getBoolean("STUDENT_welcome")) {
            AnyLayer.dialog(this)
                .contentView(R.layout.view_welcome)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .onClick({ anyLayer, v ->
                    when (v.id) {
                        R.id.tvSure -> anyLayer.dismiss()
                    }
                    anyLayer.dismiss()
                }, R.id.tvSure)
                .onDismissListener(object : Layer.OnDismissListener {
                    override fun onDismissed(layer: Layer) {
                        AppPrefsUtils.putBoolean("STUDENT_welcome", true)
                    }

                    override fun onDismissing(layer: Layer) {
                    }
                })
                .show()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // A new intent reloads the account profile and logs into IM again, as at creation.
        mPresenter!!.accountProfile {
            IMLogin()
        }
        super.onNewIntent(intent)
    }

    private fun initData() {
        mPresenter!!.accountProfile {
            IMLogin()
        }
        // Position 0 exists because initView has already pushed the index fragment.
        changeFragment(0)//显示第一个界面
        rgView.setOnCheckedChangeListener { radioGroup, i ->
            run {
                when (i) {
                    R.id.rbIndex -> {
                        switchView(0)
                        changeFragment(0)

                    }
                    R.id.rbSchool -> {
                        switchView(1)
                        changeFragment(1)
                    }
                    R.id.rbStudy -> {
                        if (checkLogin(this)) {
                            switchView(2)
                            changeFragment(2)
                        } else {
                            // Re-checking the last accepted tab keeps the bar from showing a tab
                            // whose fragment was not displayed.
                            switchView(lastIndex)
                        }

                    }
                    R.id.rbMsg -> {
                        if (checkLogin(this)) {
                            switchView(3)
                            changeFragment(3)
                        } else {
                            switchView(lastIndex)
                        }
                    }
                    R.id.rbMine -> {
                        if (checkLogin(this)) {
                            switchView(4)
                            // On the first tap mine is not attached, so it is added and pushed at
                            // index 4 instead of shown; later taps go through changeFragment(4).
                            if (mineFragment.isAdded) {
                                changeFragment(4)
                            } else {
                                supportFragmentManager.beginTransaction()
                                    .add(R.id.flContainer, mineFragment, "mine")
                                    .commit()
                                mStack.add(mineFragment)
                            }
                        } else {
                            switchView(lastIndex)
                        }
                    }
                }
            }
        }
        // Events from fragments hide or show the bottom bar; onBackPressed relies on that
        // visibility.
        EventBus.register<MenuEvent>("indexMenu", UI) {
            if (it.isShow) {
                rgView.visibility = View.VISIBLE
            } else {
                rgView.visibility = View.GONE
            }
        }

        mPresenter!!.getVersion(getVersionCode(this)) {
            // An update is offered only when the server's version differs from the installed one.
            if (getVersionCode(this) != it.versionCode) {
                if (!it.maintenanceStatus) {
                    showUpdateDialog(this, it.updateLog, it.versionCode, it.maintenanceStatus) {
                        DownloadManager.getInstance(this)
                            .setApkName(getVersionCode(this) + "_update.apk")
                            .setApkUrl(it.downloadUrl)
                            .setSmallIcon(R.mipmap.app_logo)
                            .download()
                    }
                } else {
                    // In this branch the dialog appears only when more than 3 days
                    // (3*24*60*60*1000 = 259,200,000 ms, within Int range) have passed since the
                    // stored timestamp.
                    if ((System.currentTimeMillis() - AppPrefsUtils.getLong("last_update_tiome")) > 3 * 24 * 60 * 60 * 1000) {
                        showUpdateDialog(this, it.updateLog, it.versionCode, it.maintenanceStatus) {
                            DownloadManager.getInstance(this)
                                .setApkName(getVersionCode(this) + "_update.apk")
                                .setApkUrl(it.downloadUrl)
                                .setSmallIcon(R.mipmap.app_logo)
                                .download()
                        }
                    }
                }
            }
        }
        LogUtils.e("mainActivity", JPushInterface.getRegistrationID(this))
        // Each location result overwrites the stored longitude, latitude, city and AOI name as
        // strings, and the latest fix wins.
        LocationUtil.getInstance(this).startLocation(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation) {
                AppPrefsUtils.putString("longitude", location.longitude.toString())
                AppPrefsUtils.putString("latitude", location.latitude.toString())
                AppPrefsUtils.putString("cityinfo", location.city)
                AppPrefsUtils.putString("addressinfo", location.aoiName)
            }

        })

    }

    private fun initJPPreLogin() {
    }

    private fun IMLogin() {
        // The IM credentials are read from preferences. Push binding happens only after a
        // successful login; errors are only logged.
        TUIKit.login(AppPrefsUtils.getString("imasuidaid").toString(), AppPrefsUtils.getString("imasuidapwd").toString(), object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                Log.e("IM登录状态", "onSuccess$data")
                ImPushUtils.bindPush(this@MainActivity)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Log.e("IM登录状态", "onError$errCode$errMsg")
            }
        })
    }
    override fun onBackPressed() {
        // The exit logic runs only when BackHandlerHelper returns false.
        if (!BackHandlerHelper.handleBackPress(this)) {
            // Example: a press at t=5000 shows the toast and records 5000. Another at 5600 gives
            // 600 < 1000 and exits. One at 6200 gives 1200, so the toast shows again.
            if (System.currentTimeMillis() - lastBackPress < 1000){
                super.onBackPressed()
            }else{
                if (rgView.visibility == View.VISIBLE){
                    val toast: Toast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT)
                    toast.show()
                    lastBackPress = System.currentTimeMillis()
                }else{
                    if (!mineFragment.isHidden){
                        mineFragment.goBack()
                    }
                }
            }
        }
    }

    private fun changeFragment(position: Int) {
        // Hiding every stacked fragment and showing one in a single transaction keeps exactly one
        // visible. position must be below mStack.size, or Stack.get throws.
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in mStack) {
            transaction.hide(fragment)
        }
        transaction.show(mStack.get(position))
        transaction.commit()
    }

    private fun switchView(position: Int) {
        // Checking the buttons directly keeps the bar in step with the shown fragment; positions
        // match mStack indices.
        lastIndex = position
        rbIndex.isChecked = position == 0
        rbSchool.isChecked = position == 1
        rbStudy.isChecked = position == 2
        rbMsg.isChecked = position == 3
        rbMine.isChecked = position == 4
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UMShareAPI so its share or login callbacks receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
