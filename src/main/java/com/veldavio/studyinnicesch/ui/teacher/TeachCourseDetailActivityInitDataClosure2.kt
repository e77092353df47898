/*
 * A function object that, when invoked, shows a bottom-anchored share dialog for a
 * TeachCourseDetailActivity with the course image and name filled in. Clicks on the two share
 * views, the image view and the close view go to TeachCourseDetailActivityInitDataClosure2x2,
 * which receives this object and through it the activity. The content animation comes from
 * TeachCourseDetailActivityInitDataClosure2x1.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

internal class TeachCourseDetailActivityInitDataClosure2(val activity: TeachCourseDetailActivity) : () -> Unit {
    override fun invoke() {
        AnyLayer.dialog(activity)
            .contentView(R.layout.dialog_course_share_view)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .contentAnimator(TeachCourseDetailActivityInitDataClosure2x1())
            .onClick(TeachCourseDetailActivityInitDataClosure2x2(this), R.id.share_wx, R.id.share_quan, R.id.share_img, R.id.close_view)
            .bindData(object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    // The image and name are read from the activity each time the dialog opens. If
                    // getView returns null, the safe call skips that view.
                    layer.getView<ImageView>(R.id.ivCourse)?.loadImage(activity.courseImage)
                    layer.getView<TextView>(R.id.tvName)?.text = activity.courseName
                }
            })
            .show()
    }
}
