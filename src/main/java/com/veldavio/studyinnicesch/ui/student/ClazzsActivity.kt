/*
 * Hosts the class and package selection H5 page for an activity course. The page URL is built from
 * the parcelable "data" extra, the access token and the stored location. The page calls
 * handleToPay with a "classId;packageId" string to open ConfirmOrderActivity, and
 * handleCustomerService to open a chat or the code login screen.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.TIMManager
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ClazzsParcelab
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_web_title.*

import org.jetbrains.anko.startActivity

/**
 * 活动课程（拼团 / 砍价）选班级和课时包：H5 页面，选好后打开确认订单
 * extra: "data" ClazzsParcelab(courseId, activityType, groupId, counselorImId, studentId)
 */
class ClazzsActivity : BaseActivity() {

    /**
     * Null when the extra is absent. The page URL then uses defaults, and handleToPay does
     * nothing.
     */
    private var data: ClazzsParcelab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_title)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        tv_bar.setTitleText("选择班级")
        // Read before the page loads, because its fields go into the URL below.
        data = intent.getParcelableExtra("data")
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mWebView.webViewClient = object : WebViewClient() {
        }
        mWebView.addJavascriptInterface(MyInter(), "AndroidWebView")
        // With no data, the URL carries courseId=0 and empty activityType, groupId and studentId
        // values. Latitude and longitude are passed as stored.
        mWebView.loadUrl("file:///android_asset/index.html#/course_classes?accessToken=${AppPrefsUtils.getString("accessToken")}" +
                "&courseId=${data?.courseId ?: 0}" +
                "&activityType=${data?.activityType ?: ""}" +
                "&groupId=${data?.groupId ?: ""}" +
                "&studentId=${data?.studentId ?: ""}" +
                "&latitude=${AppPrefsUtils.getString("latitude")}&longitude=${AppPrefsUtils.getString("longitude")}")
    }

    override fun onBackPressed() {
        // Back first goes back within the H5 page and leaves the activity only when there is no
        // history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class MyInter {

        /**
         * 去付款（班级id;课时包id）
         */
        @JavascriptInterface
        fun handleToPay(s: String) {
            Log.e("H5返回数据", "handleToPay$s")
            // No order screen opens when the activity was started without data.
            val item = data ?: return
            // Quotes are removed and the text is split on ";". For example, "\"12;34\"" gives
            // classId 12 and packageId 34, and a missing or non-numeric part becomes -1.
            val parts = s.replace("\"", "").split(";")
            // courseType is always OFFLINE here, and the activity type from data is passed as
            // status. A null studentId or groupId is sent as -1.
            startActivity<ConfirmOrderActivity>(
                "courseId" to item.courseId,
                "courseType" to "OFFLINE",
                "classId" to (parts.getOrNull(0)?.toIntOrNull() ?: -1),
                "packageId" to (parts.getOrNull(1)?.toIntOrNull() ?: -1),
                "status" to item.activityType,
                "studentId" to (item.studentId ?: -1),
                "groupId" to (item.groupId ?: -1)
            )
        }

        /**
         * 联系课程顾问
         */
        @JavascriptInterface
        fun handleCustomerService(s: String) {
            Log.e("H5返回数据", "handleCustomerService$s")
            // Chat opens only when loginStatus equals 1. Any other value opens
            // LoginWithCodeActivity instead.
            if (TIMManager.getInstance().loginStatus == 1) {
                // The id from the page is used unless it is empty or the text "null". Otherwise
                // counselorImId from data is used, and with neither the method returns without
                // opening anything.
                val imId = s.replace("\"", "").takeIf { it.isNotEmpty() && it != "null" }
                    ?: data?.counselorImId?.toString()
                if (imId == null) {
                    return
                }
                startActivity<ChatRoomActivity>(
                    "imId" to imId,
                    "chatName" to "课程顾问"
                )
            } else {
                startActivity<LoginWithCodeActivity>()
            }
        }
    }
}
