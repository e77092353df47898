/*
 * Shows a complaint form in one of two modes, chosen by whether the launching intent carries an
 * order number: an order complaint or an instant-message complaint. initView copies the intent
 * extras into the fields and adjusts the layout and length limit for the mode. initListener wires
 * the character counter, the submit button and the history link. On submit, the text is checked,
 * any selected images are first uploaded through the presenter's getOssParam, and the names it
 * returns are joined with semicolons. Then the matching presenter send call runs, and on success
 * the screen shows a toast and closes.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.ComplainReq
import com.veldavio.studyinnicesch.data.protocal.ImidReq
import com.veldavio.studyinnicesch.presenter.OrderComplainPresenter
import com.veldavio.studyinnicesch.presenter.view.OrderComplainView
import com.veldavio.studyinnicesch.utils.HunOssUtil
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_order_complain.*
import org.jetbrains.anko.startActivity

class OrderComplainActivity : BaseMvpActivity<OrderComplainPresenter>(),
    OrderComplainView {

    /**
     * idType and typeId are passed unchanged from the intent extras into ComplainReq; typeId falls
     * back to -1 when its extra is absent.
     */
    var idType = ""
    var typeId = -1
    /**
     * Set in initView; it picks which checks and which presenter call the submit button uses.
     */
    var isOrder = true
    // 最大字符限制
    private var max = 100
    // im投诉id
    private var Imid: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills mPresenter, so it has to run before mPresenter.mView is assigned.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_complain)

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .keyboardEnable(true)
            .init()

        initView()
        initListener()
    }

    private fun initView() {
        // bh is the order number; whether it is null or empty alone decides the mode.
        val bh = intent.getStringExtra("bh")
        // The string template turns a missing extra into the text "null" instead of a null value.
        idType = "${intent.getStringExtra("idType")}"
        typeId = intent.getIntExtra("typeId", -1)
        Imid = intent.getStringExtra("Imid")

        // IM mode hides the phone and order number and raises the limit to 200. The length filter
        // is reapplied with the new max, the history link is hidden, and the counter is reset so
        // it matches the new limit.
        if (bh.isNullOrEmpty()) {
            isOrder = false
            et_phone.visibility = View.GONE
            tv_bh.visibility = View.GONE
            tv_content_key.visibility = View.VISIBLE
            et_content.hint = "请填写您的投诉内容，以便我们提供更好的帮助"
            max = 200
            et_content.filters = arrayOf(InputFilter.LengthFilter(max))
            tv_bar.moreText.visibility = View.GONE
            tv_bar.setTitleText("投诉")
            tv_num.text = "0/$max"
        } else {
            isOrder = true
            tv_bar.moreText.setTextColor(Color.parseColor("#FF5FCC27"))
            tv_bh.text = "投诉订单编号:$bh"
        }

        // The picker is bound to this activity, restricted to images, and allows at most 3
        // selections.
        siv_add.mActivity = this
        siv_add.openType = PictureMimeType.ofImage()
        siv_add.maxSelectNum = 3
    }

    private fun initListener() {
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The counter reads max at each change, so 25 characters in IM mode shows
                    // "25/200".
                    tv_num.text = "${s.length}/$max"
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        tv_submit.onClick {
            if (isOrder) {
                // The content is measured in characters: 19 are rejected and 20 pass.
                if ("${et_content.text}".length < 20) {
                    showToast("投诉原因最少20个字")
                    return@onClick
                }
                if ("${et_phone.text}".isEmpty()) {
                    showToast("联系方式不能为空")
                    return@onClick
                }
                // 订单投诉
                if (siv_add.getSelList().isNotEmpty()) {
                    // 文件上传
                    val fileList = ArrayList<HunOssUtil.UploadFile>()
                    // Each selected item becomes an UploadFile built from its file name and path.
                    siv_add.getSelList().forEach {
                        fileList.add(
                            HunOssUtil.UploadFile(
                                it.fileName,
                                it.filePath
                            )
                        )
                    }
                    val sb = StringBuilder()
                    // The callback gets the uploaded picture names. They are joined with ";" and
                    // the last separator is cut off, so ["a","b"] becomes "a;b".
                    mPresenter.getOssParam(this, fileList) { picList ->
                        picList.forEach {
                            sb.append(it + ";")
                        }
                        val complainReq = ComplainReq(
                            idType,
                            typeId,
                            "${et_content.text}",
                            "${et_phone.text}",
                            sb.substring(0, sb.length - 1)
                        )
                        // On success the toast appears and finish closes the form.
                        mPresenter.sendOrderComplaint(complainReq) {
                            showToast("投诉成功")
                            finish()
                        }
                    }
                } else {
                    // Without images the request is built with ComplainReq's four-argument form.
                    val complainReq = ComplainReq(
                        idType,
                        typeId,
                        "${et_content.text}",
                        "${et_phone.text}"
                    )
                    mPresenter.sendOrderComplaint(complainReq) {
                        showToast("投诉成功")
                        finish()
                    }
                }

            } else {
                // IM mode checks only the content length; it asks for no phone number.
                if ("${et_content.text}".length < 20) {
                    showToast("投诉内容最少20个字")
                    return@onClick
                }
                // IM投诉
                if (siv_add.getSelList().isNotEmpty()) {
                    // 文件上传
                    val fileList = ArrayList<HunOssUtil.UploadFile>()
                    siv_add.getSelList().forEach {
                        fileList.add(
                            HunOssUtil.UploadFile(
                                it.fileName,
                                it.filePath
                            )
                        )
                    }
                    val sb = StringBuilder()
                    mPresenter.getOssParam(this, fileList) { picList ->
                        picList.forEach {
                            sb.append(it + ";")
                        }
                        // ImidReq takes the content, the joined picture names and Imid.
                        val complainReq = ImidReq(
                            "${et_content.text}",
                            sb.substring(0, sb.length - 1),
                            Imid
                        )
                        LogUtils.e(complainReq.toString())
                        mPresenter.sendImComplaint(complainReq) {
                            showToast("投诉成功")
                            finish()
                        }
                    }
                } else {
                    // The named argument imId lets the picture argument be left out.
                    val complainReq = ImidReq(
                        "${et_content.text}",
                        imId = Imid
                    )
                    mPresenter.sendImComplaint(complainReq) {
                        showToast("投诉成功")
                        finish()
                    }
                }
            }
        }

        // Opens the complaint history; the link is hidden in IM mode.
        tv_bar.setMoreTextAction {
            startActivity<HistoryComplainActivity>()
        }
    }
}
