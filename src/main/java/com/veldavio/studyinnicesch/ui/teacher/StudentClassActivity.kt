/*
 * Loads the students of the class named by the "classId" extra and lists each one with an avatar,
 * gender icon, attendance counts and attendance rate. The full result is kept in mList, and the
 * adapter shows either that list or a filtered copy. Pressing the keyboard search action filters
 * by name. Clearing the field restores the full list, and each row's chat icon opens a chat with
 * that student.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.presenter.StudentClassPresenter
import com.veldavio.studyinnicesch.presenter.view.StudentClassView
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_student_class.*
import org.jetbrains.anko.startActivity

/**
 * @todo 班级学生一览
 */
class StudentClassActivity : BaseMvpActivity<StudentClassPresenter>(), StudentClassView {
    /**
     * The unfiltered student list. Search results are new lists built from it, so it always holds
     * the last full response.
     */
    private var mList = mutableListOf<Student>()

    private val adapter = object : BaseQuickAdapter<Student, BaseViewHolder>(R.layout.recycle_item_student_class_view, null) {
        override fun convert(holder: BaseViewHolder, item: Student) {
            // Only the exact value "FEMALE" gets the female icon; any other gender value shows the
            // male icon.
            holder.getView<ImageView>(R.id.iv_student_icon).loadImage(item.avatar)
            holder.setText(R.id.tv_student_name, item.realname)
                .setImageResource(R.id.iv_gender, if (item.gender == "FEMALE") R.mipmap.female else R.mipmap.male)
                .setText(R.id.tv_times, item.age.toString())
                .setText(R.id.tv_arriveTimes, "出勤 ${item.arriveTimes}")
                .setText(R.id.tv_leaveTimes, "请假 ${item.leaveTimes}")
                .setText(R.id.tv_notArriveTimes, "未到 ${item.notArriveTimes}")

            // The rate is shown with two decimals, e.g. 87.5 becomes "87.50", then set bold with a
            // "%" at 0.6 of the text size.
            val format = String.format("%.2f", item.attendanceRate)
            LogUtils.e(format)
            SpanUtils.with(holder.getView(R.id.tv_ratio)).append(format).setBold().append("%").setFontProportion(0.6f).create()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_class)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorWhite)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_title)
        }.init()
        initView()
        initListener()
        // Runs after initListener, so the search and click handlers are in place before data
        // arrives.
        inintRequest()

    }


    private fun initView() {
        rv_search.layoutManager = LinearLayoutManager(this)
        rv_search.adapter = adapter
    }

    private var students = mutableListOf<Student>()
    private fun initListener() {
        adapter.addChildClickViewIds(R.id.iv_chat)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_chat -> {
                    // Reads from adapter.data rather than mList, so the position points at the
                    // right student while a filtered list is shown.
                    startActivity<ChatRoomActivity>("imId" to adapter.data[position].imId, "chatName" to adapter.data[position].realname)
                }
            }
        }
        // Only the search action is handled and consumed with true; returning false for other
        // actions leaves them to the default behaviour.
        et_search.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The name match is a case-sensitive substring test, and an empty query
                    // matches every student.
                    adapter.setNewInstance(mList.filter { s -> s.realname.contains(v.text.toString()) }.toMutableList())
                    true
                }
                else -> {
                    false
                }
            }
        }

        et_search.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The list is restored only once the text is empty; typing alone does not filter
                // until search is pressed.
                if (s?.isEmpty()!!){
                    adapter.setList(mList)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun inintRequest() {
        // The value is -1 when the extra is missing, and it is still sent to the presenter.
        val classId = intent.getIntExtra("classId", -1)
        mPresenter.sendStudents(classId) {
            // The full list and the adapter list are separate copies, so changing what the adapter
            // shows never alters mList.
            mList = it.toMutableList()
            adapter.setNewInstance(it.toMutableList())
        }
    }
}
