/*
 * Wraps an AMap location client set up for a single high-accuracy fix with address data, and
 * passes each fix to the listeners queued by startLocation. Constructing the class runs initOption
 * from the init block, so the client exists before any call. The companion keeps one shared
 * instance built from the application context. startLocation checks the GPS provider first; if it
 * is off, it shows a toast and never queues the listener.
 */
package com.veldavio.studyinnicesch.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.widget.Toast
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * @类描述：定位工具类
 */
class LocationUtil(var context: Context) {
    private lateinit var client: AMapLocationClient
    private var lm: LocationManager? = null
    private val listeners = ArrayList<AMapLocationListener>()

    private fun initOption() {
        // 初始化定位
        client = AMapLocationClient(context)
        // 初始化定位参数
        val option = AMapLocationClientOption()
        // 设置定位模式为高精度模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置是否只定位一次
        option.isOnceLocation = true
        // 设置是否返回地址信息
        option.isNeedAddress = true
        // 给定位客户端对象设置定位参数
        client.setLocationOption(option)
        // The queue is copied and then cleared before dispatch, so every listener waiting at that
        // moment gets this fix once. A listener added during dispatch waits for the next fix.
        client.setLocationListener { location -> ArrayList(listeners).also { listeners.clear() }.forEach { it.onLocationChanged(location) } }
    }

    fun startLocation(listener: AMapLocationListener) {
        if (checkGPS()) {
            listeners.add(listener)
            client.startLocation()
        } else {
            Toast.makeText(context, "请打开手机定位功能", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * @描述:GPS系统检查
     */
    @SuppressLint("ServiceCast")
    fun checkGPS(): Boolean {
        lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 判断GPS模块是否开启
        return lm!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    init {
        initOption()
    }

    companion object {
        private lateinit var locationUtil: LocationUtil

        fun getInstance(context: Context): LocationUtil {
            // Only the first caller's context is used; later contexts passed here are ignored.
            if (!::locationUtil.isInitialized) {
                locationUtil = LocationUtil(context.applicationContext)
            }
            return locationUtil
        }
    }
}
