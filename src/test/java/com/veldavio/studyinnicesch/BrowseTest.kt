package com.veldavio.studyinnicesch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment.getApplication
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMMin
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.NewsListActivity
import com.veldavio.studyinnicesch.ui.student.OnLineActivity
import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    private fun follows(what: String) = waitUntil { what in TestServer.server.follows(student) }

    private fun home() = openHome(student, "STUDENT", MainActivity::class.java)

    @Test
    fun recommendFeedOpensACategoryAndFollowsAStarTeacher() {
        val home = home()
        assertShows(home, "星光音乐·西湖校区", "李老师")
        item(home, R.id.rvTeacher, "李老师").tap(R.id.tvFoolow)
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
        item(home, R.id.rvStarTeacher, "李老师").tap(R.id.tvAttention)
        assertTrue(follows("ACCOUNT:2002"))
        item(home, R.id.rvAllTeacher, "赵教练").tap(R.id.tvAttention)
        assertTrue(follows("ACCOUNT:2003"))
    }

    @Test
    fun newsArticleIsLikedCommentedAndSharedAndTheListShowsTheNewCounts() {
        val home = home()
        tapText(home, "资讯")
        tapText(home, "数学思维训练的三个误区")
        val opened = nextStarted(home)!!
        val article = open<NewsDetailActivity>(opened)
        assertShows(article, "159阅读 · 0赞 · 1评论")
        article.tap(R.id.tvLike)
        assertShows(article, "159阅读 · 1赞 · 1评论")
        comment(article, "受教了")
        assertShows(article, "受教了", "159阅读 · 1赞 · 2评论")
        article.tap(R.id.tvShare)
        article.tap(R.id.iv_wechat)
        assertTrue(waitUntil { (ShareAction.shared().lastOrNull()?.media as? UMMin)?.path?.contains("nId=7002") == true })
        shadowOf(home).receiveResult(opened, 4321, shadowOf(article).resultIntent)
        assertTrue(waitUntil { shownTexts(item(home, R.id.rvView, "数学思维训练的三个误区")).containsAll(listOf("159", "2")) })
    }

    @Test
    fun onlyOnesOwnNewsCommentCanBeDeleted() {
        logIn(student)
        val article = open<NewsDetailActivity>(Intent(getApplication(), NewsDetailActivity::class.java).putExtra("newsId", 7001))
        item(article, R.id.rvComment, "很有用").findViewById<View>(R.id.llMain).performLongClick()
        assertTrue(waitUntil { article.findViewById<View>(R.id.tvCancel)?.isShown == true })
        assertFalse(article.findViewById<View>(R.id.tvDel).isShown)
        article.tap(R.id.tvCancel)
        comment(article, "受教了")
        item(article, R.id.rvComment, "受教了").findViewById<View>(R.id.llMain).performLongClick()
        article.tap(R.id.tvDel)
        assertTrue(waitUntil { "受教了" !in shownTexts(article.window.decorView) })
    }

    @Test
    fun theRecommendedNewsListOpensAVideoWithItsReadCount() {
        val home = home()
        home.tap(R.id.tvNewsMore)
        val news = follow(home, NewsListActivity::class.java)
        tapText(news, "一分钟看懂篮球运球")
        assertShows(follow(news, VideoNewsDetailActivity::class.java), "88阅读 · 0赞 · 0评论")
    }

    private fun comment(screen: Activity, text: String) {
        screen.tap(R.id.rlComment)
        screen.type(R.id.edContent, text)
        screen.tap(R.id.tvSend)
    }
}
