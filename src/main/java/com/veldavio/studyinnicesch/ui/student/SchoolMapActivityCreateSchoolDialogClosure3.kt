/*
 * Fills a school info popup for a tapped map marker by finding the campus in
 * activity.campusesMapLists whose coordinates match the marker's position, then copying its logo,
 * name, distance, tags, course and teacher counts and score into the layer's views. The logo and
 * content area open the campus detail screen once checkLogin passes. The navigation label hands
 * the marker's position and the shown name to an external route-planning URI, or shows a toast
 * when activity.isAvilible returns false.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.Marker
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.utils.toScore
import org.jetbrains.anko.startActivity
import per.goweii.anylayer.Layer

internal class SchoolMapActivityCreateSchoolDialogClosure3(val activity: SchoolMapActivity, val marker: Marker): Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val position = marker.options.position
        val activity = this.activity
        layer.apply {
            val ivLogo = getView<ImageView>(R.id.ivLogo)
            val rlContent = getView<RelativeLayout>(R.id.rlContent)
            val tvBrandName = getView<TextView>(R.id.tvBrandName)
            val tvBrandNameDistance = getView<TextView>(R.id.tvBrandNameDistance)
            val tvBrandSort = getView<TextView>(R.id.tvBrandSort)
            val tvDetail = getView<TextView>(R.id.tvDetail)
            val tvScore = getView<TextView>(R.id.tvScore)
            val tvNavigation = getView<TextView>(R.id.tvNavigation)
            // only the first campus at the marker's position is shown
            run breaking@{
                activity.campusesMapLists.forEach {
                    if (it.longitude == position.longitude && it.latitude == position.latitude) {
                        ivLogo!!.loadImage(it.campusCover)
                        tvBrandName!!.text = it.campusName
                        // Distances of 1000 or more are shown in kilometres with two decimals, so
                        // 1500 gives 1.50km, while smaller ones keep their raw value with an m
                        // suffix.
                        tvBrandNameDistance!!.text = if (it.distance >= 1000) String.format("%.2f", it.distance / 1000.0) + "km" else "${it.distance}m"
                        tvBrandSort!!.text = it.tags.replace(";", "/")
                        tvDetail!!.text = Html.fromHtml( "<font color='#5FCC27'>${it.courseNum}</font>门课程 · <font color=#5FCC27>${it.teacherNum}</font>位老师")
                        tvScore!!.text = it.score.toScore()
                        ivLogo.onClick {
                            if (activity.checkLogin()) {
                                activity.startActivity<SchoolDetailActivity>("campusId" to it.campusId)
                            }
                        }
                        rlContent!!.onClick {
                            if (activity.checkLogin()) {
                                activity.startActivity<SchoolDetailActivity>("campusId" to it.campusId)
                            }
                        }
                        return@breaking
                    }
                }
            }
            tvNavigation!!.onClick {
                if (activity.isAvilible(activity, "com.autonavi.minimap")) {
                    // The name is read from tvBrandName at tap time and passed through Uri.encode,
                    // so spaces and non-ASCII characters stay valid inside the query.
                    val uri = Uri.parse("amapuri://route/plan/?dlat=${position.latitude}&dlon=${position.longitude}&dname=${Uri.encode(tvBrandName!!.text.toString())}&dev=0&t=0")
                    val map = Intent(Intent.ACTION_VIEW, uri)
                    ContextCompat.startActivity(activity, map, null)
                }else{
                    ToastUtils.s(activity, "请安装高德地图App")
                }

            }
        }
    }
}
