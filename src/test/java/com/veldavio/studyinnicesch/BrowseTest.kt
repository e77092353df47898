/*
 * Robolectric tests of the student's screens. Each test starts from TestServer.fresh() and opens
 * either the student home through openHome or a single screen by Intent after logIn. It then taps
 * views or texts and checks what the screens show, the intents they start, the shares they send,
 * and the follow and upload records that TestServer.server keeps. Most checks poll through
 * waitUntil, since the screens answer asynchronously. tearDown clears the stub location and drains
 * the main looper, so work left pending by open screens finishes before the next test.
 */
package com.veldavio.studyinnicesch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.MapView
import android.view.View
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment.getApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin
import com.veldavio.studyinnicesch.data.entity.IndexDynamicBean
import com.veldavio.studyinnicesch.data.repository.MineRepository
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.base.widget.ProgressLoading
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.BrandListActivity
import com.veldavio.studyinnicesch.ui.student.BrandSchoolListActivity
import com.veldavio.studyinnicesch.ui.student.DynamicActivity
import com.veldavio.studyinnicesch.ui.student.DynamicListActivity
import com.veldavio.studyinnicesch.ui.student.DynamicPublishActivity
import com.veldavio.studyinnicesch.ui.student.EducationCategoryActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.NewsListActivity
import com.veldavio.studyinnicesch.ui.student.OnLineActivity
import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity
import com.veldavio.studyinnicesch.ui.student.SchoolMapActivity
import com.veldavio.studyinnicesch.ui.student.SearchActivity
import com.veldavio.studyinnicesch.ui.student.SearchResultActivity
import com.veldavio.studyinnicesch.ui.student.SchoolDetailActivity
import com.veldavio.studyinnicesch.ui.student.StudentDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.ui.student.TeacherListActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Student browsing: the home tabs (recommend, courses, teachers, ...), opened from the student home as
 * the program opens them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their items
class BrowseTest {

    /**
     * This is the student account most tests act as; logIn, openHome and the follow checks all use
     * it.
     */
    private val student = "13800000001"

    @Before
    fun setUp() {
        // Each test starts from TestServer's fresh data, so follows, likes, comments and moments
        // made in one test don't reach the next.
        TestServer.fresh()
    }

