/*
 * Binds each DisDetailsData to one row of the distribution list, showing the buyer name, creation
 * time, order amount and distributor income.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.DisDetailsData
import com.veldavio.studyinnicesch.utils.removeLastZero

class PointsRecordAdapter(layoutResId: Int) :
    BaseQuickAdapter<DisDetailsData, BaseViewHolder>(layoutResId) {

    /**
     * Both amounts are divided by 100.0 and passed to removeLastZero, e.g. a totalAmount of 9900
     * becomes 99.0 before formatting.
     */
    override fun convert(holder: BaseViewHolder, item: DisDetailsData) {
        holder.setText(R.id.tv_title, "购买用户：" + item.buyerName)
            .setText(R.id.tv_date, item.createTime)
            .setText(
                R.id.tv_money,
                "订单金额：" + (item.totalAmount / 100.0).removeLastZero()
            )
            .setText(
                R.id.tv_price,
                (item.distributorIncome / 100.0).removeLastZero()
            )
    }
}
