package com.veldavio.studyinnicesch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.necer.calendar.BaseCalendar
import com.veldavio.studyinnicesch.data.entity.SchedulesSchedule
import com.veldavio.studyinnicesch.ui.student.AboutWorkActivity
import com.veldavio.studyinnicesch.ui.student.AfterHomeWordActivity
import com.veldavio.studyinnicesch.ui.student.AppointCourseActivity
import com.veldavio.studyinnicesch.ui.student.ClassFeedbackActivity
import com.veldavio.studyinnicesch.ui.student.CorrectActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.student.CourseScheduleActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseClassActivity
import com.veldavio.studyinnicesch.ui.student.MyCourseClassDetailActivity
import com.veldavio.studyinnicesch.ui.student.RollCallRecordActivity
import com.veldavio.studyinnicesch.ui.student.StuCorrectActivity
import com.veldavio.studyinnicesch.ui.student.StuSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Issue 17, the student's study jobs: dashboard (1), leave (2), my courses (3), my classes and class detail (4),
 * timetable (5), attendance (6) and marking (7) calendars, homework (8, 9, 10), feedback (11), reservation
 * activities (13). The account 13800000001 has two learning numbers: 张小明 (piano and maths classes) and 张小红
 * (basketball).
 */
@RunWith(RobolectricTestRunner::class)
class StudyTest {

    @Before
    fun setUp() {
        TestServer.fresh()
    }

    private fun studyTab(): MainActivity =
        openHome("13800000001", "STUDENT", MainActivity::class.java).also { it.tap(R.id.rbStudy) }

    private fun <A : Activity> fromStudyTab(link: Int, screen: Class<A>): A {
        val home = studyTab()
        assertTrue(waitUntil { home.findViewById<TextView>(R.id.tvWorkNumber).text == "2" })
        home.tap(link)
        return follow(home, screen)
    }

    /** The shown text view with exactly [text] (the last one, as popups lie over the screen). */
    private fun Activity.textView(text: String): TextView {
        assertTrue("\"$text\" shows in ${shownTexts(window.decorView)}", shows(this, text))
        fun find(v: View): List<TextView> = when {
            !v.isShown -> emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            v is TextView && v.text.toString() == text -> listOf(v)
            else -> emptyList()
        }
        return find(window.decorView).last()
    }

    /** The list item showing [text]. */
    private fun Activity.item(text: String): View {
        var v: View = textView(text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the list item showing [text], or its child view [id]. */
    private fun Activity.tapItem(text: String, id: Int = 0) {
        val item = item(text)
        (if (id == 0) item else item.findViewById(id)).performClick()
    }

    private fun assertToast(text: String) = assertTrue("toast ${ShadowToast.getTextOfLatestToast()}", toastShown(text))

    private fun Activity.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

    @Test
    fun studyTabShowsTheHomeworkCountsAndSwitchesTheLearningNumber() {
        val home = studyTab()
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "2" })
        assertEquals("2", home.textOf(R.id.tvCorrectNumber))
        home.tap(R.id.llStudent)
        home.tapItem("张小红")
        assertTrue(waitUntil { home.textOf(R.id.tvStudentName) == "张小红" })
        assertShows(home, "篮球训练营", "篮球周末班")
        assertEquals("1", home.textOf(R.id.tvWorkNumber))
    }

    @Test
    fun leaveFromTheDashboardMarksTheLessonAsLeft() {
        val home = studyTab()
        home.tap(R.id.llStudent)
        home.tapItem("张小红")
        assertTrue(waitUntil { home.textOf(R.id.tvStudentName) == "张小红" })
        assertFalse(home.findViewById<View>(R.id.tvLeave).isSelected)
        home.tap(R.id.tvLeave)
        home.type(R.id.etRemarks, "发烧")
        home.tap(R.id.tvConfirm)
        assertToast("请假成功")
        assertTrue(waitUntil { home.findViewById<View>(R.id.tvLeave).isSelected })
    }

