/*
 * Exercises the teacher's teaching screens under Robolectric: the home dashboard, the schedule
 * list and calendar, class detail, roll call, roster, arranging homework and marking it. The tests
 * check server records, started intents, toasts and shown text. Every test starts from
 * TestServer.fresh, and most start from teacherHome, which logs in by phone as a teacher and opens
 * the teacher home. Screens reached by taps are picked up with follow, while a few are opened from
 * an explicit intent after logIn. Lesson timing is set on the server first with startLessonNow or
 * startLessonIn, because the dashboard and calendar choose the shown lesson and the allowed
 * actions from it. The homework helpers build on one another, so several tests start from the same
 * waiting lesson and library.
 */
package com.veldavio.studyinnicesch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldavio.studyinnicesch.data.entity.SchedulesSchedule
import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule
import com.veldavio.studyinnicesch.ui.ChatGroupRoomActivity
import com.veldavio.studyinnicesch.ui.ChatRoomActivity
import com.veldavio.studyinnicesch.ui.student.StayCorrectingActivity
import com.veldavio.studyinnicesch.ui.teacher.BindSchoolActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.CallTheRollRecordActivity
import com.veldavio.studyinnicesch.ui.teacher.CorrectingActivity
import com.veldavio.studyinnicesch.ui.teacher.ImmediatelyActivity
import com.veldavio.studyinnicesch.ui.teacher.JobLibraryActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleActivity
import com.veldavio.studyinnicesch.ui.teacher.MyCourseScheduleCalendarActivity
import com.veldavio.studyinnicesch.ui.teacher.StayDecorateActivity
import com.veldavio.studyinnicesch.ui.teacher.StudentClassActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherClassDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.TeacherHomeWorkActivity
import com.veldavio.studyinnicesch.ui.teacher.WorkDetailActivity
import com.veldavio.studyinnicesch.widget.pop.AudioPopView
import com.veldavio.studyinnicesch.widget.pop.RemarkPopView
import com.veldavio.studyinnicesch.widget.pop.SaveTipPopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The teacher's class jobs against the stand-in server: the teaching dashboard and its links, the bind-campus page,
 * the schedule list and calendar, the class list and class detail, a roll call, its result and the class's roll
 * calls, the roster and a chat with a student, a class's homework and "no homework", homework from the library,
 * written homework with a recording, the lessons waiting for homework and for marking, marking a student's homework
 * and the class's marking records.
 */
@RunWith(RobolectricTestRunner::class)
class TeachingTest {

    @Before
    fun setUp() {
        // Every test starts from the same fresh data, since several tests change rolls, homework,
        // practices and remarks on the server.
        TestServer.fresh()
    }

    /** The teacher home of 王老师 (class 501, 钢琴启蒙1班; class 504, 吉他入门周末班). */
    private fun teacherHome(phone: String = "13900000001") = openHome(phone, "TEACHER", MainTeacherActivity::class.java)

    /**
     * Reads a text view's current text as a String for assertions.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The class detail of 钢琴启蒙1班, opened from the class tab. */
    private fun pianoClass(): TeacherClassDetailActivity {
        val home = teacherHome()
        home.tap(R.id.rb_class)
        // Finds the class row by its shown name and taps the name view inside it, which opens the
        // class detail.
        item(home, R.id.rvClassView, "钢琴启蒙1班").tap(R.id.tvName)
        // Picks up the class detail activity that the home screen started.
        return follow(home, TeacherClassDetailActivity::class.java)
    }

