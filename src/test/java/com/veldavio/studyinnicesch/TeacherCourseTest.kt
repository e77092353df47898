package com.veldavio.studyinnicesch

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity
import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 19, the teacher's courses: the course tab's offline and online pages, managing, editing and publishing
 * an online course, its reviews, the teacher's Mine page and course detail, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their items
class TeacherCourseTest {

    private val teacher = "13900000001"

    @Before
    fun setUp() {
        TestServer.fresh()
    }

    private fun courseTab(page: Int = 0): Activity {
        val home = openHome(teacher, "TEACHER", MainTeacherActivity::class.java)
        home.tap(R.id.rb_course)
        home.findViewById<ViewPager2>(R.id.course_vp).setCurrentItem(page, false)
        return home
    }

    private fun course(id: Int, field: String) = TestServer.server.course(id)[field]

    @Test
    fun offlineCoursesListTheTeachersCoursesAndOpenTheDetailAsTeacher() {
        val home = courseTab()
        assertShows(home, "钢琴  钢琴启蒙班", "吉他  吉他入门")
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
        assertTrue(waitUntil { course(1005, "saleStatus") == false })
        assertShows(home, "上架")
        item(home, R.id.recyclerView, "吉他乐理精讲").tap(R.id.iv_more)
        tapText(home, "置顶")
        assertTrue(waitUntil { course(1005, "topStatus") == true })
        item(home, R.id.recyclerView, "吉他指弹进阶").tap(R.id.iv_more)
        tapText(home, "隐藏")
        assertTrue(waitUntil { course(1007, "hideStatus") == true })
        item(home, R.id.recyclerView, "吉他指弹进阶").tap(R.id.iv_more)
        tapText(home, "删除")
        tapText(home, "删除")
        assertTrue(waitUntil { course(1007, "deleted") == true })
        assertTrue(waitUntil { "吉他指弹进阶" !in shownTexts(home.window.decorView) })
    }

    @Test
    fun onlineCoursesAreSharedShowTheirRejectReasonReviewsAndEditor() {
        val home = courseTab(1)
        item(home, R.id.recyclerView, "吉他乐理精讲").tap(R.id.tv_share)
        tapText(home, "朋友圈")
        assertTrue(waitUntil { ShareAction.shared().any { it.platform == SHARE_MEDIA.WEIXIN_CIRCLE } })
        item(home, R.id.recyclerView, "吉他指弹进阶").tap(R.id.tv_share)
        assertShows(home, "封面含有联系方式")
        tapText(home, "我知道了")
        item(home, R.id.recyclerView, "吉他乐理精讲").tap(R.id.tv_evaluation)
        assertEquals(1005, nextStarted(home)!!.apply {
            assertEquals(CourseEvaluationActivity::class.java.name, component!!.className)
        }.getIntExtra("courseId", 0))
        item(home, R.id.recyclerView, "吉他乐理精讲").performClick()
        assertEquals(EditorCourseActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }
}
