/*
 * Handles the "all" option in the student picker. It highlights tvAll, clears every selection flag
 * in multipleHeadAdapter and redraws the list, resets fragment.studentId to 0, reloads through
 * initData and then closes the layer.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.veldavio.studyinnicesch.R
import per.goweii.anylayer.Layer

class StudyFragmentStudentAnimatorStudentAnimatorClosure2x2(private val fragment: StudyFragment) :
    Layer.OnClickListener {

    override fun onClick(layer: Layer, view: View) {
        val tvAll = layer.getView<TextView>(R.id.tvAll)!!
        tvAll.setTextColor(Color.parseColor("#5FCC27"))
        for (data in fragment.multipleHeadAdapter.data) {
            data.isSelected = false
        }
        fragment.multipleHeadAdapter.notifyDataSetChanged()
        fragment.studentId = 0
        fragment.initData()
        layer.dismiss()
    }
}
