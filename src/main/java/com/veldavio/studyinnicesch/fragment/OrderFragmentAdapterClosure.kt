/*
 * Binds each OrderData row of an order list: cover image, course name, class name, hours and
 * sessions, and a price shown with a smaller yen sign. switchView then sets the action button
 * tv_pay, the status label tv_down and the downTimeView countdown for each orderStatus. The
 * unpaid, group and bargain statuses start a countdown through TimesUtils. When it ends, the
 * onFinish callback registered through setFinish is called. Rows are recycled, so each status
 * branch sets visibility and styling explicitly instead of relying on an earlier binding.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.OrderData
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.utils.removeLastZero
import com.veldavio.studyinnicesch.widget.text.DownTimeItemTextView

/**
 * The layout passed in must contain every view id used in convert and switchView.
 */
class OrderFragmentAdapterClosure(layoutId: Int) :
    BaseQuickAdapter<OrderData, BaseViewHolder>(layoutId) {
    /**
     * Stays uninitialized until setFinish is called. Countdown callbacks check isInitialized, so a
     * timer that ends before a callback is registered does nothing.
     */
    lateinit var onFinish: () -> Unit
    fun setFinish(finish: () -> Unit) {
        onFinish = finish
    }

    override fun convert(holder: BaseViewHolder, item: OrderData) {
        holder.getView<ImageView>(R.id.riv_image)
            .loadImage(item.courseCover)
        holder.setText(R.id.tv_title, item.courseName)
            .setText(R.id.tv_organization, item.className)
            .setText(R.id.tv_every, "${item.courseHours}课时/${item.courseTimes}次")
        switchView(holder, item)
        // Only OFFLINE courses show the class name and the hours line; ONLINE and AUDITION hide
        // both.
        when (item.courseType) {
            "ONLINE" -> holder.setGone(R.id.tv_organization, true).setGone(R.id.tv_every, true)
            "OFFLINE" -> holder.setVisible(R.id.tv_organization, true)
                .setVisible(R.id.tv_every, true)

            "AUDITION" -> holder.setGone(R.id.tv_organization, true).setGone(R.id.tv_every, true)

        }
        // totalAmount is divided by 100 before formatting, so 1990 becomes 19.9 ahead of
        // removeLastZero. The yen sign is drawn at 0.6 of the font size.
        SpanUtils.with(holder.getView(R.id.tv_money))
            .append("¥")
            .setFontProportion(0.6f)
            .append((item.totalAmount/ 100.00).removeLastZero())
            .create()
    }


    fun switchView(holder: BaseViewHolder, item: OrderData) {
        // This view is fetched for every status, even those that hide it, so it is ready for the
        // countdown calls below.
        val downTimeView = holder.getView<DownTimeItemTextView>(R.id.downTimeView)
        when (item.orderStatus) {
            "NOT_PAY" -> {
                //待支付
                holder.setVisible(R.id.tv_pay, true)
                    .setText(R.id.tv_pay, "立即支付")
                    .setTextColorRes(R.id.tv_pay, R.color.white)
                    .setBackgroundResource(R.id.tv_pay, R.drawable.radian_dp3_527_977_shape)
                    .setVisible(R.id.downTimeView, true)
                    .setText(R.id.tv_down, "待支付")
                    .setTextColorRes(R.id.tv_down, R.color.black_33)

                //倒计时
                TimesUtils.startDownTime(holder.layoutPosition, downTimeView, item.expiredTime, "yyyy-MM-dd HH:mm:ss") {
                    // The row's layoutPosition and the expiry time, in yyyy-MM-dd HH:mm:ss form,
                    // are passed to TimesUtils. When the block fires, onFinish runs only if
                    // setFinish was called.
                    if (::onFinish.isInitialized) onFinish()
                }
            }

            "WAIT_COMPLETE" -> {
                //待完善信息
                holder.setGone(R.id.tv_pay, true)
                    .setGone(R.id.downTimeView, true)
                    .setText(R.id.tv_down, "待完善信息")
                    .setTextColorRes(R.id.tv_down, R.color.black_33)
            }

            "FINISHED" -> {
                //已完成
                if (item.courseType == "PLATFORM" || item.courseType == "PLATFORM_AUDITION") {
                    // Finished platform course types never show an action button; all other
                    // finished types show the review button.
                    holder.setGone(R.id.tv_pay, true)
                } else {
                    holder.setVisible(R.id.tv_pay, true).setText(R.id.tv_pay, "立即评价")
                }

                holder.setGone(R.id.downTimeView, true)
                    .setText(R.id.tv_down, "支付成功")
                    .setTextColorRes(R.id.tv_down, R.color.black_33)
                // Not allowed and already reviewed both give grey text on the grey rounded
                // background; only allowed and not yet reviewed gives the green outlined style.
                // For platform types, these styles still apply to the hidden button.
                if (item.allowCommentStatus) {
                    if (item.commentStatus) {
                        //已评价
                        holder.setTextColor(R.id.tv_pay, Color.parseColor("#CCCCCC"))
                            .setBackgroundResource(R.id.tv_pay, R.drawable.radian_dp18_ee_shape)
                    } else {
                        //待评价
                        holder.setTextColorRes(R.id.tv_pay, R.color.color5FCC27)
                            .setBackgroundResource(R.id.tv_pay, R.drawable.hollow_3dp_57_shape)
                    }
                } else {
                    //不允许评价
                    holder.setTextColor(R.id.tv_pay, Color.parseColor("#CCCCCC"))
                        .setBackgroundResource(R.id.tv_pay, R.drawable.radian_dp18_ee_shape)
                }
            }

            "CANCELED" -> {
                //已取消
                holder.setVisible(R.id.tv_pay, true)
                    .setText(R.id.tv_pay, "再次购买")
                    .setTextColorRes(R.id.tv_pay, R.color.color5FCC27)
                    .setBackgroundResource(R.id.tv_pay, R.drawable.hollow_3dp_57_shape)
                    .setGone(R.id.downTimeView, true)
                    .setText(R.id.tv_down, "已取消")
                    .setTextColorRes(R.id.tv_down, R.color.gray_99)
            }

            "WAIT_GROUP" -> {
                //邀请好友拼团
                holder.setVisible(R.id.tv_pay, true)
                    .setText(R.id.tv_pay, "邀请好友拼团")
                    .setTextColorRes(R.id.tv_pay, R.color.white)
                    .setBackgroundResource(R.id.tv_pay, R.drawable.radian_dp3_f5b_f06_shape)
                    .setVisible(R.id.downTimeView, true)
                    .setText(R.id.tv_down, "待成团")
                    .setTextColorRes(R.id.tv_down, R.color.black_33)


                //倒计时
                TimesUtils.startDownTime(holder.layoutPosition, downTimeView, item.expiredTime, "yyyy-MM-dd HH:mm:ss") {
                    // This countdown is handled the same way as the one in the unpaid case.
                    if (::onFinish.isInitialized) onFinish()
                }
            }
            "WAIT_BARGAIN" -> {
                //邀请好友砍价
                holder.setVisible(R.id.tv_pay, true)
                    .setText(R.id.tv_pay, "邀请好友砍价")
                    .setTextColorRes(R.id.tv_pay, R.color.white)
                    .setBackgroundResource(R.id.tv_pay, R.drawable.radian_dp3_f5b_f06_shape)
                    .setVisible(R.id.downTimeView, true)
                    .setText(R.id.tv_down, "待砍价")
                    .setTextColorRes(R.id.tv_down, R.color.black_33)


                //倒计时

                TimesUtils.startDownTime(holder.layoutPosition, downTimeView, item.expiredTime, "yyyy-MM-dd HH:mm:ss") {
                    if (::onFinish.isInitialized) onFinish()
                }
            }


            "FAILED" -> {
                //已失败
                holder.setGone(R.id.tv_pay, true)
                    .setGone(R.id.downTimeView, true)
                    .setText(R.id.tv_down, "已失败")
                    .setTextColorRes(R.id.tv_down, R.color.gray_99)
            }
        }

    }
}
