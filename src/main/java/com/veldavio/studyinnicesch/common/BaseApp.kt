/*
 * Application class that builds the Dagger injector and starts the third-party SDKs once when the
 * process starts. It also exposes a shared page size and one Gson instance.
 */
package com.veldavio.studyinnicesch.common

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.TUIKit
import com.veldavio.studyinnicesch.injection.component.DaggerAppComponent
import com.veldavio.studyinnicesch.utils.UmengUtils
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * Declared at top level, so other files import it directly as a default page size.
 */
const val pageSize = 10

class BaseApp : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }

    override fun onCreate() {
        // super.onCreate runs first, so Dagger injection is done before the SDK setup below.
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        JPushInterface.init(this)
        UmengUtils.initUmeng(this)
        TUIKit.init(this, IM_SDK_APP_ID, TUIKit.getConfigs())
    }

    companion object {
        // IM SDKAppID: a placeholder, like the keys in UmengUtils
        private const val IM_SDK_APP_ID = 0

        @JvmField
        val gson: Gson = Gson()

        @JvmStatic
        fun getGson(): Gson = gson
    }
}