    /** The child [id] of the list item at [position] of the list [list], scrolled into view. */
    private fun Activity.itemChild(list: Int, position: Int, id: Int): View {
        val rv = findViewById<RecyclerView>(list)
        rv.scrollToPosition(position)
        assertTrue(waitUntil { rv.findViewHolderForAdapterPosition(position) != null })
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** The timetable of the learning number 张小明. */
    private fun timetable(): CourseScheduleActivity {
        val timetable = fromStudyTab(R.id.tvMore, CourseScheduleActivity::class.java)
        timetable.tap(R.id.tvMid)
        timetable.tapItem("张小明")
        assertTrue(waitUntil { timetable.textOf(R.id.tvMid) == "张小明" })
        return timetable
    }

    @Test
    fun leaveUsesUpTheLeavesOfTheClass() {
        val timetable = timetable()
        @Suppress("UNCHECKED_CAST")
        val lessons = (timetable.findViewById<RecyclerView>(R.id.rvView).adapter as BaseQuickAdapter<SchedulesSchedule, *>).data
        assertTrue(waitUntil { lessons.size >= 4 })
        val maths = lessons.withIndex().filter { it.value.className == "数学思维A班" }.map { it.index }
        timetable.itemChild(R.id.rvView, maths[0], R.id.tvLeave).performClick()
        timetable.tap(R.id.tvConfirm)
        assertTrue(waitUntil { lessons.size > maths[1] && lessons[maths[0]].students[0].leaveStatus })
        timetable.itemChild(R.id.rvView, maths[1], R.id.tvLeave).performClick()
        assertToast("抱歉，您的请假次数已用完")
    }

    @Test
    fun myCoursesListThePurchasedCoursesAndOpenTheirDetail() {
        val courses = fromStudyTab(R.id.tvMyCourse, MyCourseActivity::class.java)
        assertShows(courses, "试听课", "线上课程")
        courses.tapItem("试听课", R.id.tvRight)
        val booking = nextStarted(courses)!!
        assertEquals(AppointCourseActivity::class.java.name, booking.component?.className)
        assertEquals(1004, booking.getIntExtra("courseId", 0))
        courses.tapItem("线上课程")
        val detail = nextStarted(courses)!!
        assertEquals(CourseDetailActivity::class.java.name, detail.component?.className)
        assertEquals(1005, detail.getIntExtra("courseId", 0))
    }

    @Test
    fun classDetailShowsTheLessonCarouselAndTakesFeedback() {
        val classes = fromStudyTab(R.id.tvMyCourseClass, MyCourseClassActivity::class.java)
        assertShows(classes, "钢琴启蒙1班", "数学思维A班")
        classes.tapItem("数学思维A班")
        val detail = follow(classes, MyCourseClassDetailActivity::class.java)
        assertShows(detail, "小学数学思维", "已开课")
        // the lesson before the next one: its feedback button
        val carousel = detail.findViewById<RecyclerView>(R.id.disView)
        assertTrue(waitUntil { carousel.childCount > 0 && shownTexts(carousel).contains("请假") })
        carousel.smoothScrollToPosition(0)
        fun feedbackButton() = (0 until carousel.childCount).map { carousel.getChildAt(it).findViewById<View>(R.id.tvTip) }.firstOrNull { it.isShown }
        assertTrue("${shownTexts(carousel)}", waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); feedbackButton() != null })
        feedbackButton()!!.performClick()
        detail.type(R.id.etFeedBack, "今天的课很有意思")
        detail.tap(R.id.tvConfirm)
        assertToast("反馈成功")
        val inbox = fromStudyTab(R.id.tvFeedback, ClassFeedbackActivity::class.java)
        inbox.tapItem("数学思维A班")
        assertShows(inbox, "今天的课很有意思")
    }

    @Test
    fun feedbackInboxShowsAnItemsText() {
        val inbox = fromStudyTab(R.id.tvFeedback, ClassFeedbackActivity::class.java)
        assertShows(inbox, "钢琴启蒙班", "篮球训练营")
        inbox.tapItem("篮球周末班")
        assertShows(inbox, "场地有点滑，请注意安全")
    }

    @Test
    fun timetableListsTheLessonsToComeAndOpensTheirClass() {
        val timetable = timetable()
        @Suppress("UNCHECKED_CAST")
        val lessons = (timetable.findViewById<RecyclerView>(R.id.rvView).adapter as BaseQuickAdapter<SchedulesSchedule, *>).data
        assertTrue("${lessons.map { it.scheduleId }}", waitUntil { lessons.size == 5 || lessons.size == 4 })
        assertTrue(lessons.none { it.className == "篮球周末班" })
        assertShows(timetable, lessons[0].className)
        timetable.itemChild(R.id.rvView, 0, R.id.tvMoreClass).performClick()
        val detail = follow(timetable, MyCourseClassDetailActivity::class.java)
        assertShows(detail, lessons[0].courseName)
    }

    private fun classDetail(className: String): MyCourseClassDetailActivity {
        val classes = fromStudyTab(R.id.tvMyCourseClass, MyCourseClassActivity::class.java)
        classes.tapItem(className)
        return follow(classes, MyCourseClassDetailActivity::class.java).also { assertShows(it, "已开课") }
    }

    @Test
    fun attendanceCalendarCountsTheRollCallsAndTurnsTheMonth() {
        val detail = classDetail("钢琴启蒙1班")
        detail.tap(R.id.tvRollRecord)
        val record = follow(detail, RollCallRecordActivity::class.java)
        assertTrue(waitUntil { record.textOf(R.id.tvArriveNum) == "2" })
        assertShows(record, "张小明", "201琴房")
        ShadowToast.reset()
        repeat(12) { record.findViewById<BaseCalendar>(R.id.mothView).toLastPager() }
        assertFalse("toast ${ShadowToast.getTextOfLatestToast()}", waitUntil(2) { ShadowToast.getTextOfLatestToast() != null })
    }

    @Test
    fun markingCalendarCountsTheMarkedHomework() {
        val detail = classDetail("钢琴启蒙1班")
        detail.tap(R.id.tvCorrectRecord)
        val record = follow(detail, CorrectActivity::class.java)
        assertTrue(waitUntil { record.textOf(R.id.tv_yes_num) == "1" })
        assertEquals("1", record.textOf(R.id.tv_not_num))
        assertShows(record, "钢琴启蒙班", "张小明")
    }

    private fun homework(): AfterHomeWordActivity = fromStudyTab(R.id.tvMyWork, AfterHomeWordActivity::class.java)
        .also { assertShows(it, "数学思维A班", "数的认识练习") }

    @Test
    fun submittedHomeworkLeavesTheToDoCount() {
        val home = studyTab()
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "2" })
        home.tap(R.id.tvMyWork)
        val work = follow(home, AfterHomeWordActivity::class.java)
        assertShows(work, "数的认识练习")
        work.type(R.id.et_input, "5个")
        work.tap(R.id.tv_send)
        assertToast("提交成功")
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "1" })
    }

    @Test
    fun homeworkSavedForLaterKeepsTheAnswer() {
        val work = homework()
        work.type(R.id.et_input, "5个")
        assertTrue(waitUntil { work.isEdit })
        work.onBackPressed()
        work.tap(R.id.tvConfirmCancel)
        assertTrue(waitUntil { work.isFinishing })
        val again = homework()
        assertTrue(waitUntil { again.findViewById<EditText>(R.id.et_input).text.toString() == "5个" })
    }

    @Test
    fun anUnansweredMustDoQuestionIsNotSubmitted() {
        val work = homework()
        work.tap(R.id.tv_send)
        assertToast("做答后才可提交~")
        assertFalse(work.isFinishing)
    }

    @Test
    fun waitingHomeworkOpensTheHomework() {
        val waiting = fromStudyTab(R.id.cl_submit, StuSubmitActivity::class.java)
        assertShows(waiting, "数的认识练习", "运球练习")
        waiting.tapItem("运球练习", R.id.tv_submit)
        val work = follow(waiting, AfterHomeWordActivity::class.java)
        assertShows(work, "篮球周末班", "运球练习")
    }

    @Test
    fun theTeachersRemarkShowsAndIsReadAfterwards() {
        val marked = fromStudyTab(R.id.cl_to_marked, StuCorrectActivity::class.java)
        assertShows(marked, "认识键盘练习", "步法练习记录")
        marked.tapItem("认识键盘练习", R.id.btn_look)
        assertShows(marked, "位置找得很准，继续保持！")
        val again = open<StuCorrectActivity>(marked.intent)
        assertShows(again, "步法练习记录")
        assertFalse("认识键盘练习" in shownTexts(again.window.decorView))
    }

    @Test
    fun theActivityBannerListsTheTrialCourses() {
        val home = openHome("13800000001", "STUDENT", MainActivity::class.java)
        val banner = home.findViewById<View>(R.id.mBannerAdv)
        assertTrue(waitUntil { banner.isShown })
        var page = (banner as ViewGroup).getChildAt(0)
        while (page.parent !is RecyclerView) page = (page as ViewGroup).getChildAt(0)
        page.performClick()
        val activity = follow(home, AboutWorkActivity::class.java)
        assertShows(activity, "少儿英语试听课", "钢琴体验课")
        activity.tapItem("钢琴体验课")
        val detail = nextStarted(activity)!!
        assertEquals("PLATFORM_AUDITION", detail.getStringExtra("type"))
        assertEquals(1007, detail.getIntExtra("courseId", 0))
    }
}
