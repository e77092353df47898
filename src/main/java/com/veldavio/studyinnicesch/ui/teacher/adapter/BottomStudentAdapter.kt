/*
 * Shows each page item as a grid of students. The outer adapter gets one Student list per page,
 * and convert builds a fresh inner adapter for that list. That inner adapter shows the avatar, the
 * real name and the insert marker when transferStudentStatus is true. convert then sets a
 * six-column grid and attaches the stored long-click listener.
 */
package com.veldavio.studyinnicesch.ui.teacher.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student

class BottomStudentAdapter :
    BaseQuickAdapter<MutableList<Student>, BaseViewHolder>(R.layout.viewpager_item_point_bottom_view) {

    /**
     * Shared by every page's inner adapter. Set it before pages are bound, because convert reads
     * it only at bind time.
     */
    private var listenter: OnItemLongClickListener? = null

    fun setListener(listenter: OnItemLongClickListener) {
        this.listenter = listenter
    }

    override fun convert(holder: BaseViewHolder, item: MutableList<Student>) {
        val view = holder.getView<RecyclerView>(R.id.rv_bottom)
        val adapter =
            object :
                BaseQuickAdapter<Student, BaseViewHolder>(R.layout.recycle_item_call_the_roll_head) {
                override fun convert(holder: BaseViewHolder, item: Student) {
                    holder.getView<ImageView>(R.id.iv_head).loadImage(item.avatar)
                    holder.setText(R.id.tv_name, item.realname)
                        .setVisible(R.id.iv_insert, item.transferStudentStatus)
                }
            }
        view.layoutManager = GridLayoutManager(context, 6)
        view.adapter = adapter
        adapter.setNewInstance(item)
        // A null listener here leaves long clicks on this page unhandled.
        adapter.setOnItemLongClickListener(listenter)
    }
}
