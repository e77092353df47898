package com.veldavio.studyinnicesch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.OnLineActivity
import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 15, student browsing: the home tabs (recommend, courses, teachers, ...), opened from the student home as
 * the program opens them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their items
class BrowseTest {

    private val student = "13800000001"

    @Before
    fun setUp() {
        TestServer.fresh()
    }

    /** Views on the current page: a ViewPager2's other pages lie beside the screen. */
    private fun View.onPage(): Boolean {
        val at = IntArray(2).also { getLocationOnScreen(it) }
        return isShown && at[0] >= 0 && at[0] < rootView.width
    }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /** Taps the shown text [text] on the current page (the nearest view that takes clicks). */
    private fun tapText(screen: Activity, text: String) {
        var view: View? = null
        assertTrue("\"$text\" shows", waitUntil {
            view = screen.window.decorView.all().firstOrNull { it is TextView && it.text.toString() == text && it.onPage() }
            view != null
        })
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
    }

    /** Taps the child [child] of the item of list [list] (on the current page) that shows [text]. */
    private fun tapInItem(screen: Activity, list: Int, text: String, child: Int) {
        var item: View? = null
        assertTrue("an item with \"$text\" shows", waitUntil {
            val rv = screen.window.decorView.all().firstOrNull { it.id == list && it is RecyclerView && it.onPage() } as RecyclerView?
            item = rv?.all()?.firstOrNull { it.parent == rv && text in shownTexts(it) }
            item != null
        })
        item!!.findViewById<View>(child).performClick()
    }

    private fun follows(what: String) = waitUntil { what in TestServer.server.follows(student) }

    private fun home() = openHome(student, "STUDENT", MainActivity::class.java)

    @Test
    fun recommendFeedOpensACategoryAndFollowsAStarTeacher() {
        val home = home()
        assertShows(home, "星光音乐·西湖校区", "李老师")
        tapInItem(home, R.id.rvTeacher, "李老师", R.id.tvFoolow)
        assertTrue(follows("ACCOUNT:2002"))
        tapText(home, "音乐")
        val campuses = follow(home, SchoolCategoryActivity::class.java)
        assertShows(campuses, "星光音乐·滨江校区")
        assertFalse("启明学堂·城西校区" in shownTexts(campuses.window.decorView))
    }

    @Test
    fun courseTabListsTheCoursesOfACategoryAndTheOnlineCourses() {
        val home = home()
        tapText(home, "课程")
        assertShows(home, "小学数学思维")
        tapText(home, "音乐")
        val courses = follow(home, EducationCategoryActivity::class.java)
        assertShows(courses, "钢琴启蒙班", "吉他入门")
        assertFalse("小学数学思维" in shownTexts(courses.window.decorView))
        home.tap(R.id.tvOnlineMore)
        assertShows(follow(home, OnLineActivity::class.java), "吉他乐理精讲")
    }

    @Test
    fun teacherTabFollowsFromTheStarAndTheFullList() {
        val home = home()
        tapText(home, "老师")
        tapInItem(home, R.id.rvStarTeacher, "李老师", R.id.tvAttention)
        assertTrue(follows("ACCOUNT:2002"))
        tapInItem(home, R.id.rvAllTeacher, "赵教练", R.id.tvAttention)
        assertTrue(follows("ACCOUNT:2003"))
    }
}
