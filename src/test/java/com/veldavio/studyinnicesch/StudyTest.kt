/*
 * Walks the student's study screens under Robolectric: each test logs the account in through
 * openHome or logIn, taps through the screens and asserts on shown texts, toasts, adapter data and
 * the intents that screens start. setUp resets TestServer before every test, so a submitted
 * homework or a used leave never carries over into the next test. Most tests enter through
 * studyTab and fromStudyTab, which wait for the first homework count before tapping. A screen
 * started by a tap is taken over with follow when the test drives it further, or its intent is
 * only inspected with nextStarted. The private helpers are mostly extension functions on Activity,
 * shared by the tests below.
 */
package com.veldavio.studyinnicesch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.necer.calendar.BaseCalendar
import com.veldavio.studyinnicesch.data.entity.SchedulesAction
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
import com.veldavio.studyinnicesch.ui.student.OnLineActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalTime

/**
 * The student's study jobs: dashboard, leave, my courses, my classes and class detail, timetable, attendance and
 * marking calendars, homework, feedback, the online catalogue, reservation activities, and a lesson push opening its
 * class. The account 13800000001 has
 * two learning numbers: 张小明 (piano and maths classes) and 张小红 (basketball).
 */
@RunWith(RobolectricTestRunner::class)
class StudyTest {

    @Before
    fun setUp() {
        // Every test starts from the same server data, so counts such as the 3 homework to do and
        // the 2 marked hold in each test.
        TestServer.fresh()
    }

    /**
     * Only opens the home and selects the study tab; it does not wait for data, so each caller
     * polls the views it needs.
     */
    private fun studyTab(): MainActivity =
        openHome("13800000001", "STUDENT", MainActivity::class.java).also { it.tap(R.id.rbStudy) }

    /** The tab loads twice (when its view is made and when it is shown): the second answer, for all learning numbers, comes before one is picked. */
    private fun bothLoadsDone() = waitUntil(2) { false }

