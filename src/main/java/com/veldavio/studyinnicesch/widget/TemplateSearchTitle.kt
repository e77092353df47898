/*
 * A title bar with a back button, a search-style title that opens SearchActivity, and an optional
 * right-hand area. The constructor reads the XML attributes once into the private fields, and
 * initView applies them to the inflated children; nothing applies them again later. The public
 * setters only replace click listeners and can be called any time after construction.
 */
package com.veldavio.studyinnicesch.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.veldavio.base.common.onClick
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.ui.student.SearchActivity
import kotlinx.android.synthetic.main.layout_template_title_search.view.*
import org.jetbrains.anko.startActivity

class TemplateSearchTitle : LinearLayout {

    /**
     * 是否显示返回键
     */
    private var canBack: Boolean = false

    /**
     * 更多 图片
     */
    private var moreImg: Int = 0


    /**
     * 标题
     */
    private var titleText: String? = null

    /**
     * 更多文字
     */
    private var moreText: String? = null

    /**
     * 标题背景
     */
    private var titleBackground = -1

    /**
     * Only this attribute-set constructor exists, and a null context fails at the !! below.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come before initView, because the synthetic view references find the
        // children in this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_template_title_search, this)
        val typedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.TemplateSearchTitle, 0, 0)
        with(typedArray) {
            // canBack defaults to true here, so the field's false initial value only holds until
            // this line.
            canBack = getBoolean(R.styleable.TemplateSearchTitle_canBack, true)
            moreImg = getResourceId(R.styleable.TemplateSearchTitle_moreImg, 0)
            titleText = getString(R.styleable.TemplateSearchTitle_titleText)
            moreText = getString(R.styleable.TemplateSearchTitle_moreText)
            titleBackground = getColor(R.styleable.TemplateSearchTitle_titleBackground, -1)
        }
        initView()
        typedArray.recycle()
    }


    private fun initView() {

        titleContainer.setBackgroundColor(titleBackground)
        //是否显示右侧布局
        if (moreText != null) {
            tvMore.text = moreText
            tvMore.visibility = View.VISIBLE
            llRight.visibility = View.VISIBLE
        }

        //设置标题
        tvTitleText.text = titleText

        //点击搜索框  跳转搜索页面
        tvTitleText.onClick {
            // This default launch carries no extras; setSearchAction replaces it with a launch
            // that passes type and hintContent.
            context.startActivity<SearchActivity>()
        }

        //是否显示返回按钮
        if (!canBack) {
            ivBack.visibility = View.GONE
            spTool.visibility = View.VISIBLE
            ivBack.onClick {
            }
        } else {
            // The cast requires the hosting context to be an Activity; otherwise tapping back
            // throws ClassCastException.
            ivBack.onClick {
                (context as Activity).finish()

            }
        }

        // moreImg 0 means no image attribute was given; either this or moreText alone is enough to
        // reveal llRight.
        if (moreImg != 0) {
            ivMore.setImageResource(moreImg)
            ivMore.visibility = View.VISIBLE
            llRight.visibility = View.VISIBLE
        }


    }

    /**
     * 右侧布局点击事件
     */
    fun setMoreTextAction(method: () -> Unit) {
        llRight.setOnClickListener { method() }
    }

    /**
     * 右侧文字点击事件
     */
    fun setRightOnclick(listener: OnClickListener) {
        tvMore.setOnClickListener(listener)
    }


    /**
     * 设置搜索点击事件
     */
    fun setSearchAction(type: String, hintContent: String) {
        tvTitleText.onClick {
            context.startActivity<SearchActivity>("type" to type, "hintContent" to hintContent)
        }
    }

}
