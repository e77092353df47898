/*
 * Hosts the teacher's main screen: five tab fragments share one container, and the bottom radio
 * group rgView switches between them. onCreate injects dependencies and gives the presenter its
 * view. initView then registers the fragments, and initData loads the teacher profile, which
 * triggers the IM login. initData also subscribes to bar-visibility and tab-jump events, checks
 * for an app update and starts location tracking. mStack holds the fragments in tab order, and
 * changeFragment picks one by index. A back press goes first to BackHandlerHelper; after that, a
 * second press within one second exits.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.amap.api.location.AMapLocationListener
import com.azhon.appupdate.manager.DownloadManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.getVersionCode
import com.veldavio.studyinnicesch.common.showUpdateDialog
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.event.MainJumpEvent
import com.veldavio.studyinnicesch.data.event.MenuEvent
import com.veldavio.studyinnicesch.fragment.MsgFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherClassFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherCourseFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeacherMineFragment
import com.veldavio.studyinnicesch.fragment.teacher.TeachingFragment
import com.veldavio.studyinnicesch.presenter.MainActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.MainView
import com.veldavio.studyinnicesch.utils.BackHandlerHelper
import com.veldavio.studyinnicesch.utils.ImPushUtils
import com.veldavio.studyinnicesch.utils.LocationUtil

import dagger.android.AndroidInjection

import java.util.Stack

import kotlinx.android.synthetic.main.activity_main_teacher.*

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class MainTeacherActivity : BaseMvpActivity<MainActivityPresenter>(), MainView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    /**
     * Holds the five tab fragments at indices 0 to 4 (teaching, class, course, msg, mine);
     * changeFragment and the rgView listener rely on this order.
     */
    private val mStack: Stack<Fragment?> = Stack<Fragment?>()
    /**
     * Each lazy fragment first looks up an instance by tag, so after the activity is recreated the
     * fragment the FragmentManager restored is reused instead of a second copy being created.
     */
    private val teachingFragment by lazy { supportFragmentManager.findFragmentByTag("teaching") as? TeachingFragment ?: TeachingFragment() }
    private val classFragment by lazy { supportFragmentManager.findFragmentByTag("teacherClass") as? TeacherClassFragment ?: TeacherClassFragment() }
    private val courseFragment by lazy { supportFragmentManager.findFragmentByTag("teacherCourse") as? TeacherCourseFragment ?: TeacherCourseFragment() }
    private val msgFragment by lazy { supportFragmentManager.findFragmentByTag("msg") as? MsgFragment ?: MsgFragment() }
    private val mineFragment by lazy { supportFragmentManager.findFragmentByTag("teacherMine") as? TeacherMineFragment ?: TeacherMineFragment() }


    /**
     * 退出应用时间
     **/
    var lastBackPress: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs and the presenter receives this view before super.onCreate, so mPresenter
        // is usable by the time initView and initData run.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_teacher)

        initView()
        initData()
    }

    private fun initView() {

        mStack.add(teachingFragment)
        mStack.add(classFragment)
        mStack.add(courseFragment)
        mStack.add(msgFragment)
        mStack.add(mineFragment)
        // Only the teaching fragment is checked: if it is already added after a restore, none of
        // the five is added again.
        if (!teachingFragment.isAdded)
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, teachingFragment, "teaching")
            .add(R.id.flContainer, classFragment, "teacherClass")
            .add(R.id.flContainer, courseFragment, "teacherCourse")
            .add(R.id.flContainer, msgFragment, "msg")
            .add(R.id.flContainer, mineFragment, "teacherMine")
            .commit()
    }

    override fun onResume() {
        super.onResume()

        // The welcome dialog reappears on every resume until it has been dismissed once, because
        // only the dismiss listener stores the flag; any way of dismissing counts.
        if (!AppPrefsUtils.getBoolean("TEACHER_welcome")){


            AnyLayer.dialog(this).contentView(R.layout.view_welcome_teacher).backgroundDimDefault().gravity(Gravity.CENTER).onClick ({ anyLayer: Layer, v: View ->
                if(v.getId() == R.id.tvSure){
                    anyLayer.dismiss()
                }
                anyLayer.dismiss()
            },R.id.tvSure).onDismissListener(object:Layer.OnDismissListener{ 
                override fun onDismissed(layer: Layer) {
                    AppPrefsUtils.putBoolean("TEACHER_welcome" , true)
                }

                override fun onDismissing(layer: Layer) {

                }

            }).show()
        }
    }


    private fun initData() {
        // The IM login runs inside the profile callback, so it starts only after the presenter has
        // delivered the teacher profile.
        mPresenter.teacherProfile {
            IMLogin()
        }

        // Tab 0 is shown at start; later switches come from the radio group listener, which maps
        // each button to its mStack index.
        changeFragment(0)
        rgView.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_index -> changeFragment(0)
                R.id.rb_class -> changeFragment(1)
                R.id.rb_course -> changeFragment(2)
                R.id.rb_msg -> changeFragment(3)
                R.id.rb_mine -> changeFragment(4)
            }
        }

        // Both subscriptions use the key "indexMenu" but different event classes; MenuEvent only
        // shows or hides the bottom bar.
        EventBus.register("indexMenu", UI, MenuEvent::class.java) {
            if (it.isShow) {
                rgView.visibility = View.VISIBLE
            } else {
                rgView.visibility = View.GONE
            }
        }

        // Jump counts differ from mStack indices: 2 selects the message tab (index 3), 3 selects
        // mine (index 4), and no count reaches the course tab. Checking a button fires the rgView
        // listener, which switches the fragment.
        EventBus.register("indexMenu", UI, MainJumpEvent::class.java) {
            when (it.count) {
                0 -> rgView.check(R.id.rb_index)
                1 -> rgView.check(R.id.rb_class)
                2 -> rgView.check(R.id.rb_msg)
                3 -> rgView.check(R.id.rb_mine)
            }
        }

        //版本检查
        mPresenter.getVersion(getVersionCode()){
            // Any mismatch with the server's version code triggers the update path, not only a
            // higher one.
            if (getVersionCode() != it.versionCode) {
                // Without maintenance status the dialog appears on every check. With it, the
                // dialog appears only once more than 72 hours have passed since the time stored
                // under "last_update_tiome" (72 × 3,600,000 = 259,200,000 ms).
                if (!it.maintenanceStatus) {
                    showUpdateDialog(
                        this,
                        it.updateLog,
                        it.versionCode,
                        it.maintenanceStatus
                    ) {
                        // The APK name uses the installed version code, so with code 12 the file
                        // is "12_update.apk".
                        DownloadManager.getInstance(this)
                            .setApkName("${getVersionCode()}_update.apk")
                            .setApkUrl(it.downloadUrl)
                            .setSmallIcon(R.mipmap.app_logo)
                            .download()
                    }
                } else {
                    //判断上次更新时间
                    if (System.currentTimeMillis() - AppPrefsUtils.getLong("last_update_tiome") > 72 * 3600000) {
                        showUpdateDialog(
                            this,
                            it.updateLog,
                            it.versionCode,
                            it.maintenanceStatus
                        ) {
                            DownloadManager.getInstance(this)
                                .setApkName("${getVersionCode()}_update.apk")
                                .setApkUrl(it.downloadUrl)
                                .setSmallIcon(R.mipmap.app_logo)
                                .download()
                        }
                    }
                }
            }
        }

        // Each location callback overwrites the stored longitude, latitude, city and area name,
        // all saved as strings.
        LocationUtil.getInstance(this).startLocation(AMapLocationListener {
            AppPrefsUtils.putString("longitude" , it.longitude.toString())
            AppPrefsUtils.putString("latitude" , it.latitude.toString())
            AppPrefsUtils.putString("cityinfo" , it.city)
            AppPrefsUtils.putString("addressinfo" , it.aoiName)
        })

    }

    private fun IMLogin() {
        // The IM credentials are read from preferences. On success the device is bound for push;
        // on failure only a log line is written.
        TUIKit.login(
            AppPrefsUtils.getString("imasuidaid").toString(),
            AppPrefsUtils.getString("imasuidapwd").toString(),
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Log.e("IM登录状态", "onSuccess" + data)
                    ImPushUtils.bindPush(this@MainTeacherActivity)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.e("IM登录状态", "onError" + errCode + errMsg)
                }

            })

    }

    /**
     * 点击两次退出应用
     */
    override fun onBackPressed() {
        // If a fragment consumed the press through BackHandlerHelper, nothing else happens here.
        if (!BackHandlerHelper.handleBackPress(this)) {
            if (System.currentTimeMillis() - lastBackPress < 1000) {
                super.onBackPressed()
                return
            }
            // A visible bottom bar means a tab's top level, so the press arms the exit prompt.
            // Otherwise the press goes to mineFragment.goBack, but only while that tab is showing;
            // on other tabs the press is ignored.
            if (rgView.visibility == View.VISIBLE) {
                val toast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT)
                toast.show()
                lastBackPress = System.currentTimeMillis()
            } else {
                if (!mineFragment.isHidden) {
                    mineFragment.goBack()
                }
            }
        }
    }

    /**
     * Hides all five fragments and shows one in a single transaction, so only that tab stays
     * visible. position must be 0 to 4, or indexing mStack throws.
     */
    private fun changeFragment(position: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        for (fragment in mStack) {
            transaction.hide(fragment!!)
        }
        transaction.show(mStack[position]!!)
        transaction.commit()
    }
}
