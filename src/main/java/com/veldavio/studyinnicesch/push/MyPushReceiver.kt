/*
 * Reacts to JPush SDK callbacks. When a notification is opened, its extras JSON is parsed with the
 * app's Gson into a JPushBean. The role stored under "accountRole" and the bean's dataType then
 * pick which screen to start and which ids it receives. Command results that carry a token are
 * saved under "third_token" in AppPrefsUtils for a few platform codes. Custom messages are only
 * logged.
 */
package com.veldavio.studyinnicesch.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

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

class MyPushReceiver : JPushMessageReceiver() {
    private val TAG = "PushMessageReceiver"

    /**
     * Only logs the message; custom messages never start a screen.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        LogUtils.e(TAG, "[onMessage] $customMessage")
    }

    /**
     * Routes by role first, then by dataType, in the same way as OpenClickActivity.openActivity. A
     * null bean, an unknown role or an unlisted dataType starts nothing. Exceptions from parsing
     * or id conversion in the block below are logged rather than thrown back to the SDK.
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        LogUtils.e(TAG, "[onNotifyMessageOpened] $message")
        try {
            val extras = message.notificationExtras
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson knows to
            // build a JPushBean.
            val type: Type = object : TypeToken<JPushBean?>() {}.type
            val bean = BaseApp.getGson().fromJson<JPushBean>(extras, type)

            if (null != bean) {
                // Any role other than STUDENT or TEACHER, including an unset one, matches no
                // branch, so nothing opens.
                when (AppPrefsUtils.getString("accountRole")) {
                    "STUDENT" -> {
                        //学生身份走这
                        when (bean.dataType) {
                            "BARGAIN", "GROUP_BUYING" -> {
                                //拼团和砍价 消息通知输入跳转订单详情，其他情况不跳转
                                val intent = Intent(context, OrderDetailsActivity::class.java)
                                intent.putExtra("orderId", bean.orderId.toInt())
                                ActivityUtils.startActivity(intent)
                            }

                            "CLASS_SCHEDULE" -> {
                                val intent = Intent(context, MyCourseClassDetailActivity::class.java)
                                // For example, a student's CLASS_SCHEDULE push opens
                                // MyCourseClassDetailActivity with classId and scheduleId as Int
                                // extras. A teacher's opens TeacherClassDetailActivity with the
                                // same keys.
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
                                intent.setClass(context, CertificateActivity::class.java)
                                intent.putExtra("certificateId", bean.certificateId.toInt())
                                ActivityUtils.startActivity(intent)
                            }
                            "CLASS_SCHEDULE" -> {
                                val intent = Intent(context, TeacherClassDetailActivity::class.java)
                                intent.putExtra("classId", bean.classId.toInt())
                                intent.putExtra("scheduleId", bean.scheduleId.toInt())
                                ActivityUtils.startActivity(intent)
                            }
                            "ORGANIZATIONS" -> {
                                // No id is passed; the bind-school screen opens as is.
                                ActivityUtils.startActivity(BindSchoolActivity::class.java)
                            }
                            "OFFLINE_COURSES" -> {
                                // OFFLINE_COURSES opens the same screen with the same extras as
                                // CLASS_SCHEDULE.
                                val intent = Intent(context, TeacherClassDetailActivity::class.java)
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
            LogUtils.e(TAG, "[onNotifyMessageOpened] failed to handle notification extras", e)
        }
    }

    /**
     * A token is stored only when the message is non-null and its "token" extra is non-null.
     * Bundle.getInt returns 0 when "platform" is absent. A platform of 0, or any code other than
     * 1, 2 or 4, leaves the saved token unchanged. Every matching branch writes the same key, so
     * the most recently reported token replaces the earlier one.
     */
    override fun onCommandResult(content: Context?, message: CmdMessage?) {
        if (message != null) {
            val platform = message.extra.getInt("platform")
            val token = message.extra.getString("token") ?: return
            when (platform) {
                1 -> {

                    AppPrefsUtils.putString("third_token", token)
                }
                2 -> {
                    AppPrefsUtils.putString("third_token", token)
                }
                4 -> {
                    // oppo 平台
                    AppPrefsUtils.putString("third_token", token)
                }
            }
        }
    }

}
