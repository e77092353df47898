/*
 * Shows a drop-down list of campuses beneath an anchor view, with one row marked as selected. Each
 * row shows a campus name. Tapping a row reports that campus's id, name and position to the
 * callback, then closes the popup. The selected row is chosen once from the index given to the
 * constructor.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchedulesCampuse

class SchoolPopView(
    context: Context,
    data: MutableList<SchedulesCampuse>,
    index: Int,
    onDataBack: (shoolID: Int, shoolName: String, childIndex: Int) -> Unit
) : PartShadowPopupView(context) {

    /**
     * These hold the campus id and name from the last tapped row and are only written just before
     * the callback runs.
     */
    private var nearby: Int = 0
    private var text: String = ""
    private var mData: MutableList<SchedulesCampuse> = data
    /**
     * A row is highlighted only when its position equals this index, so -1 or an index past the
     * end highlights no row.
     */
    private var mIndex: Int = index
    private var mOnDataBack: (shoolID: Int, shoolName: String, childIndex: Int) -> Unit = onDataBack

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_school).layoutManager = LinearLayoutManager(context)
        // The adapter shows the caller's list as it is, with no copy, so changes made to that list
        // elsewhere show up here.
        val mAdapter = object : BaseQuickAdapter<SchedulesCampuse, BaseViewHolder>(R.layout.item_menu_school, mData) {
            override fun convert(holder: BaseViewHolder, item: SchedulesCampuse) {
                holder.setText(R.id.textView185, item.campusName)
                holder.getView<TextView>(R.id.textView185).isSelected = mIndex == holder.layoutPosition
            }
        }
        findViewById<RecyclerView>(R.id.rv_school).adapter = mAdapter
        // mIndex is not updated on click, but the popup is dismissed right after the callback, so
        // the highlight never has to move.
        mAdapter.setOnItemClickListener { _, _, position ->
            /**记录当前点击*/
            nearby = mAdapter.data[position].campusId
            text = mAdapter.data[position].campusName
            mOnDataBack(nearby, text, position)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.school_pop_view
    }
}
