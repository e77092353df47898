/*
 * Bottom popup for adding students to a schedule. onCreate wires the views of pop_search_student:
 * a search from et_search or tv_search goes through presenter.sendSearch and replaces the list.
 * Tapping tv_add on a row not yet added calls presenter.sendAddStudent. Its callback marks the row
 * as added, appends the student to selectStudents and redraws that row. selectStudents collects
 * every student added while the popup is open, across searches.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SearchTeachStudent
import com.veldavio.studyinnicesch.presenter.CallTheRollPresenter

/**
 * 点名：搜索学员并添加到本次课（关闭时由调用方取回添加的学员）
 */
class SearchStudenView(
    context: Context,
    private val scheduleId: Int,
    private val presenter: CallTheRollPresenter
) : BottomPopupView(context) {

    /** 本次添加的学员 */
    val selectStudents: MutableList<SearchTeachStudent> = mutableListOf()

    /**
     * Returns the same list object as selectStudents, not a copy.
     */
    fun getAddList(): MutableList<SearchTeachStudent> = selectStudents

    private val adapter = object : BaseQuickAdapter<SearchTeachStudent, BaseViewHolder>(R.layout.item_search_student) {
        override fun convert(holder: BaseViewHolder, item: SearchTeachStudent) {
            holder.getView<ImageView>(R.id.iv_cover).loadImage(item.avatar)
            holder.setText(R.id.tvText, item.realname)
            holder.getView<TextView>(R.id.tv_add).apply {
                // addStatus sets both the label and the enabled state, so an added row's button
                // cannot be tapped again.
                text = if (item.addStatus) "已添加" else "添加"
                isEnabled = !item.addStatus
            }
        }
    }

    /**
     * Views from getImplLayoutId exist only from this point on, so all lookups and listeners are
     * set up here.
     */
    override fun onCreate() {
        super.onCreate()
        val rvStudent = findViewById<RecyclerView>(R.id.rv_student)
        rvStudent.layoutManager = LinearLayoutManager(context)
        rvStudent.adapter = adapter
        val etSearch = findViewById<EditText>(R.id.et_search)
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        findViewById<TextView>(R.id.tv_search).onClick { search(etSearch.text.toString()) }
        findViewById<TextView>(R.id.tvCancel).onClick { dismiss() }
        adapter.addChildClickViewIds(R.id.tv_add)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The addStatus check skips rows already added, whether marked by the search answer or
            // by an earlier tap.
            if (!item.addStatus) {
                presenter.sendAddStudent(scheduleId, item.studentId) {
                    item.addStatus = true
                    selectStudents.add(item)
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun search(keyword: String) {
        // Blank keywords send nothing; other keywords are trimmed before sending.
        if (keyword.isBlank()) return
        presenter.sendSearch(scheduleId, keyword.trim()) {
            // setList replaces all rows, while students added earlier stay in selectStudents.
            adapter.setList(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_search_student
    }
}
