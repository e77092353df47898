/*
 * Shows a bottom sheet that lists strings in a RecyclerView with a cancel row. Tapping a row
 * reports the popup, the row position and the row's string to the caller's function. The sheet is
 * not dismissed, so the caller must close it.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import kotlinx.android.synthetic.main.pop_rv_bottom_view.view.*

class BottomRvPopView(
    context: Context,
    list: MutableList<String>,
    private var mFunticon: (BottomRvPopView, Int, String) -> Unit
) : BottomPopupView(context) {

    // This keeps the caller's list instance, which the adapter below displays.
    private val mList = list

    override fun onCreate() {

        rv_item.layoutManager = LinearLayoutManager(context)

        rv_item.adapter = adapter

        tvCancel.onClick {

            dismiss()

        }

        // Position indexes straight into mList, so the reported string is the one shown on the
        // tapped row.
        adapter.setOnItemClickListener { _, view, position ->

            mFunticon.invoke(this, position, adapter.getItem(position))

        }

    }

    override fun getImplLayoutId(): Int {

        return R.layout.pop_rv_bottom_view

    }

    // Property initializers run in declaration order, so mList is already set when this adapter is
    // built. Moving this above mList would hand the adapter a null list.
    private val adapter =
        object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_white_text_view, mList) {

            override fun convert(holder: BaseViewHolder, item: String) {

                holder.setText(R.id.tv_text, item)

            }

        }


}
