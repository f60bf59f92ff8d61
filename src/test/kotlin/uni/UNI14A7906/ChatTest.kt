package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.launcher.Driver
import io.dcloud.uts.UIThread
import io.dcloud.uts._uM
import io.dcloud.uts.settle
import io.dcloud.uts.wrapUTSPromise
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import server.Session
import server.addCoinLog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** One-to-one chat (chat button, single-chat, greeting coins), the IM socket, customer service. */
class ChatTest : AppJobTest() {

    @BeforeAll
    fun socketOfThisServer() {
        // Set before any test logs in, because logIn's login completion opens the IM socket at
        // socketUrl.
        socketUrl = server.socketUrl
    }

    /** A user logged in as after the login page: token stored, then the app's own login completion (user info, config, socket). */
    private fun logIn(phone: String, nickname: String, coin: Long = 0): Session {
        val session = server.newSession(phone, nickname)
        session.user.coin = coin
        setToken(session.token)
        assertTrue(settle { wrapUTSPromise { loginCompleteBody() } }.isSuccess)
        assertTrue(state.isLogin)
        return session
    }

    /** Another phone: a server call made with that user's token; returns the response body. */
    private fun call(session: Session, method: String, path: String, json: String? = null): String {
        val req = HttpRequest.newBuilder(URI.create(server.baseUrl + path))
            .header("Authorization", "Bearer " + session.token)
            .header("Content-Type", "application/json")
            .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .build()
        // A new client for each call. The body is returned whatever the HTTP status, so callers
        // check errCode in the body themselves.
        return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * n is a log size taken earlier, so only lines logged after it count and lines from earlier
     * tests or logins are ignored.
     */
    private fun serverLogSince(n: Int) = server.logLines().drop(n)

    /** The chat button (as post items and user pages show it) for the user [other], tapped. */
    private fun tapChatButton(other: Long): Driver {
        val d = Driver.mount(GenComponentsChatButtonChatButtonClass, _uM("other" to other, "source" to "test"))
        d.tap("1")
        return d
    }

    /** Waits up to 5 s for cond (things arriving over the network take their time). */
    private fun waitFor(what: String, d: Driver, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 100 ms. cond is checked once more after the deadline, so a condition that
        // turns true during the last sleep still passes.
        while (!cond() && System.currentTimeMillis() < end) Thread.sleep(100)
        // On failure the message carries the screen and the last 15 server log lines.
        if (!cond()) throw AssertionError(what + "\n" + d.show() + "\n" + server.logLines().takeLast(15).joinToString("\n"))
    }

    @Test
    fun chatWithAnotherUser() {
        val other = server.newSession("13800000811", "小美")
        val me = logIn("13800000801", "阿明", coin = 50)
        // Adds a second entry to the wallet log beside the greeting's, so the greeting's part of
        // the wallet screen can be cut off at the next entry's label.
        synchronized(server.db) { server.db.addCoinLog(me.user.uid, 50, 1, 4) }
        val d = tapChatButton(other.user.uid)
        var screen = d.show()
        assertTrue(screen.startsWith("page pages/single-chat/single-chat"), screen + "\n" + d.log.takeLast(40).joinToString("\n"))
        assertTrue(screen.contains("小美"), screen)
        // single() fails if the chat button made no chat for the pair, or more than one.
        val chatId = synchronized(server.db) { server.db.chats.single { it.has(me.user.uid) && it.has(other.user.uid) }.id }

        // the greeting: sent, shown as sent, and paid for (CHAT_COST_COIN 10)
        d.input("输入新消息", "你好呀")
        d.tap("发送")
        waitFor("the greeting is sent", d) { d.show().contains("已发送") }
        screen = d.show()
        assertTrue(screen.contains("你好呀"), screen)
        // 50 coins minus the 10-coin greeting leaves 40, counted on the server's user.
        assertEquals(40L, me.user.coin)
        // The app's own copy of the coin count updates later than the server's, so it is polled.
        waitFor("the app reads the new coin count", d) { userState.info?.coin?.toLong() == 40L }
        assertEquals(listOf("你好呀"), synchronized(server.db) { server.db.chatMessages.filter { it.chat_id == chatId }.map { it.content } })
        // the wallet's log holds the greeting: 打招呼, 10 going out
        d.open("/pages/wallet/wallet")
        screen = d.show()
        // Both cuts default to "", so if either label is missing the slice is empty and the
        // assertion fails with the screen.
        val greeting = screen.substringAfter("打招呼", "").substringBefore("注册福利", "")
        assertTrue(greeting.contains("\"-\"") && greeting.contains("\"10\""), screen)
        d.back()

        // a second message is free
        d.input("输入新消息", "在吗")
        d.tap("发送")
        // Waits on the server store, because "已发送" is already on screen from the first message.
        waitFor("the second message is sent", d) { synchronized(server.db) { server.db.chatMessages.count { it.chat_id == chatId } } == 2 }
        assertEquals(40L, me.user.coin)

        // the other user answers from their phone: it arrives over the socket in the open chat
        call(other, "POST", "/chat/send", """{"chat_id": $chatId, "content": "在的，你好", "type": 1, "unique_id": 1}""")
        waitFor("the answer shows in the open chat", d) { d.show().contains("在的，你好") }

        // back and in again: the history is there, newest first
        d.back()
        val d2 = tapChatButton(other.user.uid)
        screen = d2.show()
        assertTrue(screen.startsWith("page pages/single-chat/single-chat"), screen)
        val order = listOf("在的，你好", "在吗", "你好呀").map { screen.indexOf(it) }
        // indexOf > 0 means each text was found. Being in ascending position means the newest
        // shows first.
        assertTrue(order.all { it > 0 } && order == order.sorted(), screen)
    }

    @Test
    fun greetingWithTooFewCoinsOpensCoinNotEnough() {
        val other = server.newSession("13800000812", "小红")
        val me = logIn("13800000802", "阿强", coin = 5)
        val d = tapChatButton(other.user.uid)
        assertTrue(d.show().startsWith("page pages/single-chat/single-chat"), d.show())
        // The log size before sending, so only entries made by this send are searched.
        val logged = d.log.size
        d.input("输入新消息", "你好")
        d.tap("发送")
        d.show()
        assertTrue(d.log.drop(logged).any { it.contains("coin-not-enough") }, d.log.drop(logged).toString())
        assertEquals(0, synchronized(server.db) { server.db.chatMessages.count { it.sender_id == me.user.uid } })
        assertEquals(5L, me.user.coin)

        // the server refuses a greeting without coins on its own, and charges nothing: with a stale
        // coin count the app sends, and the message shows as failed
        d.tap("稍后处理")
        // The app now believes the user has 50 coins while the server still holds 5. The app's own
        // check passes, so the server's refusal is what gets tested.
        UIThread.call { userState.info!!.coin = 50 }
        d.input("输入新消息", "你好")
        d.tap("发送")
        waitFor("the refused greeting shows as failed", d) { d.show().contains("发送失败") }
        assertEquals(5L, me.user.coin)
        val chatId = synchronized(server.db) { server.db.chats.single { it.has(me.user.uid) && it.has(other.user.uid) }.id }
        val body = call(me, "POST", "/chat/send", """{"chat_id": $chatId, "content": "你好", "type": 1, "unique_id": 2}""")
        assertTrue(body.contains("40201"), body)
        // Neither the refused send from the app nor the direct call changed the count.
        assertEquals(5L, me.user.coin)
        // answering a greeting is free: the other user greets (paying), the poor user answers
        other.user.coin = 10
        call(other, "POST", "/chat/send", """{"chat_id": $chatId, "content": "嗨", "type": 1, "unique_id": 3}""")
        assertEquals(0L, other.user.coin)
        val reply = call(me, "POST", "/chat/send", """{"chat_id": $chatId, "content": "嗨嗨", "type": 1, "unique_id": 4}""")
        assertTrue(reply.contains("\"errCode\":200"), reply)
        // The reply to a greeting cost nothing: still 5.
        assertEquals(5L, me.user.coin)
    }

    @Test
    fun socketConnectsBeatsAndReconnects() {
        // Taken before login, so both "open" lines counted below come from this test.
        val since = server.logLines().size
        val me = logIn("13800000803", "阿亮")
        // Mounted only so that waitFor has a screen to print on failure.
        val d = Driver.mount(GenComponentsChatButtonChatButtonClass, _uM("other" to 0))
        waitFor("the socket opens after login", d) { serverLogSince(since).any { it == "IM socket open for user ${me.user.uid}" } }

        // heartbeat: PING answered with PONG (the socket's beat made short for the test)
        val socket = UIThread.call { getApp().globalData.webSocketHandler!! }
        // A 200 ms beat makes a PING go out well within waitFor's 5 s. It is stopped afterwards so
        // beats don't run on into the rest of the test.
        UIThread.call { socket.HEART_INTERVAL_TIME = 200; socket.keepHeart() }
        waitFor("a heartbeat is answered", d) { serverLogSince(since).any { it == "IM socket PING from user ${me.user.uid} -> PONG" } }
        UIThread.call { socket.stopHeart() }

        // the server drops the connection: the app connects again by itself
        server.db.im!!.drop(me.user.uid)
        // 2 means the first open plus exactly one reconnect.
        waitFor("the socket reconnects", d) { serverLogSince(since).count { it == "IM socket open for user ${me.user.uid}" } == 2 }
        // Only the new connection remains open.
        assertEquals(1, server.db.im!!.connections(me.user.uid))

        // a message sent meanwhile reaches the store of its chat over the new connection
        val other = server.newSession("13800000813", "小兰")
        other.user.coin = 10
        // Takes the text between "data": and the next }, so this holds only while data is a bare
        // number.
        val chatId = call(other, "POST", "/chat/getChatId", """{"other_id": ${me.user.uid}}""").substringAfter("\"data\":").substringBefore("}").trim().toLong()
        call(other, "POST", "/chat/send", """{"chat_id": $chatId, "content": "重连后的消息", "type": 1, "unique_id": 5}""")
        waitFor("the pushed message is in the chat store", d) {
            UIThread.call { getStateMessageList(chatId).any { it.content == "重连后的消息" } }
        }

        // log out (the token revoked, as /auth/logout does): the app closes its socket and does not
        // connect again with the revoked token
        server.revokeToken(me.token, "logout")
        UIThread.call { logoutDoAction() }
        waitFor("the socket closes on logout", d) { server.db.im!!.connections(me.user.uid) == 0 }
        // Gives a reconnect attempt 5 s to show up as a refused line before the count is checked.
        d.pause(5000)
        assertEquals(0, serverLogSince(since).count { it == "IM socket refused: no valid token" })
        assertFalse(Screen.toasts.any { it.contains("请求错误码") }, Screen.toasts.toString())
    }

    @Test
    fun customerServiceChat() {
        val me = logIn("13800000804", "阿华")
        UIThread.call { io.dcloud.uniapp.extapi.navigateTo(io.dcloud.uniapp.framework.extapi.NavigateToOptions(url = "/pages/setting/setting")) }
        driver.tap("官方客服")
        var screen = driver.show()
        assertTrue(screen.startsWith("page pages/concat-chat/concat-chat"), screen + "\n" + driver.log.takeLast(20).joinToString("\n"))
        assertTrue(screen.contains("9:00-18:00") && screen.contains("有任何问题都可以在这里留言"), screen)

        // an empty message is refused; a text with an emoji from the panel is sent
        val toasts = Screen.toasts.size
        // The node number is the first word of the textarea's line.
        val textarea = screen.lines().first { it.contains("textarea") }.trim().substringBefore(" ").toInt()
        // Confirming an empty value, as the keyboard's send key would.
        driver.fire(textarea, "confirm", "")
        driver.show()
        assertTrue(Screen.toasts.drop(toasts).any { it.contains("不能发送空消息") }, Screen.toasts.toString())
        driver.input("输入新消息", "我想问一下订单")
        driver.tap("biaoqing")
        driver.tap("👍")
        driver.tap("发送")
        waitFor("the message is sent", driver) { driver.show().contains("已发送") }
        assertTrue(driver.show().contains("我想问一下订单👍"), driver.show())
        assertEquals(listOf("我想问一下订单👍", "您好，客服已收到您的消息，会尽快回复您。"),
            synchronized(server.db) { server.db.concatMessages.filter { it.uid == me.user.uid }.map { it.content } })

        // back and in again: the reply of customer service shows after the message
        driver.back()
        driver.tap("官方客服")
        screen = driver.show()
        assertTrue(screen.startsWith("page pages/concat-chat/concat-chat"), screen)
        val mine = screen.indexOf("我想问一下订单👍")
        val reply = screen.indexOf("客服已收到您的消息")
        // mine > 0 rules out both not found (-1) and the page line at the start.
        assertTrue(mine > 0 && reply > mine, screen)
    }
}
