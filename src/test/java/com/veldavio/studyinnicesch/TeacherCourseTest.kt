/*
 * Walks the teacher app's course screens under Robolectric on a tall screen, and checks both what
 * the screens show and what TestServer.server recorded: course fields, uploaded files and reviews.
 * courseTab opens the teacher home on the offline or the online page of the course tab. forResult
 * chains each editing screen that was started for a result back to its caller. course reads a
 * stored course field, so server-side effects can be asserted after each tap. Every test starts
 * from TestServer.fresh().
 */
package com.veldavio.studyinnicesch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldavio.studyinnicesch.data.entity.CoursesData
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.data.entity.CourseContentsData
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.ui.teacher.AddChapterActivity
import com.veldavio.studyinnicesch.ui.teacher.AddVideoActivity
import com.veldavio.studyinnicesch.ui.teacher.EditCourseTitleActivity
import com.veldavio.studyinnicesch.ui.teacher.EditDirectoryActivity
import com.veldavio.studyinnicesch.ui.teacher.OnlineDetailsActivity
import com.veldavio.studyinnicesch.ui.teacher.Subjects2Activity
import com.veldavio.studyinnicesch.ui.teacher.Subjects3Activity
import com.veldavio.studyinnicesch.ui.teacher.SubjectsActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.viewpager2.widget.ViewPager2
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity
import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.data.protocal.OrderEvalutionReq
import com.veldavio.studyinnicesch.data.protocal.PayCourseReq
import com.veldavio.studyinnicesch.data.repository.StudyRepository
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The teacher's courses: the course tab's offline and online pages, managing, editing and publishing
 * an online course, its reviews, the teacher's Mine page and course detail, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their items
class TeacherCourseTest {

    /**
     * The teacher account the tests use; it is allowed to add online courses, unlike 13900000003
     * below.
     */
    private val teacher = "13900000001"

    @Before
    fun setUp() {
        // Resets the server's courses and uploads before every test.
        TestServer.fresh()
    }

    /**
     * page 0 is the offline list and page 1 the online one; phone lets a test log in as another
     * teacher.
     */
    private fun courseTab(page: Int = 0, phone: String = teacher): Activity {
        val home = openHome(phone, "TEACHER", MainTeacherActivity::class.java)
        home.tap(R.id.rb_course)
        // Jumps to the page without animation, so no scroll needs to settle.
        home.findViewById<ViewPager2>(R.id.course_vp).setCurrentItem(page, false)
        // Each page is waited for by a view that only it has: the list on page 0 and the add
        // button on page 1.
        assertTrue(waitUntil { home.findViewById<View>(if (page == 0) R.id.recyclerView else R.id.btn_add) != null })
        return home
    }

    /**
     * Returns the raw stored value, which the tests compare with Booleans, Ints or Strings.
     */
    private fun course(id: Int, field: String) = TestServer.server.course(id)[field]

    /** The courses the online page's list holds, as the app changes them once the server has answered. */
    private fun onlineList(home: Activity) = (home.window.decorView.all()
        .first { it.id == R.id.recyclerView && it.onPage() } as RecyclerView).adapter.let { it as BaseQuickAdapter<*, *> }
        .data.map { it as CoursesData }

    /** The online page's entry of course [id]. */
    private fun online(home: Activity, id: Int) = onlineList(home).first { it.courseId == id }

    /** Lets the list's item animations run to their end (the clock stands still otherwise). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens the screen [from] started for a result, does [work] there and hands its result back. */
    private fun <A : Activity> forResult(from: Activity, screen: Class<A>, work: (A) -> Unit) {
        val intent = nextStarted(from)!!
        // Fails early when the tap started a different screen from the one expected.
        assertEquals(screen.name, intent.component!!.className)
        val opened = open<A>(intent)
        work(opened)
        // Finishing the work hands the opened screen's result back to the caller, which updates as
        // if the screen had returned.
        returnResult(from, intent, opened)
    }

    /**
     * The title bar's right-hand text acts as the save button on these screens.
     */
    private fun Activity.save() = findViewById<TemplateTitle>(R.id.tv_bar).moreText.performClick()

