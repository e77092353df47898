/*
 * Shows a popup attached to an anchor view, listing the given strings in a RecyclerView. A tap on
 * any row passes the popup, the adapter, the tapped view and the position to the caller's
 * callback. Nothing in this class dismisses the popup, so closing it on selection is left to that
 * callback.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.veldavio.studyinnicesch.R

class MoreBlackPopView(context: Context, list: MutableList<String>, onDismss:(MoreBlackPopView,BaseQuickAdapter<*, *>, View,
            Int)->Unit ) :
    AttachPopupView(context) {
    private var mList = list
    private var mOnDismss = onDismss
    override fun getImplLayoutId() = R.layout.more_black_pop_view
    /**
     * Each row binds its string to tv_more in recycle_item_more_black_view.
     */
    private val adapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_more_black_view) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_more,item)
            }

        }
    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_more).adapter = adapter
        // The data is set in onCreate, once the RecyclerView exists in the inflated layout.
        adapter.setNewInstance(mList)
        adapter.setOnItemClickListener { adapter, view, position ->
            mOnDismss(this@MoreBlackPopView,adapter,view, position)
        }
    }
}
