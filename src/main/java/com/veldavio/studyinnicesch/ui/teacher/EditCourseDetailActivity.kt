/*
 * Provides a screen for editing a course's detail as a vertical list of text, image and video
 * blocks, with the existing detail HTML shown in a WebView. The list starts as one empty text
 * block. The image and video buttons each add a media block followed by a new empty text block.
 * Pressing backspace in an empty text block takes two presses to remove it, and the block before
 * it goes with it. A course whose check status is WAIT_CHECK opens with its blocks and media
 * buttons disabled.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.EditCourseItemEntity
import com.veldavio.studyinnicesch.presenter.EditCourseDetailPresenter
import com.veldavio.studyinnicesch.presenter.view.EditCourseDetailView
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.utils.showKeyboard
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_edit_course_detail.*

import org.jetbrains.anko.startActivity

class EditCourseDetailActivity : BaseMvpActivity<EditCourseDetailPresenter>(), EditCourseDetailView {
    /**
     * The qualified super call selects the BaseMvpActivity implementation among this class's
     * supertypes.
     */
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because mPresenter is injected and is used on the next line
        // before any other setup.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_course_detail)
        // Sets a white status bar with dark icons and pushes tv_bar below it; keyboardEnable lets
        // the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            keyboardEnable(true)
            init()
        }
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        // The stored course HTML is rendered with no base URL, and nothing is shown if the extra
        // is absent.
        intent.getStringExtra("courseDetail")?.let {
            webView.loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "utf-8", null)
        }
        // isEnable must be set before the first item is created below, because each item copies
        // the flag when it is constructed.
        intent.getStringExtra("checkStatus")?.let {
            if (it == "WAIT_CHECK") {
                isEnable = false
                tv_image.isEnabled = false
                tv_video.isEnabled = false
            }
        }
        rv_edit.layoutManager = LinearLayoutManager(this)
        rv_edit.adapter = adapter
        // Each item gets a 16-unit top side line with color 0, which spaces the blocks apart.
        rv_edit.addItemDecoration(object : Y_DividerItemDecoration(this) {
            override fun getDivider(itemPosition: Int): Y_Divider {
                return Y_DividerBuilder().setTopSideLine(true, 0, 16f, 0f, 0f).create()
            }
        })
        // Seeds the editor with one empty text block of type 1.
        list.add(EditCourseItemEntity(1, "", isEnable, null))
        adapter.setNewInstance(list)
    }

    private fun initListener() {
        // The bottom popup offers two actions: the first opens the camera and the second opens the
        // gallery. Both take only the first returned file.
        tv_image.onClick {
            XpopUtil.showBottomView(this@EditCourseDetailActivity, "拍摄", "上传", {
                PictureSelectorUtils.showShoot(this@EditCourseDetailActivity, PictureMimeType.ofImage()) { fileData, _ ->
                    adapter.addData(EditCourseItemEntity(2, "", isEnable, HunOssUtil.UploadFile(fileData[0].fileName, fileData[0].filePath)))
                    // A new text block follows each media block so the user can keep typing below
                    // it; the backspace handling expects this pairing.
                    adapter.addData(EditCourseItemEntity(1, "", isEnable, null))
                }
            }, {
                PictureSelectorUtils.showPhone(this@EditCourseDetailActivity, true, PictureMimeType.ofImage(), 1, true, 10 * 1024, null) { fileData, _ ->
                    adapter.addData(EditCourseItemEntity(2, "", isEnable, HunOssUtil.UploadFile(fileData[0].fileName, fileData[0].filePath)))
                    adapter.addData(EditCourseItemEntity(1, "", isEnable, null))
                }
            })
        }
        // The video button's handler is a separate function object that holds this activity.
        tv_video.onClick(EditCourseDetailActivityInitListenerClosure2(this))
        // Only video blocks (type 3) react to taps, and they open the player with the block's file
        // path.
        adapter.setOnItemClickListener { _, view, position ->
            val itemData = adapter.getItem(position)
            if (itemData.itemType == 3) {
                itemData.uploadFile?.let {
                    startActivity<ShowVideoActivity>("videoUrl" to it.filePath)
                }
            }
        }
    }


    private fun initRequest() {
    }

    var list: MutableList<EditCourseItemEntity> = ArrayList()

    /**
     * Copied into every block created afterwards; it becomes false when the course is waiting for
     * a check.
     */
    var isEnable = true


    /**
     * Item types map to layouts: 1 is an editable text block, 2 an image and 3 a video cover.
     */
    internal var adapter = object : BaseMultiItemQuickAdapter<EditCourseItemEntity, BaseViewHolder>(null) {

        init {
            addItemType(1, R.layout.recycle_item_edit_course_text)
            addItemType(2, R.layout.recycle_item_edit_course_image)
            addItemType(3, R.layout.recycle_item_edit_course_video)
        }

        override fun convert(holder: BaseViewHolder, item: EditCourseItemEntity) {
            when (item.itemType) {
                1 -> {
                    // Records the position at bind time, so the watcher ignores edits after this
                    // holder has been rebound to another position.
                    val index = holder.layoutPosition
                    val editText = holder.getView<AppCompatEditText>(R.id.et_item)
                    editText.run {
                        isEnabled = item.isEnable
                        if (item.isEnable) {
                            isCursorVisible = true
                            // Every editable text block that is bound requests the keyboard.
                            showKeyboard(this)
                        }
                        // The watcher field belongs to the adapter, not to the holder. Only the
                        // most recently created watcher is detached from this EditText before a
                        // new one replaces it.
                        mTextListener?.let { removeTextChangedListener(it) }
                        mTextListener = object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                if (index == holder.layoutPosition) {
                                    item.content = s.toString()
                                    // Typing any text disarms a pending delete, so a block that
                                    // has been emptied again needs two backspaces.
                                    if (!s.isNullOrEmpty()) {
                                        item.isDelete = false
                                    }
                                }
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        }
                        // Deleting takes two steps. The first DEL on an empty block only sets
                        // isDelete and lets the key pass. The second removes this block and then,
                        // if the holder's position is not 0, the item before it.
                        setOnKeyListener(object : View.OnKeyListener {
                            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                                if (item.content.isEmpty() && keyCode == KeyEvent.KEYCODE_DEL) {
                                    return if (item.isDelete) {
                                        // When only one item is left it is kept, so the list never
                                        // becomes empty.
                                        if (data.size == 1) {
                                            false
                                        } else {
                                            removeAt(holder.layoutPosition)
                                            if (holder.layoutPosition != 0) {
                                                removeAt(holder.layoutPosition - 1)
                                            }
                                            true
                                        }
                                    } else {
                                        item.isDelete = true
                                        false
                                    }
                                }
                                return false
                            }
                        })
                        addTextChangedListener(mTextListener)
                    }
                }
                // Image blocks without an uploaded file stay blank.
                2 -> {
                    item.uploadFile?.let {
                        GlideEngine().loadImage(context, it.filePath, holder.getView(R.id.riv_image))
                    }
                }
                3 -> {
                    item.uploadFile?.let {
                        // The cover is loaded from the video's own file path.
                        GlideEngine().loadImage(context, it.filePath, holder.getView(R.id.iv_video_cover))
                    }
                }
            }
        }

        private var mTextListener: TextWatcher? = null
    }
}
