/*
 * Starts AMap route planning to the activity's current campus as a no-argument callback, so it can
 * be passed wherever a () -> Unit click handler is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.luck.picture.lib.tools.ToastUtils

internal class SchoolMapActivityOnCreateClosure7x2(
    private val activity: SchoolMapActivity,
    private val tvBrandName: TextView?
) :
    () -> Unit {
    override fun invoke() {
        // Requires mSchoolCampusDetail and tvBrandName to be non-null. The label's text, not the
        // campus field, supplies the destination name.
        if (activity.isAvilible(activity, "com.autonavi.minimap")) {
            val uri =
                Uri.parse("amapuri://route/plan/?dlat=${activity!!.mSchoolCampusDetail!!.latitude}&dlon=${activity!!.mSchoolCampusDetail!!.longitude}&dname=${Uri.encode(tvBrandName!!.text.toString())}&dev=0&t=0")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            ContextCompat.startActivity(activity, intent, null)
        } else {
            ToastUtils.s(activity, "请安装高德地图App")
        }
    }

}