    @Test
    fun dashboardShowsTheLessonInProgressTheCountsAndOpensEachLink() {
        // Lesson 50103 is set in progress, so the dashboard's top card shows it with the roll call
        // action.
        TestServer.server.startLessonNow(50103)
        val home = teacherHome()
        assertShows(home, "正在上课中", "钢琴启蒙1班", "201琴房", "立即点名")
        assertEquals("3", home.text(R.id.tvWorkNumber)) // lessons 50107, 50108 and 50103 wait for homework
        assertEquals("2", home.text(R.id.tvCorrectNumber)) // homework of 50102 and 50106 waits for marking
        home.tap(R.id.tvRollCall)
        // Before roll is taken, the roll button opens the roll call for the lesson in progress.
        assertStarted(home, CallTheRollActivity::class.java, "scheduleId" to 50103)
        // Each dashboard link is tapped in turn and must start its own screen.
        for ((id, screen) in listOf(R.id.tvMore to MyCourseScheduleActivity::class.java,
                R.id.tvMyCourse to MyCourseScheduleCalendarActivity::class.java,
                R.id.tvMyCourseClass to TeacherHomeWorkActivity::class.java, R.id.decorate_cl to StayDecorateActivity::class.java,
                R.id.correct_cl to StayCorrectingActivity::class.java)) {
            home.tap(id)
            assertStarted(home, screen)
        }
    }

    @Test
    fun theNextLessonCountsDownAndCannotBeRolledMoreThanHalfAnHourAhead() {
        TestServer.server.startLessonIn(50202, 60) // 李老师: the next lesson of 数学思维A班 begins in an hour
        val home = teacherHome("13900000002")
        assertShows(home, "数学思维A班", "301教室", "立即点名")
        // The countdown reads "hh : mm : ss". With the lesson an hour away and the clock ticking,
        // the minutes fall in the 50s.
        assertTrue(waitUntil { home.text(R.id.tvCourseDate).matches(Regex("00 : 5\\d : \\d\\d")) })
        home.tap(R.id.tvRollCall)
        // An hour ahead is outside the thirty-minute window, so the tap shows only the refusal
        // toast.
        assertTrue(toastShown("课程开始三十分钟前才可开始点名"))
    }

    @Test
    fun aTeacherWithoutACampusIsSentToTheBindCampusPage() {
        // This teacher has no bound campus, so the dashboard shows the bind prompt instead of a
        // lesson.
        val home = teacherHome("13900000004")
        assertShows(home, "请先绑定校区,前往绑定>")
        home.tap(R.id.tvBindSchool)
        val page = follow(home, BindSchoolActivity::class.java)
        // The page's back call through the bridge finishes the activity.
        bridge<BindSchoolActivity.MyInter>(page).handlToBack("")
        assertTrue(waitUntil { page.isFinishing })
    }

    @Test
    fun scheduleListOpensAClassAndTheCalendarRowsLeadToRollAndHomework() {
        TestServer.server.startLessonNow(50103)
        val home = teacherHome()
        home.tap(R.id.tvMore)
        val list = follow(home, MyCourseScheduleActivity::class.java)
        assertTrue(waitUntil { list.list(R.id.rvView).adapter!!.itemCount == 5 }) // 50103, 50401, 50104, 50402, 50105
        // Tapping the row opens the class detail with that row's classId.
        item(list, R.id.rvView, "钢琴启蒙1班").performClick()
        assertStarted(list, TeacherClassDetailActivity::class.java, "classId" to 501)

        home.tap(R.id.tvMyCourse)
        val calendar = follow(home, MyCourseScheduleCalendarActivity::class.java)
        // Calendar rows are found by course name, not by class name.
        item(calendar, R.id.rvView, "钢琴启蒙班").tap(R.id.tvRoll)
        assertStarted(calendar, CallTheRollActivity::class.java, "scheduleId" to 50103)
        val work = item(calendar, R.id.rvView, "钢琴启蒙班").findViewById<TextView>(R.id.tv_work)
        // With no homework arranged yet, the row's work button offers to arrange it and opens the
        // homework screen for that class and lesson.
        assertEquals("布置作业", work.text.toString())
        work.performClick()
        assertStarted(calendar, TeacherHomeWorkActivity::class.java, "classId" to 501, "scheduleId" to 50103)
    }