    @After
    fun tearDown() {
        // inHangzhou sets this property; clearing it keeps later tests from starting with that
        // location.
        System.clearProperty("stub.location")
        // the screens stay open: let the answers still on their way and the pending layout passes run while this
        // test's application is still there
        waitUntil(2) { false }
        // This then runs main-looper tasks that fall due within one more second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The device stands in Hangzhou, near the seeded campuses. */
    private fun inHangzhou() = System.setProperty("stub.location", "30.270,120.130,浙江省,杭州市,西湖区,西湖文化广场")

    /** Taps the view [id] of the current page (other tabs may hold one too). */
    private fun tapOnPage(screen: Activity, id: Int) = screen.window.decorView.all().first { it.id == id && it.onPage() }.performClick()

    /** Waits until [screen] shows a text holding [part] (a moment's text follows its tag). */
    private fun showsPart(screen: Activity, part: String) = waitUntil { shownTexts(screen.window.decorView).any { part in it } }

    /**
     * Polls until the student's follow records hold a key such as ACCOUNT:2002, CAMPUS:101 or
     * BRAND:1; callers assert on the returned result.
     */
    private fun follows(what: String) = waitUntil { what in TestServer.server.follows(student) }

    /**
     * Opens the student home on MainActivity, signed in as the student with role STUDENT.
     */
    private fun home() = openHome(student, "STUDENT", MainActivity::class.java)

    @Test
    fun recommendFeedOpensACategoryAndFollowsAStarTeacher() {
        val home = home()
        assertShows(home, "星光音乐·西湖校区", "李老师")
        // Taps the follow button on the 李老师 card in the recommend feed's teacher list; the server
        // must then record account 2002.
        item(home, R.id.rvTeacher, "李老师").tap(R.id.tvFoolow)
        assertTrue(follows("ACCOUNT:2002"))
        // Tapping the 音乐 category opens SchoolCategoryActivity.
        tapText(home, "音乐")
        val campuses = follow(home, SchoolCategoryActivity::class.java)
        assertShows(campuses, "星光音乐·滨江校区")
        // A campus from another category is absent, which shows the page filters by category.
        assertFalse("启明学堂·城西校区" in shownTexts(campuses.window.decorView))
    }

    @Test
    fun courseTabListsTheCoursesOfACategoryAndTheOnlineCourses() {
        val home = home()
        // Switches home to the 课程 tab before its category entry is tapped.
        tapText(home, "课程")
        assertShows(home, "小学数学思维")
        tapText(home, "音乐")
        val courses = follow(home, EducationCategoryActivity::class.java)
        assertShows(courses, "钢琴启蒙班", "吉他入门")
        // The math course shown on the tab is left out of the music category page.
        assertFalse("小学数学思维" in shownTexts(courses.window.decorView))
        home.tap(R.id.tvOnlineMore)
        assertShows(follow(home, OnLineActivity::class.java), "吉他乐理精讲")
        home.tap(R.id.iv_yh) // the limited-time offer of 吉他入门 opens tomorrow at noon
        // The expected date is computed from today's date at run time, as month and day, so the
        // check holds whatever day the test runs.
        val offer = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MM月dd日"))
        val limited = follow(home, EducationCategoryActivity::class.java)
        // Matched by part, since the row's text may hold more than the course name.
        assertTrue(showsPart(limited, "吉他入门"))
        assertShows(limited, "$offer 12:00点开抢")
    }

    @Test
    fun teacherTabFollowsFromTheStarAndTheFullList() {
        val home = home()
        tapText(home, "老师")
        // Following from the star teacher list uses tvAttention.
        item(home, R.id.rvStarTeacher, "李老师").tap(R.id.tvAttention)
        assertTrue(follows("ACCOUNT:2002"))
        // After the tap, the card must read 已关注 in a visible colour.
        assertTrue(waitUntil { followShown(home, R.id.rvStarTeacher, "李老师") })
        // Before its tap, 赵教练 is not shown as followed, so the later check proves the tap changed
        // it.
        assertFalse(followShown(home, R.id.rvAllTeacher, "赵教练"))
        // The full teacher list uses its own follow button, btnFollow.
        item(home, R.id.rvAllTeacher, "赵教练").tap(R.id.btnFollow)
        assertTrue(follows("ACCOUNT:2003"))
        assertTrue(waitUntil { followShown(home, R.id.rvAllTeacher, "赵教练") })
    }

    /** Whether the card of [name] in [list] reads "已关注" (in a colour one sees). */
    private fun followShown(screen: Activity, list: Int, name: String) = item(screen, list, name).all()
        .any { it is TextView && it.isShown && it.text.toString() == "已关注" && Color.alpha(it.currentTextColor) > 0 }

    @Test
    fun newsArticleIsLikedCommentedAndSharedAndTheListShowsTheNewCounts() {
        val home = home()
        tapText(home, "资讯")
        // part = true, because the list row carries a tag before the title.
        tapText(home, "如何培养孩子的音乐兴趣", part = true)
        // The intent the home started is kept so the article's result can be delivered back for it
        // below.
        val opened = nextStarted(home)!!
        val article = open<NewsDetailActivity>(opened)
        // The article starts with 321 reads, 1 like and 1 comment.
        assertShows(article, "321阅读 · 1赞 · 1评论")
        // Liking raises likes from 1 to 2, and the comment below raises comments from 1 to 2.
        article.tap(R.id.tvLike)
        assertShows(article, "321阅读 · 2赞 · 1评论")
        comment(article, "受教了")
        assertShows(article, "受教了", "321阅读 · 2赞 · 2评论")
        // The new comment's own row must show 刚刚.
        assertTrue("a comment just sent is dated now", "刚刚" in shownTexts(item(article, R.id.rvComment, "受教了")))
        article.tap(R.id.tvShare)
        article.tap(R.id.iv_wechat)
        // The last share must be a UMMin card for article 7001 whose cover bitmap is already
        // loaded.
        assertTrue("the card goes out with the cover", waitUntil {
            (ShareAction.shared().lastOrNull()?.media as? UMMin)?.takeIf { "nId=7001" in it.path }?.thumbImage?.bitmap != null
        })
        // Delivers the article's result intent to the home as the answer to the request that
        // opened the article, with result code 4321.
        shadowOf(home).receiveResult(opened, 4321, shadowOf(article).resultIntent)
        // The home's row for the article then shows the read count 321 and the new like count 2.
        assertTrue(waitUntil { shownTexts(item(home, R.id.rvView, "置顶  如何培养孩子的音乐兴趣")).containsAll(listOf("321", "2")) })
    }

    @Test
    fun onlyOnesOwnNewsCommentCanBeDeleted() {
        logIn(student)
        val article = open<NewsDetailActivity>(Intent(getApplication(), NewsDetailActivity::class.java).putExtra("newsId", 7001))
        // Long-pressing another user's comment opens the comment menu.
        item(article, R.id.rvComment, "很有用").findViewById<View>(R.id.llMain).performLongClick()
        assertTrue(waitUntil { article.findViewById<View>(R.id.tvCancel)?.isShown == true })
        // That menu offers cancel but no delete.
        assertFalse(article.findViewById<View>(R.id.tvDel).isShown)
        article.tap(R.id.tvCancel)
        comment(article, "受教了")
        // For one's own comment, the menu offers tvDel.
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
        // The video article shows 88 reads and no likes or comments.
        assertShows(follow(news, VideoNewsDetailActivity::class.java), "88阅读 · 0赞 · 0评论")
    }

    @Test
    fun followFeedFollowsTheRecommendedAccountsThenLikesAndCommentsTheirMoments() {
        // Uses another student account, whose 关注 tab must first show recommended accounts.
        val home = openHome("13800000002", "STUDENT", MainActivity::class.java)
        tapText(home, "关注")
        assertTrue("the recommended accounts show", waitUntil {
            home.window.decorView.all().any { it.id == R.id.rvFollow && (it as RecyclerView).adapter!!.itemCount > 0 } })
        // 一键关注 follows all of them, and the next text opens what they posted.
        tapText(home, "一键关注")
        tapText(home, "查看刚关注的内容")
        item(home, R.id.rvView, "今天的钢琴课孩子们进步很大").tap(R.id.textLike)
        // After the like, the moment's row shows 3.
        assertTrue(waitUntil { "3" in shownTexts(item(home, R.id.rvView, "今天的钢琴课孩子们进步很大")) })
        item(home, R.id.rvView, "今天的钢琴课孩子们进步很大").tap(R.id.textComment)
        home.type(R.id.edContent, "真棒")
        home.tap(R.id.tvSend)
        assertTrue(waitUntil { "真棒" in shownTexts(item(home, R.id.rvView, "今天的钢琴课孩子们进步很大")) })
    }

    @Test
    fun theFollowFeedOfAStudentNotLoggedInLeavesNoLoadingShowing() {
        // Opened without logIn or openHome, so no student is signed in.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapText(home, "关注")
        // No ProgressLoading dialog may still be showing after the tab is opened.
        assertTrue(waitUntil { ShadowDialog.getShownDialogs().none { it is ProgressLoading && it.isShowing } })
    }

    @Test
    fun aMomentWithAPictureIsPublishedFromOnesOwnPageAndShowsInTheList() {
        logIn(student)
        // Opens the student's own page, account 1001, whose 查看更多 leads to the moments list.
        val page = open<StudentDetailActivity>(Intent(getApplication(), StudentDetailActivity::class.java).putExtra("visitAccountId", 1001))
        assertTrue(showsPart(page, "小明第一次上台演奏"))
        tapText(page, "查看更多")
        // The controller is kept so the list can later be cycled through stop and restart.
        val list = Robolectric.buildActivity(DynamicListActivity::class.java, nextStarted(page)).setup()
        list.get().tap(R.id.ivPublish)
        val publish = follow(list.get(), DynamicPublishActivity::class.java)
        publish.type(R.id.etDynamicContent, "周末练琴")
        // The + cell starts picture selection, which the next lines answer directly.
        tapText(publish, "+")
        val picture = File(getApplication().cacheDir, "practice.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // Hands the picture selector's listener a result with the three-byte file typed image/png,
        // as if the user had picked it.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picture.path; mimeType = "image/png" }))
        tapText(publish, "发布")
        assertTrue(toastShown("发布成功"))
        // Cycling the list back to resumed makes it load again, now including the new moment.
        list.pause().stop().restart().start().resume()
        assertTrue(showsPart(list.get(), "周末练琴"))
        @Suppress("UNCHECKED_CAST")
        val shown = (list.get().findViewById<RecyclerView>(R.id.rvView).adapter as BaseQuickAdapter<IndexDynamicBean, *>).data[0]
        // TestServer must hold the same three bytes under the moment's picture URLs.
        assertArrayEquals(byteArrayOf(7, 8, 9), TestServer.server.uploaded(shown.momentUrls))
        tapText(list.get(), "周末练琴", part = true)
        val moment = follow(list.get(), DynamicActivity::class.java)
        // The new moment starts with 0 likes, and one tap makes it 1.
        assertShows(moment, "周末练琴", "0")
        moment.tap(R.id.tvLike)
        assertShows(moment, "1")
    }

    @Test
    fun oneOwnMomentIsLikedCommentedAndDeletedOnItsPage() {
        logIn(student)
        val list = open<DynamicListActivity>(moments(1001))
        assertTrue(showsPart(list, "小明第一次上台演奏"))
        // The seeded moment carries no 成果 tag anywhere in the list.
        assertFalse("a moment not published as an achievement has no 成果 tag", shownTexts(list.window.decorView).any { "成果" in it })
        tapText(list, "小明第一次上台演奏", part = true)
        val moment = follow(list, DynamicActivity::class.java)
        // The seeded moment has the comment 表现很棒！ and 1 like.
        assertShows(moment, "表现很棒！", "1")
        moment.tap(R.id.tvLike)
        assertShows(moment, "2")
        // On this page the comment box opens from tvComment.
        comment(moment, "加油", R.id.tvComment)
        item(moment, R.id.rvComment, "加油").findViewById<View>(R.id.tvContent).performLongClick()
        moment.tap(R.id.tvDel)
        assertTrue(waitUntil { "加油" !in shownTexts(moment.window.decorView) })
        moment.tap(R.id.tvDelete)
        moment.tap(R.id.tvConfirmSure)
        // Confirming the delete closes the moment page.
        assertTrue(waitUntil { moment.isFinishing })
        // The negated wait passes only if a newly opened list never shows the deleted moment
        // within the limit of 3.
        assertFalse(waitUntil(3) { showsPart(open(moments(1001)), "小明第一次上台演奏") })
    }

    @Test
    fun aMomentWithoutPicturesShowsNoPictureGrid() {
        logIn(student)
        // Posts a text-only moment through the service directly, skipping the publish screen, and
        // blocks until it answers.
        MineServiceImpl().apply { repository = MineRepository() }.accountMoments(false, "只有文字的动态", "IMAGE_TEXT", "").blockingFirst()
        val list = open<DynamicListActivity>(moments(1001))
        tapText(list, "只有文字的动态", part = true)
        val moment = follow(list, DynamicActivity::class.java)
        assertShows(moment, "只有文字的动态")
        // A moment with no pictures hides the picture grid as GONE.
        assertEquals(View.GONE, moment.findViewById<View>(R.id.rvImage).visibility)
    }

    @Test
    fun theMomentsListLoadsItsNextPage() {
        logIn(student)
        val mine = MineServiceImpl().apply { repository = MineRepository() }
        // Ten new moments are posted ahead of the seeded one.
        for (i in 1..10) mine.accountMoments(false, "练习第${i}天", "IMAGE_TEXT", "").blockingFirst()
        val list = open<DynamicListActivity>(moments(1001))
        assertTrue(showsPart(list, "练习第10天"))
        // The older seeded moment sits behind the ten new ones, so the list must load past them to
        // show it.
        assertTrue(showsPart(list, "小明第一次上台演奏"))
    }

    @Test
    fun searchFromTheHomeFindsEveryKindOfResultAndFollowsATeacher() {
        val home = home()
        tapOnPage(home, R.id.tvSearch)
        val search = follow(home, SearchActivity::class.java)
        tapText(search, "数学")
        val results = follow(search, SearchResultActivity::class.java)
        // A single search returns a course, a teacher and an article.
        assertShows(results, "小学数学思维", "李老师", "数学思维训练的三个误区")
        item(results, R.id.rvTeacher, "李老师").tap(R.id.tvAttention)
        assertTrue(follows("ACCOUNT:2002"))
        tapText(results, "校区")
        // Called only for its lookup of the campus row on the 校区 tab.
        item(results, R.id.rvView, "启明学堂·城西校区")
        // Runs a new search from the results page itself, sent as the keyboard's search action.
        results.findViewById<EditText>(R.id.edSearch).apply { setText("滑雪") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertShows(results, "暂无内容")
        // The earlier campus result is gone, which shows the new search replaced the list.
        assertFalse("启明学堂·城西校区" in shownTexts(results.window.decorView))
    }

    @Test
    fun aWordThatMatchesNothingShowsTheEmptyViewAndIsKeptInTheHistory() {
        logIn(student)
        // The controller is kept to cycle the search page once the results have opened.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup()
        search.get().findViewById<EditText>(R.id.edSearch).apply { setText("滑雪") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = follow(search.get(), SearchResultActivity::class.java)
        assertTrue(waitUntil { results.findViewById<View>(R.id.viewEmpty).isShown })
        // Back on the search page, 滑雪 must show among the kept words.
        search.pause().stop().restart().start().resume()
        assertShows(search.get(), "滑雪")
    }

    @Test
    fun schoolsTabFiltersTheCampusesByDistanceAndOpensOne() {
        // The location is set before the home opens, so the school tab works from that position.
        inHangzhou()
        val home = home()
        home.tap(R.id.rbSchool)
        assertShows(home, "跃动体育·下沙校区", "启明学堂")
        // 附近 followed by 5km filters by distance: 下沙 drops out while 西湖 stays.
        tapText(home, "附近")
        tapText(home, "5km")
        assertTrue(waitUntil { "跃动体育·下沙校区" !in shownTexts(home.window.decorView) })
        assertShows(home, "星光音乐·西湖校区")
        tapText(home, "启明学堂·城西校区")
        // Tapping 城西校区 starts its detail page with campusId 201.
        assertEquals(201, nextStarted(home)!!.getIntExtra("campusId", 0))
    }

    @Test
    fun theCampusMapShowsTheNearbyCampusesSearchesAndHandsTheRouteToAMap() {
        inHangzhou()
        val home = home()
        home.tap(R.id.rbSchool)
        home.tap(R.id.ivLocation)
        val map = follow(home, SchoolMapActivity::class.java)
        // Two campus markers must show on the map.
        assertTrue(waitUntil { map.findViewById<MapView>(R.id.schoolMap).map.mapScreenMarkers.size == 2 })
        map.type(R.id.etMapSearchSchool, "篮球")
        map.tap(R.id.tvMapList)
        // With this package present, the navigation tap starts the amapuri route intent checked
        // below.
        shadowOf(getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        item(map, R.id.rvSearchSchoolResult, "跃动体育·下沙校区").tap(R.id.tvNavigation)
        // The expected route URI fixes the destination coordinates, the destination name and the
        // dev and t values.
        assertEquals("amapuri://route/plan/?dlat=30.31&dlon=120.33&dname=%E8%B7%83%E5%8A%A8%E4%BD%93%E8%82%B2%C2%B7%E4%B8%8B%E6%B2%99%E6%A0%A1%E5%8C%BA&dev=0&t=0", nextStarted(map)!!.dataString)
    }

    @Test
    fun aBrandPageFollowsCallsChatsSharesAndOpensItsLists() {
        val home = home()
        home.tap(R.id.tvBrandMore)
        val brands = follow(home, BrandListActivity::class.java)
        tapText(brands, "星光音乐")
        val brand = follow(brands, BrandDetailActivity::class.java)
        assertShows(brand, "专注少儿音乐启蒙十年", "星光音乐·西湖校区", "钢琴启蒙班")
        // The brand's article is matched by part, since its text may hold more than the title.
        assertTrue(showsPart(brand, "如何培养孩子的音乐兴趣"))
        brand.tap(R.id.btnAttention)
        // Taps the follow status on 王老师's card; afterwards brand 1 must be followed and account
        // 2001 not.
        item(brand, R.id.rvTeacher, "王老师", R.id.tvFollowStatus).tap(R.id.tvFollowStatus)
        assertTrue(waitUntil { TestServer.server.follows(student).let { "BRAND:1" in it && "ACCOUNT:2001" !in it } })
        val title = brand.findViewById<TemplateTitle>(R.id.tvTitle)
        // The title's first extra image dials the brand's number.
        title.moreImg1.performClick()
        assertEquals("tel:4001001001", nextStarted(brand)!!.dataString)
        brand.tap(R.id.btnPrivateLetter)
        // Private letter opens a chat with im_2001.
        assertEquals("im_2001", nextStarted(brand)!!.getStringExtra("imId"))
        // The last ImageView directly under the title opens the share panel, and tv_wechat_friend
        // shares to WEIXIN_CIRCLE.
        brand.window.decorView.all().last { it is ImageView && it.parent == title }.performClick()
        brand.tap(R.id.tv_wechat_friend)
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared().last().platform)
        tapText(brand, "查看更多")
        assertShows(follow(brand, BrandSchoolListActivity::class.java), "星光音乐·滨江校区")
        // The teacher list's footer opens the full teacher list.
        brand.tap(R.id.ivBrandTeacherFooterView)
        assertShows(follow(brand, TeacherListActivity::class.java), "王老师")
    }

    @Test
    fun aCampusPageFollowsDialsChatsSharesAndShowsItsMap() {
        val home = home()
        tapText(home, "星光音乐·西湖校区")
        val campus = follow(home, SchoolDetailActivity::class.java)
        assertShows(campus, "西湖边的音乐小课堂", "钢琴启蒙班", "星光音乐·滨江校区")
        campus.tap(R.id.tvFollow)
        assertTrue(follows("CAMPUS:101"))
        // READ_PHONE_STATE is granted before the campus dial button is tapped.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val title = campus.findViewById<TemplateTitle>(R.id.tvTitle)
        title.moreImg1.performClick()
        assertEquals("tel:057188880101", nextStarted(campus)!!.dataString)
        campus.tap(R.id.tvChat)
        assertEquals("im_4001", nextStarted(campus)!!.getStringExtra("imId"))
        campus.window.decorView.all().last { it is ImageView && it.parent == title }.performClick()
        campus.tap(R.id.tv_wechat_friend)
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared().last().platform)
        // The distance label opens the map with this campus as its only marker.
        campus.tap(R.id.tvDistance)
        val map = follow(campus, SchoolMapActivity::class.java)
        assertShows(map, "星光音乐·西湖校区")
        assertTrue(waitUntil { map.findViewById<MapView>(R.id.schoolMap).map.mapScreenMarkers.size == 1 })
    }

    @Test
    fun aTeacherPageFollowsAndShowsTheNewStateChatsAndShares() {
        val home = home()
        tapText(home, "老师")
        tapText(home, "李老师")
        val teacher = follow(home, TeacherDetailActivity::class.java)
        // Before the tap, the follow button reads 关注.
        assertShows(teacher, "数学讲师", "启明学堂·城西校区", "小学数学思维", "关注")
        teacher.tap(R.id.tvFollow)
        assertShows(teacher, "已关注")
        assertTrue(follows("ACCOUNT:2002"))
        teacher.tap(R.id.tvChat)
        assertEquals("im_2002", nextStarted(teacher)!!.getStringExtra("imId"))
        val title = teacher.findViewById<TemplateTitle>(R.id.tvTitle)
        teacher.window.decorView.all().last { it is ImageView && it.parent == title }.performClick()
        teacher.tap(R.id.tv_wechat_friend)
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared().last().platform)
    }

    @Test
    fun aStudentPageIsFollowedFromANewsCommentAndAHiddenPageIsRefused() {
        logIn(student)
        val article = open<NewsDetailActivity>(Intent(getApplication(), NewsDetailActivity::class.java).putExtra("newsId", 7001))
        // Tapping a commenter's nickname opens that student's page.
        item(article, R.id.rvComment, "很有用").tap(R.id.tvNickName)
        val page = follow(article, StudentDetailActivity::class.java)
        assertShows(page, "乐乐爸爸", "关注")
        page.tap(R.id.tvFollow)
        assertShows(page, "已关注")
        assertTrue(follows("ACCOUNT:1002"))
        // Account 2003's page is hidden: it shows 用户不向外展示主页~, and its confirm button closes the
        // page.
        val hidden = open<StudentDetailActivity>(Intent(getApplication(), StudentDetailActivity::class.java).putExtra("visitAccountId", 2003))
        assertShows(hidden, "用户不向外展示主页~")
        hidden.tap(R.id.tvConfirmSure)
        assertTrue(waitUntil { hidden.isFinishing })
    }

    /** The moments list of a student's page, as the page's "查看更多" opens it for the student. */
    private fun moments(accountId: Int) = Intent(getApplication(), DynamicListActivity::class.java)
        .putExtra("visitRole", "STUDENT").putExtra("visitId", accountId).putExtra("isSelf", true)

    /**
     * Opens the comment box with opener (rlComment unless another view is given), types the text
     * and sends it; the moment page passes tvComment.
     */
    private fun comment(screen: Activity, text: String, opener: Int = R.id.rlComment) {
        screen.tap(opener)
        screen.type(R.id.edContent, text)
        screen.tap(R.id.tvSend)
    }
}
