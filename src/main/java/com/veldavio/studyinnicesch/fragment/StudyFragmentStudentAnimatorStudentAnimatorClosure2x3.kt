/*
 * Binds the student picker layer for a StudyFragment by creating multipleHeadAdapter over
 * multipleStudents in a vertical list and storing it on the fragment, where the "all" click
 * handler also uses it. Each row's selected state is recomputed from fragment.studentId on every
 * bind, so the highlight follows the current choice. Tapping a row greys tvAll, records that
 * student's id, calls initData, shows only that avatar in the fragment's MultipleHeadView and
 * dismisses the layer. isBind is set once this binding has run.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.widget.MultipleHeadView
import per.goweii.anylayer.Layer

class StudyFragmentStudentAnimatorStudentAnimatorClosure2x3(private val fragment: StudyFragment) :
    Layer.DataBinder {

    override fun bindData(it: Layer) {
        val rvStudent = it.getView<RecyclerView>(2131297338)
        val tvAll = it.getView<TextView>(R.id.tvAll)
        fragment.multipleHeadAdapter = object :
            BaseQuickAdapter<Student, BaseViewHolder>(
                R.layout.item_study_student_dialog_student, fragment.multipleStudents
            ) {
            override fun convert(holder: BaseViewHolder, item: Student) {
                holder.apply {
                    loadImage(getView(R.id.ivHead), item.avatar)
                    setText(2131297768, item.realname)
                    // This overwrites any flag set by a click handler. For example, after picking
                    // studentId 7, only the row with id 7 stays highlighted when the list redraws.
                    item.isSelected = (fragment.studentId == item.studentId)
                    getView<TextView>(2131297768).isSelected = item.isSelected
                }
            }
        }

        rvStudent!!.adapter = fragment.multipleHeadAdapter
        rvStudent.layoutManager = LinearLayoutManager(fragment.context)
        fragment.multipleHeadAdapter.setOnItemClickListener { _, view, position ->
            tvAll?.setTextColor(Color.parseColor("#333333"))
            // All flags are cleared first, so after a tap only the chosen row is flagged.
            for (data in fragment.multipleHeadAdapter.data) {
                data.isSelected = false
            }
            fragment.studentId = fragment.multipleHeadAdapter.data[position].studentId
            fragment.multipleHeadAdapter.data[position].isSelected = true
            fragment.initData()
            // requireView throws if the fragment has no view, so this line depends on the
            // fragment's view still existing when the row is tapped.
            fragment.requireView().findViewById<MultipleHeadView>(R.id.multipleHeadView)
                .setHeads(mutableListOf(fragment.multipleHeadAdapter.data[position].avatar))
            it.dismiss()
        }
        fragment.isBind = true
    }
}
