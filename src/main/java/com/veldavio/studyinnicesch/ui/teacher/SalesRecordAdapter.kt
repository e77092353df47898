/*
 * Quick adapter that binds String items to the sales-record row layout. switchStatus recolors the
 * item_status view by matching the exact status text.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R

class SalesRecordAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * The first label gets color5FCC27 and the other two get gray_99. Any other string leaves the
     * current color untouched.
     */
    fun switchStatus(holder: BaseViewHolder, status: String) {
        when (status) {
            "待支付" -> holder.setTextColorRes(R.id.item_status, R.color.color5FCC27)
            "已支付" -> holder.setTextColorRes(R.id.item_status, R.color.gray_99)
            "已取消" -> holder.setTextColorRes(R.id.item_status, R.color.gray_99)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
