/*
 * Tests the teen mode and privacy pages against the server and the app's stores. Teen mode is
 * turned on with a password, refused with a wrong one, and turned off with the right one; after
 * each accepted password, a reLaunch to the home page is expected in the driver log. The privacy
 * test clears the permission store with setPermissionState(null) before each visit, so the page
 * must load the switches from the server and show what the earlier change stored there.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uts.UIThread
import io.dcloud.uts.await
import io.dcloud.uts.settle
import io.dcloud.uts.wrapUTSPromise
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import server.ApiServer
import server.Session
import server.permissionsOf

/** Teen mode on and off with its password, and the privacy switches. */
class TeenPrivacyTest : AppJobTest() {


    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        // Unlike ShopTest's open, the query is not removed before the check, so the routes opened
        // here have none.
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/")), driver.show())
    }

    /** Types the 4 digits into open-pwd's input and taps 确认. */
    private fun enterPassword(pwd: String) {
        // The password input is found by its rendered "input value=" line; its handle is the text
        // before the first space.
        val input = driver.show().lines().first { it.contains("input value=") }.trim().substringBefore(" ")
        driver.input(input, pwd)
        driver.tap("确认")
        // show() lets the confirm's effects, such as navigation or a toast, settle before the
        // caller checks them.
        driver.show()
    }

    /**
     * Looks only at log entries after since for a reLaunch to homePage without its leading slash.
     */
    private fun relaunchedHome(since: Int): Boolean {
        driver.show()
        return driver.log.drop(since).any { it.contains("reLaunch") && it.contains(homePage.removePrefix("/")) }
    }

    @Test
    fun teenModeOnAndOffWithItsPassword() {
        val session = signIn("13800000501", "少年")
        val user = session.user
        open("/pages/teenager/teenager")
        assertTrue(driver.show().contains("未成年人模式未开启"), driver.show())
        driver.tap("开启未成年人模式")
        assertTrue(driver.show().startsWith("page pages/teenager/open-pwd"), driver.show())
        assertTrue(driver.show().contains("设置密码"))
        var logged = driver.log.size
        enterPassword("1234")
        assertTrue(relaunchedHome(logged), driver.log.drop(logged).toString())
        // The server's user row and the app's userState must both show teen mode as 1.
        assertEquals(1, user.age_rating)
        assertEquals(1, userState.info?.age_rating)

        // back on the teen page: the mode is on; a wrong password is refused with the server's message
        open("/pages/teenager/teenager")
        assertTrue(driver.show().contains("未成年人模式已开启"), driver.show())
        driver.tap("关闭未成年人模式")
        assertTrue(driver.show().contains("关闭未成年人模式"))
        logged = driver.log.size
        // A wrong password keeps the open-pwd page and shows the server's 密码错误 message; age_rating
        // stays 1 on both sides.
        enterPassword("9999")
        assertTrue(driver.show().startsWith("page pages/teenager/open-pwd"), driver.show())
        assertTrue(io.dcloud.uniapp.extapi.Screen.toasts.any { it.contains("密码错误") }, io.dcloud.uniapp.extapi.Screen.toasts.toString())
        assertEquals(1, user.age_rating)
        assertEquals(1, userState.info?.age_rating)

        // the forget-password page opens from the link
        driver.tap("找回")
        assertTrue(driver.show().startsWith("page pages/forget-pwd/forget-pwd"), driver.show())
        // Going back returns to open-pwd, where the right password is then entered.
        driver.back()

        // the right password turns it off
        logged = driver.log.size
        enterPassword("1234")
        assertTrue(relaunchedHome(logged), driver.log.drop(logged).toString())
        assertEquals(0, user.age_rating)
        assertEquals(0, userState.info?.age_rating)
    }

    @Test
    fun privacySwitchIsStoredAndShownAfterReload() {
        val session = signIn("13800000502", "隐私")
        // Clears the permission store so the page has to fetch the list from the server.
        setPermissionState(null)
        open("/pages/privacy/privacy")
        val switches = driver.show().lines().filter { it.trim().contains(" switch") }
        // The privacy page shows five switches.
        assertEquals(5, switches.size, driver.show())
        val chat = driver.show().lines().indexOfFirst { it.contains("对话通知") }
        // The chat switch is the first switch at or after the 对话通知 label.
        val chatSwitch = driver.show().lines().drop(chat).first { it.contains(" switch") }.trim().substringBefore(" ").toInt()
        driver.fire(chatSwitch, "change", "false")
        driver.show()
        // Switching off chat stores 0 for chat_notice only; system_notice stays 1.
        assertEquals(0, server.db.permissionsOf(session.user.uid)["chat_notice"])
        assertEquals(1, server.db.permissionsOf(session.user.uid)["system_notice"])

        // reload: the store is cleared and the page reads the server's list again
        driver.back()
        // Clearing the store again means the values read below come from the server, not from the
        // earlier visit.
        setPermissionState(null)
        open("/pages/privacy/privacy")
        assertEquals(0, permissionState.permission?.getNumber("chat_notice")?.toInt(), permissionState.permission.toString())
        assertEquals(1, permissionState.permission?.getNumber("system_notice")?.toInt())
    }
}