    @Test
    fun offlineCoursesListTheTeachersCoursesAndOpenTheDetailAsTeacher() {
        val home = courseTab()
        assertShows(home, "钢琴  钢琴启蒙班", "吉他  吉他入门")
        // The row is found by its campus text; clicking it starts the detail for course 1001 with
        // isTeacher set.
        item(home, R.id.recyclerView, "星光音乐·西湖校区").performClick()
        val detail = nextStarted(home)!!
        assertEquals(CourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1001, detail.getIntExtra("courseId", 0))
        assertTrue(detail.getBooleanExtra("isTeacher", false))
    }

    @Test
    fun onlineCoursesGoOffSaleToTopHiddenAndDeleted() {
        val home = courseTab(1)
        item(home, R.id.recyclerView, "吉他乐理精讲").tap(R.id.tv_shelves)
        // Taking the course off sale sets saleStatus to false on the server; the button then
        // offers 上架.
        assertTrue(waitUntil { course(1005, "saleStatus") == false })
        assertShows(home, "上架")
        // Lets the list's item animations finish before the next item lookup, since the clock does
        // not advance by itself.
        settle()
        item(home, R.id.recyclerView, "吉他乐理精讲").tap(R.id.iv_more)
        tapText(home, "置顶")
        // Both the server and the list entry must show the course as pinned.
        assertTrue(waitUntil { course(1005, "topStatus") == true && online(home, 1005).topStatus })
        settle()
        item(home, R.id.recyclerView, "吉他指弹进阶").tap(R.id.iv_more)
        tapText(home, "隐藏")
        assertTrue(waitUntil { course(1007, "hideStatus") == true && online(home, 1007).hideStatus })
        settle()
        item(home, R.id.recyclerView, "吉他指弹进阶").tap(R.id.iv_more)
        tapText(home, "删除")
        // The first tap picks the menu entry, the second confirms in the dialog that has the same
        // text.
        tapText(home, "删除")
        assertTrue(waitUntil { course(1007, "deleted") == true })
        // After deleting 1007, only course 1005 stays in the online list.
        assertTrue(waitUntil { onlineList(home).map { it.courseName } == listOf("吉他乐理精讲") })
    }

