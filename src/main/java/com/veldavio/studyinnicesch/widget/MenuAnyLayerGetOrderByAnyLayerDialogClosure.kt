/*
 * Builds a single-choice sort menu inside an AnyLayer popup and stores the picked option in shared
 * atomic references. It shows two options, or four when isCourse is true. Tapping an unchecked
 * option checks only that option, stores its key and label, raises isChange and dismisses the
 * layer. The dismiss listener must hold the same isChange, orderBy and text instances to read the
 * pick.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

class MenuAnyLayerGetOrderByAnyLayerDialogClosure(
    private val isBindData: AtomicReference<Boolean?>,
    private val isCourse:Boolean,
    private val context: Context,
    private val isChange: AtomicReference<Boolean?>,
    private val orderBy: AtomicReference<String?>,
    private val text: AtomicReference<String?>,
) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        // Cleared on every bind, before the guard, so opening and closing without a new pick
        // reports no change.
        isChange.set(false)
        // The adapter and listener are built only on the first bind; later binds keep the existing
        // rows and their checked flags.
        if (isBindData.get() == true) return
        val view = layer.getView<RecyclerView>(R.id.rv_school)
        val mAdapter = object : BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_menu_text_single,
            if (isCourse)  mutableListOf(ScreenBean("智能排序", "AUTO", false),
                ScreenBean("离我最近", "NEAREST", false),
                ScreenBean("价格从低到高", "PRICE_LOW_TO_HIGH", false),
                ScreenBean("价格从高到低", "RPICE_HIGH_TO_LOW", false))
            else   mutableListOf(ScreenBean("智能排序", "AUTO", false),ScreenBean("离我最近", "NEAREST", false)
            )) {
            override fun convert(holder: BaseViewHolder, item: ScreenBean) {
                holder.setText(R.id.tvText, item.text)
                holder.getView<TextView>(R.id.tvText).isSelected = item.isCheck

            }
        }
        view.adapter = mAdapter
        view.layoutManager = LinearLayoutManager(context)

        mAdapter.setOnItemClickListener { adapter, view1, i ->
            if (!mAdapter.data[i].isCheck) {
                isChange.set(true)
                for (bean in mAdapter.data) {
                    bean.isCheck = false
                }
                mAdapter.data[i].isCheck = true
                mAdapter.notifyDataSetChanged()
                orderBy.set(mAdapter.data[i].nearby)
                text.set(mAdapter.data[i].text)
                layer.dismiss()
            }
        }
        isBindData.set(true)
    }
}
