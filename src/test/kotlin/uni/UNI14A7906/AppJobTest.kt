package uni.UNI14A7906

import io.dcloud.uniapp.launcher.Driver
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
        server = ApiServer.start(port = 0)
        baseUrl = server.baseUrl
        driver = Driver.launch()
    }

    @AfterAll
    fun stop() = server.stop()

    /** A signed-in user, as after a login: the token stored and the app's own initUserInfo() run. */
    fun signIn(phone: String, nickname: String): Session {
        val session = server.newSession(phone, nickname)
        setToken(session.token)
        assertTrue(settle { wrapUTSPromise { await(initUserInfo()) } }.getOrThrow())
        assertTrue(state.isLogin)
        return session
    }
}
