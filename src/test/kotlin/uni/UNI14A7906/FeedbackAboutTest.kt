/*
 * Runs the app against an ApiServer and one Driver shared by every test, so server data, the token
 * and the page stack carry over from test to test. start points baseUrl at the server and awaits
 * the app config before any test runs. signIn, open and serverVersion set up server and app state;
 * each test then taps labels and reads Driver.show, Screen toasts and dialogs, and the driver log.
 * Each signing-in test uses its own phone number, so its server rows can be filtered by that
 * user's uid.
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
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import server.ApiServer
import server.Session

/** Feedback; about us, agreements and the version check. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class FeedbackAboutTest {
    /**
     * Set in start; BeforeAll and AfterAll on instance methods rely on the PER_CLASS lifecycle
     * above.
     */
    private lateinit var server: ApiServer
    private lateinit var driver: Driver

    @BeforeAll
    fun start() {
        // Port 0 takes a free port; baseUrl must be assigned before any app request so calls reach
        // this server.
        server = ApiServer.start(port = 0)
        baseUrl = server.baseUrl
        driver = Driver.launch().also { it.closeLoginPrompt() }
        // the app config as at the start, awaited (the about page reads its name and logo from it)
        assertTrue(settle { wrapUTSPromise { _initConfig() } }.getOrThrow())
    }

    @AfterAll
    fun stop() = server.stop()

    /**
     * Registers the session, gives its token to the app, then awaits initUserInfo so userState
     * holds this user before the test goes on; getOrThrow rethrows a failed promise.
     */
    private fun signIn(phone: String, nickname: String): Session {
        val session = server.newSession(phone, nickname)
        setToken(session.token)
        assertTrue(settle { wrapUTSPromise { await(initUserInfo()) } }.getOrThrow())
        return session
    }

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        // The header must match the url without its leading slash, e.g. "/pages/feedback/feedback"
        // must show as "page pages/feedback/feedback".
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/")), driver.show())
    }

    /** The server answers a newer version; the app reloads its config as at its start. */
    private fun serverVersion(version: Int, force: Boolean) {
        // The stored version object is replaced by an edited copy; version 10000 gives versionName
        // "9.9.10000", which the upgrade dialog is checked for.
        server.db.appVersion = server.db.appVersion.deepCopy().apply {
            addProperty("version", version)
            addProperty("versionName", "9.9.$version")
            addProperty("force", force)
        }
        assertTrue(settle { wrapUTSPromise { _initConfig() } }.getOrThrow())
    }

    @Test
    fun feedbackIsSentAndAnEmptyTextIsRefused() {
        val session = signIn("13800000201", "反馈")
        open("/pages/feedback/feedback")
        // Submitting before any text is entered must toast and leave no feedback row for this uid.
        driver.tap("提交")
        driver.pause(200)
        assertTrue(Screen.toasts.any { it.contains("未填写问题反馈") }, Screen.toasts.toString())
        assertTrue(server.db.feedback.none { it.uid == session.user.uid })
        driver.tap("系统BUG")
        // The text is padded with spaces, and the stored detail is expected trimmed.
        driver.input("请输入你的问题...", "  消息页面偶尔空白  ")
        driver.tap("提交")
        driver.pause(500)
        assertTrue(Screen.dialog?.text?.contains("反馈成功") == true, driver.show())
        driver.answer("confirm")
        val mine = server.db.feedback.filter { it.uid == session.user.uid }
        assertEquals(1, mine.size)
        assertEquals("系统BUG", mine[0].theme)
        assertEquals("消息页面偶尔空白", mine[0].detail)
    }

    @Test
    fun aboutUsOpensTheAgreementsInTheWebView() {
        open("/pages/about-us/about-us")
        assertTrue(driver.show().contains("同城小站"), driver.show())
        driver.tap("用户协议")
        val web = driver.show()
        assertTrue(web.startsWith("page pages/webview/webview"), web)
        driver.back()
        driver.tap("隐私政策")
        assertTrue(driver.show().startsWith("page pages/webview/webview"), driver.show())
        driver.back()
    }

    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        serverVersion(10000, force = false)
        signIn("13800000202", "升级")
        open("/pages/setting/setting")
        driver.tap("当前版本号")
        val dialog = driver.show()
        assertTrue(dialog.startsWith("dialog pages/upgrade/upgrade"), dialog)
        assertTrue(dialog.contains("9.9.10000"), dialog)
        // Only log lines written after this point count, so install lines from earlier tests
        // cannot satisfy the check.
        val logged = driver.log.size
        driver.tap("立即更新")
        driver.pause(1500)
        assertTrue(driver.log.drop(logged).any { it.contains("would install") && it.contains(".apk (") }, driver.log.drop(logged).toString())
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        serverVersion(10001, force = true)
        open("/pages/about-us/about-us")
        val logged = driver.log.size
        // The check is called directly instead of through a tap; with force set, the dialog opens
        // and the download starts on its own.
        assertTrue(settle { upgradeCheck.invoke() }.getOrThrow())
        driver.pause(1500)
        val dialog = driver.show()
        assertTrue(dialog.startsWith("dialog pages/upgrade/upgrade"), dialog)
        assertTrue(driver.log.drop(logged).any { it.contains("would install") }, driver.log.drop(logged).toString())
        driver.tap("quxiao") // the close button
        driver.pause(300)
        // After the close tap and a pause, the upgrade dialog must still head the screen.
        assertTrue(driver.show().startsWith("dialog pages/upgrade/upgrade"), driver.show())
    }
}
