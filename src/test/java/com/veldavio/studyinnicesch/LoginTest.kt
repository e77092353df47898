package com.veldavio.studyinnicesch

import android.view.ViewGroup
import android.widget.EditText
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.ui.LoginInputCodeActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.LoginWithPwdActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 3 and 4: log in with phone + SMS code, and with phone + password, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestServer.fresh()
        AppPrefsUtils.putString("accessToken", "")
    }

    private fun loggedInAccount() = TestServer.server.accountOfToken(AppPrefsUtils.getString("accessToken"))

    @Test
    fun passwordLoginRefusesAWrongPasswordAndOpensTheHomeWithTheRightOne() {
        val screen = Robolectric.buildActivity(LoginWithPwdActivity::class.java).setup().get()
        screen.tap(R.id.tvAgree)
        screen.type(R.id.edAccount, "13800000001")
        screen.type(R.id.edPwd, "abc12346")
        screen.tap(R.id.tvLogin)
        assertTrue("the server's refusal shows", toastShown("密码错误"))

        screen.type(R.id.edPwd, "abc12345")
        screen.tap(R.id.tvLogin)
        assertEquals(MainActivity::class.java.name, nextStarted(screen)?.component?.className)
        assertEquals(1001, loggedInAccount())
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndLogsInWithTheSentOne() {
        val phone = "13800000002"
        val start = Robolectric.buildActivity(LoginWithCodeActivity::class.java).setup().get()
        start.tap(R.id.tvAgree)
        start.type(R.id.edAccount, phone)
        start.tap(R.id.tvLogin)
        val codeScreen = nextStarted(start)
        assertEquals(LoginInputCodeActivity::class.java.name, codeScreen?.component?.className)

        val screen = Robolectric.buildActivity(LoginInputCodeActivity::class.java, codeScreen).setup().get()
        val boxes = screen.findViewById<ViewGroup>(R.id.verifyView)
        val input = (0 until boxes.childCount).map(boxes::getChildAt).filterIsInstance<EditText>().single()
        val code = TestServer.server.lastSmsCode(phone)!!
        input.setText("%06d".format((code.toInt() + 1) % 1000000))
        screen.tap(R.id.tvCommit)
        assertTrue("the server's refusal shows", toastShown("验证码错误"))

        input.setText(code)
        screen.tap(R.id.tvCommit)
        assertEquals(MainActivity::class.java.name, nextStarted(screen)?.component?.className)
        assertEquals(1002, loggedInAccount())
    }
}