    @Test
    fun onlineCoursesAreSharedShowTheirRejectReasonAndEditor() {
        val home = courseTab(1)
        item(home, R.id.recyclerView, "吉他乐理精讲").tap(R.id.tv_share)
        tapText(home, "朋友圈")
        // ShareAction.shared() holds each share that was sent; one must go to WeChat Moments.
        assertTrue(waitUntil { ShareAction.shared().any { it.platform == SHARE_MEDIA.WEIXIN_CIRCLE } })
        item(home, R.id.recyclerView, "吉他指弹进阶").tap(R.id.tv_share)
        // The rejected course shows its reject reason instead of the share sheet.
        assertShows(home, "封面含有联系方式")
        tapText(home, "我知道了")
        item(home, R.id.recyclerView, "吉他乐理精讲").performClick()
        // Clicking the row, not a button, opens the course editor.
        assertEquals(EditorCourseActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun aNewOnlineCourseIsWrittenPublishedAndListedWithWhatWasEntered() {
        val home = courseTab(1)
        home.tap(R.id.btn_add)
        val editor = follow(home, EditorCourseActivity::class.java)
        editor.tap(R.id.tv_info)
        forResult(editor, EditCourseTitleActivity::class.java) {
            it.type(R.id.et_title, "尤克里里弹唱")
            it.tap(R.id.tv_url2)
            // Tapping tv_url2 opens the upload chooser, and the picked PNG becomes the cover.
            tapUpload(it)
            pickMedia(pngFile(it, "cover.png"), "image/png")
            it.save()
        }
        assertShows(editor, "尤克里里弹唱")
        editor.tap(R.id.tv_type)
        // Wheel position 1 selects the audio type, which shows as 音频课 and is stored as AUDIO.
        editor.findViewById<WheelView>(R.id.wheel).currentItem = 1
        tapText(editor, "确定")
        editor.tap(R.id.tv_subjects)
        val subjects = follow(editor, SubjectsActivity::class.java)
        tapText(subjects, "艺术")
        val second = follow(subjects, Subjects2Activity::class.java)
        tapText(second, "音乐")
        // Three subject levels in a row; the last pick returns straight to the editor.
        tapText(follow(second, Subjects3Activity::class.java), "吉他")
        assertShows(editor, "音频课", "吉他")
        editor.tap(R.id.tv_details)
        forResult(editor, OnlineDetailsActivity::class.java) {
            // bridge returns the page's JavaScript interface object, so its calls are made as the
            // page script would make them.
            val page = bridge<OnlineDetailsActivity.MyInter>(it, R.id.online_webview)
            // The argument is a JSON string literal that asks for one image upload.
            page.handleUpload("\"image;1\"")
            tapUpload(it)
            pickMedia(pngFile(it, "detail.png"), "image/png")
            val web = it.findViewById<WebView>(R.id.online_webview)
            assertTrue(waitUntil { shadowOf(web).lastEvaluatedJavascript?.contains("sendUploadUrl") == true })
            // Takes the uploaded URL out of the evaluated JavaScript and undoes JSON's escaped
            // slashes.
            val url = Regex("\"(http[^;]+);").find(shadowOf(web).lastEvaluatedJavascript)!!.groupValues[1].replace("\\/", "/")
            assertTrue(TestServer.server.uploaded(url)!!.isNotEmpty())
            // Encoded twice: mediaSure receives a JSON string whose content is the JSON list of
            // blocks.
            page.mediaSure(Gson().toJson(Gson().toJson(listOf(CourseContentsData("IMAGE", url), CourseContentsData("TEXT", "四节课学会弹唱")))))
        }
        editor.tap(R.id.tv_directory)
        forResult(editor, EditDirectoryActivity::class.java) { directory ->
            directory.tap(R.id.btn_add)
            forResult(directory, AddChapterActivity::class.java) { chapter ->
                chapter.type(R.id.et_name, "基本和弦")
                chapter.tap(R.id.tv_add_audio)
                forResult(chapter, AddVideoActivity::class.java) {
                    it.type(R.id.et_name, "C和弦")
                    it.tap(R.id.tv_add)
                    tapUpload(it)
                    // 62000 is the audio's duration in milliseconds.
                    pickMedia(pngFile(it, "c.mp3"), "audio/mpeg", 62000)
                    it.save()
                }
                assertShows(chapter, "C和弦")
                chapter.save()
            }
            assertShows(directory, "基本和弦")
            // Leaving by back press returns the directory as the screen's result.
            directory.onBackPressed()
        }
        editor.type(R.id.tv_price, "99")
        editor.type(R.id.tv_original, "199.5")
        editor.tap(R.id.iv_check)
        editor.tap(R.id.btn_save)
        assertTrue(waitUntil { editor.isFinishing })
        item(home, R.id.recyclerView, "尤克里里弹唱").performClick()
        val id = nextStarted(home)!!.getIntExtra("courseId", 0)
        val published = TestServer.server.course(id)
        // Prices are stored in cents: 99 becomes 9900 and 199.5 becomes 19950; 112 is the category
        // of the subject picked, and publishing leaves the course waiting for review.
        assertEquals(listOf(9900, 19950, "AUDIO", 112, "WAIT_CHECK"),
            listOf("salePrice", "originalPrice", "onlineCourseType", "categoryId", "checkStatus").map { published[it] })
    }

    /** The editor of the refused course 吉他指弹进阶 (1007), opened from the online course tab. */
    private fun refusedCourseEditor(): EditorCourseActivity {
        val home = courseTab(1)
        item(home, R.id.recyclerView, "吉他指弹进阶").performClick()
        return follow(home, EditorCourseActivity::class.java)
    }

    @Test
    fun aRefusedCourseShowsItsReasonAndIsPublishedAgainWithANewPrice() {
        val editor = refusedCourseEditor()
        assertShows(editor, "你的课程违规，可重新编辑后提交审核", "封面含有联系方式", "音频课")
        // The price is typed only after the stored 199 has loaded into the field.
        assertTrue(waitUntil { editor.findViewById<TextView>(R.id.tv_price).text.toString() == "199" })
        editor.type(R.id.tv_price, "159")
        editor.tap(R.id.btn_save)
        assertTrue(waitUntil { course(1007, "checkStatus") == "WAIT_CHECK" })
        // The new price 159 is stored as 15900, and the course goes back to waiting for review.
        assertEquals(15900, course(1007, "salePrice"))
    }

    @Test
    fun aPriceThatIsNoNumberIsRefused() {
        val editor = refusedCourseEditor()
        assertTrue(waitUntil { editor.findViewById<TextView>(R.id.tv_price).text.toString() == "199" })
        editor.type(R.id.tv_price, ".")
        editor.tap(R.id.btn_save)
        // "." is no number, so the save is refused with a toast.
        assertTrue(toastShown("请输入课程价格"))
        // The server keeps the old price of 19900 cents.
        assertEquals(19900, course(1007, "salePrice"))
    }

    @Test
    fun anAudioSectionRenamedKeepsItsDuration() {
        val editor = refusedCourseEditor()
        assertShows(editor, "音频课")
        editor.tap(R.id.tv_directory)
        val directory = follow(editor, EditDirectoryActivity::class.java)
        tapText(directory, "拇指独立")
        val chapter = follow(directory, AddChapterActivity::class.java)
        // The chapter lists the audio section's duration of three minutes.
        assertShows(chapter, "时长03:00")
        tapText(chapter, "交替低音")
        forResult(chapter, AddVideoActivity::class.java) {
            it.type(R.id.et_name, "交替低音练习")
            it.save()
        }
        // Renaming the section does not change the duration that was stored for it.
        assertShows(chapter, "交替低音练习", "时长03:00")
    }

    @Test
    fun aNewVideoSectionTakesTheVideoPickedAgainFromItsPicture() {
        logIn(teacher, "TEACHER")
        // Type 4 opens the section screen for a new video; the screen is opened directly rather
        // than from a chapter.
        val screen = open<AddVideoActivity>(Intent(RuntimeEnvironment.getApplication(), AddVideoActivity::class.java).putExtra("type", 4))
        screen.type(R.id.et_name, "音程练习")
        screen.tap(R.id.tv_add)
        tapUpload(screen)
        pickMedia(File(screen.cacheDir, "first.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }, "video/mp4", 5000)
        Thread.sleep(1000) // the picker ignores an open within 800 ms of the last
        // Tapping the picture of the picked video opens the picker again.
        screen.tap(R.id.riv_video)
        // The newest result request is the second picker.
        val picker = shadowOf(screen).nextStartedActivityForResult // the newest: the video picture's picker
        val second = File(screen.cacheDir, "second.mp4").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val media = LocalMedia().apply { path = second.path; realPath = second.path; mimeType = "video/mp4"; size = 3; duration = 5000 }
        // Delivers the second video as the picker's result.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Runs the queued result handling before saving.
        shadowOf(Looper.getMainLooper()).idle()
        screen.save()
        assertTrue(waitUntil { screen.isFinishing })
        val section = shadowOf(screen).resultIntent.getSerializableExtra("data") as SectionsData
        // The uploaded content is the second file's bytes, so the new pick replaced the first.
        assertArrayEquals(byteArrayOf(4, 5, 6), TestServer.server.uploaded(section.sectionContent))
    }

    @Test
    fun aTeacherWithoutCertificationCannotAddAnOnlineCourseAndTheCopyrightMustBeTicked() {
        // Teacher 13900000003 has no real-name certification, so adding is refused with a prompt.
        val uncertified = courseTab(1, "13900000003")
        uncertified.tap(R.id.btn_add)
        assertShows(uncertified, "您未进行实名认证，不可发布线上课，快去学员端认证吧")
        val home = courseTab(1)
        home.tap(R.id.btn_add)
        follow(home, EditorCourseActivity::class.java).tap(R.id.btn_save)
        assertTrue(toastShown("请勾选版权声明"))
    }

    @Test
    fun reviewsShowTheCountScoreAndCommentsWithOneAStudentJustGave() {
        logIn("13800000001")
        // As the student, the test calls the service directly to buy course 1005.
        val study = StudyServiceImpl().apply { repository = StudyRepository() }
        val order = study.sendPayCourse(PayCourseReq(1005)).blockingFirst()
        // The order has to be marked paid before a comment on it is accepted.
        TestServer.server.markPaid(order.orderNo)
        // Rates the course 4 with a comment.
        study.sendOrderComment(order.orderId.toString(), OrderEvalutionReq("讲得透彻，适合自学", 4)).blockingFirst()
        val home = courseTab(1)
        item(home, R.id.recyclerView, "吉他乐理精讲").tap(R.id.tv_evaluation)
        val reviews = follow(home, CourseEvaluationActivity::class.java)
        // The review count of 3 includes the new comment, and the new text shows among the
        // reviews.
        assertShows(reviews, "3", "4.3", "张妈妈", "讲得透彻，适合自学", "乐理讲得系统，配合练习很快入门", "匿名用户")
    }
}
