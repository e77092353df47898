/*
 * Registers the device's vendor push token with the Tencent IM offline-push manager. Brand checks
 * pick Xiaomi, Oppo or Huawei. Each branch reads the vendor token and falls back to the stored
 * third_token preference when isNull reports the token missing. It then passes the token with a
 * brand-specific number to setOfflinePushConfig and logs the result. The Huawei token is fetched
 * on an IO thread, and its config call runs in onSuccess. Exceptions thrown synchronously are
 * logged, not rethrown.
 */
package com.veldavio.studyinnicesch.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.aaid.HmsInstanceId
import com.tencent.imsdk.utils.IMFunc
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.isNull
import com.xiaomi.mipush.sdk.MiPushClient

object ImPushUtils {

    fun bindPush(context: Context) {
        try {
            if (IMFunc.isBrandXiaoMi()) {
                val regId = MiPushClient.getRegId(context)
                val token = if (isNull(regId)) AppPrefsUtils.getString("third_token") else regId
                // The registration outcome is only logged; an error neither retries nor changes
                // what bindPush does.
                V2TIMManager.getOfflinePushManager()
                    .setOfflinePushConfig(
                        V2TIMOfflinePushConfig(16326, token),
                        object : V2TIMCallback {
                            override fun onError(code: Int, desc: String?) {
                                LogUtils.e("V2TIMManager", "code:$code,desc:$desc")
                            }

                            override fun onSuccess() {
                                LogUtils.e("V2TIMManager", "成功onSuccess")
                            }
                        })
            }
            if (IMFunc.isBrandOppo()) {
                // Same flow as the Xiaomi branch, using the Heytap register ID.
                val registerID = HeytapPushManager.getRegisterID()
                val token = if (isNull(registerID)) AppPrefsUtils.getString("third_token") else registerID
                V2TIMManager.getOfflinePushManager()
                    .setOfflinePushConfig(
                        V2TIMOfflinePushConfig(16328, token),
                        object : V2TIMCallback {
                            override fun onError(code: Int, desc: String?) {

                                LogUtils.e("V2TIMManager", "code:$code,desc:$desc")
                            }

                            override fun onSuccess() {
                                LogUtils.e("V2TIMManager", "成功onSuccess")
                            }
                        })
            }
            if (IMFunc.isBrandHuawei()) {
                // getToken blocks, so it runs on the IO pool. Its result reaches onSuccess, which
                // does the IM registration.
                ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
                    override fun doInBackground(): String {
                        var region =
                            HmsInstanceId.getInstance(context)
                                .getToken("YOUR_HMS_APP_ID", "HCM")
                        // A missing HMS token falls back to the stored third_token, as in the
                        // other brands.
                        if (isNull(region)) {
                            region =
                                AppPrefsUtils.getString("third_token")
                        }
                        return region
                    }

                    override fun onSuccess(result: String) {
                        LogUtils.e("HUAWEI", result)
                        V2TIMManager.getOfflinePushManager()
                            .setOfflinePushConfig(
                                V2TIMOfflinePushConfig(16327, result),
                                object : V2TIMCallback {
                                    override fun onError(code: Int, desc: String?) {
                                        LogUtils.e("V2TIMManager", "code:$code,desc:$desc")
                                    }

                                    override fun onSuccess() {
                                        LogUtils.e("V2TIMManager", "成功onSuccess")
                                    }
                                })

                    }
                })
            }
        } catch (e: Exception) {
            // Exceptions inside the Huawei background task are not caught here, because that task
            // runs after bindPush returns.
            LogUtils.e("ImPushUtils", e)
        }

    }
}
