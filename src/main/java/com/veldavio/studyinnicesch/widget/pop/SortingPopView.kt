/*
 * Shows a partial-shadow popup that lists ScreenBean options, highlights one and reports taps to
 * the caller. The adapter gets its starting index before the caller's list is handed to it. Each
 * tap first moves the highlight and then invokes onClcik with the adapter, view, position and this
 * popup, so the caller can read the choice and dismiss.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ScreenBean
import com.veldavio.studyinnicesch.widget.SortingAdapter

class SortingPopView(
    context: Context,
    mutableList: MutableList<ScreenBean>,
    topMargin: Int,
    onClcik: ((BaseQuickAdapter<*, *>, View, Int, SortingPopView) -> Unit),
) : PartShadowPopupView(context) {

    private var mOnClcik = onClcik
    private val mNewInstance = mutableList
    private var mAdapter =
        SortingAdapter(layoutId = R.layout.item_menu_text_single, mutableListOf())
    private val mTopMargin = topMargin

    override fun onCreate() {
        super.onCreate()
        // The topMargin argument is used here as the initially selected row index.
        mAdapter.setIndex(mTopMargin)
        findViewById<RecyclerView>(R.id.rvView).adapter = mAdapter
        mAdapter.setNewInstance(mNewInstance)
        findViewById<RecyclerView>(R.id.rvView).layoutManager = LinearLayoutManager(context)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setIndex(position)
            mOnClcik.invoke(adapter, view, position, this)
        }

        // Tapping the ll_item container closes the popup without reporting a selection.
        findViewById<LinearLayout>(R.id.ll_item).onClick {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.sorting_pop_view
    }
}
