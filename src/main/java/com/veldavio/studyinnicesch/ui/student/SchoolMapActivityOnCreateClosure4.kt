/*
 * Answers a map marker tap, for logged-in users only, by opening a dialog at the bottom of the
 * screen that describes the campus held in the activity's mSchoolCampusDetail. The dialog slides
 * in and out from the bottom. The binder fills the dialog's views from that detail and wires the
 * navigation label to send a route request to the AMap app, or to show a toast asking the user to
 * install it. Tapping the navigation label, the logo or the content area dismisses the dialog.
 */
package com.veldavio.studyinnicesch.ui.student

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.utils.toScore

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

internal class SchoolMapActivityOnCreateClosure4(private val activity: SchoolMapActivity) :
    AMap.OnMarkerClickListener {
    /**
     * The marker argument is never read, and the dialog always shows mSchoolCampusDetail. That
     * field must be non-null before any marker is tapped, or the !! accesses throw during binding.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // When checkLogin returns false, nothing is shown and the tap still reaches the false
        // return below.
        if (activity.checkLogin()) {
            AnyLayer.dialog(activity)
                .contentView(R.layout.dialog_school_map)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .contentAnimator(object : Layer.AnimatorCreator {
                    override fun createInAnimator(target: View): Animator? {
                        return AnimatorHelper.createBottomInAnim(target)
                    }

                    override fun createOutAnimator(target: View): Animator? {
                        return AnimatorHelper.createBottomOutAnim(target)
                    }
                })
                .onClick(
                    Layer.OnClickListener { anyLayer, v ->
                        when (v.id) {
                            else -> {
                                anyLayer.dismiss()
                            }
                        }
                    },
                    R.id.tvNavigation,
                    R.id.ivSchoolLogo,
                    R.id.rlContent
                )
                .bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val ivSchoolLogo = layer.getView<ImageView>(R.id.ivSchoolLogo)
                        val tvBrandName = layer.getView<TextView>(R.id.tvBrandName)
                        val tvBrandNameDistance = layer.getView<TextView>(R.id.tvBrandNameDistance)
                        val tvBrandSort = layer.getView<TextView>(R.id.tvBrandSort)
                        val tvDetail = layer.getView<TextView>(R.id.tvDetail)
                        val tvScore = layer.getView<TextView>(R.id.tvScore)
                        val tvNavigation = layer.getView<TextView>(R.id.tvNavigation)
                        ivSchoolLogo!!.loadImage(activity.mSchoolCampusDetail!!.campusCover)
                        tvBrandName!!.text = activity.mSchoolCampusDetail!!.campusName
                        // Distances are in metres. A value of 1000 or more becomes kilometres with
                        // two decimals (1500 gives "1.50km"), and anything smaller stays in metres
                        // (850 gives "850m").
                        tvBrandNameDistance!!.text =
                            if (activity.mSchoolCampusDetail!!.distance >= 1000) "${String.format(
                                "%.2f",
                                activity.mSchoolCampusDetail!!.distance / 1000.0
                            )}km" else "${activity.mSchoolCampusDetail!!.distance}m"
                        tvBrandSort!!.text =
                            activity.mSchoolCampusDetail!!.tags.replace(";", "/")
                        tvDetail!!.text =
                            Html.fromHtml("<font color='#5FCC27'>${activity.mSchoolCampusDetail!!.courseNum}</font>门课程 · <font color=#5FCC27>${activity.mSchoolCampusDetail!!.teacherNum}</font>位老师")
                        tvScore!!.text =
                            activity.mSchoolCampusDetail!!.score.toScore()
                        tvNavigation!!.onClick {
                            // Checks that the AMap app's package is installed. The route URI
                            // carries the campus latitude and longitude as the destination, plus
                            // the displayed campus name, URI-encoded so spaces or symbols don't
                            // break the query.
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
                })
                .show()
        }
        // Returning false does not mark the click as consumed, so the map's own marker handling
        // still runs after the dialog opens.
        return false
    }
}