    @Test
    fun classTabListsTheClassesAndTheDetailShowsTheLessonAndItsLinks() {
        TestServer.server.startLessonNow(50103)
        val home = teacherHome()
        home.tap(R.id.rb_class)
        assertShows(home, "吉他入门周末班", "0人", "2人")
        item(home, R.id.rvClassView, "钢琴启蒙1班").tap(R.id.tvName)
        val detail = follow(home, TeacherClassDetailActivity::class.java)
        assertShows(detail, "立即点名") // the lesson in progress, not rolled yet
        // The card holding the roll button shows 6 in its lesson field.
        assertEquals("6", item(detail, R.id.disView, "立即点名").findViewById<TextView>(R.id.tvLesson).text.toString())
        @Suppress("UNCHECKED_CAST")
        val cards = (detail.list(R.id.disView).adapter as BaseQuickAdapter<TeachLatestSchedule, *>).data
        assertTrue(waitUntil { cards.map { it.scheduleId } == listOf(50108, 50103, 50104) }) // the lessons before and after
        detail.tap(R.id.tvRollRecord)
        assertStarted(detail, CallTheRollRecordActivity::class.java, "classId" to 501)
        detail.tap(R.id.multipleHeadView)
        assertStarted(detail, StudentClassActivity::class.java, "classId" to 501)
        val title = detail.findViewById<ViewGroup>(R.id.tvTitle)
        // The title's last child opens the class's group chat, whose id is group_ followed by the
        // class id.
        title.getChildAt(title.childCount - 1).performClick()
        assertEquals("group_501", assertStarted(detail, ChatGroupRoomActivity::class.java).getStringExtra("imId"))
    }

