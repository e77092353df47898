/*
 * Shows the study accounts linked to a login and returns the one the user taps to the calling
 * screen as the "student" result extra. When isme is true, the list comes from the presenter, and
 * an add button opens AddStudentActivity. Adding is capped at five accounts, and an "addStudent"
 * event bus message reloads the list. Otherwise, the list arrives in the "students" parcel extra
 * and the add button is hidden. The row whose id matches the studentId extra is drawn with the
 * chosen mark.
 */
package com.veldavio.studyinnicesch.ui.student

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.PerfectSerializable
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.event.AddStudentEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.StudyMarkPresenter
import com.veldavio.studyinnicesch.presenter.view.StudyMarkView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_study_mark.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class StudyMarkActivity : BaseMvpActivity<StudyMarkPresenter>(), StudyMarkView {


    override fun onCreate(savedInstanceState: Bundle?) {
        // mPresenter is filled in by injection, so this must precede setMView.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_mark)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }
        // initView reads the isme and studentId extras, so it must run before initRequest and
        // before any row is bound.
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {
        if (isme) {
            mPresenter.sendStudents {
                // Replaces the adapter data with a fresh copy, so a reload after adding a student
                // shows the whole new list.
                adapter.setNewInstance(it.toMutableList())
            }
        } else {
            intent.getParcelableExtra<PerfectSerializable>("students")?.run {
                // If the extra is missing, the list stays empty.
                adapter.setNewInstance(this.list)
            }
            tv_add.visibility = View.GONE
        }
    }

    private fun initView() {
        studentId = intent.getIntExtra("studentId", -1)
        isme = intent.getBooleanExtra("isme", true)
        rv_mark.layoutManager = LinearLayoutManager(this)
        rv_mark.adapter = adapter
    }

    /**
     * Defaults to -1 when no id is passed, so then no row gets the chosen mark.
     */
    private var studentId: Int = -1
    private var isme: Boolean = true


    private fun initListener() {
        adapter.setOnItemClickListener { _, view, position ->
            val studentsData = adapter.getItem(position)
            // Hands the tapped StudentsData back to the caller, then closes.
            setResult(Activity.RESULT_OK, Intent().putExtra("student", studentsData))
            finish()
        }
        tv_add onClick {
            // Counts the rows currently shown. At five or more, only a toast appears.
            if (adapter.data.size >= 5) {
                toast("一个号最多5个学习号")
            } else {
                startActivity<AddStudentActivity>()
            }
        }
        // Reloads the list whenever an AddStudentEvent is posted under this key.
        EventBus.register("addStudent", UI, AddStudentEvent::class.java) {
            initRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by the same key so the reload callback does not outlive the activity.
        EventBus.unregister("addStudent")
    }


    /**
     * Created along with the activity instance, before onCreate runs. convert reads studentId each
     * time a row is bound.
     */
    private var adapter =
        object :
            BaseQuickAdapter<StudentsData, BaseViewHolder>(R.layout.recycle_item_study_mark) {
            override fun convert(holder: BaseViewHolder, item: StudentsData) {
                holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.avatar)
                // The selected state on the age label marks female students, so the layout can
                // style it differently.
                holder.getView<TextView>(R.id.tv_age).isSelected = item.gender == "FEMALE"
                holder.setText(R.id.tv_mark_name, item.realname)
                    .setText(R.id.tv_age, "${item.age}岁")
                    .setImageResource(
                        R.id.iv_choose,
                        if (item.studentId == studentId) R.mipmap.choosed else R.mipmap.choose
                    )
            }
        }
}
