/*
 * Lets the user view, or in edit mode change, a course title and cover image, and hands both back
 * to the calling screen. onCreate readies the presenter, then initView picks view or edit mode
 * from the intent extras and initListener wires up saving and cover picking. A newly picked cover
 * is kept in fileInfo until save. Saving then uploads it through the presenter and returns the
 * uploaded URL in place of the original imageUrl.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.gyf.immersionbar.ktx.immersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.GlideEngine
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.EditCourseTitlePresenter
import com.veldavio.studyinnicesch.presenter.view.EditCourseTitleView
import com.veldavio.studyinnicesch.utils.HunOssUtil
import com.veldavio.studyinnicesch.utils.PictureSelectorUtils
import com.veldavio.studyinnicesch.utils.XpopUtil

import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_edit_course_title.*

class EditCourseTitleActivity : BaseMvpActivity<EditCourseTitlePresenter>(), EditCourseTitleView {
    // Adds nothing of its own and hands the call straight to BaseMvpActivity's handling.
    override fun onIdentityInvalid(text: String, code: String) {
        super<BaseMvpActivity>.onIdentityInvalid(text, code)
    }

    // Holds the existing cover URL from the intent and stays empty when none is passed. It is
    // returned unchanged if no new cover is picked.
    internal  var  imageUrl: String=""

    // Is set only after the user shoots or picks a new cover, and its presence decides whether
    // saving uploads first.
    private var fileInfo: HunOssUtil.UploadFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before setMView, since mPresenter is only filled in by the
        // injector.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_course_title)
        immersionBar {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
        }
        initView()
        initListener()
    }

    private fun initView() {
        // Defaults to false, so a caller that passes no flag gets the read-only layout.
        val isEdit=intent.getBooleanExtra("isEdit",false)
        intent.getStringExtra("imageUrl")?.let {
            imageUrl=it
        }
        val title=intent.getStringExtra("title").orEmpty()
        // Shows the save action only in edit mode, so the listener below can only fire there.
        tv_bar.moreText.isVisible = isEdit
        tv_bar.moreText.setTextColor(ContextCompat.getColor(this, R.color.color5FCC27))
        if (isEdit){
            ic_edit.isVisible=true
            if (imageUrl.isNotEmpty()){
                loadImage(riv_url2,imageUrl)
            }
            if (title.isNotEmpty()){
                et_title.setText(title)
                // Puts the cursor after the last character; a five-character title gets selection
                // index 5.
                et_title.setSelection(title.length)
            }
            tv_bar.titleText="编辑基本信息"
        }
        else{
            ic_look.isVisible=true
            if (imageUrl.isNotEmpty()){
                loadImage(riv_url,imageUrl)
            }
            if (title.isNotEmpty()){
                tv_title.text=title
            }
            tv_bar.titleText="基本信息"
        }
    }

    private fun initListener() {
        tv_bar.setMoreTextAction {
            // Checks run in order: an empty title is rejected before the cover is checked. A cover
            // counts if either the old URL or a newly picked file exists.
            if (et_title.text.isNullOrEmpty()){
                showToast("课程标题不能为空")
                return@setMoreTextAction
            }
            if (imageUrl.isEmpty()&&fileInfo==null){
                showToast("请上传课程封面")
                return@setMoreTextAction
            }
            if (fileInfo!=null){
                // A new cover wins over imageUrl. Only one file is sent, so the first URL in the
                // callback is returned.
                mPresenter.getOssParam(this, arrayListOf(fileInfo!!)){
                    val resultIntent=Intent()
                    resultIntent.putExtra("title",et_title.text.toString())
                    resultIntent.putExtra("imageUrl",it[0])
                    setResult(Activity.RESULT_OK,resultIntent)
                    finish()
                }
            }else{
                // No new cover was picked, so the original URL is passed back unchanged.
                val resultIntent=Intent()
                resultIntent.putExtra("title",et_title.text.toString())
                resultIntent.putExtra("imageUrl",imageUrl)
                setResult(Activity.RESULT_OK,resultIntent)
                finish()

            }
        }
        tv_url2.onClick {
            XpopUtil.showBottomView(this,"拍摄","上传",{
                PictureSelectorUtils.showShoot(this, PictureMimeType.ofImage()) { files, caches ->
                    fileInfo=
                        HunOssUtil.UploadFile(files[0].fileName , files[0].filePath)
                    // Previews the local file right away, although the upload waits until save.
                    GlideEngine().loadImage(this, files[0].filePath ,riv_url2)
                }
            },{
                PictureSelectorUtils.showPhone(this, true, PictureMimeType.ofImage(),1,true,1024,null) { files , caches ->
                    fileInfo=
                        HunOssUtil.UploadFile(files[0].fileName , files[0].filePath)
                    GlideEngine().loadImage(this, files[0].filePath ,riv_url2)
                }
            })
        }
    }
}
