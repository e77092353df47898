/*
 * Binds one course per list row: the cover image, text labels, prices, sale count and a nested
 * grid of teachers. For each row, convert builds a brand/campus caption and chooses the price
 * fields by courseType. It shows an activity badge only for three activity types. It then attaches
 * a new three-column teacher adapter, whose item clicks go to
 * SearchMultipleFragmentInitViewConvertClosure5x2 together with this adapter and the reference
 * holding that teacher adapter.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.utils.toScore
import java.util.concurrent.atomic.AtomicReference

/**
 * 课程列表适配器
 */
class SearchMultipleFragmentInitViewClosure5(val fragment: SearchMultipleFragment, inflate : Int)
    : BaseQuickAdapter<AllCourseBean, BaseViewHolder>(inflate){

    override fun convert(helper: BaseViewHolder, bean: AllCourseBean) {
        helper.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(bean.courseCover)

        // Caption example: brand "A" and campus "B" give "A|B|", trimmed to "A|B"; brand "A" alone
        // gives "A|", then "A"; with both empty the text stays "" and the trim is skipped.
        var classText = ""

        if (!bean.brandName.isNullOrEmpty()) {
            classText = "${bean.brandName}|"
        }
        if (!bean.campusName.isNullOrEmpty()) {
            classText += "${bean.campusName}|"
        }

        // 去掉末尾的分隔符
        if (classText.isNotEmpty()) {
            classText = classText.substring(0, classText.length - 1)
        }

        // Both branches set visibility because row views are reused, so a row that previously
        // showed a target must be hidden again.
        if (bean.enrollmentTarget.isNullOrEmpty()) {
            helper.setGone(R.id.tvTarget, true)
        } else {
            helper.setGone(R.id.tvTarget, false).setText(R.id.tvTarget, bean.enrollmentTarget.toString())
        }

        // OFFLINE courses show the minimum price fields; every other courseType, including null,
        // uses salePrice and originalPrice. Both paths go through toYuan.
        val salePrice = when (bean.courseType) {
            "OFFLINE"  -> {
                bean.minCoursePrice.toYuan()
            }
            else -> {

                val salePriceAllCourse =  bean.salePrice.toYuan()
                salePriceAllCourse
            }
        }

        val oldPrice = when (bean.courseType) {

            "OFFLINE" -> {
                bean.minOriginPrice.toYuan()
            }
            else -> {
                val originPriceAllCourse =   bean.originalPrice.toYuan()

                originPriceAllCourse
            }
        }

        val tvLable = helper.getView<AppCompatTextView>(R.id.tv_lable)
        // The badge is reset to GONE before the when so that a reused row does not keep a badge
        // from an earlier course.
        tvLable.visibility = View.GONE
        val background = tvLable.background
        background.alpha = 110

        // Only these three activityType values show the badge, each with its own fixed text.
        when (bean.activityType) {
            "LIMITED_TIME" -> {
                tvLable.visibility = View.VISIBLE
                tvLable.text = "限时"
            }
            "GROUP_BUYING" -> {
                tvLable.visibility = View.VISIBLE
                tvLable.text = "拼团"
            }
            "BARGAIN" -> {
                tvLable.visibility = View.VISIBLE
                tvLable.text = "砍价"
            }
            else -> {
                tvLable.visibility = View.GONE
            }
        }


        helper.setText(R.id.tvClassName, bean.categoryName)
                .setText(R.id.tvTitle, bean.courseName)
                .setText(R.id.tvScore,bean.score.toScore())
                .setText(R.id.tvClass, classText)
                .setText(R.id.tvDistance,bean.distance.toKilometer())
                .setText(R.id.tvPrice, salePrice).setText(R.id.tvOldPrice, "$rmb$oldPrice")

        // 购买人数
        helper.setVisible(R.id.tvBuyNumber, true)
        helper.setText(R.id.tvBuyNumber,"${bean.saleNum}人已购买")

        // Assigning flags replaces all paint flags with just strike-through and anti-alias, on
        // every bind.
        helper.getView<TextView>(R.id.tvOldPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // A new teacher adapter is built on every bind from this row's bean and teachers list. The
        // AtomicReference is passed to the click handler so that it reaches this same adapter
        // instance.
        val adapterTea = AtomicReference<SearchMultipleFragmentInitViewConvertAdapterTeaClosure5x1?>(
                SearchMultipleFragmentInitViewConvertAdapterTeaClosure5x1(bean,R.layout.item_index_class_teacher,bean.teachers))
        recyclerView.adapter = adapterTea.get()
        // The grid has three columns and takes its context from fragment.activity.
        recyclerView.layoutManager = GridLayoutManager(fragment.activity,3)
        adapterTea.get()!!.onItemClick(SearchMultipleFragmentInitViewConvertClosure5x2(this@SearchMultipleFragmentInitViewClosure5,adapterTea))
    }

}
