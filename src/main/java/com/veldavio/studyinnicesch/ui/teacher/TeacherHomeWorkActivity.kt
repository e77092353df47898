/*
 * Shows a teacher's homework for one class. It has a horizontal strip of lesson dates, a panel for
 * the selected lesson's homework state, and a right-hand drawer that lists the teacher's classes
 * page by page. The class and lesson ids come from the intent. initRequest fetches the class's
 * lessons, setDate turns them into date items and picks showPosition, and showDate passes that
 * lesson to switchView, which inflates and fills one of three panels. Tapping a date, tapping a
 * class or a successful homeworkTo event re-enters this path, and initListener is rerun after each
 * display so panels inflated late get their click handlers.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ClazzData
import com.veldavio.studyinnicesch.data.entity.TeachHomeData
import com.veldavio.studyinnicesch.data.entity.TeachHomeWorkData
import com.veldavio.studyinnicesch.data.entity.TeachSchedulesData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.UI
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.fragment.teacher.SubmitStuFragment
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter
import com.veldavio.studyinnicesch.presenter.view.TeacherHomeWorkView

import dagger.android.AndroidInjection

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_teacher_home_work.*

import org.jetbrains.anko.startActivity

/**
 * 发布作业界面
 */
class TeacherHomeWorkActivity : BaseMvpActivity<TeacherHomeWorkPresenter>(),
    TeacherHomeWorkView {
    /**
     * Class whose homework is shown. It is -1 until read from the intent and is replaced when a
     * class is tapped in the drawer; RightAdapter compares rows against it to highlight the
     * current class.
     */
    private var classId = -1
    /**
     * Lesson to show first. setDate looks it up to set showPosition, and a date tap overwrites it.
     */
    internal var scheduleId = -1
    /**
     * Page of the class list to fetch next. Page 1 replaces the list and higher pages append to
     * it.
     */
    private var pageNo = 1
    /**
     * Last homework response. showDate does nothing while it is null.
     */
    internal var mData: TeachHomeWorkData? = null

    internal var rightAdapter = RightAdapter(R.layout.recycle_item_home_word_right)
    internal var dateAdapter = TeacherHomeWorkActivityDateAdapterClosure(this, R.layout.recycle_item_date)

    /**
     * Panels inflated from ViewStubs on first use and reused afterwards, since a stub can be
     * inflated only once. Null means the panel has never been shown.
     */
    internal var noWork: View? = null
    internal var noDecorate: View? = null
    internal var yesDecorate: View? = null

    private var yesTitle: AppCompatTextView? = null
    private var yesNum: AppCompatTextView? = null

    /**
     * Lesson currently on screen, kept so the detail button knows which schedule and homework to
     * open.
     */
    internal var oldItem: TeachSchedulesData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before mPresenter is touched, and the view is attached before any request
        // so the callbacks have an activity to update.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_home_work)

        initView()
        initRequest()
        initListener()
        teachClazz()
    }

    private fun initRequest() {
        mPresenter.teachHomeWorks(
            classId, scheduleId
        ) {
            tv_name.text = it.courseName
            tv_class_name.text = it.className
            // The red marker is shown only when the response says some homework is not arranged.
            red.visibility = if (it.hasHomeworkNotArrange) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mData = it
            // setDate must run before showDate because it sets showPosition.
            setDate(it)
            showDate()
        }
    }

    private fun teachClazz() {
        mPresenter.teachClasses(pageNo) {
            //分页
            if (pageNo == 1) {//等于1则清空数据重新加载
                rightAdapter.setNewInstance(it.toMutableList())
            } else {
                rightAdapter.addData(it)
            }
            // An empty page ends paging: loadMoreEnd shows the no-more state and load more is
            // switched off below. A page with items lets the next scroll request pageNo + 1.
            if (it.isEmpty()) {//没有更多数据
                rightAdapter.loadMoreModule.loadMoreEnd()
            } else {
                rightAdapter.loadMoreModule.loadMoreComplete()
            }
            //是否显示更多按钮
            rightAdapter.loadMoreModule.isEnableLoadMore = it.isNotEmpty()
        }
    }

    /**
     * lastDate	上一日期
     * date	天数
     * homeworkStatus	作业状态
     * dateNum	日期在排课中的第几个
     */

    private fun setDate(data: TeachHomeWorkData) {
        var lastDate = ""
        var dateNum = 0
        showPosition = 0 // another class's lessons: its first unless scheduleId is among them
        val list = arrayListOf<TeachHomeData>()
        data.schedules.forEachIndexed { index, bean ->
            val calendar = Calendar.getInstance()
            calendar.time = TimeUtils.string2Date(bean.scheduleDate, "yyyy-MM-dd")
            // Calendar months are zero-based, so 1 is added for display.
            val month = calendar[Calendar.MONTH] + 1
            val date = calendar[Calendar.DATE]
            // Lessons on the same day are numbered from 1, and a lone lesson keeps 0. For example,
            // with dates 5-1, 5-1, 5-2 the first is added with 0. The second raises dateNum to 1,
            // finds the previous num is 0, sets that to 1 and dateNum to 2, so it gets 2. The
            // third is a new date, so it gets 0 and resets dateNum.
            if (lastDate.isNotEmpty() && bean.scheduleDate == lastDate) {
                dateNum += 1
                val last = list[list.size - 1]
                if (last.num == 0) {
                    last.num = 1
                    dateNum += 1
                }
                list.add(TeachHomeData(month, date, bean.scheduleId, dateNum, bean.homeworkStatus))
            } else {
                list.add(TeachHomeData(month, date, bean.scheduleId, 0, bean.homeworkStatus))
                dateNum = 0
            }
            lastDate = bean.scheduleDate
            // Date items and schedules share indexes, so this index is also the adapter position.
            // If several lessons match, the last one wins.
            if (bean.scheduleId == scheduleId) {
                showPosition = index
            }
        }
        dateAdapter.setNewInstance(list)
    }

    internal var showPosition = 0
    internal fun showDate() {
        if (null != mData) {
            // An index past the end, such as a class with no lessons, hides every panel instead.
            mData!!.schedules.getOrNull(showPosition)?.let { switchView(it) } ?: hideView()
            // Rerun so the click handlers guarded by noDecorate and yesDecorate are attached once
            // those panels exist.
            initListener()
        }
    }

    private fun initView() {
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .init()
        classId = intent.getIntExtra("classId", -1)
        scheduleId = intent.getIntExtra("scheduleId", -1)
        //设置bar高度
        val llparams = v_bar.layoutParams as ConstraintLayout.LayoutParams
        // The status bar is transparent, so this spacer takes its height, and the drawer title
        // sits 20dp below it.
        llparams.height = BarUtils.getStatusBarHeight()
        v_bar.layoutParams = llparams
        //设置title高度
        val lparams = tv_right_title.layoutParams as LinearLayout.LayoutParams
        lparams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(20f)
        tv_right_title.layoutParams = lparams

        rv_class.adapter = rightAdapter
        rv_date.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_date.adapter = dateAdapter
    }


    private fun switchView(it: TeachSchedulesData) {
        // All panels are hidden first so only the one matching the status stays visible. Statuses
        // other than the four handled leave everything hidden.
        hideView()
        oldItem = it

        when (it.homeworkStatus) {
            "NOT_ARRANGE", "WAIT_CONFIRM" -> {//未安排 //待确认
                //未布置作业
                if (null == noDecorate) {
                    noDecorate = vs_no_decorate.inflate()
                } else {
                    noDecorate?.visibility = View.VISIBLE
                }
            }
            "ARRANGED" -> {
                //已布置作业
                if (null == yesDecorate) {
                    yesDecorate = vs_yes_decorate.inflate()
                    yesTitle = yesDecorate?.findViewById(R.id.tv_title)
                    yesNum = yesDecorate?.findViewById(R.id.tv_num)
                } else {
                    yesDecorate?.visibility = View.VISIBLE
                }
                yesTitle?.text = it.homeworkName
                yesNum?.text = it.questionNum.toString()

                // Null or empty student lists count as 0.
                val num = if (it.practicedStudents?.isNotEmpty() == true) {
                    it.practicedStudents?.size
                } else {
                    0
                }
                tv_yes_send.text = "已提交学员 ($num)"

                val all = if (it.notPracticeStudents?.isNotEmpty() == true) {
                    it.notPracticeStudents?.size
                } else {
                    0
                }
                tv_not_send.text = "未提交学员 ($all)"
                // Fragments from the previously shown lesson are removed before new ones are
                // built, so fcv_content does not collect stale ones. On the first pass the
                // lateinit fields are unset and this step is skipped.
                if (::submit.isInitialized) supportFragmentManager.beginTransaction().remove(submit).remove(noSubmit).commit()
                submit = SubmitStuFragment.newInstance(it, 1)
                noSubmit = SubmitStuFragment.newInstance(it, 2)
                // The submitted tab opens each time the lesson changes.
                switchFragment(0)

            }
            "NONE" -> {
                if (null == noWork) {
                    noWork = vs_no_work.inflate()
                } else {
                    noWork?.visibility = View.VISIBLE
                }

            }
        }

    }

    //隐藏控件
    private fun hideView() {
        noDecorate?.visibility = View.GONE
        noWork?.visibility = View.GONE
        yesDecorate?.visibility = View.GONE
    }


    private fun initListener() {
        tv_right.onClick {
            drawer_home_word.openDrawer(Gravity.RIGHT)
        }
        iv_black.onClick {
            finish()
        }
        // A date tap records the position and lesson, redraws the strip, then reruns showDate for
        // that lesson.
        dateAdapter.setOnItemClickListener { _, _, position ->
            val item = dateAdapter.getItem(position)
            showPosition = position
            scheduleId = item.scheduleId
            dateAdapter.notifyDataSetChanged()
            showDate()
        }
        // A class tap refetches that class's lessons with the current scheduleId, then redraws so
        // switchColor moves the highlight.
        rightAdapter.setOnItemClickListener { _, _, position ->
            val item = rightAdapter.getItem(position)
            classId = item.classId
            initRequest()
            rightAdapter.notifyDataSetChanged()
        }
        // pageNo advances before the fetch, so teachClazz appends instead of replacing.
        rightAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNo++
            teachClazz()
        }

        // These handlers are attached only after the not-arranged panel has been inflated.
        if (null != noDecorate) {
            tv_send.onClick(TeacherHomeWorkActivityInitListenerClosure7(this))
            tv_cut.onClick(TeacherHomeWorkActivityInitListenerClosure8(this))
        }

        // Tab handlers exist only once the arranged panel is inflated. That happens in switchView
        // just before submit and noSubmit are created, so switchFragment never reads them unset
        // from these taps.
        if (null != yesDecorate) {
            tv_yes_send.onClick {
                switchFragment(0)
            }
            tv_not_send.onClick {
                switchFragment(1)
            }
            tv_more.onClick {
                //查看试卷详情
                val item = oldItem
                if (null != item) {
                    startActivity<WorkDetailActivity>(
                        "scheduleId" to item.scheduleId,
                        "homeworkId" to item.homeworkId,
                        "isLook" to true
                    )
                }
            }

        }
        // A successful event under the homeworkTo key refetches the current class. onDestroy
        // removes the key.
        EventBus.register<HomeWorkEvent>("homeworkTo", UI) {
            if (it.isSuccess) {
                initRequest()
            }
        }
    }

    /**
     * Tab 0 is submitted students and tab 1 is not-submitted students. Selection state and the
     * background image follow the chosen tab.
     */
    private fun switchYesView(type: Int) {
        tv_yes_send.isSelected = type == 0
        tv_not_send.isSelected = type == 1
        iv_tab_bg.setImageResource(
            if (type == 0) R.mipmap.homework_tab_left else R.mipmap.homework_tab_right
        )
    }

    /**
     * 切换
     */
    private fun switchFragment(type: Int) {
        // Hides the other tab's fragment, adds the chosen one under its tag the first time and
        // only shows it afterwards. Any other type value changes only the tab look. submit and
        // noSubmit must already be set.
        switchYesView(type)
        val transaction = supportFragmentManager.beginTransaction()
        when (type) {
            0 -> {
                if (noSubmit.isAdded) {
                    transaction.hide(noSubmit)
                }
                if (!submit.isAdded) {
                    transaction.add(R.id.fcv_content, submit, "submit")
                } else {
                    transaction.show(submit)
                }
            }
            1 -> {
                if (submit.isAdded) {
                    transaction.hide(submit)
                }
                if (!noSubmit.isAdded) {
                    transaction.add(R.id.fcv_content, noSubmit, "noSubmit")
                } else {
                    transaction.show(noSubmit)
                }
            }
            else -> {

            }
        }
        transaction.commit()

    }

    /**
     * Rebuilt in switchView for each arranged lesson.
     */
    private lateinit var submit: SubmitStuFragment
    private lateinit var noSubmit: SubmitStuFragment


    override fun onDestroy() {
        super.onDestroy()
        // Drops the homeworkTo subscription registered in initListener.
        EventBus.unregister("homeworkTo")
    }

    /**
     * Drawer list of classes with load-more paging. It is an inner class so rows can read the
     * activity's classId.
     */
    inner class RightAdapter(layoutResId: Int) :
        BaseQuickAdapter<ClazzData, BaseViewHolder>(layoutResId), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ClazzData) {
            holder.setText(R.id.tv_home_item_clazz, item.className)
                .setText(R.id.tv_home_item_subject, item.courseName)

            switchColor(holder, item)
        }

        private fun switchColor(holder: BaseViewHolder, item: ClazzData) {
            // The row for the current class gets green text and a check mark, and other rows get
            // the default colours with the check hidden.
            holder.setTextColorRes(
                R.id.tv_home_item_clazz,
                if (item.classId == classId) R.color.color5FCC27 else R.color.black_33
            )
                .setTextColorRes(
                    R.id.tv_home_item_subject,
                    if (item.classId == classId) R.color.color5FCC27 else R.color.gray_66
                )
                .setVisible(
                    R.id.iv_home_right_checked,
                    item.classId == classId
                )
        }
    }
}
