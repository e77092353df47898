/*
 * Lets the user compose and publish a moment made of text, up to nine chosen pictures or videos,
 * and an on/off achievement tag. onCreate injects dependencies and links the presenter to this
 * view, then initView builds the publish button and media grid and initListener wires the text,
 * keyboard and tag handlers. The text watcher and keyboard listener work together on a run of
 * spaces: it is put at the front of the text when the keyboard shows, and cleared when the
 * keyboard hides with nothing else typed. Publishing sends text-only moments at once; otherwise it
 * gets OSS credentials from the presenter, uploads the media, and publishes with the returned
 * URLs, and onDynamicPublishResult then closes the screen.
 */
package com.veldavio.studyinnicesch.ui.student

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.adapter.ChoseImageAdapter
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.DimenUtils
import com.veldavio.base.util.GlideEngine
import com.veldavio.base.util.KeyboardStateListener
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.DynamicPublishActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.DynamicPublishView
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_dynamic_publish.*
import javax.inject.Inject

/**
 * 动态发布页面
 */
class DynamicPublishActivity @Inject constructor() : BaseMvpActivity<DynamicPublishActivityPresenter>(),
    DynamicPublishView {
    /**
     * Built over the same chooseImgList instance, so appending to that list and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    lateinit var adapterChooseImg: ChoseImageAdapter<LocalMedia>
    /**
     * Flipped by the achievement tag and sent as the first argument of every dynamicPublish call.
     */
    private var momentType: Boolean = false
    /**
     * Holds the picked media, shown by the grid and uploaded by publish; the shown code only ever
     * appends to it.
     */
    var chooseImgList: MutableList<LocalMedia> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before mPresenter is read on the next line, and the view is
        // attached before super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_publish)
//沉浸式状态
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.clarity)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBarMarginTop(tvTitle)
        immersionBar.init()

        initView()
        initListener()
    }

    private fun initListener() {

        etDynamicContent.addTextChangedListener(object : TextWatcher {
            var beforeString = ""
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeString = s.toString()
                imm.showSoftInputFromInputMethod(etDynamicContent.windowToken, 0)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // True only when the text is now exactly the space run and was something else, not
                // empty, before: for example, the run plus "a" becomes the run once "a" is
                // deleted. The keyboard and cursor are then hidden.
                if (TextUtils.equals(
                        s.toString(),
                        "             "
                    ) && !TextUtils.equals(beforeString, "             ") && !TextUtils.isEmpty(
                        beforeString
                    )
                ) {//删除了str = "    "
                    //收起键盘
                    imm.hideSoftInputFromWindow(etDynamicContent.windowToken, 0)
                    etDynamicContent.isCursorVisible = false


                } else {
                    // Keeps the cursor at the end so new typing always follows the leading spaces.
                    etDynamicContent.setSelection(etDynamicContent.text.length)
                }

            }
        })
        //输入框键盘变化监听
        KeyboardStateListener.setListener(
            this,
            object : KeyboardStateListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    etDynamicContent.isCursorVisible = true
                    // The startsWith check stops the spaces being added again each time the
                    // keyboard shows.
                    if (!etDynamicContent.text.startsWith("             ")) {
                        etDynamicContent.setText("             " + etDynamicContent.text)
                    }

                }

                override fun keyBoardHide(height: Int) {
                    // If only the spaces are left when the keyboard hides, the field is emptied.
                    if (TextUtils.equals(etDynamicContent.text, "             ")) {
                        etDynamicContent.setText("")
                        etDynamicContent.setSelection(etDynamicContent.text.length)
                    }

                }
            })

        tvTitle.setMoreText("发布")
        tvTitle.setMoreTextAction { publish() }

        tvTagAchievement.setOnClickListener {
            // Each tap flips the flag, then swaps text color and background to match.
            momentType = !momentType
            if (momentType) {
                tvTagAchievement.setTextColor(Color.parseColor("#FF5FCC27"))
                tvTagAchievement.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_radius_11_5c2)
            } else {
                tvTagAchievement.setTextColor(Color.parseColor("#FF999999"))
                tvTagAchievement.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_radius_11_aaa)
            }
        }

    }

    private fun initView() {
        val tvMore = tvTitle.moreText
        tvMore.setTextColor(Color.WHITE)
        tvMore.setBackgroundColor(Color.parseColor("#FF5FCC27"))
        tvMore.background = ContextCompat.getDrawable(this, R.drawable.bg_radius_5_5c2)
        tvMore.setPadding(
            DimenUtils.dp2px(this, 16).toInt(), DimenUtils.dp2px(this, 4)
                .toInt(), DimenUtils.dp2px(
                this, 15
            ).toInt(), DimenUtils.dp2px(this, 4).toInt()
        )
        // Nine is the cap on chosen items, the same limit the picker uses below.
        adapterChooseImg = object : ChoseImageAdapter<LocalMedia>(
            this@DynamicPublishActivity, chooseImgList,
            9
        ) {

        }
        rvChooseImg.setAdapter(adapterChooseImg)

        rvChooseImg.layoutManager = GridLayoutManager(this, 3)
        adapterChooseImg.setOnItemClickListener(object : ChoseImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The picker may return only the remaining slots: with 4 items chosen, up to 9 - 4
                // = 5 more. The clicked position is not used, and results are added to the end of
                // the list.
                PictureSelector.create(this@DynamicPublishActivity)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine())
                    .maxSelectNum(9 - chooseImgList.size)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            chooseImgList.addAll(result)
                            adapterChooseImg.notifyDataSetChanged()
                        }

                        // Cancelling leaves the chosen items as they are.
                        override fun onCancel() {
                        }
                    })
            }


        })

    }

    /** Uploads the chosen pictures or video, then publishes the moment with their URLs. */
    private fun publish() {
        // trim removes the leading space run, so a field holding only those spaces counts as
        // empty.
        val content = etDynamicContent.text.toString().trim()
        if (content.isEmpty() && chooseImgList.isEmpty()) {
            ToastUtils.s(this, "请输入动态内容")
            return
        }
        // One video among the items makes the type VIDEO; with no items it is always IMAGE_TEXT.
        val type = if (chooseImgList.any { PictureMimeType.isHasVideo(it.mimeType) }) "VIDEO" else "IMAGE_TEXT"
        if (chooseImgList.isEmpty()) {
            // No upload is needed, so the URL argument is an empty string.
            mPresenter.dynamicPublish(momentType, content, type, "")
            return
        }
        // The presenter supplies the OSS credentials, and the chosen items are turned into name
        // and path pairs for the upload.
        mPresenter.getOssParam { p ->
            HunOssUtil.uploadFile(this, p.bucketName, p.accessKeyId, p.accessKeySecret, p.endpoint, p.stsToken,
                PictureSelectorUtils.setList(chooseImgList).map { HunOssUtil.UploadFile(it.fileName, it.filePath) },
                object : HunOssUtil.UploadFileCallback {
                    override fun uploadSuccess(urls: MutableList<String>) {
                        // The URLs are joined with semicolons: two URLs a and b become "a;b".
                        mPresenter.dynamicPublish(momentType, content, type, urls.joinToString(";"))
                    }

                    override fun uploadFail(msg: String?) {
                        // On failure nothing is published and the chosen items stay, so the user
                        // can tap publish again.
                        ToastUtils.s(this@DynamicPublishActivity, msg)
                    }

                    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                    }
                })
        }
    }

    //<editor-fold desc="DynamicPublishView部分">
    override fun onDynamicPublishResult() {
        // Called by the presenter after a successful publish; the screen closes right after the
        // toast.
        ToastUtils.s(this, "发布成功")
        finish()
    }
    //</editor-fold>

}
