package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uts.UIThread
import io.dcloud.uts.await
import io.dcloud.uts.settle
import io.dcloud.uts.wrapUTSPromise
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.TestInstance
import server.ApiServer
import server.Session

/** A job test: the server stand-in in-process and the app launched through its own main against it. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class AppJobTest {
    lateinit var server: ApiServer
    lateinit var driver: Driver

    @BeforeAll
    fun start() {
        // Port 0 lets the system pick a free port.
        server = ApiServer.start(port = 0)
        baseUrl = server.baseUrl
        driver = Driver.launch().also { it.closeLoginPrompt() }
    }

    @AfterAll
    fun stop() = server.stop()

    /** A signed-in user, as after a login: the token stored and the app's own initUserInfo() run. */
    fun signIn(phone: String, nickname: String): Session {
        val session = server.newSession(phone, nickname)
        setToken(session.token)
        // initUserInfo must resolve true.
        assertTrue(settle { wrapUTSPromise { await(initUserInfo()) } }.getOrThrow())
        assertTrue(state.isLogin)
        return session
    }
}

/**
 * Signed out, the community tab asks to log in a second after the start; a job test begins after
 * that prompt, with it closed.
 */
fun Driver.closeLoginPrompt() {
    // Polls for about 10 s (100 × 100 ms); if the prompt never shows, it returns without closing
    // anything.
    for (i in 1..100) {
        if (show().startsWith("dialog pages/login/login")) return UIThread.call { closeDialogPage(null) }
        pause(100)
    }
}

/** The WeChat button: the only tappable node of the login sheet with no text, after the phone button. */
fun Driver.tapWechat() {
    // The first line of show() is the screen heading, not a node.
    val lines = show().lines().drop(1)
    // If that text is absent, indexOfFirst gives -1 and the whole list is searched.
    val after = lines.indexOfFirst { it.contains("其他登录方式") }
    // A node line of only "<id> view [click]" has no text; its id, the first word, is what gets
    // tapped.
    val line = lines.drop(after + 1).first { it.trim().matches(Regex("""\d+ view \[click]""")) }
    tap(line.trim().substringBefore(" "))
}
