/*
 * Binds each AfterSalesData to a row layout passed in by the caller. convert hides three sections
 * and fills in the name, class, count, cover and price, then switchView sets the status label and
 * its colour. The activity supplies onFinish through setFinish.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AfterSalesData
import com.veldavio.studyinnicesch.utils.removeLastZero

class AfterSalesAdapter(layoutResId: Int) :
    BaseQuickAdapter<AfterSalesData, BaseViewHolder>(layoutResId) {

    /**
     * Reading this before setFinish has been called throws UninitializedPropertyAccessException.
     */
    lateinit var onFinish: () -> Unit
    fun setFinish(finish: () -> Unit) {
        this.onFinish = finish
    }

    override fun convert(holder: BaseViewHolder, item: AfterSalesData) {
        // The three setGone calls hide sections that are not used for refund rows, and the status
        // label is forced visible.
        holder.setGone(R.id.clLearnMode, true)
            .setGone(R.id.clClassName, true)
            .setGone(R.id.hGoods, true)
            .setVisible(R.id.tv_sale_status, true)
            .setText(R.id.tv_name, item.courseName)
            .setText(R.id.tv_className, item.className)
            .setText(R.id.tv_every, "${item.eliminateTimes}次")
        loadImage(holder.getView(R.id.riv_image), item.courseCover)
        // returnAmount is divided by 100.0 before removeLastZero, so 1250 becomes 12.5, and the ¥
        // sign is drawn at 0.6 of the text size.
        SpanUtils.with(holder.getView(R.id.tv_price)).append("¥").setFontProportion(0.6f)
            .append(removeLastZero(item.returnAmount / 100.0)).create()
        switchView(holder, item.refundStatus)
    }

    /**
     * Only FINISHED shows tv_every, and every other listed status hides it. WAIT_AGREE and
     * REFUNDING share the same label and colour. Any status not listed matches no branch and
     * leaves the label, colour and tv_every visibility as the holder already had them.
     */
    fun switchView(holder: BaseViewHolder, status: String) {
        when (status) {
            "WAIT_AGREE" -> {
                holder.setText(R.id.tv_sale_status, "退款中")
                    .setGone(R.id.tv_every, true)
                    .setTextColorRes(R.id.tv_sale_status, R.color.color5FCC27)
            }
            "REJECT" -> {
                holder.setText(R.id.tv_sale_status, "已拒绝")
                    .setGone(R.id.tv_every, true)
                    .setTextColor(R.id.tv_sale_status, Color.parseColor("#FF999999"))
            }
            "CANCELED" -> {
                holder.setText(R.id.tv_sale_status, "退款取消")
                    .setGone(R.id.tv_every, true)
                    .setTextColor(R.id.tv_sale_status, Color.parseColor("#FFF66565"))
            }
            "FAILED" -> {
                holder.setText(R.id.tv_sale_status, "退款失败")
                    .setGone(R.id.tv_every, true)
                    .setTextColor(R.id.tv_sale_status, Color.parseColor("#FFF66565"))
            }
            "REFUNDING" -> {
                holder.setText(R.id.tv_sale_status, "退款中")
                    .setGone(R.id.tv_every, true)
                    .setTextColorRes(R.id.tv_sale_status, R.color.color5FCC27)
            }
            "FINISHED" -> {
                holder.setText(R.id.tv_sale_status, "退款完成")
                    .setVisible(R.id.tv_every, true)
                    .setTextColor(R.id.tv_sale_status, Color.parseColor("#FF999999"))
            }
        }
    }
}
