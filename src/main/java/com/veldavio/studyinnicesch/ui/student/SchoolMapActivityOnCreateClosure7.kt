/*
 * Fills a popup layer's views with the campus detail held by SchoolMapActivity when the layer
 * binds. The layer's navigation button gets a click handler that is given the activity and the
 * campus name view.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.toScore
import per.goweii.anylayer.Layer

internal class SchoolMapActivityOnCreateClosure7(val activity: SchoolMapActivity) : Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val ivCover = layer.getView<ImageView>(R.id.ivCover)
        val tvBrandName = layer.getView<TextView>(R.id.tvBrandName)
        val tvBrandNameDistance = layer.getView<TextView>(R.id.tvBrandNameDistance)
        val tvBrandSort = layer.getView<TextView>(R.id.tvBrandSort)
        val tvDetail = layer.getView<TextView>(R.id.tvDetail)
        val tvScore = layer.getView<TextView>(R.id.tvScore)
        val tvNavigation = layer.getView<TextView>(R.id.tvNavigation)

        // The activity's campus detail must be set before this layer binds, because the `!!`
        // throws otherwise.
        val mSchoolCampusDetail = activity.mSchoolCampusDetail!!
        ivCover.loadImage(mSchoolCampusDetail.campusCover)
        tvBrandName.text = mSchoolCampusDetail.campusName
        val s = mSchoolCampusDetail.distance
        // Distances of 1000 or more are shown in kilometres with two decimals, so 1500 becomes
        // "1.50km"; smaller values stay in metres, so 800 becomes "800m".
        val strDistance =
            if (s >= 1000) "${java.lang.String.format("%.2f", (s / 1000.0))}km" else "${s}m"
        tvBrandNameDistance.text = strDistance
        // Tags arrive separated by semicolons and are shown separated by slashes, so "a;b"
        // displays as "a/b".
        tvBrandSort.text = mSchoolCampusDetail.tags.replace(";", "/")
        // Html.fromHtml renders the course count and the teacher count in the highlight colour,
        // inside the surrounding text.
        tvDetail.text =
            Html.fromHtml("<font color='#5FCC27'>${mSchoolCampusDetail.courseNum}</font>门课程 · <font color=#5FCC27>${mSchoolCampusDetail.teacherNum}</font>位老师")
        tvScore.text = mSchoolCampusDetail.score.toScore()
        tvNavigation.onClick(SchoolMapActivityOnCreateClosure7x2(activity, tvBrandName))
    }
}
