/*
 * Handles the result of the map screen's permission request. When all requested permissions are
 * granted, it either asks the user to turn on location services or starts location updates;
 * otherwise it shows a toast. While location is running, each reported fix recentres activity.aMap
 * on the device.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.permissionx.guolindev.callback.RequestCallback
import com.veldavio.base.R
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.utils.LocationUtil
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

internal class SchoolMapActivityInitPermissionsClosure(private val activity: SchoolMapActivity): RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (allGranted) {
            // When checkGPS reports false, no location updates are started here; the user is
            // offered the system location settings instead, and the result comes back to the
            // activity under request code 1234.
            if (!LocationUtil.getInstance(activity).checkGPS()) {
                AnyLayer.dialog(activity).contentView(com.veldavio.studyinnicesch.R.layout.item_location_setting)
                    .backgroundDimDefault()
                    .outsideTouchedToDismiss(true)
                    .gravity(Gravity.CENTER)
                    .contentAnimator(object : Layer.AnimatorCreator {
                        override fun createInAnimator(content: View): Animator {
                            return AnimatorHelper.createBottomInAnim(content)
                        }

                        override fun createOutAnimator(content: View): Animator {
                            return AnimatorHelper.createBottomOutAnim(content)
                        }
                    })
                    .onClick({ layer, v ->
                        if (v.id == R.id.tvCancel) {
                            layer.dismiss()
                        }
                        if (v.id == com.veldavio.studyinnicesch.R.id.tvSetting) {
                            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1234)
                            layer.dismiss()
                        }
                    }, R.id.tvCancel, com.veldavio.studyinnicesch.R.id.tvSetting)
                    .show()
            }else {
                LocationUtil.getInstance(activity).startLocation(object : AMapLocationListener {
                    override fun onLocationChanged(location: AMapLocation) {
                        // changeLatLng moves only the centre and keeps the current zoom, and
                        // aMap!! throws if the map has not been set.
                        activity.aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(location.latitude, location.longitude)))
                    }
                })
            }
        } else {
            activity.showToast("拒绝权限可能导致APP使用异常")
        }
    }
}