    @Test
    fun aLessonCardDraggedPartwayAndLetGoStillTakesTaps() {
        TestServer.server.startLessonNow(50103)
        val detail = pianoClass()
        assertShows(detail, "立即点名")
        val carousel = detail.list(R.id.disView)
        val cards = (carousel.adapter as BaseQuickAdapter<*, *>).data
        // the lessons before and after are loaded and laid out before the user drags
        assertTrue(waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cards.all { (it as TeachLatestSchedule).scheduleId != 0 } })
        // One more second of main-looper time lets layout and any pending scroll settle before the
        // drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        carousel.scrollBy(40, 0) // dragged partway, then it snaps back
        carousel.scrollBy(-40, 0)
        // After the partial drag, a real touch is sent through the window to the button's
        // on-screen centre, so the carousel's own touch handling decides whether the tap reaches
        // the button.
        val button = item(detail, R.id.disView, "立即点名").findViewById<View>(R.id.tvToRoll)
        // Window coordinates of the button's top-left corner. Half its width and height are added
        // below to reach the centre.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            detail.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(now, now, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        assertStarted(detail, CallTheRollActivity::class.java, "scheduleId" to 50103)
    }

    /** Drops what is being dragged on [view], as the user's finger lifts over it. */
    private fun dropOn(view: View) {
        // Reads the view's private listener holder by reflection, because View has no public
        // getter for its drag listener.
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(view)
        val listener = info.javaClass.getDeclaredField("mOnDragListener").apply { isAccessible = true }.get(info) as View.OnDragListener
        // Sends only the drop event straight to the listener, with zero coordinates and no clip
        // data. No drag-started or drag-entered event comes before it.
        listener.onDrag(view, DragEvent.obtain(DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, null, null, null, null, null, false))
    }

    @Test
    fun rollCallAddsAStudentMovesOneToAbsentAndTheLessonThenShowsRolled() {
        TestServer.server.startLessonNow(50103)
        val home = teacherHome()
        assertShows(home, "立即点名")
        home.tap(R.id.tvRollCall)
        val roll = follow(home, CallTheRollActivity::class.java)
        assertShows(roll, "张小明", "陈乐乐")
        // Two students are on the roll at first.
        assertEquals("2", roll.text(R.id.tv_total))
        val title = roll.findViewById<ViewGroup>(R.id.tvTitle)
        // The title's last child opens the search for adding a student.
        title.getChildAt(title.childCount - 1).performClick()
        roll.type(R.id.et_search, "张")
        roll.tap(R.id.tv_search)
        // A matching student who is not on the roll is added, and the row then shows the added
        // label.
        item(roll, R.id.rv_student, "张小红").tap(R.id.tv_add)
        assertShows(roll, "已添加")
        roll.tap(R.id.tvCancel)
        // Closing the search puts the added student on the roll, making three.
        assertTrue(waitUntil { roll.text(R.id.tv_total) == "3" })
        // The long press starts the drag that dropOn finishes over the absent pane.
        item(roll, R.id.rv_bottom, "陈乐乐").performLongClick()
        dropOn(roll.findViewById(R.id.vp_right))
        // One student now counts as absent, and the total of present students falls back to two.
        assertEquals("共1人", roll.text(R.id.tv_right_num))
        assertEquals("2", roll.text(R.id.tv_total))
        roll.tap(R.id.btn_send)
        roll.tap(R.id.tvConfirmSure)
        assertTrue(toastShown("提交成功"))
        // The submitted roll maps each student id to a status: three students, exactly one of them
        // NOT_ARRIVE.
        assertEquals(mapOf("3001" to "ARRIVE", "3002" to "ARRIVE", "3003" to "NOT_ARRIVE"), TestServer.server.rolls(50103))

        // A new home screen loads the dashboard again, and its roll button now opens the rolled
        // result instead of the roll call.
        val again = teacherHome()
        assertShows(again, "查看点名")
        again.tap(R.id.tvRollCall)
        val result = follow(again, CallTheRollDetailActivity::class.java)
        assertShows(result, "张小红", "未到", "到勤")
    }

    @Test
    fun classRollCallsListTheRolledLessonsEachOpeningItsResult() {
        val detail = pianoClass()
        detail.tap(R.id.tvRollRecord)
        val records = follow(detail, CallTheRollRecordActivity::class.java)
        item(records, R.id.recyclerView, "钢琴启蒙班").performClick() // the latest, 50107
        assertEquals(4, records.list().adapter!!.itemCount) // 50107, 50106, 50102, 50101
        val result = follow(records, CallTheRollDetailActivity::class.java)
        assertShows(result, "请假", "到勤") // 50107: 张小明 on leave, 陈乐乐 there
    }

    @Test
    fun rosterShowsTheClassAttendanceFiltersByNameAndOpensAChat() {
        val detail = pianoClass()
        detail.tap(R.id.multipleHeadView)
        val roster = follow(detail, StudentClassActivity::class.java)
        // Leave and absence counts are shown alongside the students.
        assertShows(roster, "张小明", "陈乐乐", "请假 1", "未到 1")
        roster.type(R.id.et_search, "乐乐")
        // The search runs on the keyboard's search action.
        roster.findViewById<TextView>(R.id.et_search).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The filter is checked by the student who does not match disappearing from all shown
        // text.
        assertTrue(waitUntil { "张小明" !in shownTexts(roster.window.decorView) })
        item(roster, R.id.rv_search, "陈乐乐").tap(R.id.iv_chat)
        // The chat opens with the chosen student's IM id.
        assertEquals("im_1002", assertStarted(roster, ChatRoomActivity::class.java).getStringExtra("imId"))
    }

    /** The view of type [T] that a pop-up over the screen shows. */
    private inline fun <reified T : View> Activity.pop(): T {
        var found: View? = null
        // Scans every view under the window's decor view for the first shown view of type T,
        // re-checking until one appears.
        assertTrue("${T::class.java.simpleName} shows", waitUntil { found = window.decorView.all().firstOrNull { it is T && it.isShown }; found != null })
        return found as T
    }

    /**
     * Defaults to the recyclerView id that most of these screens use for their main list.
     */
    private fun Activity.list(id: Int = R.id.recyclerView) = findViewById<RecyclerView>(id)

    /** The lessons waiting for homework (50108, then 50107), opened from the dashboard. */
    private fun waitingForHomework(): StayDecorateActivity {
        TestServer.server.startLessonIn(50103, 60) // today's lesson, not begun yet whatever the hour
        val home = teacherHome()
        home.tap(R.id.decorate_cl)
        val waiting = follow(home, StayDecorateActivity::class.java)
        // Waits until both waiting lessons are listed, so callers can tap the first row at once.
        assertTrue(waitUntil { waiting.list().adapter!!.itemCount == 2 })
        return waiting
    }

    /** The homework library, opened for the first lesson waiting for homework. */
    private fun libraryForTheFirstWaitingLesson(): Pair<StayDecorateActivity, JobLibraryActivity> {
        val waiting = waitingForHomework()
        // Taps the first waiting lesson's bottom button and then the library option, which opens
        // the library for that lesson.
        waiting.list().getChildAt(0).tap(R.id.tv_bottom)
        waiting.tap(R.id.tv_library)
        return waiting to follow(waiting, JobLibraryActivity::class.java)
    }

    /** Chooses 节奏听写 in the open homework library and sends it, as the teacher confirms. */
    private fun arrangeRhythmDictation(library: JobLibraryActivity) {
        // Chooses the item by its name, then sends and confirms. The success toast shows the
        // arrangement was accepted.
        item(library, R.id.recyclerView, "节奏听写").tap(R.id.iv_choose)
        library.tap(R.id.tv_send)
        library.tap(R.id.tvConfirmSure)
        assertTrue(toastShown("布置成功"))
    }

    @Test
    fun classHomeworkShowsWhoHandedItInAndALessonCanBeSetToNoHomework() {
        val home = teacherHome()
        home.tap(R.id.tvMyCourseClass)
        val work = follow(home, TeacherHomeWorkActivity::class.java)
        assertShows(work, "钢琴启蒙1班", "认识键盘", "已提交学员 (2)", "未提交学员 (0)") // the class's first lesson, 50101
        val dates = work.list(R.id.rv_date)
        dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 50102: handed in by 张小明 only
        assertShows(work, "五指练习打卡", "已提交学员 (1)", "未提交学员 (1)")
        // The student list reloads to a single row for the chosen lesson.
        assertTrue(waitUntil { work.list().adapter!!.itemCount == 1 })
        // Position 4 may be off screen, so the list is scrolled and the holder awaited before the
        // click.
        dates.scrollToPosition(4)
        assertTrue(waitUntil { dates.findViewHolderForAdapterPosition(4) != null })
        dates.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 50108: no homework decided yet
        assertShows(work, "本节课还未布置作业")
        // No homework is confirmed in a dialog, after which the server holds an empty homework
        // list for the lesson.
        work.tap(R.id.tv_cut)
        work.tap(R.id.tvConfirmSure)
        assertShows(work, "本节课没有课后作业")
        assertEquals(emptyList<String>(), TestServer.server.homework(50108))
        work.tap(R.id.tv_right) // the drawer of the teacher's classes
        val classes = work.list(R.id.rv_class)
        // The drawer's second class switches the screen to that class, whose lesson also has no
        // homework yet.
        assertTrue(waitUntil { classes.findViewHolderForAdapterPosition(1) != null })
        classes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertShows(work, "吉他入门周末班", "本节课还未布置作业")
    }

    @Test
    fun libraryHomeworkIsArrangedForEveryStudentAndTheWaitingListReloads() {
        val (waiting, library) = libraryForTheFirstWaitingLesson()
        assertShows(library, "认识键盘", "C大调音阶")
        // Sending with nothing chosen is refused with a toast and arranges nothing.
        library.tap(R.id.tv_send)
        assertTrue(toastShown("请选择题库"))
        arrangeRhythmDictation(library)
        // The server records the homework as its name, then one entry per question: title, answer
        // type in parentheses, then content type and text.
        assertEquals(listOf("节奏听写", "拍出四分音符节奏 (VOICE): TEXT 录一段拍手的声音", "一小节有几拍 (TEXT): TEXT 以4/4拍为例"),
                TestServer.server.homework(50108))
        // Each student of the lesson gets a practice waiting to be handed in.
        assertEquals(mapOf("3001" to "WAIT_COMMIT", "3003" to "WAIT_COMMIT"), TestServer.server.practices(50108))
        // The lesson that now has homework drops out of the waiting list.
        assertTrue(waitUntil { waiting.list().adapter!!.itemCount == 1 })
    }

    @Test
    fun aLibraryItemTappedTwiceIsNoLongerChosen() {
        val (_, library) = libraryForTheFirstWaitingLesson()
        // A second tap on the same item clears the choice, so sending is refused as if nothing had
        // been chosen.
        item(library, R.id.recyclerView, "节奏听写").tap(R.id.iv_choose)
        item(library, R.id.recyclerView, "节奏听写").tap(R.id.iv_choose)
        library.tap(R.id.tv_send)
        assertTrue(toastShown("请选择题库"))
    }

    @Test
    fun homeworkArrangedFromTheCalendarReloadsTodaysLessonsOnce() {
        TestServer.server.startLessonNow(50103)
        val home = teacherHome()
        home.tap(R.id.tvMyCourse)
        val calendar = follow(home, MyCourseScheduleCalendarActivity::class.java)
        item(calendar, R.id.rvView, "钢琴启蒙班").tap(R.id.tv_work)
        // The row count is kept so that the reload after arranging can be shown not to add rows.
        val lessons = calendar.list(R.id.rvView).adapter!!.itemCount
        val work = follow(calendar, TeacherHomeWorkActivity::class.java)
        assertShows(work, "本节课还未布置作业")
        work.tap(R.id.tv_send)
        work.tap(R.id.tv_library)
        val library = follow(work, JobLibraryActivity::class.java)
        arrangeRhythmDictation(library)
        val rows = calendar.list(R.id.rvView).adapter as BaseQuickAdapter<*, *>
        // The calendar reloads once the homework is arranged: the row's status becomes ARRANGED
        // and the row count stays the same.
        assertTrue(waitUntil { rows.data.any { (it as SchedulesSchedule).homeworkStatus == "ARRANGED" } })
        assertEquals(lessons, rows.itemCount)
    }

    @Test
    fun writtenHomeworkWithARecordingIsPublishedOnceEachQuestionHasATitle() {
        val waiting = waitingForHomework()
        waiting.list().getChildAt(0).tap(R.id.tv_bottom)
        waiting.tap(R.id.tv_directly)
        val write = follow(waiting, ImmediatelyActivity::class.java)
        write.type(R.id.et_title, "视奏一首小曲")
        write.type(R.id.et_content, "先听示范录音")
        // tapText taps an option by its shown text. Here the answer type becomes voice, and then
        // the question is marked optional.
        write.tap(R.id.tv_answer)
        tapText(write, "语音")
        write.tap(R.id.tv_will)
        tapText(write, "非必做")
        // Recording needs the audio permission, which is granted through the shadow application
        // before the record button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        write.tap(R.id.tv_audio)
        write.tap(R.id.tvCopy) // 录音
        val recorder = write.pop<AudioPopView>()
        // The first tap starts recording and the second, after a short real pause, stops it. The
        // clip is then uploaded and listed in the question's content.
        recorder.tap(R.id.iv_play)
        Thread.sleep(300)
        recorder.tap(R.id.iv_play)
        assertTrue(waitUntil { write.list(R.id.rv_content).adapter!!.itemCount == 1 }) // recorded and uploaded
        // Adds a second question and leaves it without a title.
        write.tap(R.id.add)
        tapText(write, "发布")
        val publish = write.pop<SaveTipPopView>()
        // Publishing checks the homework name first and then each question's title, and shows a
        // toast for each failure.
        publish.tap(R.id.tv_save)
        assertTrue(toastShown("作业名称不能为空"))
        publish.findViewById<TextView>(R.id.et_name).text = "视奏练习"
        publish.tap(R.id.tv_save)
        assertTrue(toastShown("第2题的题目标题不能为空")) // the second question has no title yet
        write.type(R.id.et_title, "写下练习时长")
        // With the missing title filled in, the third save succeeds and the screen finishes.
        publish.tap(R.id.tv_save)
        assertTrue(waitUntil { write.isFinishing })
        val homework = TestServer.server.homework(50108)!!
        assertEquals("视奏练习", homework[0])
        // The first question keeps its optional flag, its text and the recording's URL, and the
        // URL is checked to hold uploaded bytes.
        assertTrue(homework[1], homework[1].startsWith("视奏一首小曲 (VOICE, optional): TEXT 先听示范录音, VOICE http"))
        assertTrue(TestServer.server.uploaded(homework[1].substringAfter("VOICE "))!!.isNotEmpty())
        // The second question keeps the IMAGE_TEXT answer type with empty content.
        assertEquals("写下练习时长 (IMAGE_TEXT): ", homework[2])
        assertEquals(mapOf("3001" to "WAIT_COMMIT", "3003" to "WAIT_COMMIT"), TestServer.server.practices(50108))
    }

    @Test
    fun homeworkArrangedWhileAClassIsOpenReloadsItsSameLessons() {
        // The library is opened first and the class detail after it, so the arrangement happens
        // while the detail is showing.
        val (_, library) = libraryForTheFirstWaitingLesson()
        val detail = pianoClass()
        @Suppress("UNCHECKED_CAST")
        val cards = (detail.list(R.id.disView).adapter as BaseQuickAdapter<TeachLatestSchedule, *>).data
        assertTrue(waitUntil { cards.map { it.scheduleId } == listOf(50108, 50103, 50104) })
        arrangeRhythmDictation(library)
        // The detail reloads the same three cards, with the first one now ARRANGED.
        assertTrue(waitUntil { cards.map { it.scheduleId } == listOf(50108, 50103, 50104) && cards[0].homeworkStatus == "ARRANGED" })
    }

    @Test
    fun aClassesListOfHomeworkToMarkHoldsOnlyThatClassesLessons() {
        logIn("13900000001", "TEACHER")
        // Class 504 has nothing waiting for marking, so the list shows its empty view and no
        // lessons of other classes.
        val waiting = open<StayCorrectingActivity>(Intent(RuntimeEnvironment.getApplication(), StayCorrectingActivity::class.java).putExtra("classId", 504))
        val lessons = waiting.list().adapter as BaseQuickAdapter<*, *>
        assertTrue(waitUntil { lessons.hasEmptyView() })
        assertEquals(0, lessons.data.size)
    }

    @Test
    fun markingAStudentsHomeworkSendsTheRemarkAndTheClassRecordsCountIt() {
        val home = teacherHome()
        home.tap(R.id.correct_cl)
        val waiting = follow(home, StayCorrectingActivity::class.java)
        assertTrue(waitUntil { waiting.list().adapter!!.itemCount == 2 }) // 50106 and 50102
        // The second row is lesson 50102.
        waiting.list().getChildAt(1).tap(R.id.btn_correcting)
        val work = follow(waiting, TeacherHomeWorkActivity::class.java)
        assertShows(work, "五指练习打卡", "已提交学员 (1)", "未提交学员 (1)")
        // Opens one student's handed-in homework for marking.
        item(work, R.id.recyclerView, "张小明").tap(R.id.tv_look)
        val marking = follow(work, WorkDetailActivity::class.java)
        assertShows(marking, "(必做)  今天练了几遍五指练习", "练了五遍")
        // The down arrow moves to the next question. On the last question the control offers to
        // finish marking, and tapping it again opens the remark pop-up.
        marking.tap(R.id.iv_down_homework)
        assertShows(marking, "(非必做)  练习心得", "手指更灵活了", "完成批改")
        marking.tap(R.id.iv_down_homework)
        val remark = marking.pop<RemarkPopView>()
        remark.findViewById<TextView>(R.id.et_content).text = "五指很均匀，继续加油"
        remark.tap(R.id.btn_send)
        assertTrue(toastShown("批改成功"))
        // The remark is stored under practice 9001, and that student's practice becomes CORRECTED.
        assertEquals("五指很均匀，继续加油", TestServer.server.remark(9001))
        assertEquals("CORRECTED", TestServer.server.practices(50102)["3001"])

        val detail = pianoClass()
        detail.tap(R.id.tvCorrectRecord)
        val records = follow(detail, CorrectingActivity::class.java)
        assertTrue(waitUntil { records.list().adapter!!.itemCount == 3 }) // 50106, 50102, 50101
        // The second record, 50102, now counts one marked homework.
        assertEquals("1", records.list().getChildAt(1).findViewById<TextView>(R.id.tv_correcting_num).text.toString())
    }
}
