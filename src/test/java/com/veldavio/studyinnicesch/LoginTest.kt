/*
 * Drives the sign-in screens under Robolectric and checks both what they show and what TestServer
 * holds afterwards. Each test starts from TestServer.fresh() with the saved token and login flag
 * cleared, so every flow begins signed out. The WeChat and QQ tests set the stub.third_account
 * system property, and tearDown clears it after every test. The SMS flows read the code the server
 * last sent to a phone through code(), and wrong() derives a different six-digit code from it to
 * reach the refusal path. A login is checked in two ways: by the next activity started, and by the
 * account or phone the server maps the saved accessToken to.
 */
package com.veldavio.studyinnicesch

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.ui.BindPhoneActivity
import com.veldavio.studyinnicesch.ui.BindPhoneCodeActivity
import com.veldavio.studyinnicesch.ui.ChangePwdActivity
import com.veldavio.studyinnicesch.ui.LoginForgetCodeActivity
import com.veldavio.studyinnicesch.ui.LoginForgetPwdActivity
import com.veldavio.studyinnicesch.ui.LoginInputCodeActivity
import com.veldavio.studyinnicesch.ui.LoginOneKeyActivity
import com.veldavio.studyinnicesch.ui.LoginSetPwdActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.LoginWithPwdActivity
import com.veldavio.studyinnicesch.ui.ProtocolActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in: the agreement texts, SMS-code and password login, WeChat / QQ login with bind phone, setting, resetting
 * and changing the password, one-key login and study interests, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Its first SMS login leads to LoginSetPwdActivity and then StudyIntentionActivity, the path
     * these tests treat as a new account; the WeChat test binds the same number.
     */
    private val newPhone = "13600000009"

    @Before
    fun setUp() {
        // Resets the server's accounts, codes and tokens so that a password set or a phone bound
        // in one test is not seen by the next.
        TestServer.fresh()
        // An empty token and a false login flag make the app treat the device as signed out,
        // whatever an earlier test saved in the shared prefs.
        AppPrefsUtils.putString("accessToken", "")
        AppPrefsUtils.putBoolean("login_status", false)
    }

    @After
    fun tearDown() {
        // System properties outlive a single test, so without this a third-party account set by
        // one test would reach the next test's login taps.
        System.clearProperty("stub.third_account")
    }

    /**
     * Maps the token the app saved on login back to the server's account id. For example, after
     * 13800000001 logs in with its password, the result is 1001.
     */
    private fun loggedInAccount() = TestServer.server.accountOfToken(AppPrefsUtils.getString("accessToken"))

    /**
     * setup() runs the activity through create, start and resume, so its views exist and accept
     * taps.
     */
    private fun codeLogin() = Robolectric.buildActivity(LoginWithCodeActivity::class.java).setup().get()

    /**
     * verifyView must hold exactly one EditText child; single() throws for none or several. The
     * whole code goes into that field, and tvCommit then submits it.
     */
    private fun Activity.enterCode(code: String) {
        val boxes = findViewById<ViewGroup>(R.id.verifyView)
        (0 until boxes.childCount).map(boxes::getChildAt).filterIsInstance<EditText>().single().setText(code)
        tap(R.id.tvCommit)
    }

    /**
     * The !! makes a test fail at once if the server recorded no SMS code for the phone, for
     * example when the send step never reached it.
     */
    private fun code(phone: String) = TestServer.server.lastSmsCode(phone)!!

    /**
     * Adds one and wraps at a million, so the result is always a different six-digit code. For
     * example, "123456" gives "123457", "000099" gives "000100" and "999999" gives "000000". A
     * code that is not all digits makes toInt() throw.
     */
    private fun wrong(code: String) = "%06d".format((code.toInt() + 1) % 1000000)

    /** Logs [phone] in with an SMS code from the code login screen; returns the code screen. */
    private fun smsLogIn(start: LoginWithCodeActivity, phone: String): Activity {
        // tvAgree is tapped before tvLogin because, with the agreement unticked, tvLogin only
        // shows a toast and opens nothing (see the study-tab test).
        start.type(R.id.edAccount, phone)
        start.tap(R.id.tvAgree)
        start.tap(R.id.tvLogin)
        val screen = follow(start, LoginInputCodeActivity::class.java)
        screen.enterCode(code(phone))
        return screen
    }

    private fun html(screen: Activity): String {
        val page = shadowOf(screen.findViewById<WebView>(R.id.webView))
        // The agreement text is loaded with loadDataWithBaseURL rather than from a URL, so the
        // shadow's last such call holds the page. The wait covers a load that finishes after the
        // screen opens.
        assertTrue("the text shows", waitUntil { page.lastLoadDataWithBaseURL != null })
        return page.lastLoadDataWithBaseURL.data
    }

    @Test
    fun codeLoginLinksShowTheAgreementAndPolicyAndOpenOneKeyLogin() {
        val start = codeLogin()
        start.tap(R.id.llUseTerms)
        // follow is called on the same start screen twice, once per link. Each call checks the
        // ProtocolActivity opened by the tap just before it, with the terms and then the privacy
        // text.
        assertTrue(html(follow(start, ProtocolActivity::class.java)).contains("注册即表示您同意"))
        start.tap(R.id.llPrivacyPolicy)
        assertTrue(html(follow(start, ProtocolActivity::class.java)).contains("未经同意不会提供给第三方"))
        start.tap(R.id.ivPhone)
        // Only the started intent is checked; the one-key screen is never built.
        assertEquals(LoginOneKeyActivity::class.java.name, nextStarted(start)?.component?.className)
    }

    @Test
    fun theLogoOpensTheCodeScreenWithAnEmptyPhoneField() {
        val start = codeLogin()
        start.tap(R.id.ivLogo)
        val screen = follow(start, LoginInputCodeActivity::class.java)
        // The two spaces mark where the phone's last digits would go. Opening the code screen from
        // the logo passes no phone, so that part of the sentence stays empty.
        assertShows(screen, "我们已经为您的尾号为  的手机发送验证码")
    }

    @Test
    fun passwordLoginRefusesAWrongPasswordAndOpensTheHomeWithTheRightOne() {
        val screen = Robolectric.buildActivity(LoginWithPwdActivity::class.java).setup().get()
        screen.tap(R.id.tvAgree)
        screen.type(R.id.edAccount, "13800000001")
        screen.type(R.id.edPwd, "abc12346")
        screen.tap(R.id.tvLogin)
        // The password differs from the right one only in its last character. The server refuses
        // it and the app shows the server's message as a toast.
        assertTrue("the server's refusal shows", toastShown("密码错误"))

        screen.type(R.id.edPwd, "abc12345")
        screen.tap(R.id.tvLogin)
        assertEquals(MainActivity::class.java.name, nextStarted(screen)?.component?.className)
        // Opening MainActivity is not enough on its own. The saved token must also belong to
        // account 1001, the one that owns 13800000001.
        assertEquals(1001, loggedInAccount())
    }

    @Test
    fun smsLoginFromTheStudyTabRefusesBadInputAndAWrongCode() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.tap(R.id.rbStudy)
        val start = follow(home, LoginWithCodeActivity::class.java)
        start.type(R.id.edAccount, "12800000002")
        // A number starting with 12 is not accepted as a phone: typing it leaves the field empty,
        // and the valid number is then typed into the same field.
        assertEquals("no phone number: the field is cleared", "", start.findViewById<EditText>(R.id.edAccount).text.toString())
        start.type(R.id.edAccount, "13800000002")
        start.tap(R.id.tvLogin)
        // Login is blocked until tvAgree is ticked, so the next tap on tvLogin, after ticking, is
        // the one that sends the code.
        assertTrue("the agreement must be ticked", toastShown("请先阅读用户协议和隐私政策"))
        start.tap(R.id.tvAgree)
        start.tap(R.id.tvLogin)

        val screen = follow(start, LoginInputCodeActivity::class.java)
        val sent = code("13800000002")
        screen.enterCode(wrong(sent))
        assertTrue("the server's refusal shows", toastShown("验证码错误"))
        // The screen that refused the wrong code still accepts the right one, so a refusal does
        // not end the code entry.
        screen.enterCode(sent)
        assertEquals(MainActivity::class.java.name, nextStarted(screen)?.component?.className)
        assertEquals(1002, loggedInAccount())
    }

    @Test
    fun aNewPhoneSetsItsPasswordAfterTheFirstSmsLogin() {
        // smsLogIn returns the code screen, and follow() then expects the new phone to be sent on
        // to LoginSetPwdActivity instead of the home.
        val setPwd = follow(smsLogIn(codeLogin(), newPhone), LoginSetPwdActivity::class.java)
        setPwd.type(R.id.edPwd, "12345678")
        setPwd.tap(R.id.tvCommit)
        // An all-digit password is refused by the app's check, and no screen is opened.
        assertTrue(toastShown("密码不能为纯数字"))
        setPwd.type(R.id.edPwd, "new12345")
        setPwd.tap(R.id.tvCommit)
        assertEquals(StudyIntentionActivity::class.java.name, nextStarted(setPwd)?.component?.className)
        // Logging in with the new password only works if the server stored it for this phone.
        logIn(newPhone, password = "new12345")
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSentCode() {
        val login = Robolectric.buildActivity(LoginWithPwdActivity::class.java).setup().get()
        login.tap(R.id.tvForgotPwd)
        val forget = follow(login, LoginForgetPwdActivity::class.java)
        forget.type(R.id.edAccount, "13800000001")
        forget.tap(R.id.tvCommit)
        val screen = follow(forget, LoginForgetCodeActivity::class.java)
        // The wrong code is derived from the code just sent, so the refusal comes from the
        // server's check and not from a malformed entry.
        screen.enterCode(wrong(code("13800000001")))
        assertTrue("the server's refusal shows", toastShown("验证码错误"))
        screen.enterCode(code("13800000001"))
        val setPwd = follow(screen, LoginSetPwdActivity::class.java)
        setPwd.type(R.id.edPwd, "reset123")
        setPwd.tap(R.id.tvCommit)
        assertEquals(MainActivity::class.java.name, nextStarted(setPwd)?.component?.className)
        // Without a password argument logIn uses its default, which is the password the account
        // had before the reset. It must now throw, because the server keeps only the new one.
        assertThrows("the old password is refused", Exception::class.java) { logIn("13800000001") }
        logIn("13800000001", password = "reset123")
    }

    @Test
    fun changingThePasswordNeedsTheOldOne() {
        // The app has to be signed in as 13800000001 before ChangePwdActivity is built.
        logIn("13800000001")
        val screen = Robolectric.buildActivity(ChangePwdActivity::class.java).setup().get()
        screen.type(R.id.edPwd, "abc12346")
        screen.type(R.id.edNewPwd, "new12345")
        screen.tap(R.id.tvCommit)
        assertTrue("the server's refusal shows", toastShown("原密码错误"))
        screen.type(R.id.edPwd, "abc12345")
        screen.tap(R.id.tvCommit)
        // The change can finish after the tap returns, so the login is retried inside waitUntil.
        // runCatching turns a failing logIn into false so that the wait keeps trying instead of
        // ending the test.
        assertTrue(waitUntil { runCatching { logIn("13800000001", password = "new12345") }.isSuccess })
    }

    @Test
    fun aNewWeChatAccountBindsAPhoneThenGoesStraightHome() {
        // The property is set before ivWeChat is tapped. An account id not yet linked to a phone
        // leads to BindPhoneActivity.
        System.setProperty("stub.third_account", "wx_42|微信用户|img/avatar/wx.png|1")
        val start = codeLogin()
        start.tap(R.id.ivWeChat)
        val bind = follow(start, BindPhoneActivity::class.java)
        bind.type(R.id.edAccount, newPhone)
        bind.tap(R.id.tvCommit)
        val screen = follow(bind, BindPhoneCodeActivity::class.java)
        screen.enterCode(code(newPhone))
        // After the phone is bound, the flow goes to StudyIntentionActivity, the same step that
        // follows a new phone's first login.
        assertEquals(StudyIntentionActivity::class.java.name, nextStarted(screen)?.component?.className)

        val again = Robolectric.buildActivity(LoginWithPwdActivity::class.java).setup().get()
        // The property is unchanged, so this second WeChat login finds the account that is now
        // bound and goes straight to MainActivity.
        again.tap(R.id.ivWXLogin)
        assertEquals(MainActivity::class.java.name, nextStarted(again)?.component?.className)
        // The token from the second login must belong to the phone bound in the first half, which
        // shows that both logins reach the same account.
        assertEquals(newPhone, TestServer.server.phoneOfToken(AppPrefsUtils.getString("accessToken")))
    }

    @Test
    fun bindingAPhoneCanBeSkipped() {
        System.setProperty("stub.third_account", "qq_7|QQ用户||0")
        val start = codeLogin()
        start.tap(R.id.ivQQ)
        val bind = follow(start, BindPhoneActivity::class.java)
        // The title bar's more text is the skip action; tapping it without entering a phone still
        // moves on to the study interests.
        bind.findViewById<TemplateTitle>(R.id.tvTitle).moreText.performClick()
        assertEquals(StudyIntentionActivity::class.java.name, nextStarted(bind)?.component?.className)
    }

    @Test
    fun studyInterestsTakeTwoToFiveTagsAndTheServerKeepsThem() {
        val setPwd = follow(smsLogIn(codeLogin(), newPhone), LoginSetPwdActivity::class.java)
        // The title's more text skips setting a password and leads straight to
        // StudyIntentionActivity.
        setPwd.findViewById<TemplateTitle>(R.id.tvTitle).moreText.performClick()
        val screen = follow(setPwd, StudyIntentionActivity::class.java)
        assertShows(screen, "钢琴", "篮球")
        val tags = screen.findViewById<ViewGroup>(R.id.tagFlowView)
        tags.getChildAt(0).performClick()
        screen.tap(R.id.tvCommit)
        // With one tag picked, tvCommit starts nothing, since at least two tags are needed.
        assertNull("one tag is too few", shadowOf(screen).peekNextStartedActivity())

        // tvChangeTag loads a different set of tags into the same tagFlowView, so getChildAt(0)
        // below picks the first tag of the new set while the first pick stays selected.
        screen.tap(R.id.tvChangeTag)
        assertShows(screen, "足球")
        tags.getChildAt(0).performClick()
        screen.tap(R.id.tvCommit)
        assertEquals(MainActivity::class.java.name, nextStarted(screen)?.component?.className)
        // The server keeps exactly two category ids for the new phone, in this order, one for each
        // tag tapped.
        assertEquals(listOf(111, 312), TestServer.server.likedCategories(newPhone))
    }
}
