/*
 * Binds Teacher rows for a BaseQuickAdapter list: avatar, name, title, age, signature,
 * certification badge, follow state and a tag row built from the teacher's course categories.
 * Visibility of the age, teaching-age and tag-group views is set in both branches on each bind,
 * from the item's values. Tag views are inflated with the owning fragment's layoutInflater.
 */
package com.veldavio.studyinnicesch.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Teacher
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class IndexTeacherFragmentInitViewClosure4(val fragment: IndexTeacherFragment, layoutResId:Int): BaseQuickAdapter<Teacher,BaseViewHolder>(layoutResId)  {
    override fun convert(holder: BaseViewHolder, item: Teacher) {
        holder.getView<ImageView>(R.id.ivImg).loadImage(item.teacherAvatar)
        val  tv = holder.getView<TextView>(R.id.tvTeacherAge);
        // This setGone is overridden below, where tv.visibility is set again from the same
        // teachingAge.
        if(item.teachingAge <= 0){
            holder.setGone(R.id.tvTeacherAge, true);
        }else{
            holder.setGone(R.id.tvTeacherAge, false);
        }

        if(item.teachingAge  > 0){
            // teaching age is counted in months
            var  ageF = item.teachingAge / 12;
            var  ageT = item.teachingAge % 12;
            if (ageT !== 0 && ageF > 0) {
                tv.text = "教龄:"+ageF+"年+";
            }
            if (ageT === 0 && ageF > 0) {
                tv.text = "教龄:"+ageF+"年";
            }
            if(ageF <= 0){
                tv.visibility= View.GONE;
            }else{
                tv.visibility= View.VISIBLE;
            }
        }else{
            tv.visibility= View.GONE;
        }
        holder.setVisible(R.id.ivCertification,item.jobCertificateStatus)
                .setText(R.id.tvName, item.teacherName)
                .setText(R.id.tvDuty, item.jobTitle)
                .setText(R.id.tvAge, item.age.toString())
                .setText(R.id.tvContent, item.signature)
                .setText(R.id.tvName, item.teacherName);
        if(item.age == 0){
            holder.setGone(R.id.tvAge,true)
        }else{
            holder.setGone(R.id.tvAge,false)
        }

        // The tag group's visibility follows jobTitle, not the course categories.
        if(item.jobTitle.isNullOrEmpty()){
            holder.setGone(R.id.groupTag,true)
        }else{
            holder.setVisible(R.id.groupTag,true)
        }

        // isSelected is set from the data so the views can be styled by state: tvAge is selected
        // for female teachers, and btnFollow when the teacher is already followed.
        holder.getView<TextView>(R.id.tvAge).isSelected = item.gender == "FEMALE"
        holder.getView<TextView>(R.id.btnFollow).isSelected = item.followStatus
        val teachingCourseCategories=item.teachingCourseCategories
        if(!teachingCourseCategories.isNullOrEmpty()){
            val taglayout=holder.getView<TagFlowLayout>(R.id.tagFlowLayout)
            // Categories are split on semicolons, so "a;b" yields two tags; each tag inflates
            // view_teacher_tag and shows its text in tvText.
            taglayout.adapter=object : TagAdapter<String>(teachingCourseCategories.split(";")) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {

                    val view=fragment.layoutInflater.inflate(R.layout.view_teacher_tag,parent,false)

                    val tagView=view.findViewById<TextView>(R.id.tvText)
                    tagView.text=t
                    return view
                }
            }
        }else{
            // Without categories, the layout's tag views are cleared so a reused holder shows none
            // from an earlier row.
            holder.getView<TagFlowLayout>(R.id.tagFlowLayout).removeAllViews()
        }

    }
}
