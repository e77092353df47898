/*
 * Edits a list of questions one at a time: the Questions list holds every entry and questionsIndex
 * picks the one on screen. showView copies that entry into the title field, the answer-type and
 * required labels, the text field and the media list adapter. The text watchers write edits back
 * into the same entry and set isEdit. The previous, next and add buttons move questionsIndex
 * first, then call showView and showOnNext. Audio playback in the list is tracked through oldItem,
 * oldPosition and isCompletion, and stopAudio resets all three.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.adapter.ProblemAdapter
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.data.entity.Questions
import com.veldavio.studyinnicesch.presenter.ImmediatelyPresenter
import com.veldavio.studyinnicesch.presenter.view.ImmediatelyView
import com.veldavio.studyinnicesch.utils.AudioUtil
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil
import com.veldavio.studyinnicesch.utils.XpopUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_immediately.*
import java.util.concurrent.atomic.AtomicReference

class ImmediatelyActivity : BaseMvpActivity<ImmediatelyPresenter>(), ImmediatelyView {
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }


    internal var questionsIndex = 0
    internal var Questions = mutableListOf<Questions>()

    internal var adapter = ProblemAdapter(arrayListOf <ProblemData>(), true)

    internal var scheduleId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before setMView and super.onCreate, because mPresenter is an injected
        // field and must be assigned before anything uses it.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_immediately)
        val immersion = ImmersionBar.with(this)
        immersion.statusBarColor(R.color.colorWhite)
        immersion.statusBarDarkFont(true)
        // Pushes the title bar down by the status-bar height, so the white status bar does not
        // cover it.
        immersion.titleBarMarginTop(tv_bar)
        immersion.init()
        initView()
        initListener()
    }

    private fun initView() {
        tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
        // scheduleId stays -1 when the launching intent carries no "scheduleId" extra.
        scheduleId = intent.getIntExtra("scheduleId", -1)
        SpanUtils.with(tv_title_key)
            .append("题目标题").setBold()
            .append("（填写题目标题20个字以内）").setForegroundColor(ContextCompat.getColor(this, R.color.gray_99))
            .create()
        // Seeds one blank question so that questionsIndex 0 is valid before showView reads
        // Questions[0].
        Questions.add(
            Questions("QA", "IMAGE_TEXT", ""))
        showView(Questions[questionsIndex])
        showOnNext()
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        (rv_content.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv_content?.itemAnimator?.changeDuration = 0

    }

    /**
     * isEdit is set by both text watchers. After initListener has run, the setText calls inside
     * showView also fire those watchers, so changing the shown question counts as an edit too.
     */
    var isEdit = false

    /**
     * Rebuilds the whole editor from one question. Callers must update questionsIndex first,
     * because the watchers fired by setText write the shown text into Questions[questionsIndex].
     */
    fun showView(user: Questions) {
        if (user.title.isNullOrEmpty()) {
            et_title.setText("")
        } else {
            et_title.setText(user.title)
            et_title.setSelection(user.title.length)
        }
        when (user.answerType) {
            "IMAGE_TEXT" -> tv_answer.setText("图文")
            "TEXT" -> tv_answer.setText("文本")
            "VIDEO" -> tv_answer.setText("视频")
            "VOICE" -> tv_answer.setText("语音")
        }
        tv_will.setText(if (user.mustPracticeStatus) "必做" else "非必做")
        // Clears the text field when the question has no TEXT entry, so text from the previously
        // shown question does not remain.
        if (user.question.filter { it.contentType == "TEXT" }.isEmpty()) {
            et_content.setText("")
        }
        val data = mutableListOf <ProblemData>()
        // Playback is stopped before the list is replaced, because oldPosition refers to a row of
        // the list being discarded.
        stopAudio()
        if (user.question.isNotEmpty()) {
            user.question.forEach {
                when (it.contentType) {
                    "TEXT" -> {
                        et_content.setText(it.content)
                        et_content.setSelection(it.content.length)
                    }
                    "PICTURE" -> {
                        // itemType is 0 for pictures, 1 for voice and 2 for video. The delete
                        // handler checks for 1 to stop the player.
                        data.add(ProblemData("PICTURE", it.content, it.duration, itemType = 0))
                    }
                    "VOICE" -> {
                        data.add(ProblemData("VOICE", it.content, it.duration, itemType = 1))
                    }
                    "VIDEO" -> {
                        data.add(ProblemData("VIDEO", it.content, it.duration, itemType = 2))
                    }
                }
            }
        }
        adapter.setNewInstance(data)
    }

    private fun initListener() {
        tv_answer.onClick(ImmediatelyActivityInitListenerClosure(this))
        tv_will.onClick(ImmediatelyActivityInitListenerClosure2(this))
        et_title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Writes the title into whichever question is currently selected. The navigation order
            // keeps this pointed at the right entry.
            override fun afterTextChanged(s: Editable?) {
                isEdit = true
                Questions[questionsIndex].title = s.toString()
            }
        })
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the question's TEXT posts in step with the field. Non-empty text overwrites
            // every existing TEXT post, or appends one when there is none. Empty text removes all
            // TEXT posts and keeps the rest in order. For example, [PICTURE a, TEXT "hi"] becomes
            // [PICTURE a] when the field is cleared.
            override fun afterTextChanged(s: Editable?) {
                isEdit = true
                s?.let {
                    if (s.isNotEmpty()) {
                        if (Questions[questionsIndex].question.size > 0) {
                            val data =
                                Questions[questionsIndex].question.filter { it.contentType == "TEXT" }
                            if (data.isNotEmpty()) {
                                data.forEach {
                                    it.content = s.toString()
                                }
                            } else {
                                Questions[questionsIndex].question.add(
                                    com.veldavio.studyinnicesch.data.entity.QuestionPost(
                                        "TEXT", s.toString()
                                    )
                                )
                            }
                        } else {
                            Questions[questionsIndex].question.add(
                                com.veldavio.studyinnicesch.data.entity.QuestionPost(
                                    "TEXT", s.toString()
                                )
                            )
                        }
                    } else {
                        // 文本清空时只保留非文本内容
                        val datas =  Questions[questionsIndex].question.filter { it.contentType != "TEXT" }.toMutableList()
                        Questions[questionsIndex].question.clear()
                        Questions[questionsIndex].question.addAll(datas)
                    }
                }
            }
        })
        tv_on.onClick {
            // Steps back one question unless the first one is already shown, then redraws the
            // editor and the arrows.
            if (questionsIndex != 0) {
                questionsIndex--
                showView(Questions[questionsIndex])
                showOnNext()
            } else {
                showToast("已经是第一题")
            }
        }
        tv_down.onClick {
            // Steps forward unless the last question is shown. Questions are appended only by the
            // add button.
            if (questionsIndex != Questions.size - 1) {
                questionsIndex++
                showView(Questions[questionsIndex])
                showOnNext()
            } else {
                showToast("已经是最后一题")
            }
        }
        tv_delete.onClick(ImmediatelyActivityInitListenerClosure7(this))
        // Appends a blank question and jumps to it. Because it is now the last entry, showOnNext
        // hides the next arrow.
        add.onClick {
            Questions.add(
                Questions("QA", "IMAGE_TEXT", ""))
            questionsIndex = Questions.size - 1
            showView(Questions[questionsIndex])
            showOnNext()
        }
        tv_video.onClick(ImmediatelyActivityInitListenerClosure9(this))
        tv_image.onClick(ImmediatelyActivityInitListenerClosure10(this))
        tv_audio.onClick(ImmediatelyActivityInitListenerClosure11(this))
        adapter.setSeekListener(ImmediatelyActivityInitListenerClosure12())
        adapter.addChildClickViewIds(com.veldavio.base.R.id.iv_play, R.id.iv_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // The item is read before removeAt, so its content is still available for
                    // finding the matching post.
                    val item = adapter.getItem(position)
                    if (item.itemType == 1) {
                        MediaPlayerUtil.stop()
                    }
                    adapter.removeAt(position)
                    // Removes only the first non-text post whose content matches. If two posts
                    // share the same content, the other one stays in the question.
                    Questions[questionsIndex].question.firstOrNull { it.contentType != "TEXT" && it.content == item.content }
                        ?.let { Questions[questionsIndex].question.remove(it) }
                }
                com.veldavio.base.R.id.iv_play -> {
                    // Tapping the row that is already tracked toggles its play state. When
                    // isCompletion is true, the source is loaded again to restart playback.
                    // Otherwise pausePlay is called and isPlay is flipped.
                    if (position == oldPosition) {
                        if (isCompletion) {
                            // 播放已结束，重新开始播放
                            isCompletion = false
                            MediaPlayerUtil.setDataSource(oldItem!!.content, true)
                            oldItem!!.isPlay = !oldItem!!.isPlay
                        } else {
                            MediaPlayerUtil.pausePlay()
                            oldItem!!.isPlay = !oldItem!!.isPlay
                        }
                    } else {
                        // Tapping a different row resets the previous row's flag and progress and
                        // redraws it. Then it loads the new row's content and makes that row the
                        // tracked one.
                        if (oldItem != null) {
                            oldItem!!.isPlay = false
                            oldItem!!.progress = 0
                            adapter.setData(oldPosition, oldItem!!)
                        }
                        oldItem = adapter.getItem(position)
                        oldPosition = position
                        MediaPlayerUtil.setDataSource(oldItem!!.content, true)
                        oldItem!!.isPlay = !oldItem!!.isPlay
                    }
                    // Redraws the tracked row so its play state matches the player.
                    adapter.setData(oldPosition, oldItem!!)
                }
            }
        }
        MediaPlayerUtil.addProgressListener(ImmediatelyActivityInitListenerClosure14(this))
        tv_bar.setBackAction(ImmediatelyActivityInitListenerClosure15(this))
        tv_bar.setMoreTextAction(ImmediatelyActivityInitListenerClosure16(this))
    }

    /**
     * oldItem and oldPosition identify the row that playback was last started from. They are null
     * and -1 when no row is tracked.
     */
    var oldItem: ProblemData? = null
    internal var oldPosition = -1

    internal var isCompletion = false
    var mMax = 0
    /**
     * Stops the player and clears the tracked row. Because oldPosition becomes -1, which never
     * equals a real position, the next play tap takes the "different row" path.
     */
    private fun stopAudio() {
        MediaPlayerUtil.stop()
        if (oldItem != null) {
            oldItem!!.isPlay = false
            oldItem!!.progress = 0
            adapter.setData(oldPosition, oldItem!!)
            oldPosition = -1
            oldItem = null
        }
    }

    /**
     * Hides the previous arrow on the first question and the next arrow on the last. With a single
     * question both arrows are hidden.
     */
    internal fun showOnNext() {
        if (questionsIndex==0){
            tv_on.visibility = View.GONE
        }else{
            tv_on.visibility = View.VISIBLE
        }
        if (questionsIndex==Questions.size - 1){
            tv_down.visibility = View.GONE
        }else{
            tv_down.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // When something was edited, the save prompt is shown instead of leaving. Its first action
        // dismisses the prompt and then finishes through the superclass, and the early return
        // stops the screen from closing at once.
        if (isEdit) {
            XpopUtil.showSaveTip(
                this,
                "您还未保存作业，可临时保存至作业库下次再发布 是否保存？",
                "取消",
                Color.parseColor("#333333"),
                "临时保存",
                { pop, name ->
                    pop.dismiss()
                    super.onBackPressed()
                },
                ImmediatelyActivityOnBackPressedClosure2(this))
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Stops playback and clears the tracked row before the activity goes away.
        stopAudio()
        super.onDestroy()
    }

    /**
     * 请求码 50 返回的音频文件：上传至 OSS
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 50) {
            data?.let {
                val file = UriUtils.uri2File(data.data)
                val list = arrayListOf<HunOssUtil.UploadFile>()
                list.add(HunOssUtil.UploadFile(file.name, file.path))
                // The duration is kept in an AtomicReference so the upload callback can read it.
                // It starts at 0L and is replaced by the value AudioUtil reads from the local file
                // before getOssParam is called.
                val duration = AtomicReference<Long?>(0L)
                AudioUtil.getLocalVideoDuration(file.path).let {
                    duration.set(it)
                }
                mPresenter.getOssParam(this, list, ImmediatelyActivityOnActivityResultInlinedLetLambda1(duration, this))
            }
        }
    }
}
