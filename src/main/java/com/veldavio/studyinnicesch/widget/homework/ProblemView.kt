/*
 * Shows one homework question and collects the student's answer to it. initInfo must run first: it
 * stores the question, the service and the lock flags, then picks the answer area from the
 * question type (option list, text box, images, audio list or video) and lists the question's own
 * media in rv_problem. The listeners wired in initListener read the shared flags mIsLook,
 * mCommitStatus and mIsCheck and ignore edits while any of them is set. getAnswer checks whether a
 * required answer is present, and getAnswerData turns the adapters' contents and VideoUrl into
 * Answer objects. Question audio playback goes through the shared MediaPlayerUtil and is tracked
 * in oldItem and oldPosition until stop resets them.
 */
package com.veldavio.studyinnicesch.widget.homework

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.luck.picture.lib.PictureSelector
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.veldavio.base.common.execute
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.presenter.view.BaseView
import com.veldavio.base.util.NetWorkUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.adapter.ProblemAdapter
import com.veldavio.studyinnicesch.data.entity.AudioData
import com.veldavio.studyinnicesch.data.entity.ProblemData
import com.veldavio.studyinnicesch.data.entity.QuestionData
import com.veldavio.studyinnicesch.data.entity.QuestionsData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWordEvent
import com.veldavio.studyinnicesch.data.protocal.Answer
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.utils.AudioUtil
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil
import com.trello.rxlifecycle4.LifecycleProvider
import kotlinx.android.synthetic.main.problem_view.view.*
import org.jetbrains.anko.startActivity

/**
 * Custom view with no primary constructor, so every constructor below runs the same setup.
 */
class ProblemView : FrameLayout {

    /**
     * Kotlin runs all property initializers, including the image, audio and choice adapters
     * declared further down, right after the super call and before these bodies. That is why
     * initView and initListener can already use those adapters.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Set only by initInfo. getAnswer and getAnswerData check isInitialized first, but
     * showOrhideView, switchType and initChoose read it directly, so they must only run from
     * initInfo.
     */
    internal lateinit var mInfo: QuestionsData
    /**
     * Must be assigned before initRequest, which hands it to execute together with the OSS
     * parameter request.
     */
    lateinit var lifecycleProvider: LifecycleProvider<*>
    /**
     * Holds the question's own media items (picture, voice, video) shown in rv_problem. It is not
     * used for the student's answer.
     */
    internal var adapter = ProblemAdapter(mutableListOf())
    /**
     * The item whose play button was tapped last, paired with oldPosition. Null and -1 mean
     * nothing has been played since creation or since stop.
     */
    internal var oldItem: ProblemData? = null
    internal var moldAudio: AudioData? = null
    internal var mMax = 0
    /**
     * Set by initInfo; while true, the delete, option and play-state edits below are ignored.
     */
    internal var mIsLook = false
    internal var mIsCheck = false
    internal var oldPosition = -1
    internal var moldPosition = -1
    /**
     * When true, tapping the current item again reloads its source and plays it, instead of
     * calling pausePlay.
     */
    internal var isCompletion = false
    internal var audioAnws: MutableList<String> = mutableListOf()


    /**
     * Null until initInfo stores the service. initRequest only sends its request when this is set.
     */
    private var api: MineServiceImpl? = null

    /**
     * Host activity used to open the video preview. While it is null, tapping the video thumbnail
     * does nothing.
     */
    var activity: Activity? = null

    /**
     * stop() calls stop on every player in this list before stopping the shared MediaPlayerUtil.
     */
    private var plays: MutableList<MediaPlayerUtil> = mutableListOf()

    /**
     * Must be assigned before initRequest or checkNetWork, which use it to show loading and report
     * errors. Reading it earlier throws because it is lateinit.
     */
    lateinit var mView: BaseView

    /**
     * Inflates with attachToRoot set to true, so the synthetic view ids used throughout the class
     * resolve against this FrameLayout.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.problem_view, this, true)
        rv_problem.layoutManager = LinearLayoutManager(context)
        rv_problem.adapter = adapter
        (rv_problem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        initListener()
    }



    /**
     * Stops early and reports an error when there is no network. Otherwise it shows loading and
     * requests OSS parameters through api, passing the files, the callback, mView and this view to
     * the result handler, bound to lifecycleProvider.
     */
    fun initRequest(files: List<HunOssUtil.UploadFile>, function: (List<String>) -> Unit) {
        if (!checkNetWork())
            return
        mView.showLoading()
        api?.let {
            it.getOssParam().execute(ProblemViewInitRequestInlinedLetLambda1(mView, this, files, function), lifecycleProvider)
        }
    }

