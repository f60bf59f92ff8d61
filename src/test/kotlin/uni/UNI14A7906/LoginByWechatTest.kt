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
import uts.sdk.modules.mgWechatSign.WechatSignStandIn

/** Log in with WeChat (login, the sign-in stand-in, before-agree) against the server stand-in. */
class LoginByWechatTest : AppJobTest() {

    @Test
    fun aRefusedSignInLeavesTheUserLoggedOutAndAnAuthorisedOneLogsIn() {
        UIThread.call { clearToken() }
        // the WeChat account on the phone has signed up before
        server.createUser().openid = WechatSignStandIn.openid
        UIThread.call { navigateTo(NavigateToOptions(url = "/pages/article-store-list/article-store-list")) }
        UIThread.call { toLogin() }
        assertTrue(driver.show().contains("pages/login/login"), driver.show())

        // refused in WeChat: not logged in, the page says why and stays open
        WechatSignStandIn.refuseNext = true
        var t = Screen.toasts.size
        driver.tapWechat()
        assertTrue(driver.show().contains("pages/login/before-agree"), driver.show())
        driver.tap("同意")
        driver.pause(200)
        // The refusal must be the only new toast.
        assertEquals(listOf("用户拒绝授权"), Screen.toasts.drop(t), driver.log.takeLast(10).joinToString("\n"))
        assertNull(getToken())
        assertTrue(driver.show().contains("pages/login/login"), driver.show())

        // authorised: the agreement is remembered, the code logs in the WeChat account's user
        driver.tapWechat()
        driver.pause(300)
        assertNotNull(getToken())
        // single also fails if the login created a second user with this openid.
        val user = server.db.users.values.single { it.openid == WechatSignStandIn.openid }
        assertEquals(user.uid.toLong(), UIThread.call { userState.info?.uid }?.toLong())
        val screen = driver.show()
        assertFalse(screen.contains("pages/login/"), screen)
    }
}
