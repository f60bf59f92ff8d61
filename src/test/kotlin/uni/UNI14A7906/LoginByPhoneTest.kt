package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import server.ApiServer

/** Log in by phone (login -> auth-phone -> before-agree) against the server stand-in. */
class LoginByPhoneTest : AppJobTest() {

    private fun toastsSince(n: Int) = Screen.toasts.drop(n)

    @Test
    fun aLoggedOutUserLogsInWithAnSmsCodeAndAWrongCodeIsRefused() {
        UIThread.call { clearToken() }
        // A send time left over from an earlier test would keep the 60-second limit running and
        // block the code.
        UIThread.call { app.globalData.phoneCodeTime = 0 }
        // the home page (community) is not built yet: the user stands on the article list
        UIThread.call { navigateTo(NavigateToOptions(url = "/pages/article-store-list/article-store-list")) }
        UIThread.call { toLogin() }
        assertTrue(driver.show().contains("pages/login/login"), driver.show())
        driver.tap("手机快速登录")
        assertTrue(driver.show().contains("pages/login/auth-phone"), driver.show())

        // a number outside the mainland is refused before any code is sent
        var t = Screen.toasts.size
        // Ten digits that do not start with 1 are refused in the app, so no code is sent.
        driver.input("仅支持中国大陆手机号码", "2345678901")
        driver.tap("获取验证码")
        // Exactly one new toast is expected, so any extra message also fails the test.
        assertEquals(listOf("手机号码不正确"), toastsSince(t))

        // a number that has an account (one without one is asked to register, see RegisterTest)
        val phone = "13912345678"
        // The account exists before the code is asked for, so the login path is taken rather than
        // registration.
        val user = server.createUser(phone, "小林")
        driver.input("仅支持中国大陆手机号码", phone)
        driver.tap("获取验证码")
        // the 60-second resend limit: the button counts down instead of sending again
        assertTrue(driver.show().contains("s后重新获取"), driver.log.takeLast(10).joinToString("\n"))
        val code = server.smsCode(phone)
        assertNotNull(code)

        // a wrong code, after agreeing in the before-agree dialog: the server's message is shown
        val wrong = (if (code!![0] == '9') "1" else "9") + code.substring(1)
        driver.input("输入验证码", wrong)
        t = Screen.toasts.size
        driver.tap("登录")
        assertTrue(driver.show().contains("pages/login/before-agree"), driver.show())
        driver.tap("同意")
        // Waiting for the screen lets the server's answer arrive before the toasts are read.
        driver.show()
        assertEquals(listOf("验证码错误"), toastsSince(t), driver.log.takeLast(10).joinToString("\n"))
        assertNull(getToken())
        assertTrue(driver.show().contains("pages/login/auth-phone"), driver.show())

        // the right code logs in: token, user info, and the dialogs closed
        driver.input("输入验证码", code)
        driver.tap("登录")
        driver.pause(300)
        assertNotNull(getToken())
        // Both sides are turned into Long, so the check does not depend on the numeric type each
        // side holds.
        assertEquals(user.uid.toLong(), UIThread.call { userState.info?.uid }?.toLong())
        val screen = driver.show()
        assertFalse(screen.contains("pages/login/"), screen)
    }
}
