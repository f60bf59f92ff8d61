/*
 * Tests for the settings pages, run through the UI driver against the test server while signed in
 * via AppJobTest. They check that each settings row opens its route, the version row, and that
 * logging out revokes the token but keeps the user, logging off deletes the user, and logging off
 * with an already revoked token is refused. Several tests note driver.log.size before an action
 * and inspect only later entries, which is how relaunchedHome tells a relaunch caused by that
 * action from earlier ones.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uts.UIThread
import io.dcloud.uts.await
import io.dcloud.uts.settle
import io.dcloud.uts.wrapUTSPromise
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
import server.Session
import server.TokenState

/** Settings, log out, account and log off, against the server stand-in. */
class SettingsTest : AppJobTest() {


    /** The app was relaunched at the home page since log line [since] (its page joins with its own job). */
    private fun relaunchedHome(since: Int): Boolean {
        driver.show()
        // Only log entries from index since onward count; the home route's leading slash is
        // dropped to match how routes appear in those entries.
        return driver.log.drop(since).any { it.contains("reLaunch") && it.contains(homePage.removePrefix("/")) }
    }

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        // The screen dump names routes without the leading slash, so the URL is trimmed before
        // comparing.
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/")), driver.show())
    }

    @Test
    fun everySettingsEntryOpensItsPage() {
        signIn("13800000101", "设置")
        open("/pages/setting/setting")
        val entries = mapOf("地址管理" to "pages/address-list/address-list", "账号安全" to "pages/account-admin/account-admin",
            "黑名单" to "pages/black-list/black-list", "隐私设置" to "pages/privacy/privacy", "未成年模式" to "pages/teenager/teenager",
            "关于私坊话" to "pages/about-us/about-us", "帮助反馈" to "pages/feedback/feedback", "个人信息共享清单" to "pages/webview/webview",
            "官方客服" to "pages/concat-chat/concat-chat")
        for ((label, route) in entries) {
            val logged = driver.log.size
            driver.tap(label)
            driver.show()
            // A row passes if its route appears in the log since the tap or the current screen is
            // that page.
            assertTrue(driver.log.drop(logged).any { it.contains(route) } || driver.show().startsWith("page $route"), "$label -> $route")
            // Back out to the settings page so the next label is tapped there.
            while (!driver.show().startsWith("page pages/setting/setting")) driver.back()
        }
        // the version row: the server's version is the installed one, so the page says so
        driver.tap("当前版本号")
        driver.show()
        // Screen.dialog may be null; comparing with true makes a missing dialog fail the assertion
        // instead of throwing.
        assertTrue(Screen.dialog?.text?.contains("当前已经是最新版本了") == true, Screen.dialog?.text)
        driver.answer("confirm")
    }

    @Test
    fun logOutRevokesTheTokenAndLeavesTheAppLoggedOut() {
        val session = signIn("13800000102", "退出")
        open("/pages/setting/setting")
        val logged = driver.log.size
        driver.tap("退出登录")
        driver.answer("confirm")
        driver.pause(200)
        assertNull(getToken())
        // The server keeps the token record and marks it revoked with the reason "logout".
        assertEquals(TokenState.REVOKED, server.tokenState(session.token))
        assertEquals("logout", server.db.tokens[session.token]!!.revoked)
        assertFalse(state.isLogin)
        assertNull(userState.info)
        assertTrue(relaunchedHome(logged), driver.log.drop(logged).toString())
        // The user is still found by the revoked token, so logging out leaves the account in
        // place.
        assertNotNull(server.userByToken(session.token))
    }

    @Test
    fun accountAdminShowsTheAccountAndLogOffDeletesIt() {
        val session = signIn("13800000103", "注销")
        open("/pages/setting/setting")
        driver.tap("账号安全")
        val account = driver.show()
        assertTrue(account.startsWith("page pages/account-admin/account-admin"), account)
        assertTrue(account.contains(session.user.mask_id), account)
        // Only the first 16 characters of the last login time are compared.
        assertTrue(account.contains(session.user.last_login_at.substring(0, 16)), account)
        driver.tap("注销账号")
        assertTrue(driver.show().startsWith("page pages/logoff/logoff"))
        val logged = driver.log.size
        driver.tap("确认")
        driver.answer("confirm")
        // Gives the logoff request and relaunch time to finish before the server and app state are
        // checked.
        driver.pause(1500)
        assertFalse(server.db.users.containsKey(session.user.uid))
        assertEquals("logoff", server.db.tokens[session.token]!!.revoked)
        assertTrue(Screen.toasts.any { it.contains("账号已注销") })
        assertNull(getToken())
        assertFalse(state.isLogin)
        assertTrue(relaunchedHome(logged), driver.log.drop(logged).toString())
    }

    @Test
    fun logOffWithARevokedSessionIsRefusedAndTheAccountKept() {
        val session = signIn("13800000104", "失效")
        open("/pages/logoff/logoff")
        // Revoked on the server after the page opened, so the app still sends the now revoked
        // token.
        server.revokeToken(session.token)
        val toasts = Screen.toasts.size
        driver.tap("确认")
        driver.answer("confirm")
        driver.pause(200)
        assertTrue(server.db.users.containsKey(session.user.uid))
        // Only toasts shown after the tap are checked.
        assertTrue(Screen.toasts.drop(toasts).any { it.contains("网络出错") }, Screen.toasts.toString())
        // The app drops its token even though the logoff was refused.
        assertNull(getToken())
        assertTrue(driver.show().startsWith("page pages/logoff/logoff"))
    }
}