    private fun initListener() {
        // The counter reads length/1000, e.g. "12/1000". A HomeWordEvent is posted only when the
        // field changes between empty and non-empty and the answer is not committed: typing the
        // first character posts true, further typing posts nothing, and clearing the field posts
        // false.
        ic_text.findViewById<AppCompatEditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { ic_text.findViewById<TextView>(R.id.tv_num).text = "${s.length}/1000" }
                s?.let {
                    if (s.isNotEmpty() != isEdit && !mCommitStatus) {
                        isEdit = s.isNotEmpty()
                        EventBus.post(HomeWordEvent(isEdit))
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // isFile chooses the viewer. A local recording is previewed through PictureSelector, while
        // a remote address opens ShowVideoActivity with VideoUrl as the "videoUrl" extra.
        ic_video.findViewById<RoundedImageView>(R.id.riv_vidoe).onClick {
            activity?.apply {
                if (isFile) {
                    PictureSelector.create(this)
                            .externalPictureVideo(VideoUrl)
                } else {
                    startActivity<ShowVideoActivity>("videoUrl" to VideoUrl)
                }
            }
        }

        // Clearing VideoUrl makes getAnswer return false and getAnswerData return null for a VIDEO
        // answer until a new video is set. The thumbnail is made INVISIBLE, so it keeps its space.
        findViewById<ImageView>(R.id.iv_close).onClick {
            VideoUrl = ""
            findViewById<RoundedImageView>(R.id.riv_vidoe).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_play).visibility = View.GONE

        }
        // The delete icon on each recorded audio only removes the entry while the answer is still
        // editable.
        audioAdapter.addChildClickViewIds(R.id.iv_delete)
        audioAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    if (mIsLook || mCommitStatus || mIsCheck)
                        return@setOnItemChildClickListener
                    audioAdapter.removeAt(position)
                }
            }
        }

        // The add-video, add-audio and add-image buttons and the audio row taps each get a handler
        // object that is given this view.
        audioAdapter.setOnItemClickListener(ProblemViewInitListenerClosure5(this))
        tv_video.onClick(ProblemViewInitListenerClosure6(this))

        tv_audio.onClick(ProblemViewInitListenerClosure7(this))

        tv_image.onClick(ProblemViewInitListenerClosure8(this))

        // In single mode the list is cleared before the add, so it holds at most one option. In
        // multiple mode a tap toggles the option: with [A], tapping A gives [] and tapping B gives
        // [A, B]. HomeWordEvent(true) is posted on every tap, even one that empties the list.
        chooseAdapter.setOnItemClickListener { adapter, view, position ->
            if (mIsLook || mCommitStatus || mIsCheck)
                return@setOnItemClickListener
            if (isSingle) {
                chooseAdapter.answers.clear()
                if (!chooseAdapter.answers.contains(chooseAdapter.getItem(position).optionNo)) {
                    chooseAdapter.answers.add(chooseAdapter.getItem(position).optionNo)
                }
            } else {
                if (chooseAdapter.answers.contains(chooseAdapter.getItem(position).optionNo)) {
                    chooseAdapter.answers.remove(chooseAdapter.getItem(position).optionNo)
                } else {
                    chooseAdapter.answers.add(chooseAdapter.getItem(position).optionNo)
                }
            }
            EventBus.post(HomeWordEvent(true))
            chooseAdapter.notifyDataSetChanged()
        }
        // Image deletion follows the same lock rule as audio deletion.
        imageAdapter.addChildClickViewIds(R.id.iv_delete)
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    if (mIsLook || mCommitStatus || mIsCheck)
                        return@setOnItemChildClickListener
                    imageAdapter.removeAt(position)
                }
            }
        }

        adapter.setSeekListener(ProblemViewInitListenerClosure11())
        adapter.addChildClickViewIds(com.veldavio.base.R.id.iv_play)
        // Tapping the current item either replays it (after completion) or calls pausePlay, and
        // flips isPlay each time. Tapping another item resets the previous one (isPlay false,
        // progress 0) and starts the new one. Example: from oldPosition -1, tapping 0 plays item
        // 0; tapping 0 again pauses it; tapping 2 resets item 0 and plays item 2.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (position == oldPosition) {
                if (isCompletion) {
                    isCompletion = false
                    MediaPlayerUtil.setDataSource(oldItem!!.content, true)
                    oldItem!!.isPlay = !oldItem!!.isPlay
                } else {
                    MediaPlayerUtil.pausePlay()
                    oldItem!!.isPlay = !oldItem!!.isPlay
                }
            } else {

                oldItem?.apply {
                    isPlay = false
                    progress = 0
                    adapter.setData(oldPosition, this)
                }
                oldItem = adapter.getItem(position)
                oldPosition = position

                MediaPlayerUtil.setDataSource(oldItem!!.content, true)
                oldItem!!.isPlay = !oldItem!!.isPlay
            }
            // Redraws whichever item is current after any of the branches above.
            adapter.setData(oldPosition, oldItem!!)
        }
        // Registered on the shared MediaPlayerUtil, so progress callbacks reach this view while it
        // is attached.
        MediaPlayerUtil.addProgressListener(ProblemViewInitListenerClosure13(this))
    }

    /**
     * 判断答案是否完整
     */
    fun getAnswer():Boolean {
        // Returns true at once for optional questions. For required ones it checks, per
        // answerType, that something was given, and on failure scrolls nsv_root to half its height
        // and returns false. A missing mInfo, a null answerType, an unmatched type such as
        // "PICTURE", or a null text all fall through to false. "SINGLE " matches only with its
        // trailing space.
        if (this::mInfo.isInitialized) {
            mInfo.apply {
                if (!this.mustPracticeStatus)
                    return true
                answerType?.apply {
                    when (answerType) {
                        //单选
                        "SINGLE " -> {
                            return if (chooseAdapter.answers.isEmpty()) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                false
                            } else {
                                true
                            }

                        }
                        //图文
                        "IMAGE_TEXT" -> {
                            // For IMAGE_TEXT the answer counts as complete when either text or at
                            // least one image is present.
                            return if ((ic_text.findViewById<AppCompatEditText>(R.id.et_input).text!!.isEmpty() && imageAdapter.data.isEmpty())) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                false
                            } else {
                                true
                            }

                        }
                        //文本
                        "TEXT" -> {
                            ic_text.findViewById<AppCompatEditText>(R.id.et_input).text?.let {
                                return if (it.isEmpty()) {
                                    nsv_root.scrollTo(0, nsv_root.height / 2)
                                    false
                                } else {
                                    true
                                }
                            }

                        }
                        //录像
                        "VIDEO" -> {
                            return if ((VideoUrl.isEmpty())) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                false
                            } else {
                                true
                            }

                        }
                        //音频
                        "VOICE" -> {
                            return if ((audioAdapter.data.isEmpty())) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                false
                            } else {
                                true
                            }
                        }
                        //多选
                        "MULTIPLE" -> {
                            return if (chooseAdapter.answers.isEmpty()) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                false
                            } else {
                                true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Builds the answer list by answerType, whether or not the question is required, so an empty
     * optional answer also yields null and a scroll. Example for IMAGE_TEXT with two images and
     * the text "abc": [PICTURE img1, PICTURE img2, TEXT "abc"], with pictures always before the
     * text. Unknown types, a null answerType or a missing mInfo return null.
     */
    fun getAnswerData(): MutableList<Answer>? {
        if (this::mInfo.isInitialized) {
            mInfo.apply {
                val datas: MutableList<Answer> = mutableListOf()
                answerType?.apply {
                    when (answerType) {
                        //单选
                        "SINGLE ", "MULTIPLE" -> {
                            return if (chooseAdapter.answers.isEmpty()) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                null
                            } else {
                                // Each chosen option becomes its own OPTION answer, in the order
                                // it was selected.
                                chooseAdapter.answers.forEach {
                                    datas.add(Answer("OPTION", it, null))
                                }
                                datas
                            }
                        }
                        //图文
                        "PICTURE", "IMAGE_TEXT" -> {
                            return if ((ic_text.findViewById<AppCompatEditText>(R.id.et_input).text!!.isEmpty() && imageAdapter.data.isEmpty())) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                null
                            } else {
                                imageAdapter.data.forEach {
                                    datas.add(Answer("PICTURE", it, null))
                                }
                                ic_text.findViewById<AppCompatEditText>(R.id.et_input).text?.apply {
                                    if (isNotEmpty())
                                        datas.add(Answer("TEXT", toString(), null))
                                }
                                datas
                            }
                        }
                        //文本
                        "TEXT" -> {
                            val text = ic_text.findViewById<AppCompatEditText>(R.id.et_input).text ?: return null
                            if (text.isEmpty()) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                return null
                            } else {
                                datas.add(Answer("TEXT", text.toString()))
                                return datas
                            }
                        }
                        //录像
                        "VIDEO" -> {
                            return if ((VideoUrl.isEmpty())) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                null
                            } else {
                                datas.add(Answer("VIDEO", VideoUrl, null))
                                datas
                            }
                        }
                        //音频
                        "VOICE" -> {
                            return if ((audioAdapter.data.isEmpty())) {
                                nsv_root.scrollTo(0, nsv_root.height / 2)
                                null
                            } else {
                                audioAdapter.data.forEach {
                                    // Each recording is sent with its URL and its audioProcess
                                    // value as the duration field.
                                    datas.add(Answer("VOICE",it.audioUrl,it.audioProcess))
                                }
                                datas
                            }
                        }
                        else -> {
                            return null
                        }
                    }
                }
            }
        }
        return null
    }


    /**
     * Must be called once before getAnswer or getAnswerData. The flags are stored first because
     * showOrhideView and switchType read mIsLook, mIsCheck and mCommitStatus. Rows: look mode
     * hides the bottom bar and clears the hint, committed hides it, and otherwise it is hidden
     * only when the answer was checked. showBtn(false) also disables the text input.
     */
    fun initInfo(
        name: String,
        info: QuestionsData,
        maxSize: Int,
        practiceStatus: Boolean,
        commitStatus: Boolean,
        isCheck: Boolean,
        isLook: Boolean,
        mineApi: MineServiceImpl
    ) {
        mInfo = info
        api = mineApi
        mIsLook = isLook
        mIsCheck = isCheck
        mCommitStatus = commitStatus
        if (isLook) { //轮看
            ic_text.findViewById<AppCompatEditText>(R.id.et_input).hint = ""
            showBtn(false)
        } else if (commitStatus) {//已提交
            showBtn(false)
        } else {

            if (isCheck)
            //已经批改
                ic_text.findViewById<AppCompatEditText>(R.id.et_input).hint = ""
            showBtn(!isCheck)
        }
        tv_title.text = name
        showOrhideView(info.questionType, practiceStatus, commitStatus)
        // The required / not-required prefix is drawn in color5FCC27 ahead of the plain question
        // title.
        SpanUtils.with(tv_describe)
            .append(if (info.mustPracticeStatus) "(必做)  " else "(非必做)  ")
            .setForegroundColor(
                ContextCompat.getColor(context, R.color.color5FCC27)
            )
            .append(info.title)
            .create()
        setNum(info.questionNo, maxSize)
        showQuestView(mInfo.question)
    }

    /**
     * TEXT parts are appended to tv_title_name instead of becoming rows. VIDEO, VOICE and PICTURE
     * become ProblemData rows with itemType 2, 1 and 0. Only voice items get a measured duration,
     * from AudioUtil. Other content types are skipped, and setNewInstance replaces any earlier
     * list.
     */
    private fun showQuestView(question: List<QuestionData>) {
        val datas: MutableList<ProblemData> = mutableListOf()
        question.forEach {
            when (it.contentType) {
                "TEXT" -> {
                    setTextView(it)
                }
                "VIDEO" -> {
                    datas.add(ProblemData("VIDEO", it.content, null, itemType = 2))

                }
                "VOICE" -> {
                    datas.add(ProblemData("VOICE", it.content, AudioUtil.getAudioDuration(it.content), itemType = 1))

                }
                "PICTURE" -> {
                    datas.add(ProblemData("PICTURE", it.content, 0L, itemType = 0))

                }


            }
        }
        adapter.setNewInstance(datas)
    }

    /**
     * Appends rather than replaces, so several TEXT parts join in order, and a second initInfo
     * call adds to the earlier text.
     */
    private fun setTextView(it: QuestionData) {
        tv_title_name.text = "${tv_title_name.text}${it.content}"
    }

    /**
     * Last empty or non-empty state posted by the text watcher, so only changes are posted.
     */
    private var isEdit = false
    private var index = 1
    internal var isSingle = true
    /**
     * Backing list for imageAdapter, filled from saved PICTURE answers in switchType.
     */
    private var images: MutableList<String> = mutableListOf()
    internal var imageAdapter = ProblemViewImageAdapterClosure(this, R.layout.recycle_item_image_add)
    private var audios: MutableList<AudioData> = mutableListOf()
    internal var audioAdapter = ProblemViewAudioAdapterClosure(R.layout.recycle_item_audio)
    /**
     * Current answer video. An empty string means none, which is what getAnswer and getAnswerData
     * test.
     */
    internal var VideoUrl = ""
    internal var isFile = false

    /** 提交的状态*/
    internal var mCommitStatus = false
    /**
     * Used only for QA questions and keyed on answerType. It shows the matching input sections
     * and, when practiceStatus is true, refills them from mInfo.answer. Types without a branch
     * here, including "PICTURE", show no answer section.
     */
    private fun switchType(question: String?, practiceStatus: Boolean, commitStatus: Boolean) {
        question?.let {
            when (question) {

                "TEXT" -> {
                    ic_text.visibility = View.VISIBLE
                    if (practiceStatus) {//显示答案
                        mInfo.answer?.forEach {
                            if (it.answerType == "TEXT")
                                findViewById<AppCompatEditText>(R.id.et_input).setText(it.answer)
                        }
                    }
                    // For a TEXT answer on any question after the first, the bottom bar is hidden
                    // even when showBtn just showed it, unless in look mode or committed.
                    if (mInfo.questionNo > 1 && !mIsLook && !commitStatus) {
                        cl_bot.visibility = View.GONE
                    }

                }
                "VOICE" -> {
                    ic_audio.visibility = View.VISIBLE
                    tv_audio.visibility = View.VISIBLE
                    ic_audio.findViewById<RecyclerView>(R.id.rv_audio).layoutManager = LinearLayoutManager(context)
                    ic_audio.findViewById<RecyclerView>(R.id.rv_audio).adapter = audioAdapter
                    if (practiceStatus) {//显示答案
                        mInfo.answer?.forEach {
                            if (it.answerType == "VOICE") {
                                audios.add(
                                    AudioData(audioUrl = it.answer, audioProcess = it.duration)
                                )
                            }
                        }
                        audioAdapter.setNewInstance(audios)
                    }

                }

                "VIDEO" -> {
                    ic_video.visibility = View.VISIBLE
                    tv_video.visibility = View.VISIBLE
                    if (practiceStatus) {//显示答案
                        mInfo.answer?.forEach {
                            if (it.answerType == "VIDEO") {

                                VideoUrl = it.answer
                                // Drops the query part of a saved video address: "v.mp4?x=1"
                                // becomes "v.mp4".
                                if (VideoUrl.contains("?"))
                                    VideoUrl = VideoUrl.subSequence(0, VideoUrl.indexOf("?")).toString()
                                findViewById<RoundedImageView>(R.id.riv_vidoe).loadImage(VideoUrl)
                                    findViewById<RoundedImageView>(R.id.riv_vidoe).visibility = View.VISIBLE
                                // The close button appears only when the answer can still be
                                // changed: not in look mode, not committed and not checked.
                                if (mIsLook || commitStatus)
                                    findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                                else
                                    findViewById<ImageView>(R.id.iv_close).visibility = if (mIsCheck) View.GONE else View.VISIBLE
                                findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                            }
                        }
                    } else {
                        findViewById<RoundedImageView>(R.id.riv_vidoe).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE

                    }

                }
                "IMAGE_TEXT" -> {
                    ic_text.visibility = View.VISIBLE
                    ic_image.visibility = View.VISIBLE
                    tv_image.visibility = View.VISIBLE
                    // Image answers are laid out five per row.
                    ic_image.findViewById<RecyclerView>(R.id.rv_image).layoutManager = GridLayoutManager(context, 5)
                    ic_image.findViewById<RecyclerView>(R.id.rv_image).adapter = imageAdapter
                    if (practiceStatus) {//显示答案
                        mInfo.answer?.forEach {
                            if (it.answerType == "TEXT") {
                                findViewById<AppCompatEditText>(R.id.et_input).setText(it.answer)
                            }
                            if (it.answerType == "PICTURE") {
                                images.add(it.answer)
                            }
                        }
                        imageAdapter.setNewInstance(images)
                    }
                }


            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the send button's space, and disabling it blocks taps. The
     * background view's top margin switches between 12dp and 30dp, each with its own background
     * shape.
     */
    fun setGoneSend(isShow: Boolean) {
        tv_send.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        tv_send.isEnabled=isShow
        var layoutParams = v_bg.layoutParams as ConstraintLayout.LayoutParams
        if (isShow) {
            layoutParams.topMargin = SizeUtils.dp2px(12f)
            v_bg.setBackgroundResource(R.drawable.shape_white_10)
        } else {
            layoutParams.topMargin = SizeUtils.dp2px(30f)
            v_bg.setBackgroundResource(R.drawable.radian_dp25_white_shape)
        }
        v_bg.layoutParams = layoutParams
    }

    /**
     * A single switch for editability. It toggles the bottom bar, whether the text input accepts
     * typing, and the video close button.
     */
    fun showBtn(isShow: Boolean) {
        cl_bot.visibility = if (isShow) View.VISIBLE else View.GONE
        findViewById<AppCompatEditText>(R.id.et_input).isEnabled = isShow
        findViewById<ImageView>(R.id.iv_close).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the selected options in answers and the correct ones in corrects. Both are filled in
     * showOrhideView before initChoose binds the list.
     */
    private val chooseAdapter = ProblemViewChooseAdapterClosure(R.layout.recycle_item_choose_view)

    private fun initChoose() {
        ic_choose.findViewById<RecyclerView>(R.id.rv_choose).layoutManager = LinearLayoutManager(context)
        ic_choose.findViewById<RecyclerView>(R.id.rv_choose).adapter = chooseAdapter
        // Runs after answers and corrects are filled, so the first bind already shows the saved
        // and correct options.
        chooseAdapter.setNewInstance(mInfo.options.toMutableList())
    }


    /**
     * Keyed on questionType. The two choice types set isSingle, preload saved OPTION answers when
     * practiceStatus is true and correct OPTION answers when commitStatus is true, and bind the
     * options. QA hands off to switchType with answerType, and other types show no answer area.
     */
    private fun showOrhideView(type: String, practiceStatus: Boolean, commitStatus: Boolean) {
        when (type) {
            "SINGLE " -> {
                ic_choose.visibility = View.VISIBLE
                isSingle = true
                if (practiceStatus) {
                    mInfo.answer.forEach {
                        if (it.answerType == "OPTION") {
                            chooseAdapter.answers.add(it.answer)
                        }
                    }
                }
                if (commitStatus) {
                    mInfo.correctAnswer.forEach {
                        if (it.answerType == "OPTION") {
                            chooseAdapter.corrects.add(it.answer)
                        }
                    }
                }
                initChoose()
            }

            "QA" -> {
                switchType(mInfo.answerType, practiceStatus, commitStatus)
            }

            "MULTIPLE" -> {
                ic_choose.visibility = View.VISIBLE
                isSingle = false

                if (practiceStatus) {
                    mInfo.answer.forEach {
                        if (it.answerType == "OPTION") {
                            chooseAdapter.answers.add(it.answer)
                        }
                    }
                }
                if (commitStatus) {
                    mInfo.correctAnswer.forEach {
                        if (it.answerType == "OPTION") {
                            chooseAdapter.corrects.add(it.answer)
                        }
                    }
                }
                initChoose()
            }
        }
    }

    /**
     * With a single question the counter is hidden. Otherwise index 3 of 10 shows "3/10" in
     * color5FCC27 followed by 题.
     */
    private fun setNum(index: Int, size: Int) {
        if (size == 1)
            findViewById<TextView>(R.id.tv_num).visibility = View.GONE
        else {
            findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
            SpanUtils.with(findViewById<TextView>(R.id.tv_num))
                .append("$index/$size")
                .setForegroundColor(
                    ContextCompat.getColor(context, R.color.color5FCC27)
                )
                .append("题")
                .create()
        }
    }


    /**
     * Forwards the host's lifecycle to GSYVideoManager, so the host must call these three methods
     * from its own lifecycle callbacks.
     */
    fun onResume() {
        GSYVideoManager.onResume()
    }

    fun onPause() {
        GSYVideoManager.onPause()
    }

    /**
     * releaseAllVideos is a GSYVideoManager-wide call and affects every video player it manages,
     * not just this view's.
     */
    fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * After stopping the players, it resets the current item's play state and sets oldPosition to
     * -1, so the next tap always takes the "other item" branch and starts from the beginning.
     */
    fun stop() {
        plays.forEach {
            it.stop()
        }
        MediaPlayerUtil.stop()
        oldItem?.apply {
            isPlay = false
            progress = 0
            adapter.setData(oldPosition, this)
            oldPosition = -1
            oldItem = null
        }

    }

    /**
     * When there is no connection, it reports the error through mView with code "-1" and returns
     * false.
     */
    fun checkNetWork(): Boolean {
        if (NetWorkUtils.isNetWorkAvailable(context))
            return true
        mView.onError("网络异常,请检查网络连接!", "-1")
        return false
    }
}