    private fun <A : Activity> fromStudyTab(link: Int, screen: Class<A>): A {
        val home = studyTab()
        // The count of 3 belongs to the first learning number's answer; tapping before it arrives
        // would open the screen before the tab has loaded.
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "3" })
        home.tap(link)
        return follow(home, screen)
    }

    /** Taps the last shown text [text]: a popup's list lies over the screen's own. */
    private fun Activity.tapInPopup(text: String) {
        // Asserting first waits for the popup to render, since last() below throws when no view
        // matches.
        assertShows(this, text)
        // isShown leaves out hidden or recycled copies of the same text.
        var view = window.decorView.all().last { it is TextView && it.text.toString() == text && it.isShown }
        // The text is usually a child of a clickable row, so the loop climbs to the first ancestor
        // with a listener and clicks that.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * The failure message carries the latest toast's text, so a wrong toast is visible in the
     * report.
     */
    private fun assertToast(text: String) = assertTrue("toast ${ShadowToast.getTextOfLatestToast()}", toastShown(text))

    private fun Activity.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

    @Test
    fun studyTabShowsTheHomeworkCountsAndSwitchesTheLearningNumber() {
        val home = studyTab()
        // Waits for the first learning number's homework count before anything is switched.
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "3" })
        // Without this, the tab's second load could land after the switch and put the first
        // learning number's data back.
        bothLoadsDone()
        assertEquals("2", home.textOf(R.id.tvCorrectNumber))
        // Opens the learning-number popup; the pick below is made inside it.
        home.tap(R.id.llStudent)
        home.tapInPopup("张小红")
        assertTrue(waitUntil { home.textOf(R.id.tvStudentName) == "张小红" })
        assertShows(home, "篮球训练营", "篮球周末班")
        // After the switch the count comes from the second learning number's homework, which is 1
        // instead of 3.
        assertEquals("1", home.textOf(R.id.tvWorkNumber))
    }

    @Test
    fun leaveFromTheDashboardMarksTheLessonAsLeft() {
        val home = studyTab()
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "3" })
        bothLoadsDone()
        home.tap(R.id.llStudent)
        home.tapInPopup("张小红")
        assertTrue(waitUntil { home.textOf(R.id.tvStudentName) == "张小红" })
        // The leave button starts unselected; it only turns selected once the server has accepted
        // the leave.
        assertFalse(home.findViewById<View>(R.id.tvLeave).isSelected)
        home.tap(R.id.tvLeave)
        // Fills the leave reason in the dialog before confirming.
        home.type(R.id.etRemarks, "发烧")
        home.tap(R.id.tvConfirm)
        assertToast("请假成功")
        assertTrue(waitUntil { home.findViewById<View>(R.id.tvLeave).isSelected })
    }

    /** The child [id] of the list item at [position] of the list [list], scrolled into view. */
    private fun Activity.itemChild(list: Int, position: Int, id: Int): View {
        val rv = findViewById<RecyclerView>(list)
        // RecyclerView only binds positions near the visible window, so the item is scrolled to
        // first.
        rv.scrollToPosition(position)
        // findViewHolderForAdapterPosition returns null until a layout pass has bound the
        // position, so it is polled.
        assertTrue(waitUntil { rv.findViewHolderForAdapterPosition(position) != null })
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /**
     * The cast to BaseQuickAdapter with type T cannot be checked at run time; the tests keep the
     * returned data list and poll it for the adapter's later updates.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Activity.listed(list: Int): List<T> = (findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<T, *>).data

    /** The timetable of the learning number 张小明. */
    private fun timetable(): CourseScheduleActivity {
        val timetable = fromStudyTab(R.id.tvMore, CourseScheduleActivity::class.java)
        // At least five lessons, across all learning numbers, must load before one learning number
        // is picked.
        assertTrue(waitUntil { timetable.listed<SchedulesSchedule>(R.id.rvView).size >= 5 })
        timetable.tap(R.id.tvMid)
        // tvMid opens the student picker; the pick filters the list down to that learning number.
        item(timetable, R.id.rv_student, "张小明").performClick()
        assertTrue(waitUntil { timetable.textOf(R.id.tvMid) == "张小明" })
        return timetable
    }

    @Test
    fun leaveUsesUpTheLeavesOfTheClass() {
        val timetable = timetable()
        val lessons = timetable.listed<SchedulesSchedule>(R.id.rvView)
        // Polls the list taken above until the other learning number's basketball lessons have
        // gone from it.
        assertTrue(waitUntil { lessons.size >= 4 && lessons.none { it.className == "篮球周末班" } })
        // Positions of the maths class's lessons; the test uses the first two.
        val maths = lessons.withIndex().filter { it.value.className == "数学思维A班" }.map { it.index }
        timetable.itemChild(R.id.rvView, maths[0], R.id.tvLeave).performClick()
        timetable.tap(R.id.tvConfirm)
        // Waits for the first maths lesson to be marked as left and for the list to reach the
        // second lesson again after reloading.
        assertTrue(waitUntil { lessons.size > maths[1] && lessons[maths[0]].students[0].leaveStatus })
        timetable.itemChild(R.id.rvView, maths[1], R.id.tvLeave).performClick()
        // With the class's leaves used up by the first request, the second is refused with a toast
        // instead of a dialog.
        assertToast("抱歉，您的请假次数已用完")
    }

    @Test
    fun myCoursesListThePurchasedCoursesAndOpenTheirDetail() {
        val courses = fromStudyTab(R.id.tvMyCourse, MyCourseActivity::class.java)
        assertShows(courses, "试听课", "线上课程", "课程章节：共8章  当前观看至破十法")
        // The trial course's right-hand button starts the booking screen for course 1004 rather
        // than its detail.
        item(courses, R.id.rvView, "试听课").tap(R.id.tvRight)
        val booking = nextStarted(courses)!!
        assertEquals(AppointCourseActivity::class.java.name, booking.component?.className)
        assertEquals(1004, booking.getIntExtra("courseId", 0))
        // Tapping the online course's row itself opens its detail, here for course 1009.
        tapText(courses, "线上课程")
        val detail = nextStarted(courses)!!
        assertEquals(CourseDetailActivity::class.java.name, detail.component?.className)
        assertEquals(1009, detail.getIntExtra("courseId", 0))
    }

    @Test
    fun classDetailShowsTheLessonCarouselAndTakesFeedback() {
        val classes = fromStudyTab(R.id.tvMyCourseClass, MyCourseClassActivity::class.java)
        assertShows(classes, "钢琴启蒙1班", "数学思维A班")
        tapText(classes, "数学思维A班")
        val detail = follow(classes, MyCourseClassDetailActivity::class.java)
        assertShows(detail, "小学数学思维", "已开课")
        // the lesson before the next one, once loaded to the left of it: its feedback button
        val carousel = detail.findViewById<RecyclerView>(R.id.disView)
        // Waits until the carousel's first entry is lesson 50201, the lesson loaded to the left of
        // the next one.
        assertTrue(waitUntil { carousel.childCount > 0 && detail.listed<SchedulesAction>(R.id.disView)[0].scheduleId == 50201 })
        carousel.smoothScrollToPosition(0)
        // a recycled card keeps its button under the "no more" placeholder: only a card of a lesson counts
        fun feedbackButton() = (0 until carousel.childCount).map { carousel.getChildAt(it) }
            .filter { !it.findViewById<View>(R.id.tvNoMoreData).isShown }.map { it.findViewById<TextView>(R.id.tvTip) }.firstOrNull { it.isShown }
        // The main looper is paused under Robolectric, so each poll advances it by 100 ms to let
        // the smooth scroll run; the message lists the carousel's texts for a failing run.
        assertTrue("${shownTexts(carousel)}", waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); feedbackButton() != null })
        assertEquals("课堂反馈", feedbackButton()!!.text.toString())
        feedbackButton()!!.performClick()
        // Taps the feedback button, then writes the text into the dialog that opens on the class
        // detail screen.
        detail.type(R.id.etFeedBack, "今天的课很有意思")
        detail.tap(R.id.tvConfirm)
        assertToast("反馈成功")
        // A fresh study tab opens the feedback inbox, where the new feedback must show under the
        // maths class.
        val inbox = fromStudyTab(R.id.tvFeedback, ClassFeedbackActivity::class.java)
        tapText(inbox, "数学思维A班")
        assertShows(inbox, "今天的课很有意思")
    }

    @Test
    fun feedbackInboxShowsAnItemsText() {
        val inbox = fromStudyTab(R.id.tvFeedback, ClassFeedbackActivity::class.java)
        assertShows(inbox, "钢琴启蒙班", "篮球训练营")
        // Tapping an item opens its text on the same screen; no new screen is followed.
        tapText(inbox, "篮球周末班")
        assertShows(inbox, "场地有点滑，请注意安全")
    }

    @Test
    fun timetableListsTheLessonsToComeAndOpensTheirClass() {
        val timetable = timetable()
        val lessons = timetable.listed<SchedulesSchedule>(R.id.rvView)
        // Either five or four lessons are accepted, and none may belong to the basketball class of
        // the other learning number.
        assertTrue(waitUntil { (lessons.size == 5 || lessons.size == 4) && lessons.none { it.className == "篮球周末班" } })
        assertShows(timetable, lessons[0].className)
        // The item's class link opens the class detail of that lesson, checked by its course name.
        timetable.itemChild(R.id.rvView, 0, R.id.tvMoreClass).performClick()
        val detail = follow(timetable, MyCourseClassDetailActivity::class.java)
        assertShows(detail, lessons[0].courseName)
        // the title's calendar image: the month's calendar with today's lessons (the piano lesson at 19:00)
        timetable.findViewById<View>(R.id.tvTitle).all().last { it is ImageView && it.hasOnClickListeners() }.performClick()
        // Today's count of 1 is the piano lesson named in the comment above.
        assertTrue(waitUntil { timetable.textOf(R.id.tvCourseNumber) == "1" })
        assertShows(timetable, "钢琴启蒙1班")
    }

    @Test
    fun aLessonPushOpensItsClassWithTheLesson() {
        // The push is sent with no screen open, so only the app-wide receiver can react to it.
        logIn("13800000001")
        // the piano class's lesson to come: today's until it ends at 20:30, then next week's
        val lesson = if (LocalTime.now().isBefore(LocalTime.of(20, 30))) 50103 else 50104
        val app = RuntimeEnvironment.getApplication()
        // The notification-opened broadcast carries the push's extra JSON with the class and
        // lesson ids.
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"dataType":"CLASS_SCHEDULE","classId":"501","scheduleId":"$lesson"}"""))
        var pushed: Intent? = null
        // The receiver starts the screen from the application, so the started intent is taken from
        // the application's shadow.
        assertTrue(waitUntil { shadowOf(app).nextStartedActivity?.also { pushed = it } != null })
        val detail = open<MyCourseClassDetailActivity>(pushed!!)
        // The detail shows the pushed lesson's class, student and time, proving the ids in the
        // push were used.
        assertShows(detail, "钢琴启蒙班", "已开课", "张小明", "19:00 - 20:30")
    }

    private fun classDetail(className: String): MyCourseClassDetailActivity {
        val classes = fromStudyTab(R.id.tvMyCourseClass, MyCourseClassActivity::class.java)
        tapText(classes, className)
        // The "已开课" status text marks the class detail as loaded before callers tap on it.
        return follow(classes, MyCourseClassDetailActivity::class.java).also { assertShows(it, "已开课") }
    }

    @Test
    fun attendanceCalendarCountsTheRollCallsAndTurnsTheMonth() {
        val detail = classDetail("钢琴启蒙1班")
        detail.tap(R.id.tvRollRecord)
        val record = follow(detail, RollCallRecordActivity::class.java)
        // Waits for the arrival count of 3 in the record's first month.
        assertTrue(waitUntil { record.textOf(R.id.tvArriveNum) == "3" })
        assertShows(record, "张小明", "201琴房")
        // Clears earlier toasts, so only a toast raised while paging would count.
        ShadowToast.reset()
        // Pages the calendar back twelve months, one call per month.
        repeat(12) { record.findViewById<BaseCalendar>(R.id.mothView).toLastPager() }
        // waitUntil must find no toast during its short wait: turning the month never shows an
        // error toast.
        assertFalse("toast ${ShadowToast.getTextOfLatestToast()}", waitUntil(2) { ShadowToast.getTextOfLatestToast() != null })
    }

    @Test
    fun markingCalendarCountsTheMarkedHomework() {
        val detail = classDetail("钢琴启蒙1班")
        detail.tap(R.id.tvCorrectRecord)
        val record = follow(detail, CorrectActivity::class.java)
        // Waits for 1 marked homework; the count not marked, 2, is read after it has loaded.
        assertTrue(waitUntil { record.textOf(R.id.tv_yes_num) == "1" })
        assertEquals("2", record.textOf(R.id.tv_not_num))
        assertShows(record, "钢琴启蒙班", "张小明")
    }

    /** The maths homework, from the list of homework waiting. */
    private fun homework(from: Activity = fromStudyTab(R.id.cl_submit, StuSubmitActivity::class.java)): AfterHomeWordActivity {
        // The default argument opens the waiting list from a fresh study tab; a test already on
        // that list passes it in instead.
        item(from, R.id.recyclerView, "数的认识练习").tap(R.id.tv_submit)
        return follow(from, AfterHomeWordActivity::class.java).also { assertShows(it, "数学思维A班", "数的认识练习") }
    }

    @Test
    fun submittedHomeworkLeavesTheToDoCount() {
        val home = studyTab()
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "3" })
        home.tap(R.id.cl_submit)
        // The list is opened from this home, which stays open, so its count can be checked after
        // the submit.
        val work = homework(follow(home, StuSubmitActivity::class.java))
        work.type(R.id.et_input, "5个")
        work.tap(R.id.tv_send)
        assertToast("提交成功")
        // The home screen's count drops from 3 to 2 once the homework is submitted.
        assertTrue(waitUntil { home.textOf(R.id.tvWorkNumber) == "2" })
    }

    @Test
    fun homeworkSavedForLaterKeepsTheAnswer() {
        val work = homework()
        work.type(R.id.et_input, "5个")
        // isEdit turns true after typing; the back press below only asks about saving when it is
        // set.
        assertTrue(waitUntil { work.isEdit })
        work.onBackPressed()
        // The dialog's button keeps the answer and lets the screen finish.
        work.tap(R.id.tvConfirmCancel)
        assertTrue(waitUntil { work.isFinishing })
        val again = homework()
        // Opening the same homework again shows the saved answer in the input.
        assertTrue(waitUntil { again.findViewById<EditText>(R.id.et_input).text.toString() == "5个" })
    }

    @Test
    fun anUnansweredMustDoQuestionIsNotSubmitted() {
        val work = homework()
        work.tap(R.id.tv_send)
        // A must-do question with no answer blocks the submit with this toast, and the screen
        // stays open.
        assertToast("做答后才可提交~")
        assertFalse(work.isFinishing)
    }

    @Test
    fun waitingHomeworkOpensTheHomework() {
        val waiting = fromStudyTab(R.id.cl_submit, StuSubmitActivity::class.java)
        assertShows(waiting, "数的认识练习", "C大调音阶")
        item(waiting, R.id.recyclerView, "C大调音阶").tap(R.id.tv_submit)
        val work = follow(waiting, AfterHomeWordActivity::class.java)
        // The homework screen shows the class and title of the homework tapped.
        assertShows(work, "钢琴启蒙1班", "C大调音阶")
    }

    @Test
    fun theTeachersRemarkShowsAndIsReadAfterwards() {
        val marked = fromStudyTab(R.id.cl_to_marked, StuCorrectActivity::class.java)
        assertShows(marked, "认识键盘", "步法练习记录")
        item(marked, R.id.recyclerView, "认识键盘").tap(R.id.btn_look)
        // The remark opens on the same screen.
        assertShows(marked, "音名都写对了，继续保持")
        // Reopening with the same intent reloads the list: the remark now counts as read, so its
        // homework is no longer listed.
        val again = open<StuCorrectActivity>(marked.intent)
        assertShows(again, "步法练习记录")
        assertFalse("认识键盘" in shownTexts(again.window.decorView))
    }

    @Test
    fun onlineCoursesSortByPriceAndOpenTheirDetail() {
        val home = openHome("13800000001", "STUDENT", MainActivity::class.java)
        // The course tab is selected by its label rather than by an id.
        tapText(home, "课程")
        // The safe call covers the time before the tab's page has made its view.
        assertTrue(waitUntil { home.findViewById<View>(R.id.tvOnlineMore)?.isShown == true })
        home.tap(R.id.tvOnlineMore)
        val online = follow(home, OnLineActivity::class.java)
        assertShows(online, "吉他乐理精讲", "口算速算网课")
        online.tap(R.id.tv_sort)
        // Sorting by price ascending puts the cheaper online course first.
        online.tapInPopup("价格从低到高")
        val list = online.findViewById<RecyclerView>(R.id.recyclerView)
        // The sort reloads the list, so the first child is polled until it shows 口算速算网课.
        assertTrue(waitUntil { list.childCount > 1 && "口算速算网课" in shownTexts(list.getChildAt(0)) })
        list.getChildAt(0).performClick()
        // The first row opens course 1009's detail.
        val detail = nextStarted(online)!!
        assertEquals(CourseDetailActivity::class.java.name, detail.component?.className)
        assertEquals(1009, detail.getIntExtra("courseId", 0))
    }

    @Test
    fun theActivityBannerListsTheTrialCourses() {
        val home = openHome("13800000001", "STUDENT", MainActivity::class.java)
        val banner = home.findViewById<View>(R.id.mBannerAdv)
        fun page(): View? {
            var page: View? = banner
            // Walks down the first child at each level until it reaches a view whose parent is a
            // RecyclerView, i.e. a banner page; it stops at null when a leaf is reached first.
            while (page != null && page.parent !is RecyclerView) page = (page as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0)
            return page
        }
        // Both the banner and a page must exist before the click.
        assertTrue(waitUntil { banner.isShown && page() != null })
        page()!!.performClick()
        val activity = follow(home, AboutWorkActivity::class.java)
        assertShows(activity, "少儿英语试听课", "钢琴体验课")
        tapText(activity, "钢琴体验课")
        val detail = nextStarted(activity)!!
        // The trial course's detail is started with the type PLATFORM_AUDITION and course 1008.
        assertEquals("PLATFORM_AUDITION", detail.getStringExtra("type"))
        assertEquals(1008, detail.getIntExtra("courseId", 0))
    }
}
