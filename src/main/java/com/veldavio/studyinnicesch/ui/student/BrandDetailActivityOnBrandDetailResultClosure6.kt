/*
 * Supplies a tag flow layout with one inflated tag view per string, each view showing that string
 * in its text field.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.TextView

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.BrandBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class BrandDetailActivityOnBrandDetailResultClosure6(
    private val activity: BrandDetailActivity,
    private val result: BrandBean,
    list: List<String>
) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        // Passing parent with false applies the tag layout's params without attaching the view,
        // leaving that to the caller.
        val view = activity.layoutInflater.inflate(R.layout.view_teacher_tag, parent, false)
        view.findViewById<TextView>(R.id.tvText).text = t
        return view
    }
}
