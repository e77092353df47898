/*
 * Binds each course row: cover image, title, category, score, prices, sales count and a
 * group-buying badge. Prices arrive in hundredths and are shown as decimal amounts. Each row also
 * gets its own three-column list of creators, built from the course's creator type. That list uses
 * a local adapter class that shows an avatar, a name and a description.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.util.isNull
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.CreatorData
import com.veldavio.studyinnicesch.utils.format
import com.veldavio.studyinnicesch.utils.toScore

class OnLineCourseAdapter(layoutResId: Int) :
    BaseQuickAdapter<AllCourseBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AllCourseBean) {
        // A null or empty cover falls back to a bundled placeholder image.
        if (item.courseCover.isNullOrEmpty())
            holder.setImageResource(R.id.ivLogo, R.mipmap.course_fabu_pic)
        else
            holder.getView<ImageView>(R.id.ivLogo).loadImage(item.courseCover)

        holder.setText(R.id.tv_type, item.categoryName)
            .setText(R.id.tv_title, item.courseName)
            .setText(R.id.tv_score, toScore(item.score))
            .setGone(R.id.v_line, true)
            .setText(R.id.tvPrice, item.salePrice.div(100.0).format())
            .setText(R.id.tvBuyNumber, " "+ item.saleNum.toString()+" 人已购买")
        //设置原价和删除线
        SpanUtils.with(holder.getView<TextView>(R.id.tvOldPrice))
            .append("¥"+item.originalPrice.div(100.0).format())//然后添加中划线
            .setStrikethrough()
            .create()


        // Both branches set visibility, since a recycled holder may still carry the badge state of
        // another course.
        if(item.courseType =="GROUP_BUYING"){
            holder.setVisible(R.id.iv_group,true)
        }else{
            holder.setGone(R.id.iv_group,true)
        }

        val recyclerViewTeacher= holder.getView<RecyclerView>(R.id.recyclerViewTeacher)

        // Declared inside convert, so a fresh teacher adapter is created for every bind.
        class OnLineTeacherAdapter(layoutResId: Int):BaseQuickAdapter<CreatorData, BaseViewHolder>(layoutResId){
            override fun convert(holder: BaseViewHolder, item: CreatorData) {
                holder.getView<ImageView>(R.id.ivHeader).loadImage(item.avatar)
                // The header is hidden when the avatar is null or empty, which is always the case
                // for campus entries.
                holder.setGone(R.id.ivHeader,item.avatar.isNullOrEmpty())
                    .setText(R.id.tv_name,item.name)
                    .setText(R.id.tv_job,item.desc)
            }

        }
        val mAdapter=OnLineTeacherAdapter(R.layout.recycle_item_online_item)
        recyclerViewTeacher.adapter=mAdapter
        val list= mutableListOf<CreatorData>()
        // TEACHER yields one entry per teacher, or none if teachers is null. BRAND and CAMPUS each
        // yield one entry with id -1, with blanks in place of null fields. Any other type leaves
        // the list empty.
        when(item.courseCreatorType){
            "TEACHER"->{
                item.teachers?.forEach {
                    list.add(CreatorData(it.teacherId,it.avatar,it.teacherName,it.jobTitle))
                }
            }
            "BRAND"->{
                list.add(CreatorData(-1,if (item.brandIcon.isNull())"" else item.brandIcon,if (item.brandName.isNull()){""}else item.brandName,""))
            }
            "CAMPUS"->{
                list.add(CreatorData(-1,"",if (item.campusName.isNull()){""}else item.campusName,""))
            }

        }
        mAdapter.setNewInstance(list)
        // Creators are laid out three per row.
        recyclerViewTeacher.layoutManager=GridLayoutManager(context,3)

    }
}
