/*
 * Binds teacher search results: avatar, teaching-age text, age, category tags, job title, name,
 * signature, certificate badge and follow state. teachingAge is read as a count of months and
 * split into years and leftover months. Categories arrive as one semicolon-separated string and
 * become tag views inflated through the fragment's layoutInflater. Gender and follow status are
 * passed on as the selected state of two views rather than as text.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SearchTeacher
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchMultipleFragmentInitViewClosure7(private val fragment: SearchMultipleFragment, inflate : Int)
    : BaseQuickAdapter<SearchTeacher, BaseViewHolder>(inflate){

    override fun convert(helper: BaseViewHolder, bean: SearchTeacher) {
        helper.getView<ImageView>(R.id.ivImage).loadImage(bean.teacherAvatar)
        val teacherAge = helper.getView<TextView>(R.id.teacherAge)
        //教龄的年和月
        val year = bean.teachingAge / 12   //年
        val month = bean.teachingAge % 12 //月

        if (month != 0 && year > 0) {
            teacherAge.text = "教龄:${year}年+"
        }
        if (month == 0 && year > 0) {
            teacherAge.text = "教龄:${year}年"
        }

        if (year<= 0) {
            teacherAge.visibility = View.GONE
        } else {
            teacherAge.visibility = View.VISIBLE
        }

        val teacherYears = helper.getView<TextView>(R.id.teacherYears)
        val age = bean.age
        // An age of 0 hides the view; any other value shows it, with the number set further down.
        if (age==0) {
            teacherYears.visibility = View.GONE
        } else {
            teacherYears.visibility = View.VISIBLE
        }

        // 授课分类
        val courseCategories = bean.teachingCourseCategories
        // Visibility is set first so that rows without categories hide the tag layout. For "a;b",
        // split gives two tags, and a new TagAdapter is created on each bind.
        helper.setGone(R.id.tfl_label, courseCategories.isNullOrEmpty())
        if (!courseCategories.isNullOrEmpty()) {
            helper.getView<TagFlowLayout>(R.id.tfl_label).adapter = object : TagAdapter<String>(courseCategories.split(";")){
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    // attachToRoot is false so the view is only returned here; TagFlowLayout adds
                    // it itself.
                    val view = fragment.layoutInflater.inflate(R.layout.view_teacher_tag, parent, false)
                    val tvName = view.findViewById<TextView>(R.id.tvText)
                    tvName.text= t

                    return view

                }

            }
        }


        // A null or empty jobTitle hides groupTag; otherwise tvType gets the title and the group
        // is shown.
        if (bean.jobTitle.isNullOrEmpty()) {
            helper.setGone(R.id.groupTag,true)
        } else {
            helper.setText(R.id.tvType, bean.jobTitle)
            helper.setVisible(R.id.groupTag, true)
        }
        helper.setText(R.id.tvTitle, bean.teacherName)
                .setText(R.id.tvClassType, bean.signature)
                .setText(R.id.teacherYears,bean.age.toString())
                .setVisible(R.id.tvVTag, bean.jobCertificateStatus)

        // Selected is true only when gender is exactly "FEMALE".
        helper.getView<TextView>(R.id.teacherYears).isSelected = bean.gender=="FEMALE"
        helper.getView<TextView>(R.id.tvAttention).isSelected = bean.followStatus
    }

}
