/*
 * Lists the given strings in an attached popup, one row per entry, and reports a row tap through
 * mOnDismss. The callback gets the popup, the adapter, the tapped view and the position, and
 * nothing here dismisses the popup.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.veldavio.studyinnicesch.R

class MoreUpPopView(
    context: Context,
    private var mList: MutableList<String>,
    private var mOnDismss: (MoreUpPopView, BaseQuickAdapter<*, *>, View, Int) -> Unit

) : AttachPopupView(context) {

    /**
     * Built with the popup but only bound to the RecyclerView in onCreate, once the popup's
     * content layout exists.
     */
    private val adapter: BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_more_black_view) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_more, item)
            }
        }

    override fun getImplLayoutId(): Int {
        return R.layout.more_up_pop_view
    }

    override fun onCreate() {
        findViewById<RecyclerView>(R.id.rv_more).also { rv ->
            rv.adapter = adapter
            adapter.setNewInstance(mList)
            // position indexes mList, the list given to setNewInstance, so a tap on the first row
            // reports 0.
            adapter.setOnItemClickListener { adapter, view, position ->
                mOnDismss(this@MoreUpPopView,adapter,view,position)
            }
        }
    }
}
