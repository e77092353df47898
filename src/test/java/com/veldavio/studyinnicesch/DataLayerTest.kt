/*
 * Calls MineServiceImpl, backed by a real MineRepository, against TestServer. Each Rx call is
 * collected by a test observer and awaited for up to 10 seconds before its result is checked.
 * Setup resets the server and empties the stored token, so each test starts logged out.
 */
package com.veldavio.studyinnicesch

import com.veldavio.base.data.protocol.BaseException
import com.veldavio.base.data.protocol.TokenInvalidException
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.EncryptionUtil
import com.veldavio.studyinnicesch.data.protocal.PhoneLoginReq
import com.veldavio.studyinnicesch.data.repository.MineRepository
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The service → repository → Retrofit chain against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * The repository is assigned by hand, because nothing injects it in a test.
     */
    private val service = MineServiceImpl().apply { repository = MineRepository() }

    @Before
    fun setUp() {
        TestServer.fresh()
        // An empty token means the no-token test sends none, and the login tests start from a
        // logged-out state.
        AppPrefsUtils.putString("accessToken", "")
    }

    private fun passwordLogin(phone: String, password: String) =
        service.phoneLogin(PhoneLoginReq(phone, "PASSWORD", EncryptionUtil.getMD5(password), null, "")).test()
            .apply { await(10, TimeUnit.SECONDS) }

    @Test
    fun passwordLoginGivesATokenThatNamesTheAccount() {
        val login = passwordLogin("13900000001", "abc12345")
        login.assertNoErrors()
        // The first emitted value is the login response; its token must map to an account on the
        // server.
        val token = login.values()[0].accessToken
        assertNotNull(TestServer.server.accountOfToken(token))
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val login = passwordLogin("13900000001", "wrong-password")
        // The error carries the server's own message text.
        login.assertError { it is BaseException && it.errorMessage == "密码错误" }
    }

    @Test
    fun aCallWithoutTokenIsTokenInvalid() {
        val profile = service.accountProfile().test().apply { await(10, TimeUnit.SECONDS) }
        profile.assertError { it is TokenInvalidException }
    }
}
