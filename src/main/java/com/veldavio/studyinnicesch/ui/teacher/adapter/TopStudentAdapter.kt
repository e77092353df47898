/*
 * Shows each page item as a grid of students, in the same way as the bottom pager, but with three
 * columns and the left-view cell layout. convert makes a new inner adapter for each page's Student
 * list and shows avatar, real name, and the insert marker when transferStudentStatus is true. It
 * then hands the inner adapter the long-click listener stored by setLongListenter.
 */
package com.veldavio.studyinnicesch.ui.teacher.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student

class TopStudentAdapter(context: Context) :
    BaseQuickAdapter<MutableList<Student>, BaseViewHolder>(R.layout.viewpager_item_point_view) {

    /**
     * Kept as passed in; convert uses the adapter's inherited context for the layout manager
     * instead.
     */
    private val mContext: Context = context;
    private var listenter: OnItemLongClickListener? = null

    fun setLongListenter(longListenter: OnItemLongClickListener) {
        listenter = longListenter
    }

    override fun convert(holder: BaseViewHolder, item: MutableList<Student>) {
        val view = holder.getView<RecyclerView>(R.id.rv_top)
        val adapter =
            object :
                BaseQuickAdapter<Student, BaseViewHolder>(R.layout.recycle_item_call_the_roll_left_view) {
                override fun convert(holder: BaseViewHolder, item: Student) {
                    holder.getView<ImageView>(R.id.iv_head).loadImage(item.avatar)
                    holder.setText(R.id.tv_name, item.realname)
                        .setVisible(R.id.iv_insert, item.transferStudentStatus)
                }
            }
        view.layoutManager = GridLayoutManager(context, 3)
        view.adapter = adapter
        adapter.setNewInstance(item)
        // The listener is read at bind time, so pages bound before setLongListenter keep a null
        // listener.
        adapter.setOnItemLongClickListener(listenter)
    }
}
