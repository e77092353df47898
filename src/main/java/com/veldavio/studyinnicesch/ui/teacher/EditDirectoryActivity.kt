package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.adapter.ChapterAdapter
import com.veldavio.studyinnicesch.data.entity.ChaptersData
import com.veldavio.studyinnicesch.data.entity.CourseDetailsData
import com.veldavio.studyinnicesch.data.entity.CourseInfoData
import com.veldavio.studyinnicesch.data.event.ChapterEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.presenter.EditDirectoryPresenter
import com.veldavio.studyinnicesch.presenter.view.EditDirectoryView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_edit_directory.*
import org.jetbrains.anko.startActivityForResult

/**
 * 功能描述：编辑课程目录
 */
class EditDirectoryActivity : BaseMvpActivity<EditDirectoryPresenter>(), EditDirectoryView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    /**
     * Holds the displayed chapters; after every add, replace or delete, mBean.chapters is pointed
     * at adapter.data so the course returned on exit matches the list.
     */
    private var adapter: ChapterAdapter = ChapterAdapter()
    private var isEdit = true
    private var mBean= CourseDetailsData(CourseInfoData(), null)
    private var courseId = -1
    /**
     * Index of the chapter opened for editing, or -1 when a new chapter is being added; both the
     * delete event and the edit result read it.
     */
    private var oldPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that mPresenter exists when setMView is called on the next line.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_directory)
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tv_bar)
                .init()
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        // Without a "data" extra, the default course stays, its chapters are null, and the list
        // starts empty.
        intent.getSerializableExtra("data")?.run {
            mBean = this as CourseDetailsData
        }
        rv_directory.layoutManager = LinearLayoutManager(this)
        rv_directory.adapter = adapter
        courseId = intent.getIntExtra("courseId",-1)
        // A missing "courseId" extra yields -1, which is non-zero and so takes the first title.
        if(courseId != 0) tv_bar.setTitleText("课程目录") else tv_bar.setTitleText("编辑课程目录")
        intent.getBooleanExtra("isEdit",false).run {
            isEdit = this
            // Only edit mode shows the add button; the click handlers also check isEdit before
            // opening AddChapterActivity.
            btn_add.visibility = if (isEdit) View.VISIBLE else View.GONE
        }
        adapter.setNewInstance(mBean.chapters?.toMutableList())
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            if (isEdit) {
                oldPosition = position
                // Request code 185 is the one onActivityResult accepts; the chapter, its index,
                // the course id and the section type go to the next screen.
                startActivityForResult<AddChapterActivity>(185
                    ,"data" to adapter.getItem(position)
                ,"num" to position
                ,"courseId" to courseId, "type" to sectionType())
            }
        }
        btn_add.onClick {
            if (isEdit) {
                oldPosition = -1
                // "num" equals the current chapter count, so with 3 chapters a new one is numbered
                // 3, the next free index.
                startActivityForResult<AddChapterActivity>(185,
                    "num" to if (adapter.data.isEmpty()) 0 else adapter.data.size,"courseId" to courseId, "type" to sectionType())
            }
        }
        // 删除章节事件
        EventBus.register("deleteChapter", UI, ChapterEvent::class.java, {
            // The add button sets oldPosition to -1 first, so a delete event arriving after an add
            // changes nothing.
            if(oldPosition != -1) {
                adapter.removeAt(oldPosition)
                mBean.chapters = adapter.data
            }
        })
        //返回按钮
        tv_bar.setBackAction { //点击返回
            // Returns the edited course with RESULT_OK, the same as onBackPressed below.
            val i = Intent()
            i.putExtra("data",mBean)
            setResult(Activity.RESULT_OK,i)
            finish() }
    }

    /** AddChapterActivity's footer: the sections the course type takes (2 file, 3 audio, 4 video, else all) */
    private fun sectionType() = when (mBean.courseDetail.onlineCourseType) {
        "ARTICLE" -> 2
        "AUDIO" -> 3
        "VIDEO" -> 4
        else -> 1
    }

    private fun initRequest() {

    }

    override fun onBackPressed() {
        val i = Intent()
        i.putExtra("data",mBean)
        setResult(Activity.RESULT_OK,i)
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the "deleteChapter" handler registered in initListener when the activity is
        // destroyed.
        EventBus.unregister("deleteChapter")
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three must hold, so a cancelled edit or another request code leaves the list
        // unchanged.
        if(resultCode == Activity.RESULT_OK && data != null && requestCode == 185){
            val isAdd = data.getBooleanExtra("isAdd",false)
            // "isAdd" chooses between appending the returned chapter and replacing the one at
            // oldPosition.
            val mData = data.getSerializableExtra("data") as ChaptersData
            if(isAdd){
                adapter.addData(mData)
            }else
                adapter.setData(oldPosition,mData)
            // Re-syncs the course with the adapter list after an add or a replace.
            mBean?.chapters = adapter.data
        }
    }
}
