/*
 * Acts as a short-lived screen that opens when a notification is tapped. handleOpenClick reads the
 * JPush payload from the intent's data URI, or else from the "JMessageExtra" extra, and parses it
 * as JSON. It passes the "n_extras" string to openActivity and then reports the open to JPush with
 * the message id and ROM type. openActivity applies the same role and dataType routing as
 * MyPushReceiver and then finishes. Each handled path in this activity ends in finish(), so the
 * screen does not stay open. getPushSDKName turns a ROM type byte into a vendor label.
 */
package com.veldavio.studyinnicesch.push

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.common.BaseApp
import com.veldavio.studyinnicesch.ui.CertificateActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseClassDetailActivity
import com.veldavio.studyinnicesch.ui.student.OrderDetailsActivity
import com.veldavio.studyinnicesch.ui.teacher.BindSchoolActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity
import com.xm.mvm.bean.JPushBean
import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

class OpenClickActivity : AppCompatActivity() {
    private val TAG = "OpenClickActivity"
    /**
     * These are field names inside the payload JSON that handleOpenClick parses.
     */
    private val KEY_MSGID = "msg_id"
    private val KEY_WHICH_PUSH_SDK = "rom_type"
    private val KEY_TITLE = "n_title"
    private val KEY_CONTENT = "n_content"
    private val KEY_EXTRAS = "n_extras"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.e("用户点击打开了通知")
        handleOpenClick()
        // Logs the raw data URI after routing. It is null when the payload arrived through the
        // extras instead.
        LogUtils.e(intent.data)
    }

    /**
     * The data URI takes priority; the "JMessageExtra" string is read only when the URI is missing
     * or empty.
     */
    private fun handleOpenClick() {
        LogUtils.e("用户点击打开了通知")
        var data: String? = null
        //先从 data 中获取 jpush 信息
        if (intent.data != null) data = intent.data.toString()

        //data 为空时再从 extras 中获取
        if (TextUtils.isEmpty(data) && intent.extras != null) data =
            intent.extras!!.getString("JMessageExtra")
        LogUtils.e(TAG, "msg content is $data")
        // With an empty payload there is nothing to route, so the activity closes at once.
        if (TextUtils.isEmpty(data)) {
            finish()
            return
        }
        try {
            // A string that is not valid JSON throws JSONException here and ends in the catch
            // below.
            val contentJson = JSONObject(data)
            val msgId = contentJson.optString(KEY_MSGID)
            // optInt yields 0 when "rom_type" is missing. toByte keeps only the low 8 bits, so 257
            // becomes 1.
            val whichPushSDK = contentJson.optInt(KEY_WHICH_PUSH_SDK).toByte()
            // The extras are a JSON string nested inside the payload, and openActivity parses them
            // a second time. openActivity already calls finish(), but finish only schedules the
            // close, so the report that follows still runs.
            val extra = contentJson.optString(KEY_EXTRAS).toString()
            //开发者根据附加参数做相应的跳转
            openActivity(extra)
            //上报服务器该事件
            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK)
        } catch (e: JSONException) {
            // A malformed payload closes the screen without navigating or reporting.
            finish()
        }
    }

    /**
     * Parsing the extras and routing them by role and dataType mirrors
     * MyPushReceiver.onNotifyMessageOpened. Here the activity itself is the launch context.
     */
    private fun openActivity(extra: String) {
        try {
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson knows to
            // build a JPushBean.
            val type: Type = object : TypeToken<JPushBean?>() {}.type
            val bean = BaseApp.getGson().fromJson<JPushBean>(extra, type)

            if (null != bean) {
                // A null bean, or a role other than STUDENT or TEACHER, starts nothing. The method
                // still reaches finish() below.
                when (AppPrefsUtils.getString("accountRole")) {
                    "STUDENT" -> {
                        //学生身份走这
                        when (bean.dataType) {
                            "BARGAIN", "GROUP_BUYING" -> {
                                //拼团和砍价 消息通知输入跳转订单详情，其他情况不跳转
                                val intent = Intent(this, OrderDetailsActivity::class.java)
                                // The id is sent as an Int extra, so the order screen must read
                                // "orderId" as an Int.
                                intent.putExtra("orderId", bean.orderId.toInt())
                                ActivityUtils.startActivity(intent)
                            }

                            "CLASS_SCHEDULE" -> {
                                val intent = Intent(this, MyCourseClassDetailActivity::class.java)
                                intent.putExtra("classId", bean.classId.toInt())
                                intent.putExtra("scheduleId", bean.scheduleId.toInt())
                                ActivityUtils.startActivity(intent)
                            }
                        }
                    }
                    "TEACHER" -> {
                        //教师身份走这
                        when (bean.dataType) {
                            "CERTIFICATE" -> {
                                val intent = Intent()
                                intent.setClass(this, CertificateActivity::class.java)
                                intent.putExtra("certificateId", bean.certificateId.toInt())
                                ActivityUtils.startActivity(intent)
                            }
                            "CLASS_SCHEDULE" -> {
                                val intent = Intent(this, TeacherClassDetailActivity::class.java)
                                intent.putExtra("classId", bean.classId.toInt())
                                intent.putExtra("scheduleId", bean.scheduleId.toInt())
                                ActivityUtils.startActivity(intent)
                            }
                            "ORGANIZATIONS" -> {
                                // No id is passed; the bind-school screen opens as is.
                                ActivityUtils.startActivity(
                                    BindSchoolActivity::class.java
                                )
                            }
                            "OFFLINE_COURSES" -> {
                                // OFFLINE_COURSES opens the same screen with the same extras as
                                // CLASS_SCHEDULE.
                                val intent = Intent(this, TeacherClassDetailActivity::class.java)
                                intent.putExtra("classId", bean.classId.toInt())
                                intent.putExtra("scheduleId", bean.scheduleId.toInt())
                                ActivityUtils.startActivity(intent)
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // The catch covers bad extras JSON and failed id conversion, so execution still
            // reaches finish() below.
            LogUtils.e(TAG, "open notification target failed, extras: $extra", e)
        }

        // This runs whether or not a target was opened, so the screen closes in every case.
        finish()
    }

    /**
     * Maps a ROM type byte to a vendor label. Codes with no branch, such as 7, keep the default
     * "jpush".
     */
    private fun getPushSDKName(whichPushSDK: Byte): String {
        var name = "jpush"
        when (whichPushSDK.toInt()) {
            0 -> name = "jpush"
            1 -> name = "xiaomi"
            2 -> name = "huawei"
            3 -> name = "meizu"
            4 -> name = "oppo"
            5 -> name = "vivo"
            6 -> name = "asus"
            8 -> name = "fcm"
        }
        return name
    }
}
