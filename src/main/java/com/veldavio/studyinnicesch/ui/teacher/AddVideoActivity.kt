/*
 * Lets a teacher create or edit one course section that holds a file (type 2), audio (type 3) or
 * video (type 4), according to the "type" intent extra. initView reads the intent extras, relabels
 * the screen for that type and, when a SectionsData "data" extra is present, fills in the existing
 * section so the screen edits it. A new pick returns through onActivityResult into fileInfo, media
 * and duration. The delete dialog clears these, and the title bar's save action checks them before
 * calling the presenter's add method (no data) or update method (data present). getPath and its
 * helpers turn a picked content or document Uri into a file-system path through DocumentsContract
 * and the "_data" column.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.data.entity.UpdataFile
import com.veldavio.studyinnicesch.presenter.AddVideoPresenter
import com.veldavio.studyinnicesch.presenter.view.AddVideoView
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.utils.MediaPlayerUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.TimesUtils

import dagger.android.AndroidInjection

import java.io.File

import kotlinx.android.synthetic.main.activity_add_video.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity

class AddVideoActivity:BaseMvpActivity<AddVideoPresenter>(), AddVideoView {
    /**
     * Stays -1 when the intent has no "type" extra; then no branch in initView matches and the
     * layout keeps its default labels.
     */
    var type = -1
    var data: SectionsData? = null
    var ofType = PictureMimeType.ofAll()
    var one: String = "拍摄"
    var deleteContent = ""
    var media: LocalMedia? = null
    var freeTrialStatus  = false
    var videoUrl = ""
    /**
     * Held in milliseconds and divided by 1000 on save, so an existing 90-second section is stored
     * here as 90000 and sent back as 90.
     */
    var duration:Long = 0
    /**
     * Set only by a pick made on this screen; save, playback and the delete state all test it to
     * tell a new upload from the section's stored content.
     */
    var fileInfo:UpdataFile?=null
    private var courseId = -1
    private var chapterId = -1
    /**
     * Comes from the edited section; for a new section it stays -1 and is still passed to the
     * presenter's add calls.
     */
    var sectionId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the presenter is used, so the presenter it supplies already exists
        // when its view is attached and before the base onCreate runs.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_video)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }.init()
        initView()
        initListener()
        initRequest()
    }

    private fun initRequest() {

    }

    private fun initView() {
        tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
        type = intent.getIntExtra("type",-1)
        courseId = intent.getIntExtra("courseId",-1)
        // Read as a string and parsed, so "12" gives 12 while a missing or non-numeric value gives
        // -1.
        chapterId = intent.getStringExtra("chapterId")?.toIntOrNull() ?: -1
        if (intent.getSerializableExtra("data")!=null){
            data = intent.getSerializableExtra("data") as SectionsData
            LogUtils.e(data.toString())
            // Edit mode is decided by the presence of the serialized "data" extra; its sectionId
            // is force-unwrapped here.
            sectionId = data?.sectionId!!
        }
        when(type){
            2->{
                tv_bar.titleText = "新增文件"
                tv_name_key.text = "文件名称"
                tv_add.text = "添加文件"
                tv_video_tip.text = "本地上传文件大小不可超过10M"
                et_name.hint = "请输入文件名称，不超过20个字"
                group_file.visibility = View.VISIBLE
                deleteContent = "确定要删除本文件？"
                tv_delete.text = "删除本文件"
                // In edit mode the stored name and trial flag are shown and delete is enabled; the
                // save check reads the enabled delete button as "existing content is still
                // attached".
                data?.let {
                    et_name.setText(it.sectionName)
                    tv_audition.text = if (it.freeTrialStatus) "是" else "否"
                    tv_file.text = it.sectionName
                    tv_add.text = "重新上传文件"
                    freeTrialStatus = it.freeTrialStatus
                    tv_delete.isEnabled = true
                }
            }
            3->{
                tv_bar.titleText = "新增音频"
                tv_name_key.text = "音频名称"
                tv_add.text = "添加音频"
                tv_video_tip.text = "本地上传不可超过10M,录制上传不可超过60s"
                et_name.hint = "请输入音频名称，不超过20个字"
                ofType = PictureMimeType.ofAudio()
                group_file.visibility = View.GONE
                one = "录音"
                deleteContent = "确定要删除本音频？"
                tv_delete.text = "删除本音频"
                data?.let {
                    et_name.setText(it.sectionName)
                    tv_audition.text = if (it.freeTrialStatus) "是" else "否"
                    group_audio.visibility = View.VISIBLE
                    // The stored duration is in seconds; e.g. 75 becomes 75000 ms here and is
                    // formatted for the end-time label.
                    duration = it.duration*1000L
                    tv_end_time.text = TimesUtils.getGapTime(it.duration*1000L)
                    // Loads the stored audio URL into the shared player without starting it, so
                    // the play button can start it later.
                    MediaPlayerUtil.setDataSource(it.sectionContent,false)
                    tv_time.text = "00:00"
                    group_add.visibility = View.GONE
                    freeTrialStatus = it.freeTrialStatus
                    tv_delete.isEnabled = true
                }

            }
            4->{
                ofType = PictureMimeType.ofVideo()
                tv_bar.titleText = "新增视频"
                tv_name_key.text = "视频名称"
                et_name.hint = "请输入视频名称，不超过20个字"
                tv_add.text = "添加视频"
                one = "拍摄"
                deleteContent = "确定要删除本视频？"
                tv_delete.text = "删除本视频"
                tv_video_tip.text = "本地上传不可超过500M，拍摄上传不可超过60S"
                ofType = PictureMimeType.ofVideo()
                group_file.visibility = View.GONE
                data?.let {
                    et_name.setText(it.sectionName)
                    tv_audition.text = if (it.freeTrialStatus) "是" else "否"
                    iv_play.visibility = View.VISIBLE
                    group_add.visibility = View.GONE
                    // The stored sectionContent is used both as the thumbnail source and, through
                    // videoUrl, as the playback URL.
                    GlideEngine().loadImage(this, it.sectionContent, riv_video)
                    freeTrialStatus = it.freeTrialStatus
                    tv_delete.isEnabled = true
                    videoUrl = it.sectionContent
                    duration = it.duration*1000L
                }
            }
        }
    }

    private fun initListener() {
        tv_add.onClick(AddVideoActivityInitListenerClosure(this))
        riv_video.onClick {
            // Opens the picker for a single video, with the camera allowed; the chosen item comes
            // back under PictureConfig.CHOOSE_REQUEST in onActivityResult.
            PictureSelector.create(this@AddVideoActivity)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大选择张数
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .isCamera(true)
                .isEnableCrop(false)// 是否裁剪
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 MULTIPLE or SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .isCompress(true)// 是否压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .cutOutQuality(90) // 裁剪输出质量 默认100
                .isEnableCrop(false)// 是否裁剪
                .openClickSound(false)// 是否开启点击声音
                .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult请求码
        }
        iv_play.onClick {
            // A newly picked local file takes priority over the stored videoUrl, so preview always
            // shows what would be saved.
            if (fileInfo == null){
                startActivity<ShowVideoActivity>("videoUrl" to videoUrl)
            }else{
                startActivity<ShowVideoActivity>("videoUrl" to fileInfo!!.filePath)
            }
        }
        tv_delete.onClick {
            AlertDialog.Builder(this@AddVideoActivity)
                .setMessage(deleteContent)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    if (type == 1||type == 4){
                        riv_video.visibility = View.GONE
                        group_add.visibility = View.VISIBLE }
                    if (type == 3){
                        group_audio.visibility = View.GONE
                        group_add.visibility = View.VISIBLE
                        MediaPlayerUtil.stop()
                    }
                    if (type == 2){
                        tv_file.text = ""
                        tv_add.text = "添加文件"
                    }
                    // Disabling delete makes the save check require a new upload even when editing
                    // an existing section.
                    tv_delete.isEnabled = false
                    fileInfo = null
                    videoUrl = ""
                    media = null
                    freeTrialStatus = false
                }
                .setCancelable(false).show()

        }
        tv_audition.onClick {
            // The flag flips at once and the label and HTML-coloured toast are then updated in a
            // coroutine on the main dispatcher.
            freeTrialStatus = !freeTrialStatus
            GlobalScope.launch(Dispatchers.Main) {
                tv_audition.text = if (freeTrialStatus) "是" else "否"
                ToastUtils.showShort(Html.fromHtml(if (freeTrialStatus) "该视频已设置为<font color = '#5FCC27'>免费试听</font>课程" else "该视频已取消<font color = '#5FCC27'>免费试听</font>设置"))
            }
        }
        iv_audio_play.onClick {
            MediaPlayerUtil.startOrPause()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek, because the progress listener below also sets progress,
                // and seeking on those updates would feed back into the player.
                if (fromUser){
                    MediaPlayerUtil.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        MediaPlayerUtil.addProgressListener { max, currentTime, isPlaying ->
            if (type == 3)
            runOnUiThread {
                // Max and progress come from the same listener call, so the bar stays in the
                // player's time units; e.g. max 90000 and current 30000 put the thumb one third
                // along.
                seekBar.max = max.toInt()
                tv_time.text = TimesUtils.getGapTime(currentTime)
                seekBar.progress = currentTime.toInt()
                tv_end_time.text = TimesUtils.getGapTime(max)
                iv_audio_play.setImageResource(if (isPlaying)R.mipmap.ic_music_pause else R.mipmap.ic_music_play)
            }
        }
        tv_bar.setMoreTextAction {
           // Checks run in order: name first, then an attachment, then the save itself. An
           // attachment exists if a new file was picked, or if editing with delete still enabled.
           if(et_name.text.isNullOrEmpty()){
                ToastUtils.showShort("请输入名称")
            }else if (type==2 && (data==null || !tv_delete.isEnabled) && fileInfo == null){
                ToastUtils.showShort("请上传文件")
            }else if ((type ==3 ||type == 4 ) && (data==null || !tv_delete.isEnabled) &&  fileInfo == null){
                ToastUtils.showShort("请上传文件")
            }else{
                if (type == 2){
                    if (data==null) {
                        fileInfo?.let { mPresenter.addFiled(courseId, chapterId, sectionId, et_name.text.toString(),it.filePath, freeTrialStatus) }
                    }else mPresenter.updateAddFiled(data?.sectionId?:-1, courseId, chapterId, sectionId, et_name.text.toString(),fileInfo?.filePath?:data?.sectionContent?:"", freeTrialStatus)
                }
                if (type == 3){
                    if (data==null) {
                        // Duration goes back to seconds; e.g. 65400 ms is sent as 65 by integer
                        // division.
                        fileInfo?.let { mPresenter.addAudio(courseId, chapterId, sectionId, et_name.text.toString(),it.filePath, freeTrialStatus,duration/1000) }
                    }else mPresenter.updateAddAudio(data?.sectionId?:-1, courseId, chapterId, sectionId, et_name.text.toString(),fileInfo?.filePath?:data?.sectionContent?:"", freeTrialStatus,duration/1000)
                }
                if (type == 4){
                    if (data==null) {
                        fileInfo?.let { mPresenter.addVideo(courseId, chapterId, sectionId, et_name.text.toString(),it.filePath, freeTrialStatus,duration/1000) }
                    }else mPresenter.updateAddVideo(data?.sectionId?:-1, courseId, chapterId, sectionId, et_name.text.toString(),fileInfo?.filePath?:data?.sectionContent?:"", freeTrialStatus,duration/1000)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 478 carry a single document Uri; if getPath cannot resolve it,
        // return@let leaves the earlier selection in place.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 478) {
            val uri: Uri? = data.data
            uri?.let {
                LogUtils.e(uri)
                var path = getPath(this@AddVideoActivity,uri) ?: return@let
                var file = File(path) //文件
                fileInfo = UpdataFile(file.name, file.path)
                tv_file.text = file.name
                tv_add.text = "重新上传文件"
            }
        }
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first picked item is kept, matching the single-selection picker; an empty
            // result leaves the state unchanged.
            val medias = PictureSelector.obtainMultipleResult(data)
            if (medias.isNotEmpty()) {
                fileInfo = PictureSelectorUtils.setList(medias)[0]
                media = medias[0]
                // Clearing videoUrl means playback and save use the new local path instead of the
                // section's stored URL.
                videoUrl = ""
                duration = medias[0].duration
                tv_delete.isEnabled = true
                GlideEngine().loadImage(this, fileInfo!!.filePath, riv_video)
            }
        }
    }

    fun getPath(context: Context, uri: Uri): String? {
        // Document Uris are handled by provider authority. Other Uris fall through to a direct
        // "_data" query for content, the raw path for file, and null for any other scheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context,uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // An id such as "primary:Movies/a.mp4" splits into a volume prefix and a relative
                // path; only the part after the colon is joined to the external storage directory.
                val split = docId.split(":")
                var type = split[0]
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // A "raw:" id already holds the path after its four-character prefix; any other id
                // must parse as a number, or the method returns null.
                if (id.startsWith("raw:")) return id.substring(4)
                val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null)
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                // An id such as "video:42" selects the video MediaStore table and queries row _id
                // 42. An unrecognised prefix leaves contentUri null, and getDataColumn then
                // returns null.
                val split = documentId.split(":")
                var type = split[0]
                var  contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri,"_id=?" , selectionArgs)
            }
        } // MediaStore (and general)
        else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Reads the "_data" column from the first matching row, and returns null when the Uri is null,
     * the query gives no cursor or no rows match.
     */
    fun  getDataColumn(context:Context, uri:Uri?, selection:String?, selectionArgs:Array<String>?):String? {

        var cursor:Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = uri?.let { context.getContentResolver().query(it, projection, selection, selectionArgs,null) }
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider's result has no "_data" column;
                // the finally block still closes the cursor.
                val columnIndex:Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            // The finally block also runs when the try block returns, so the cursor is closed on
            // every path.
            if (cursor != null) cursor.close()
        }
        return null
    }
    fun  isExternalStorageDocument(uri:Uri):Boolean {
        // Compares the Uri authority with the external-storage documents provider; a null
        // authority gives false.
        return "com.android.externalstorage.documents" == uri.getAuthority()
    }

    /**
     * @param uri 提供者
     * *
     * @return 是否是DownloadsDocument中的提供者
     */
    fun isDownloadsDocument(uri:Uri):Boolean {
        return "com.android.providers.downloads.documents" == uri.getAuthority()
    }

    /**
     * @param uri 提供者
     * *
     * @return 是否为MediaDocument 中的提供者
     */
    fun isMediaDocument(uri:Uri):Boolean {
        return "com.android.providers.media.documents" == uri.getAuthority()
    }
}
