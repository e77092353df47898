/*
 * Lets a teacher create or edit one chapter. An optional serialized ChaptersData extra fills the
 * name field and the section list, and the finished chapter is returned to the caller. Each
 * section is added or edited in AddVideoActivity under request code 185. onActivityResult then
 * either replaces the item at oldPosition or appends a new one, so oldPosition must be set before
 * every launch. A "deleteSection" event also removes the item at oldPosition, and the title bar's
 * confirm action returns mChapters.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ChaptersData
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SeectionEvent
import com.veldavio.studyinnicesch.data.event.getUI
import com.veldavio.studyinnicesch.presenter.AddChapterPresenter
import com.veldavio.studyinnicesch.presenter.view.AddChapterView
import com.veldavio.studyinnicesch.utils.StringUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_add_chapter.*
import kotlinx.android.synthetic.main.recycle_item_add_video.*

import org.jetbrains.anko.startActivityForResult

/**
 * @description 添加和编辑目录
 */
class AddChapterActivity : BaseMvpActivity<AddChapterPresenter>(), AddChapterView {

    /**
     * Set to true whenever an add or edit screen is opened and never reset. While true,
     * onBackPressed asks for confirmation before leaving.
     */
    var isEdit: Boolean = false
    /**
     * Holds the incoming chapter. It stays null for a new chapter, which the result reports as
     * "isAdd" = true.
     */
    internal var mBean: ChaptersData? = null
    /**
     * The chapter sent back as the result. A new chapter keeps id "0", and its name and sections
     * are filled in only when the user confirms.
     */
    internal var mChapters: ChaptersData = ChaptersData(chapterId = "0", chapterName = "", sections = mutableListOf())
    internal var adapter: AddChapterAdapter = AddChapterAdapter(R.layout.recycle_item_directory_child)
    private var footView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that mPresenter exists when this view is
        // assigned to it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_chapter)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }.init()
        initView()
        initListener()
        initRequest()
    }

    /**
     * Content type code: 2 for file, 3 for audio, 4 for video. It is 4 when the intent has no
     * "type" extra, and it decides which add button the footer keeps.
     */
    internal var type = 4
    internal var courseId: Int = -1

    private fun initView() {
        tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
        rv_video.layoutManager = LinearLayoutManager(this)
        rv_video.adapter = adapter
        // Defaults to -1 when no extra is given; the value is only forwarded to AddVideoActivity.
        courseId = intent.getIntExtra("courseId", -1)
        type = intent.getIntExtra("type", type)
        val serializable = intent.getSerializableExtra("data")
        if (serializable != null) {
            val data = serializable as ChaptersData
            mBean = data
            et_name.setText(data.chapterName)
            mChapters.chapterId = data.chapterId
            mChapters.chapterName = data.chapterName
            // toMutableList copies the sections into a new list, so adapter edits work on that
            // copy.
            adapter.setNewInstance(data.sections.toMutableList())
            // The delete button is enabled only while at least one section exists.
            tv_delete.isEnabled = adapter.data.isNotEmpty()
        }
        var num = intent.getIntExtra("num", 0)
        LogUtils.e(num)
        // The heading is one past "num", so num 0 is shown as the first chapter.
        tv_name_key.text = "第${StringUtils.switchBig(num + 1)}章"
        footView =
            layoutInflater.inflate(R.layout.recycle_item_add_video, rv_video, false)
        adapter.addFooterView(footView!!)
        footView.apply {
            // These lookups use activity-level synthetic views and are posted, so they run after
            // the footer is in the view tree.
            footView?.post {
                // Only one add button stays visible. For example, type 3 hides file and video and
                // leaves audio. A value other than 2, 3 or 4 leaves all buttons shown.
                when (type) {
                    2->{
                        v_file_line.visibility=View.GONE
                        tv_add_audio.visibility=View.GONE
                        v_audio_line.visibility=View.GONE
                        tv_add_video.visibility=View.GONE
                    }
                    3 -> {
                        tv_add_file.visibility = View.GONE
                        v_file_line.visibility = View.GONE
                        v_audio_line.visibility = View.GONE
                        tv_add_video.visibility = View.GONE
                    }
                    4-> {
                        tv_add_file.visibility = View.GONE
                        v_file_line.visibility = View.GONE
                        tv_add_audio.visibility = View.GONE
                        v_audio_line.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Index of the section being edited, or -1 when adding a new one.
     */
    private var oldPosition: Int = -1
    private fun initListener() {
        footView?.let {
            // Each add button resets oldPosition to -1 so the returned section is appended, and
            // passes the type code that matches the button.
            it.findViewById<TextView>(R.id.tv_add_video).onClick {
                this@AddChapterActivity.isEdit = true
                this@AddChapterActivity.oldPosition = -1
                startActivityForResult<AddVideoActivity>(
                    185, "type" to 4,
                    "courseId" to courseId, "chapterId" to mChapters.chapterId
                )
            }
            it.findViewById<TextView>(R.id.tv_add_audio).onClick {
                this@AddChapterActivity.isEdit = true
                this@AddChapterActivity.oldPosition = -1
                startActivityForResult<AddVideoActivity>(
                    185, "type" to 3,
                    "courseId" to courseId, "chapterId" to mChapters.chapterId
                )
            }
            it.findViewById<TextView>(R.id.tv_add_file).onClick {
                this@AddChapterActivity.isEdit = true
                this@AddChapterActivity.oldPosition = -1
                startActivityForResult<AddVideoActivity>(
                    185, "type" to 2,
                    "courseId" to courseId, "chapterId" to mChapters.chapterId
                )
            }
        }
        adapter.setOnItemClickListener { _, _, section ->
            val item = adapter.getItem(section)
            var type: Int = 4

            // This local type shadows the field. VIDEO maps to 4, AUDIO to 3, and any other
            // sectionType is treated as a file (2).
            when (item.sectionType) {
                "VIDEO" -> type = 4
                "AUDIO" -> type = 3
                else -> type = 2
            }
            // Remembers the clicked row so the returned section replaces it in onActivityResult.
            oldPosition = section
            this@AddChapterActivity.isEdit = true
            startActivityForResult<AddVideoActivity>(
                185,
                "type" to type,
                "data" to item,
                "courseId" to courseId,
                "chapterId" to mChapters.chapterId
            )
        }
        tv_delete.onClick(AddChapterActivityInitListenerClosure3(this))
        tv_bar.setBackAction(AddChapterActivityInitListenerClosure4(this))

        EventBus.register(tag = "deleteSection",
            thread = getUI(), events = SeectionEvent::class.java) {
            // Removes the remembered row. After an add (oldPosition -1), nothing is removed.
            if (oldPosition != -1) {
                adapter.removeAt(oldPosition)
            }
        }

        tv_bar.setMoreTextAction {
            // An empty name blocks saving with a toast. Otherwise the sections are read from the
            // adapter at the moment of confirming.
            if (et_name.text.isNullOrEmpty()) {
                showToast("章节名称不能为空")
                return@setMoreTextAction
            }
            mChapters.chapterName = et_name.text.toString()
            mChapters.sections = adapter.data
            val intent = Intent()
            intent.putExtra("data", mChapters)
            // isAdd is true only when no chapter was passed in.
            intent.putExtra("isAdd", mBean == null)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    private fun initRequest() {

    }

    override fun onBackPressed() {
        if (isEdit) {
            XpopUtil.showCenterView(
                this, "您未点击确定保存当前已编辑内容，返回将不保存，是否继续返回？",
                "取消", "返回", onCancel = AddChapterActivityOnBackPressedClosure
            ) {
                it.dismiss()
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Any RESULT_OK with data is handled, whatever the requestCode. The "data" extra must be a
     * SectionsData, or the cast throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                if (oldPosition != -1) {
                    adapter.setData(oldPosition, it.getSerializableExtra("data") as SectionsData)
                } else {
                    adapter.addData(it.getSerializableExtra("data") as SectionsData)
                }
                tv_delete.isEnabled = adapter.data.isNotEmpty()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so the event no longer reaches this finished activity.
        EventBus.unregister("deleteSection")
    }
}
