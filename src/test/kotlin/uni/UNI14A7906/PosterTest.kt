package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import server.Comment
import server.Post
import server.PostType
import server.PostVisible
import server.addPost
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import javax.imageio.ImageIO

/** A post's detail page (likes, comments, replies) and writing a post. */
class PosterTest : AppJobTest() {
    /**
     * Set once in device(). The nine-image test points DEVICE_IMAGES elsewhere and restores it to
     * this directory afterwards.
     */
    private lateinit var album: File

    @BeforeAll
    fun device() {
        // The phone's album: three small pictures; its position: near the seeded places in Shanghai.
        album = Files.createTempDirectory("album").toFile()
        for ((i, name) in listOf("a.png", "b.png", "c.png").withIndex()) {
            // Widths 40, 50 and 60 make the three files differ.
            ImageIO.write(BufferedImage(40 + i * 10, 30, BufferedImage.TYPE_INT_RGB), "png", File(album, name))
        }
        // The device settings are JVM-wide system properties, so they hold for every test here
        // until changed.
        System.setProperty("DEVICE_IMAGES", album.absolutePath)
        System.setProperty("DEVICE_LAT", "31.2304")
        System.setProperty("DEVICE_LNG", "121.4737")
    }

    @AfterAll
    fun cleanup() {
        album.deleteRecursively()
    }

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        driver.show()
    }

    private fun openDetail(id: Long) {
        UIThread.call { navPosterDetail(id) }
        // On failure, the message is the screen that is on top instead of the detail page.
        assertTrue(driver.show().startsWith("page pages/poster-detail/poster-detail"), driver.show())
    }

    /** Signed in as a user with a full profile (avatar, gender and birthday, as after registering). */
    private fun signInWithProfile(phone: String, nickname: String): server.User {
        val user = signIn(phone, nickname).user
        // The profile is filled in on the server before initUserInfo, so the app loads a complete
        // profile.
        user.headimgurl = server.baseUrl + "/files/avatar.png"
        user.gender = 2
        user.birthday = "1996-05-20"
        // initUserInfo must resolve to true. getOrThrow rethrows a rejection, so the test fails
        // there.
        assertTrue(settle { wrapUTSPromise { await(initUserInfo()) } }.getOrThrow())
        return user
    }

    /** Another registered user (with a birthday, as registering asks), signed in elsewhere. */
    private fun person(phone: String, nickname: String): server.User =
        server.newSession(phone, nickname).user.also { it.birthday = "1990-01-01" }

    /**
     * server.db is shared with the running server, so every read and write here locks on it.
     */
    private fun post(uid: Long, content: String): Post = synchronized(server.db) { server.db.addPost(uid, PostType.TEXT, content) }

    /** A comment stored directly, as another user's earlier activity (0: on the post). */
    private fun comment(p: Post, uid: Long, content: String, parent: Comment? = null): Comment = synchronized(server.db) {
        val db = server.db
        // A comment on the post has root 0 and is addressed to the post's author. A reply is
        // addressed to the parent's sender, and its root is the parent if that is top-level,
        // otherwise the parent's root, so nested replies stay in one thread.
        val c = if (parent == null) Comment(db.nextId("comment"), p.id, uid, p.uid, content, 0, 0, db.formatTime())
        else Comment(db.nextId("comment"), p.id, uid, parent.sendUid, content, if (parent.rootId == 0L) parent.id else parent.rootId, parent.id, db.formatTime())
        db.comments[c.id] = c
        // The count is kept by hand because the comment bypasses the server's handlers.
        p.commentCount++
        c
    }

    private fun commentsOf(p: Post): List<Comment> = synchronized(server.db) { server.db.comments.values.filter { it.posterId == p.id } }

    /** Opens the comment input from the bar (or after a reply was tapped), types and sends. */
    private fun send(text: String) {
        driver.input("说点什么", text)
        driver.tap("发送")
        driver.show()
    }

    @Test
    fun postDetailLikeCommentReplyAndMoreReplies() {
        val author = person("13800006201", "作者甲")
        val other = person("13800006202", "路人乙")
        val p = post(author.uid, "今天去了外滩")
        val first = comment(p, other.uid, "风景真好")
        // Four replies to the first comment, alternating senders: 回复2 and 回复4 come from the
        // author, which is what brings up the author tag.
        for (i in 1..4) comment(p, if (i % 2 == 0) author.uid else other.uid, "回复$i", first)
        val me = signInWithProfile("13800006203", "看客丙")

        openDetail(p.id)
        var screen = driver.show()
        assertTrue(screen.contains("今天去了外滩") && screen.contains("作者甲"), screen)
        // the comment with its first two replies and the rest behind "展开2条回复"; the author is tagged
        assertTrue(screen.contains("风景真好") && screen.contains("回复1") && screen.contains("回复2"), screen)
        assertFalse(screen.contains("回复3"), screen)
        assertTrue(screen.contains("展开2条回复") && screen.contains("作者"), screen)
        // Opening the detail page counted exactly one view.
        assertEquals(1, server.db.posts[p.id]!!.viewCount)

        // like, then unlike
        driver.tap("抢首赞")
        // After liking, the 抢首赞 label is replaced by the xihuan1 icon, which is tapped to unlike.
        assertTrue(driver.show().contains("xihuan1"), driver.show())
        assertTrue(p.lovedBy.contains(me.uid))
        driver.tap("xihuan1")
        driver.show()
        assertFalse(p.lovedBy.contains(me.uid))
        assertTrue(driver.show().contains("抢首赞"), driver.show())

        // more replies
        driver.tap("展开2条回复")
        screen = driver.show()
        assertTrue(screen.contains("回复3") && screen.contains("回复4") && !screen.contains("展开"), screen)

        // the more-action sheet for the post
        val logged = driver.log.size
        driver.tap("gengduo")
        driver.show()
        assertTrue(driver.log.drop(logged).any { it.contains("more-action") }, driver.log.drop(logged).toString())
        // If the sheet opened as a page, going back keeps the detail page on top for the next
        // steps.
        if (driver.pages().contains("more-action")) driver.back()

        // a comment on the post
        send("我也想去")
        assertTrue(Screen.toasts.any { it.contains("评论成功") }, Screen.toasts.toString())
        val mine = commentsOf(p).single { it.content == "我也想去" }
        assertEquals(0L, mine.rootId)
        assertEquals(author.uid, mine.receiveUid)
        assertTrue(driver.show().contains("我也想去"), driver.show())

        // a reply to the other user's first reply: addressed to its author, in the same thread
        val lines = driver.show().lines()
        // The reply button is the first node after the 回复1 line whose text is exactly "回复"; the
        // quotes keep 回复1 itself from matching.
        val at = lines.indexOfFirst { it.contains("\"回复1\"") }
        val replyNode = lines.drop(at).first { it.contains("\"回复\"") }.trim().substringBefore(" ")
        driver.tap(replyNode)
        send("同感")
        val reply = commentsOf(p).single { it.content == "同感" }
        assertEquals(other.uid, reply.receiveUid)
        assertEquals(first.id, reply.rootId)
        assertTrue(driver.show().contains("同感"), driver.show())
        // 7 = the first comment + 4 seeded replies + the 2 sent here.
        assertEquals(7L, p.commentCount)

        // a post with images (the seed's coffee post) shows them without a render error
        val before = driver.log.size
        // Post 3 is the seed's coffee post with images.
        openDetail(3)
        assertTrue(driver.show().contains("今天的咖啡拉花"), driver.show())
        assertFalse(driver.log.drop(before).any { it.contains("Render error") }, driver.log.drop(before).toString())
    }

    @Test
    fun writePostWithImagesTopicsPlaceAndPublish() {
        val me = signIn("13800006211", "写手丁").user
        open("/pages/write/write")
        var screen = driver.show()
        assertTrue(screen.startsWith("page pages/write/write"), screen)
        // nothing written yet: the publish button has no action
        assertTrue(screen.lines().any { it.contains("\"立即发布\"") && !it.contains("[click]") }, screen)

        // the posting rules
        driver.tap("jinggao")
        screen = driver.show()
        assertTrue(screen.startsWith("dialog") && screen.contains("温馨提示"), screen)
        driver.back()
        assertTrue(driver.show().startsWith("page pages/write/write"), driver.show())

        // three pictures from the album, each uploaded to the server
        driver.tap("添加照片")
        screen = driver.show()
        val uploads = synchronized(server.db) { server.db.mediaUploads.values.filter { it.uid == me.uid } }
        assertEquals(3, uploads.size, screen)
        // the first one deleted again: gone from the page and from the server
        // (the first "quxiao" closes the page; the next ones are the pictures' delete marks)
        val cancel = screen.lines().filter { it.contains("\"quxiao\"") }[1].trim().substringBefore(" ")
        driver.tap(cancel)
        driver.show()
        assertEquals(2, synchronized(server.db) { server.db.mediaUploads.values.count { it.uid == me.uid } }, screen + "\n----\n" + driver.show())
        // Deleting an upload also removes its file from filesDir.
        assertFalse(server.filesDir.resolve(uploads.first().name).toFile().exists())

        // The surrounding spaces are trimmed before storing; see the content check below.
        driver.input("添加文字...", "  周末的人民广场  ")

        // a topic from the topic dialog
        driver.tap("去添加")
        screen = driver.show()
        assertTrue(screen.startsWith("dialog"), screen)
        driver.tap("美食")
        // the place: nearby places from the server for the phone's position
        screen = driver.show()
        driver.tap("添加定位")
        screen = driver.show()
        // Only places near DEVICE_LAT/DEVICE_LNG are listed, so 西湖 must not appear.
        assertTrue(screen.contains("人民广场") && screen.contains("上海博物馆") && !screen.contains("西湖"), screen)
        driver.tap("上海博物馆")
        // private
        driver.tap("公开动态")
        driver.answer("1")
        screen = driver.show()
        assertTrue(screen.contains("私密动态") && screen.contains("上海博物馆") && screen.contains("美食"), screen)

        driver.tap("立即发布")
        // The toast and the new post are checked only after this pause.
        driver.pause(1500)
        assertTrue(Screen.toasts.any { it.contains("发布成功") }, Screen.toasts.toString())
        // The newest post is taken to be the last entry of db.posts.
        val p = synchronized(server.db) { server.db.posts.values.last() }
        assertEquals(me.uid, p.uid)
        assertEquals("周末的人民广场", p.content)
        // IMAGE because media are attached; 2 because one of the three uploads was deleted.
        assertEquals(PostType.IMAGE, p.type)
        assertEquals(2, p.medias.size)
        assertEquals("美食", p.theme)
        assertEquals("上海博物馆", p.location)
        assertEquals("上海市", p.city)
        assertEquals(PostVisible.PRIVATE, p.visible)
        // the author finds it on its detail page; to anyone else a private post does not exist
        openDetail(p.id)
        screen = driver.show()
        assertTrue(screen.contains("周末的人民广场") && screen.contains("上海博物馆"), screen)
        val other = server.newSession("13800006212", "旁人")
        val res = http.send(HttpRequest.newBuilder(URI(server.baseUrl + "/poster/detail?id=" + p.id)).header("Authorization", "Bearer ${other.token}").GET().build(), HttpResponse.BodyHandlers.ofString())
        assertTrue(res.body().contains("动态不存在或已删除"), res.body())
        // a position with no seeded place near: its region is the geocoder's city all the same
        val near = http.send(HttpRequest.newBuilder(URI(server.baseUrl + "/location/nearPois?lat=23.13&lng=113.26")).header("Authorization", "Bearer ${other.token}").GET().build(), HttpResponse.BodyHandlers.ofString()).body()
        assertTrue(near.contains("\"city\":\"广州市\"") && near.contains("\"pois\":[]"), near)
        // the phone located (as 全国 locates it): 添加定位 lists the places near it from that address
        settle { wrapUTSPromise { await(loadLocationInfo()) } }.getOrThrow()
        open("/pages/write/write")
        driver.tap("添加定位")
        assertTrue(driver.show().contains("人民广场") && driver.show().contains("上海博物馆"), driver.show())
    }

    /** A tab, as its label in the tab bar is tapped. */
    private fun tab(path: String) {
        UIThread.call { switchTab(SwitchTabOptions(url = path)) }
        // Up to five dialogs shown on the tab are closed, so the check sees the page itself.
        for (i in 1..5) if (driver.show().startsWith("dialog")) driver.back()
        // show() names the page without the leading slash.
        assertTrue(driver.show().startsWith("page " + path.trimStart('/')), driver.show())
    }

    /** My posts, opened from the mine tab's post count. */
    private fun myPosts() {
        tab("/pages/mine/mine")
        driver.tap("动态")
        assertTrue(driver.show().startsWith("page pages/user-poster/user-poster"), driver.show())
    }

    @Test
    fun aWrittenPostShowsInMyPostsAndInTheFeed() {
        val me = signInWithProfile("13800006241", "新作者")
        // my posts, from the mine tab's post count, and from there the write page
        myPosts()
        var screen = driver.show()
        assertTrue(screen.contains("还没有发布动态"), screen)
        driver.tap("发动态")
        assertTrue(driver.show().startsWith("page pages/write/write"), driver.show())
        driver.input("添加文字...", "第一次发动态")
        driver.tap("立即发布")
        driver.pause(1500)
        assertTrue(Screen.toasts.any { it.contains("发布成功") }, Screen.toasts.toString())
        val p = synchronized(server.db) { server.db.posts.values.last() }
        assertEquals(me.uid, p.uid)
        assertEquals(PostVisible.PUBLIC, p.visible)
        // my posts opened again: the post and the count
        myPosts()
        screen = driver.show()
        assertTrue(screen.contains("第一次发动态") && screen.contains("已发布1条动态"), screen)
        // the community tab, pulled to refresh: the post is in the feed
        tab("/pages/community/community")
        screen = driver.show()
        // The feed was loaded before the post existed and only changes when refreshed.
        assertTrue(!screen.contains("第一次发动态"), screen)
        // The node number of the view that handles refresherrefresh, fired directly to stand in
        // for a pull.
        val scroll = screen.lines().first { it.contains("refresherrefresh") }.trim().substringBefore(" ").toInt()
        driver.fire(scroll, "refresherrefresh")
        assertTrue(driver.show().contains("第一次发动态"), driver.show())
    }

    @Test
    fun aPostTakesAtMostNineImagesAndThreeTopics() {
        val me = signInWithProfile("13800006251", "九宫格")
        // an album of eleven pictures
        val big = Files.createTempDirectory("album11").toFile()
        // Widths 21 to 31, and names p01 to p11 sort in pick order.
        for (i in 1..11) ImageIO.write(BufferedImage(20 + i, 20, BufferedImage.TYPE_INT_RGB), "png", File(big, "p%02d.png".format(i)))
        System.setProperty("DEVICE_IMAGES", big.absolutePath)
        try {
            open("/pages/write/write")
            driver.tap("添加照片")
            val screen = driver.show()
            // nine picked and uploaded; the add tile is gone
            assertEquals(9, synchronized(server.db) { server.db.mediaUploads.values.count { it.uid == me.uid } }, screen)
            assertFalse(screen.contains("添加照片"), screen)
            // four topics chosen one after another: the fourth is not taken
            for (topic in listOf("日常", "美食", "旅行", "运动")) {
                driver.tap("去添加")
                assertTrue(driver.show().startsWith("dialog"), driver.show())
                driver.tap(topic)
                driver.show()
            }
            driver.input("添加文字...", "九张图")
            driver.tap("立即发布")
            driver.pause(1500)
            val p = synchronized(server.db) { server.db.posts.values.last() }
            assertEquals(me.uid, p.uid)
            assertEquals(9, p.medias.size)
            // The topics are stored as one comma-joined string.
            assertEquals(setOf("日常", "美食", "旅行"), p.theme!!.split(",").toSet())
        } finally {
            // Restores the three-picture album for the tests that follow.
            System.setProperty("DEVICE_IMAGES", album.absolutePath)
            big.deleteRecursively()
        }
    }

    private val http: HttpClient = HttpClient.newHttpClient()

    /** A direct call to the server as a signed-in user: the envelope's errCode and errMsg. */
    private fun call(token: String, path: String, json: String): Pair<Int, String> {
        val res = http.send(HttpRequest.newBuilder(URI(server.baseUrl + path)).header("Authorization", "Bearer $token")
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString())
        val o = com.google.gson.JsonParser.parseString(res.body()).asJsonObject
        // The envelope must carry both errCode and errMsg, or this throws.
        return o.get("errCode").asInt to o.get("errMsg").asString
    }

    @Test
    fun publishingRefusesEmptyPostsOthersImagesAndTooManyTopics() {
        val a = server.newSession("13800006221", "甲甲")
        val b = server.newSession("13800006222", "乙乙")
        val before = server.db.posts.size
        // Whitespace-only content counts as empty.
        assertEquals("动态内容不能为空", call(a.token, "/poster/create", """{"content":"   "}""").second)
        assertEquals("最多选择3个话题", call(a.token, "/poster/create", """{"content":"x","theme":["a","b","c","d"]}""").second)
        // an image uploaded by someone else cannot be published or deleted
        val upload = com.google.gson.JsonParser.parseString(http.send(HttpRequest.newBuilder(URI(server.baseUrl + "/upload/media"))
            .header("Authorization", "Bearer ${b.token}").header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"filename":"x.png","content":"aGVsbG8="}""")).build(),
            HttpResponse.BodyHandlers.ofString()).body()).asJsonObject.get("data").asString
        assertEquals("图片不存在", call(a.token, "/poster/create", """{"content":"x","medias":[{"url":"$upload"}]}""").second)
        assertEquals("图片不存在", call(a.token, "/upload/destroyMedia", """{"url":"$upload"}""").second)
        // None of the refused requests created a post.
        assertEquals(before, server.db.posts.size)
    }

    @Test
    fun commentsRefuseEmptyTextAndEndTheirPaging() {
        val author = person("13800006231", "楼主")
        val p = post(author.uid, "长帖")
        // Twelve top-level comments, 第1楼 oldest.
        for (i in 1..12) comment(p, author.uid, "第${i}楼")
        signIn("13800006232", "读者")
        openDetail(p.id)
        // the first page: the ten newest
        var screen = driver.show()
        // The first page holds the ten newest: 第12楼 down to 第3楼.
        assertTrue(screen.contains("第12楼") && screen.contains("第3楼") && !screen.contains("第2楼"), screen)
        // an empty comment is not sent
        val count = commentsOf(p).size
        send("   ")
        assertTrue(Screen.toasts.any { it.contains("输入你的评论") }, Screen.toasts.toString())
        assertEquals(count, commentsOf(p).size)
        // the next page at the end of the list, then nothing more
        val scroll = screen.lines().first { it.contains("scrolltolower") }.trim().substringBefore(" ").toInt()
        driver.fire(scroll, "scrolltolower")
        screen = driver.show()
        // The second page brings 第2楼 and 第1楼 without the end marker. Only the next, empty fetch
        // shows 没有更多了.
        assertTrue(screen.contains("第1楼") && screen.contains("第2楼") && !screen.contains("没有更多了"), screen)
        driver.fire(scroll, "scrolltolower")
        assertTrue(driver.show().contains("没有更多了"), driver.show())
    }
}
