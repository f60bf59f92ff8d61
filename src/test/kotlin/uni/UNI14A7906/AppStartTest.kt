package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uts.UIThread
import io.dcloud.uts.settle
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import server.ApiServer
import server.TokenState

/** The app's start and its shared server-call core, against the server stand-in. */
class AppStartTest : AppJobTest() {

    @Test
    fun theAppStartsFromMainLoadsItsConfigAndOpensTheEntryPage() {
        // The config request is made during the start, before any test runs.
        assertTrue(server.logLines().any { it.contains("GET /app/configList") })
        assertEquals(server.db.config.get("APP_NAME").asString, getConfigValueByKey(configCode.getString("APP_NAME")!!))
        assertTrue(driver.log.any { it.contains("pages/community/community") })
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheRequestSentAgain() {
        val session = server.newSession("13800000001", "老王")
        setToken(session.token)
        server.expireToken(session.token)
        // getUserInfo still succeeds: the expired answer leads to one refresh and one resend.
        val info = settle { getUserInfo() }.getOrThrow()
        assertEquals("老王", info.nickname)
        // Only the last three matching calls are checked, so calls made earlier in the run do not
        // matter.
        val calls = server.logLines().filter { it.contains("/user/info") || it.contains("/auth/refreshToken") }.takeLast(3)
        assertEquals(listOf("/user/info", "/auth/refreshToken", "/user/info"), calls.map { Regex("/[a-zA-Z/]+").find(it)!!.value })
        // The stored token is replaced, and the server has revoked the old one.
        assertNotEquals(session.token, getToken())
        assertEquals(TokenState.REVOKED, server.tokenState(session.token))
    }

    @Test
    fun aRevokedTokenIsClearedAndTheServersMessageShown() {
        val session = server.newSession("13800000002", "小李")
        setToken(session.token)
        server.revokeToken(session.token)
        // Toasts are counted first so only those from this request are compared.
        val toasts = Screen.toasts.size
        // A revoked token makes the call fail outright and leaves no stored token.
        assertTrue(settle { getUserInfo() }.isFailure)
        assertNull(getToken())
        // the answer's errCode is not 200: errorHandler shows the server's message
        assertEquals("登录已失效，请重新登录", Screen.toasts.drop(toasts).first())
    }

    @Test
    fun everyRegisteredPageOpensByItsRouteAndATapRunsItsHandler() {
        // Keeps the loop below from passing with no routes at all.
        assertTrue(__uniRoutes.isNotEmpty())
        signIn("13800000002", "小李") // some pages are only opened for a signed-in user (coin-recharge)
        // coin-recharge is opened only by the recharge button, which loads its price list first
        for (route in __uniRoutes.filter { it.path != "pages/coin-recharge/coin-recharge" }) {
            // a page may leave by itself later (article-detail without an id goes back), so the
            // check is that it opened, not that it is still on top when the next one opens
            val since = driver.log.size
            // navigateTo is called on the UI thread.
            UIThread.call { navigateTo(NavigateToOptions(url = "/" + route.path)) }
            driver.show()
            // On failure the message names the route and the log lines written since it was
            // opened.
            assertTrue(driver.log.drop(since).contains("[navigateTo] " + route.path), route.path + "\n" + driver.log.drop(since))
        }
        // the write page's tip opens as a dialog over the page; its close icon closes it
        UIThread.call { openDialogPage(OpenDialogPageOptions(url = "/pages/write/components/tip")) }
        assertTrue(driver.show().startsWith("dialog pages/write/components/tip"))
        // "quxiao" is the id the tip's close icon is tapped by.
        driver.tap("quxiao")
        // After closing, the top is a page again, not a dialog.
        assertTrue(driver.show().startsWith("page "), driver.show())
    }
}
