/*
 * Fills a sorting popup with five fixed options in a SortingAdapter and passes taps to a caller
 * callback. The highlight starts at index and moves to each tapped position. The adapter is
 * rebuilt on every bind, so each show starts from index rather than from earlier taps.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class MenuAnyLayerGetSortingDialogClosure(private val context: Context,private val index:Int, private val onClcik:(adapter:BaseQuickAdapter<*, *>, view:View, position:Int, layer:DialogLayer)->Unit, private val rightAnimator: AtomicReference<DialogLayer?>,) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        // The safe call applies the white background only when the layout contains cl_item.
        layer.getView<ConstraintLayout>(R.id.cl_item)?.setBackgroundColor(Color.WHITE)
        val view = layer.getView<RecyclerView>(R.id.rv_school)
       val mAdapter = SortingAdapter(R.layout.item_menu_text_single,
           mutableListOf(ScreenBean("智能排序", "AUTO", false),
               ScreenBean("好评优先", "PRAISE_FIRST", false),
               ScreenBean("销量最高", "SALE_NUM", false),
               ScreenBean("价格从低到高", "PRICE_LOW_TO_HIGH", false),
               ScreenBean("价格从高到低", "RPICE_HIGH_TO_LOW", false)
           ))
        view.adapter = mAdapter
        view.layoutManager = LinearLayoutManager(context)
        mAdapter.setIndex(index)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setIndex(position)
            // The layer is not dismissed here. The callback gets the DialogLayer held in
            // rightAnimator, which must be set before any tap, otherwise the !! throws.
            onClcik(adapter, view, position, rightAnimator.get()!!)
        }

    }


}
