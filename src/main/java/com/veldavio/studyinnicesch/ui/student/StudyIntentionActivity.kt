/*
 * Lets a student pick course-intention tags, loading them from the presenter ten per page into a
 * flow layout and letting them swap to the next page. Picks are kept per page in selTags, so
 * choices from earlier pages still count toward the five-tag cap and are all sent on commit. The
 * commit button works only with two to five picks: it sends every selected category id, then opens
 * MainActivity. The skip button opens MainActivity without sending anything.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.IntentCategory
import com.veldavio.studyinnicesch.data.protocal.SetIntentReq
import com.veldavio.studyinnicesch.presenter.StudyIntentActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.StudyIntentView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_study_intention.*
import org.jetbrains.anko.startActivity

class StudyIntentionActivity : BaseMvpActivity<StudyIntentActivityPresenter>(), StudyIntentView {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because mPresenter is injected and is used on the next line to
        // attach this view.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_intention)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            val view = findViewById<RelativeLayout>(R.id.rlView)
            titleBarMarginTop(view)
            init()
        }
        initView()
        initData()
    }

    // Selected tags keyed by the page they were loaded on
    var selTags = mutableMapOf<Int, List<IntentCategory>>()
    private lateinit var adapter: TagAdapter<IntentCategory>
    private lateinit var list: MutableList<IntentCategory>
    /**
     * Next page to request: it starts at 1 and advances only when a load callback runs.
     */
    private var pageNo = 1
    private fun initView() {
        tvCommit.isSelected = true
        list = mutableListOf()
        // The adapter wraps the same list object, so clearing or filling list and then calling
        // notifyDataChanged redraws the tags.
        adapter = object : TagAdapter<IntentCategory>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: IntentCategory): View? {
                val view = layoutInflater.inflate(R.layout.item_intention_tag, parent, false)
                view.findViewById<TextView>(R.id.tvText).run {
                    text = t.categoryName
                    isSelected = t.isCheck
                }
                return view
            }
        }

        tagFlowView.adapter = adapter
        // The cap check uses the count from the previous click, summed over all pages. Unchecking
        // a tag is allowed even at five.
        tagFlowView.setOnTagClickListener { view, position, parent ->
            if (count >= 5 && !list[position].isCheck) {
                Toast.makeText(this, "最多只能选五个", Toast.LENGTH_SHORT).show()
                return@setOnTagClickListener false
            }
            list[position].isCheck = !list[position].isCheck
            adapter.notifyDataChanged()
            // The key is pageNo after the last load advanced it, so each loaded page overwrites
            // only its own entry.
            selTags[pageNo] = list.filter { it.isCheck }
            // Recounts from scratch over every page. For example, three picks stored earlier plus
            // two on this page gives 5.
            count = 0
            selTags.forEach { (it, list) ->
                count += list.size
            }
            if (count == 0) tvTagNumber.text = ""
            else {
                tvTagNumber.text = "$count / 5"
                // A selected commit button is treated as disabled, so one pick keeps it off and
                // two to five turn it on.
                tvCommit.isSelected = count < 2
            }
            tvCommit.text = "选好了(${count}个)"
            false
        }
        // Clears the shown tags before loading the next page. Picks from the cleared page stay in
        // selTags.
        tvChangeTag onClick {
            list.clear()
            adapter.notifyDataChanged()
            initData()
        }
        tvNext onClick {
            startActivity<MainActivity>()
            finish()
        }
        tvCommit onClick {
            if (tvCommit.isSelected) return@onClick
            // Flattens the per-page selections into one list of category ids for the request.
            val intentions = mutableListOf<Int>()
            selTags.forEach { (_, categories) ->
                categories.forEach {
                    intentions.add(it.categoryId)
                }
            }
            mPresenter.setCourseIntent(SetIntentReq(intentions)) {
                startActivity<MainActivity>()
                finish()
            }
        }
    }
    private var count = 0
    private fun initData() {
        mPresenter.courseIntent(pageNo, 10) {
            // The page advances inside the callback, so the next change request asks for the page
            // after this one.
            pageNo++
            list.addAll(it.categories ?: mutableListOf())
            adapter.notifyDataChanged()
        }
    }

}
