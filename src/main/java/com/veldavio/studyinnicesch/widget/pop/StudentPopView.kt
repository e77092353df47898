/*
 * Presents a dropdown of students below a leading "全部" (all) header and reports the choice through
 * onDataBack as (id, name, index). The index is a layout position: 0 means the header, and student
 * n in the data list is reported as n + 1. That is the same layoutPosition convert compares with
 * mIndex the next time the popup opens. Tapping either the header or an item runs the callback and
 * then dismisses the popup.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student

class StudentPopView(
    context: Context,
    data: MutableList<Student>,
    index: Int,
    onDataBack: ((Int, String, Int) -> Unit),
) : PartShadowPopupView(context) {

    private val mData = data
    private var mIndex = index
    private var mOnDataBack = onDataBack

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_student).layoutManager = LinearLayoutManager(context)
        val mAdapter =
            object : BaseQuickAdapter<Student, BaseViewHolder>(
                R.layout.item_menu_student,
                mData
            ) {
                // The header sits at layout position 0, so data row p binds at layout position p +
                // 1; for example, mIndex 3 highlights data[2].
                override fun convert(holder: BaseViewHolder, item: Student) {
                    holder.getView<ImageView>(R.id.iv_cover).loadImage(item.avatar)
                    holder.setText(R.id.tvText, item.realname)
                    LogUtils.e(mIndex == holder.layoutPosition)
                    LogUtils.e(mIndex)
                    LogUtils.e(holder.layoutPosition)
                    holder.getView<TextView>(R.id.tvText).isSelected =
                        mIndex == holder.layoutPosition
                }

            }
        findViewById<RecyclerView>(R.id.rv_student).adapter = mAdapter
        mAdapter.apply {
            // The header is inflated with no parent, and its selection is set once here because
            // convert binds only student rows.
            val headerView = LayoutInflater.from(this@StudentPopView.context)
                .inflate(R.layout.item_menu_student_head, null)
            headerView.onClick {
                mOnDataBack.invoke(0, "全部", 0)
                dismiss()
            }
            headerView.findViewById<TextView>(R.id.tvText).isSelected = mIndex == 0
            addHeaderView(headerView)
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            val free = mAdapter.data[position].studentId
            val realname = mAdapter.data[position].realname
            // position indexes mAdapter.data directly, so adding 1 turns it into the layout
            // position used for highlighting; picking data[2] sends 3.
            mOnDataBack.invoke(free, realname, position + 1)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.student_pop_view
    }

}
