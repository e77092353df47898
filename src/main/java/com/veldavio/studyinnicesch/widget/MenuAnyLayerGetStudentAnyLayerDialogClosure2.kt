/*
 * Binds a student picker list into an AnyLayer dialog over the shared mData list. Tapping the head
 * row or a student marks it, stores its id and name in nearby and text, sets isChange and
 * dismisses the layer, so a dismiss listener can read the choice. isBindData makes only the first
 * bind build the adapter, head row and click handlers.
 */
package com.veldavio.studyinnicesch.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student
import java.util.concurrent.atomic.AtomicReference
import per.goweii.anylayer.Layer

internal class MenuAnyLayerGetStudentAnyLayerDialogClosure2(
    private val isChange: AtomicReference<Boolean?>,
    private val isBindData: AtomicReference<Boolean?>,
    private val mData: MutableList<Student>,
    private val context: Context,
    private val nearby: AtomicReference<Int?>,
    private val text: AtomicReference<String?>
) :
    Layer.DataBinder {
    override fun bindData(layer: Layer) {
        // Reset on every bind, so a dismiss without a tap reports nothing.
        isChange.set(false)
        // Later binds skip setup, and the adapter and listeners from the first bind stay in place.
        if (isBindData.get() == true) {
            return
        }
        val recyclerView = layer.getView<RecyclerView>(R.id.rv)!!

        class StudentAdapter(layoutResId: Int, items: MutableList<Student>) :
            BaseQuickAdapter<Student, BaseViewHolder>(layoutResId, items) {
            override fun convert(holder: BaseViewHolder, item: Student) {
                holder.getView<ImageView>(R.id.icHead).loadImage(item.avatar)
                holder.setText(R.id.tvStudentItem, item.realname)

                holder.getView<TextView>(R.id.tvStudentItem).isSelected = item.isCheck
            }
        }

        val mAdapter = StudentAdapter(R.layout.item_menu_student, mData)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val headView = LayoutInflater.from(context).inflate(R.layout.item_menu_student_head, null)
        headView.onClick {
            isChange.set(true)
            mAdapter.data.forEach { it.isCheck = false }
            mAdapter.notifyDataSetChanged()
            // The head row stands for all students: id 0 with a fixed label, and no student left
            // checked.
            nearby.set(0)
            text.set("全部")
            layer.dismiss()
        }
        mAdapter.addHeaderView(headView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            isChange.set(true)

            //设置孩子勾选状态
            mAdapter.data.forEach {
                // Clear every check first, so exactly one student ends up marked.
                it.isCheck = false
            }
            // The check flag set here is what convert shows as the name's selected state once
            // notifyDataSetChanged redraws the rows.
            mAdapter.data[position].isCheck = true
            mAdapter.notifyDataSetChanged()

            nearby.set(mAdapter.data[position].studentId)
            text.set(mAdapter.data[position].realname)
            layer.dismiss()
        }
        // Set last, so setup runs again only if a bind never reached this line.
        isBindData.set(true)
    }
}
