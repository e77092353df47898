/*
 * Binds each AllCourseBean in a course list to a row whose look depends on the owning activity's
 * typeText. Before branching, convert builds a "brand|campus" label and picks sale and original
 * prices, dividing by 100. For "OFFLINE" courses it uses the minimum-price fields, otherwise the
 * plain price fields. The "限时优惠" branch fills a discount row with either a start notice or a
 * countdown, and the "拼团课程" branch fills a group row with up to six member avatars. A null or any
 * other typeText falls through to setView, which builds the generic card, including an activity
 * label and a nested three-column teacher grid with its own click handler.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.utils.deleteUI
import com.veldavio.studyinnicesch.utils.moneyUI
import com.veldavio.studyinnicesch.utils.toScore
import com.veldavio.studyinnicesch.widget.Location
import com.veldavio.studyinnicesch.widget.TagTextView
import com.veldavio.studyinnicesch.widget.text.DownTimeItemTextView

import java.util.concurrent.atomic.AtomicReference

/**
 * The adapter reads activity.typeText on every bind, so a change to it only affects rows bound
 * afterwards. The layout passed as resId must contain every view id that the chosen branch
 * touches.
 */
class EducationCategoryActivityInitViewClosure2(val activity: EducationCategoryActivity, resId: Int) :
    BaseQuickAdapter<AllCourseBean, BaseViewHolder>(resId, null) {
    /**
     * Called by BaseQuickAdapter for each bound row. The label and prices are kept in
     * AtomicReference holders so the same holders can be handed to the countdown callback.
     */
    override fun convert(holder: BaseViewHolder, item: AllCourseBean) {
        // The label is built by appending each non-empty part plus "|": brand "A" and campus "B"
        // give "A|B|", and a brand alone gives "A|".
        val className = AtomicReference<String?>("")
        if (!item.brandName.isNullOrEmpty()) className.set(className.get() + item.brandName + "|")
        if (!item.campusName.isNullOrEmpty()) className.set(className.get() + item.campusName + "|")
        // Drops the trailing separator, so "A|B|" becomes "A|B". With neither part the label stays
        // empty and substring is skipped, which avoids an end index of -1.
        if (!className.get().isNullOrEmpty()) className.set(className.get()!!.substring(0, className.get()!!.length - 1))
        val salePrice = AtomicReference<Double?>(0.0)
        val originalPrice = AtomicReference<Double?>(0.0)
        // OFFLINE courses use the lowest price fields. Every price is divided by 100 before
        // moneyUI and deleteUI receive it, e.g. 12900 becomes 129.0.
        if (item.courseType == "OFFLINE") {
            salePrice.set(item.minCoursePrice.toDouble() / 100)
            originalPrice.set(item.minOriginPrice.toDouble() / 100)
        } else {
            salePrice.set(item.salePrice.toDouble() / 100)
            originalPrice.set(item.originalPrice.toDouble() / 100)
        }
        // A null typeText gets the generic card here, which is why the null branch below is empty.
        // An unlisted typeText reaches the same setView through else.
        if (activity.typeText == null) setView(holder, item, className.get()!!)
        when (activity.typeText) {
            null -> {
            }
            "限时优惠" -> {
                holder.getView<ImageView>(R.id.iv_image).loadImage(item.courseCover)
                holder.setText(R.id.tv_socre, toScore(item.score))
                    .setText(R.id.tv_name, className.get())
                    .setText(R.id.tv_distance, toKilometer(item.distance))
                    .setText(R.id.tv_buy_num, "${item.saleNum} 人已购买")
                // Both prices are unwrapped with !!, which holds because they were set to non-null
                // doubles just above.
                moneyUI(holder.getView(R.id.tv_money), 0.65f, salePrice.get()!!)
                deleteUI(holder.getView(R.id.tv_delete), originalPrice.get()!!)
                // The course name is shown with categoryName as a left-side tag built from
                // layout_text_tag, using an 8dp size converted to pixels.
                holder.getView<TagTextView>(R.id.tv_text)
                    .setContentAndTag(
                        item.courseName,
                        R.layout.layout_text_tag,
                        SizeUtils.dp2px(8f),
                        arrayListOf(R.drawable.radian_dp3_ef_shape),
                        arrayListOf(item.categoryName),
                        Location.LOCATION_LEFT
                    )
                //处理开始和结束时间
                val startDate = item.startDate
                // The same startDate is parsed twice with one pattern: once to millis for the
                // comparison and once to a Date that supplies the HH:mm part of the notice.
                val startTimeMillis = TimeUtils.string2Millis(startDate, "yyyy-MM-dd HH:mm:ss")
                val date = TimeUtils.string2Date(startDate, "yyyy-MM-dd HH:mm:ss")
                val string = TimeUtils.date2String(date, "HH:mm")
                // Not started yet: hides the countdown block and shows the start day and hour as
                // the opening notice. Both views get their visibility set on every bind because
                // the holder may carry a previous row's state.
                if (startTimeMillis > System.currentTimeMillis()) {
                    holder.setGone(R.id.ll_down, true)
                        .setVisible(R.id.tv_time_end, true)
                        .setText(
                            R.id.tv_time_end,
                            "${
                                TimeUtils.millis2String(
                                    startTimeMillis,
                                    "MM月dd日"
                                )
                            } ${string}点开抢"
                        )
                } else {
                    // Already started: shows the countdown and passes TimesUtils the row position,
                    // the countdown view and endDate in the same pattern. It also passes a
                    // callback object that captures this adapter, the holder, the item, the label
                    // and both prices.
                    holder.setVisible(R.id.ll_down, true)
                        .setGone(R.id.tv_time_end, true)
                    TimesUtils.startDownTime(
                        holder.layoutPosition,
                        holder.getView<DownTimeItemTextView>(R.id.tv_down_time),
                        item.endDate,
                        "yyyy-MM-dd HH:mm:ss",
                        false,
                        EducationCategoryActivityInitViewConvertInlinedLetLambda2x1(
                            this,
                            holder,
                            item,
                            className,
                            salePrice,
                            originalPrice
                        )
                    )
                }

            }
            "拼团课程" -> {
                // Group rows show name, distance and the number of people currently grouping, but
                // no score or sales count.
                holder.getView<ImageView>(R.id.iv_image).loadImage(item.courseCover)
                holder.setText(R.id.tv_name, className.get())
                    .setText(R.id.tv_distance, toKilometer(item.distance))
                    .setText(R.id.tv_spell_group, "${item.groupNum} 人正在拼团")
                holder.getView<TagTextView>(R.id.tv_text)
                    .setContentAndTag(
                        item.courseName,
                        R.layout.layout_text_tag,
                        SizeUtils.dp2px(8f),
                        arrayListOf(R.drawable.radian_dp3_ef_shape),
                        arrayListOf(item.categoryName),
                        Location.LOCATION_LEFT
                    )
                moneyUI(holder.getView(R.id.tv_money), 0.65f, salePrice.get()!!)
                deleteUI(holder.getView(R.id.tv_delete), originalPrice.get()!!)
                //处理拼团
                item.groupMembers?.split(Regex(";"))?.reversed()?.also {
                    // Shows one avatar view per member for counts one to six and hides the rest
                    // along with riv_more. Seven or more members show all six avatars plus
                    // riv_more.
                    when (it.size) {
                        1 -> holder.setVisible(R.id.riv_image1, true)
                            .setGone(
                                R.id.riv_image2, true
                            )
                            .setGone(
                                R.id.riv_image3, true
                            )
                            .setGone(
                                R.id.riv_image4, true
                            )
                            .setGone(
                                R.id.riv_image5, true
                            )
                            .setGone(
                                R.id.riv_image6, true
                            )
                            .setGone(R.id.riv_more, true)

                        2 -> holder.setVisible(R.id.riv_image1, true).setVisible(
                            R.id.riv_image2, true
                        )
                            .setGone(
                                R.id.riv_image3, true
                            )
                            .setGone(
                                R.id.riv_image4, true
                            )
                            .setGone(
                                R.id.riv_image5, true
                            )
                            .setGone(
                                R.id.riv_image6, true
                            )
                            .setGone(R.id.riv_more, true)
                        3 -> holder.setVisible(R.id.riv_image1, true).setVisible(
                            R.id.riv_image2, true
                        )
                            .setVisible(
                                R.id.riv_image3, true
                            )
                            .setGone(
                                R.id.riv_image4, true
                            )
                            .setGone(
                                R.id.riv_image5, true
                            )
                            .setGone(
                                R.id.riv_image6, true
                            )
                            .setGone(R.id.riv_more, true)
                        4 -> holder.setVisible(R.id.riv_image1, true).setVisible(
                            R.id.riv_image2, true
                        )
                            .setVisible(
                                R.id.riv_image3, true
                            )
                            .setVisible(
                                R.id.riv_image4, true
                            )
                            .setGone(
                                R.id.riv_image5, true
                            )
                            .setGone(
                                R.id.riv_image6, true
                            )
                            .setGone(R.id.riv_more, true)
                        5 -> holder.setVisible(R.id.riv_image1, true).setVisible(
                            R.id.riv_image2, true
                        )
                            .setVisible(
                                R.id.riv_image3, true
                            )
                            .setVisible(
                                R.id.riv_image4, true
                            )
                            .setVisible(
                                R.id.riv_image5, true
                            )
                            .setGone(
                                R.id.riv_image6, true
                            )
                            .setGone(R.id.riv_more, true)
                        6 -> holder.setVisible(R.id.riv_image1, true).setVisible(
                            R.id.riv_image2, true
                        )
                            .setVisible(
                                R.id.riv_image3, true
                            )
                            .setVisible(
                                R.id.riv_image4, true
                            )
                            .setVisible(
                                R.id.riv_image5, true
                            )
                            .setVisible(
                                R.id.riv_image6, true
                            )
                            .setGone(R.id.riv_more, true)
                        else -> holder.setVisible(R.id.riv_image1, true).setVisible(
                            R.id.riv_image2, true
                        )
                            .setVisible(
                                R.id.riv_image3, true
                            )
                            .setVisible(
                                R.id.riv_image4, true
                            )
                            .setVisible(
                                R.id.riv_image5, true
                            )
                            .setVisible(
                                R.id.riv_image6, true
                            )
                            .setVisible(R.id.riv_more, true)
                    }
                    // Only indexes 0 to 5 load an image, so members beyond six are signalled only
                    // by riv_more being visible.
                    for ((index, str) in it.withIndex()) {
                        when (index) {
                            0 -> holder.getView<ImageView>(R.id.riv_image1).loadImage(str)
                            1 -> holder.getView<ImageView>(R.id.riv_image2).loadImage(str)
                            2 -> holder.getView<ImageView>(R.id.riv_image3).loadImage(str)
                            3 -> holder.getView<ImageView>(R.id.riv_image4).loadImage(str)
                            4 -> holder.getView<ImageView>(R.id.riv_image5).loadImage(str)
                            5 -> holder.getView<ImageView>(R.id.riv_image6).loadImage(str)
                        }
                    }
                }
            }
            else -> {
                setView(holder, item, className.get()!!)
            }
        }
    }

    /**
     * Fills the generic card. Prices here come from toYuan applied to the raw fields rather than
     * from the divided doubles in convert, with the same OFFLINE rule choosing which fields to
     * use.
     */
    fun setView(holder: BaseViewHolder, item: AllCourseBean, className: String) {
        holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.courseCover)
        val (salePrice, originalPrice) = if (item.courseType == "OFFLINE") {
            Pair(toYuan(item.minCoursePrice), toYuan(item.minOriginPrice))
        } else {
            Pair(toYuan(item.salePrice), toYuan(item.originalPrice))
        }
        // tvTarget is hidden or shown on every bind, so a recycled holder never keeps another
        // course's target.
        if (item.enrollmentTarget.isNullOrEmpty()) holder.setGone(R.id.tvTarget, true) else
            holder.setGone(R.id.tvTarget, false)
            .setText(R.id.tvTarget, item.enrollmentTarget.toString())

        val tvLable = holder.getView<AppCompatTextView>(R.id.tv_lable)
        // Reset to GONE first, so a holder reused from a "拼团" or "砍价" row loses its label unless
        // this item's activityType matches one of the three known values.
        tvLable.visibility = View.GONE
        val background = tvLable.background
        // The label background's alpha is lowered to 110 of 255 on every bind.
        background.alpha = 110
        when (item.activityType) {
            "GROUP_BUYING" -> {
                tvLable.visibility = View.VISIBLE
                tvLable.text = "拼团"
            }
            "BARGAIN" -> {

                tvLable.visibility = View.VISIBLE
                tvLable.text = "砍价"
            }
            "LIMITED_TIME" -> {
                tvLable.visibility = View.VISIBLE
                tvLable.text = "限时"
            }
            else -> tvLable.visibility = View.GONE
        }
        // Type, name, score, label, distance and both prices are filled in one chain. The old
        // price gets the rmb prefix, and tvBuyNumber is made visible on each bind.
        holder.setText(R.id.tvType, item.categoryName)
            .setText(R.id.tvName, item.courseName)
            .setText(R.id.tvSocre, toScore(item.score))
            .setText(R.id.tvClass, className)
            .setText(R.id.tvDistance, toKilometer(item.distance))
            .setText(R.id.tvPrice, salePrice)
            .setText(R.id.tvOldPrice, rmb + originalPrice)
            .setVisible(R.id.tvBuyNumber, true)
            .setText(R.id.tvBuyNumber, "${item.saleNum}人已购买")

        // Assigning flags replaces any flags already on the paint with just strike-through and
        // anti-alias.
        holder.getView<TextView>(R.id.tvOldPrice).paint.apply {
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        val rvTeacher = holder.getView<RecyclerView>(R.id.rvTeacher)
        // A new teacher adapter is created on each bind from item.teachers. Wrapping it in an
        // AtomicReference lets the click handler reach the same instance that is installed on
        // rvTeacher.
        val adapter = AtomicReference<EducationCategoryActivityInitViewSetViewAdapterTeaClosure2x1?>(
            EducationCategoryActivityInitViewSetViewAdapterTeaClosure2x1(item, R.layout.item_index_class_teacher, item.teachers)
        )
        rvTeacher.adapter = adapter.get()
        adapter.get()!!.onItemClick(EducationCategoryActivityInitViewSetViewClosure2x2(this, adapter))
        // Teachers are laid out in a three-column grid, with the activity as context.
        rvTeacher.layoutManager = GridLayoutManager(activity, 3)
    }
}
