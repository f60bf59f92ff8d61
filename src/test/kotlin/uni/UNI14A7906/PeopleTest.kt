/*
 * Drives the app's people pages end to end against an in-process server. Each test signs in, seeds
 * server.db directly, and navigates or opens a dialog on the UI thread. It then taps through
 * driver and checks both the rendered screen text and the rows the server stored. Helpers that
 * write to server.db, and most reads, hold the db's monitor through synchronized(server.db).
 * driver.show() returns the screen as lines whose first line names the page or dialog, and the
 * pause calls give asynchronous loads time before the screen is read.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UIThread
import io.dcloud.uts.await
import io.dcloud.uts.settle
import io.dcloud.uts.wrapUTSPromise
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Follow
import server.LoveLog
import server.PostType
import server.PostVisible
import server.SmInfo
import server.User
import server.addPost
import server.isFollowing

/** People — profiles, follows, "want to meet", blocks and interest circles. */
class PeopleTest : AppJobTest() {

    /**
     * Navigates on the UI thread, then requires the screen's first line to be "page " plus the url
     * without its leading slash or query. For example, "/pages/user-page/user-page?uid=5" must
     * show "page pages/user-page/user-page". A failed assertion prints the whole screen.
     */
    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/").substringBefore("?")), driver.show())
    }

    @Test
    fun editInfoSavesMyCircleInfo() {
        val me = signIn("13800007001", "圈友").user
        // Reset the app-side circle info before opening, so the dialog does not start from values
        // left by another test.
        setSmInfo(null)
        open("/pages/setting/setting")
        UIThread.call { openDialogPage(OpenDialogPageOptions(url = "/pages/sm-page/edit-info")) }
        val screen = driver.show()
        assertTrue(screen.startsWith("dialog pages/sm-page/edit-info"), screen)
        // a new user's profile is incomplete: the hint shows
        assertTrue(screen.contains("你的资料完善度不足"), screen)
        // my role Maso (the first list), wanted gender 女, wanted role Sado (the second list)
        driver.tap(nodeOf(screen, "Maso", 1))
        driver.tap("女")
        driver.tap(nodeOf(screen, "Sado", 2))
        driver.tap("确定")
        assertTrue(driver.show().startsWith("page pages/setting/setting"), driver.show())
        assertTrue(Screen.toasts.contains("已保存"), Screen.toasts.toString())
        // The save is checked on both sides: the server row and smState. Tapping "女" is stored as
        // opposite_gender 2.
        val stored = server.db.smInfos[me.uid]!!
        assertEquals("Maso", stored.role)
        assertEquals("Sado", stored.opposite_role)
        assertEquals(2, stored.opposite_gender)
        assertEquals("Maso", smState.info?.role)

        // opened again, it starts from the stored info; changing only the gender keeps the roles
        UIThread.call { openDialogPage(OpenDialogPageOptions(url = "/pages/sm-page/edit-info")) }
        // "不限" is expected to be stored as opposite_gender 0, while the roles chosen above stay
        // unchanged.
        driver.tap("不限")
        driver.tap("确定")
        // The screen text is not checked here; show() is called so the dialog's save has run
        // before the db is read.
        driver.show()
        assertEquals(0, server.db.smInfos[me.uid]!!.opposite_gender)
        assertEquals("Maso", server.db.smInfos[me.uid]!!.role)
        assertEquals("Sado", smState.info?.opposite_role)
    }

    @Test
    fun anotherUsersPageShowsTheirProfileAndFollowsThem() {
        val me = signIn("13800007010", "访客").user
        val other = server.createUser("13800007011", "主页乙").apply { gender = 2; birthday = "1996-03-01"; headimgurl = "{BASE}/files/logo.png" }
        open("/pages/user-page/user-page?uid=" + other.uid)
        // The profile loads asynchronously, so wait before reading the name.
        driver.pause(300)
        assertTrue(driver.show().contains("主页乙"), driver.show())
        // only one of the two follow buttons is seen: the page hides the other through its style
        assertTrue(!driver.show().contains("text \"已关注\""), driver.show())
        driver.tap("关注")
        driver.pause(300)
        // Matching on the quoted form text "..." means only a whole text node counts. "已关注"
        // therefore does not satisfy the check for the plain "关注" button, which must be gone.
        assertTrue(driver.show().contains("text \"已关注\"") && !driver.show().contains("text \"关注\""), driver.show())
        assertTrue(server.db.follows.any { it.uid == me.uid && it.otherUid == other.uid })

        // a user fresh from a phone login, with no gender set yet, has a page too
        val fresh = server.createUser("13800007012", "新来的")
        open("/pages/user-page/user-page?uid=" + fresh.uid)
        driver.pause(300)
        // The page must render the name and its "关于" section even though gender and birthday were
        // never set.
        assertTrue(driver.show().contains("新来的") && driver.show().contains("text \"关于\""), driver.show())
    }

    @Test
    fun followersFollowBackAndUnfollow() {
        val me = signIn("13800007002", "关注者").user
        val fan = server.createUser("13800007003", "粉丝甲").apply { gender = 2; birthday = "1998-05-01"; headimgurl = "{BASE}/files/logo.png" }
        server.db.follows.add(Follow(fan.uid, me.uid, server.db.formatTime()))
        open("/pages/follow/follow")
        var screen = driver.show()
        assertTrue(screen.contains("粉丝甲") && screen.contains("回关"), screen)
        driver.tap("回关")
        screen = driver.show()
        // After the tap the follow must exist in the server's follows, and the button must turn
        // into "相互关注".
        assertTrue(server.db.isFollowing(me.uid, fan.uid))
        assertTrue(screen.contains("相互关注"), screen)
        // tapping the mutual button unfollows
        driver.tap("相互关注")
        driver.show()
        assertTrue(!server.db.isFollowing(me.uid, fan.uid))
    }

    @Test
    fun blackListShowsBlockedUsersAndUnblocks() {
        val me = signIn("13800007004", "拉黑者").user
        val other = server.createUser("13800007005", "被拉黑")
        // Blocks are a set per blocking uid; getOrPut creates my set on first use.
        server.db.blocks.getOrPut(me.uid) { LinkedHashSet() }.add(other.uid)
        open("/pages/black-list/black-list")
        assertTrue(driver.show().contains("被拉黑"), driver.show())
        driver.tap("移出")
        // Removing asks for confirmation first; answer("confirm") accepts that modal.
        driver.answer("confirm")
        val screen = driver.show()
        assertTrue(!screen.contains("被拉黑") && screen.contains("还没有拉黑的用户~"), screen)
        // orEmpty() lets a removed map entry count as an empty block list.
        assertTrue(server.db.blocks[me.uid].orEmpty().isEmpty())
    }

    /** A user as registration makes one: with a gender and a birthday. */
    private fun person(phone: String, nickname: String, gender: Int): User =
        server.createUser(phone, nickname).apply { this.gender = gender; birthday = "1996-06-01" }

    /**
     * The last 15 driver log lines, appended to failure messages so a failed check also shows what
     * the app did.
     */
    private fun logTail() = driver.log.takeLast(15).joinToString("\n")

    /**
     * Adds a text post under the db lock. init lets a caller set visibility or channel, and the
     * created post is returned so a test can add likes to it.
     */
    private fun post(uid: Long, content: String, init: server.Post.() -> Unit = {}) =
        synchronized(server.db) { server.db.addPost(uid, PostType.TEXT, content, init) }

    /**
     * uid starts following other, stamped with the server's current time.
     */
    private fun follow(uid: Long, other: Long) = synchronized(server.db) { server.db.follows.add(Follow(uid, other, server.db.formatTime())) }

    /**
     * Records that uid wants to meet other, with an id taken from the "love" counter.
     */
    private fun wantsToMeet(uid: Long, other: Long) =
        synchronized(server.db) { server.db.loveLogs.add(LoveLog(server.db.nextId("love"), uid, other, server.db.formatTime())) }

    /** VIP for [days] from now (negative: expired), as a paid purchase sets it; the app reads the user info again. */
    private fun setVip(user: User, days: Int) {
        // The day count is widened to Long before multiplying: 30 days is 2,592,000,000 ms, which
        // would overflow Int. Passing -1 gives an expiry one day in the past.
        user.vip_expired_at = server.db.formatTime(server.db.now() + days * 24L * 3600 * 1000)
        // settle runs the wrapped initUserInfo to completion; getOrThrow rethrows a failure, and
        // the refresh must report true.
        assertTrue(settle { wrapUTSPromise { await(initUserInfo()) } }.getOrThrow())
    }

    /** The lines of the screen showing a text that starts with [prefix]. */
    private fun linesOf(screen: String, prefix: String) = screen.lines().filter { it.contains("text \"$prefix") }

    @Test
    fun theirPostsWantToMeetAndChatFromTheirPage() {
        val me = signIn("13800007020", "想见者").user
        val other = person("13800007021", "主页丙", 1).apply { birthday = "1995-01-01" }
        post(other.uid, "丙的第一条")
        post(other.uid, "丙的第二条")
        post(other.uid, "丙的私密") { visible = PostVisible.PRIVATE }
        open("/pages/user-page/user-page?uid=" + other.uid)
        driver.pause(300)
        // their posts tab: the two public posts, newest first; the private one is not there
        driver.tap("动态2")
        var screen = driver.show()
        // The index of the second post must lie in 0 until the index of the first. That means both
        // posts are present and the newer one is above. If the first post were missing, its -1
        // would make the range empty and the check would fail.
        assertTrue(screen.indexOf("丙的第二条") in 0 until screen.indexOf("丙的第一条") && !screen.contains("丙的私密"), screen + "\n" + logTail())

        // want to meet: the toast, and the server keeps it for their love list
        driver.tap("想认识")
        driver.pause(300)
        assertTrue(Screen.toasts.contains("心意已送达"), Screen.toasts.toString())
        // Exactly one love log from me to them exists after the tap.
        assertTrue(synchronized(server.db) { server.db.loveLogs.count { it.uid == me.uid && it.otherUid == other.uid } } == 1)

        // the chat button opens the chat with them
        driver.tap("打招呼")
        screen = driver.show()
        assertTrue(screen.startsWith("page pages/single-chat/single-chat") && screen.contains("主页丙"), screen + "\n" + logTail())
    }

    @Test
    fun blockingFromTheirPageListsThemWithTheTime() {
        val me = signIn("13800007022", "拉黑人").user
        // An old last login lets the black list check below tell the block time apart from the
        // login time.
        val other = person("13800007023", "主页丁", 2).apply { last_login_at = "2020-01-01 08:00:00" }
        open("/pages/user-page/user-page?uid=" + other.uid)
        driver.pause(300)
        // more-action opens over their page; block, confirmed
        driver.tap("gengduo")
        // Tapping the icon opens the more-action dialog over the user page.
        val screen = driver.show()
        assertTrue(screen.startsWith("dialog pages/more-action/more-action") && screen.contains("拉黑"), screen + "\n" + logTail())
        driver.tap("拉黑")
        driver.answer("confirm")
        driver.pause(300)
        assertTrue(Screen.toasts.contains("已拉黑"), Screen.toasts.toString())
        // Block times are keyed by the (blocker, blocked) pair.
        val at = synchronized(server.db) { server.db.blockedAt[me.uid to other.uid] }
        assertTrue(server.db.blocks[me.uid].orEmpty().contains(other.uid) && at != null, at.toString())
        // the black list shows when they were blocked, not their last login
        open("/pages/black-list/black-list")
        val list = driver.show()
        // The list must show the block time to the minute, which is its first 16 characters, such
        // as "2020-01-01 08:00" from "2020-01-01 08:00:00". The old login date must not appear.
        assertTrue(list.contains("主页丁") && list.contains(at!!.substring(0, 16)) && !list.contains("2020-01-01"), list)
    }

    @Test
    fun postsOfThePeopleIFollowPageToTheEnd() {
        val me = signIn("13800007030", "看关注").user
        val a = person("13800007031", "关注甲", 1)
        val b = person("13800007032", "关注乙", 2)
        val stranger = person("13800007033", "陌生人", 1)
        follow(me.uid, a.uid)
        follow(me.uid, b.uid)
        // Even i goes to a and odd i to b, giving 12 posts with 关注动态12 the newest.
        for (i in 1..12) post(if (i % 2 == 0) a.uid else b.uid, "关注动态$i")
        post(a.uid, "甲的私密") { visible = PostVisible.PRIVATE }
        post(stranger.uid, "陌生人动态")
        open("/pages/follow-list/follow-list")
        var screen = driver.show()
        // the first page: the ten newest
        assertEquals((12 downTo 3).map { "关注动态$it" }, linesOf(screen, "关注动态").map { it.substringAfter("text \"").substringBefore("\"") }, screen + "\n" + logTail())
        // The node number is the first token of the line for the node listening for scrolltolower.
        val flow = screen.lines().first { it.contains("scrolltolower") }.trim().substringBefore(" ").toInt()
        // Firing the event loads the next page: 2 and 1, for 12 in total.
        driver.fire(flow, "scrolltolower")
        screen = driver.show()
        assertEquals(12, linesOf(screen, "关注动态").size, screen + "\n" + logTail())
        // past the end: nothing more, nothing twice
        driver.fire(flow, "scrolltolower")
        screen = driver.show()
        assertEquals(12, linesOf(screen, "关注动态").size, screen + "\n" + logTail())
        assertTrue(!screen.contains("甲的私密") && !screen.contains("陌生人动态"), screen + "\n" + logTail())
    }

    @Test
    fun whoWantsToMeetMeAndWhomIWantToMeet() {
        val me = signIn("13800007040", "被想见").user
        val a = person("13800007041", "想见甲", 1)
        val c = person("13800007042", "想见丙", 1)
        val b = person("13800007043", "我想见乙", 2)
        // Seeded in order a, then c, then me to b, so c's log is newer than a's.
        wantsToMeet(a.uid, me.uid)
        wantsToMeet(c.uid, me.uid)
        wantsToMeet(me.uid, b.uid)
        open("/pages/love-list/love-list")
        var screen = driver.show()
        // who wants to meet me, newest first, then (second tab) whom I want to meet
        assertTrue(screen.indexOf("想见丙") in 0 until screen.indexOf("想见甲") && screen.indexOf("想见甲") < screen.indexOf("我想见乙"), screen + "\n" + logTail())
        // Opening the list marks every log aimed at me as read.
        assertTrue(synchronized(server.db) { server.db.loveLogs.filter { it.otherUid == me.uid }.all { it.read } })
        driver.tap("我想认识")
        screen = driver.show()
        assertTrue(screen.contains("我想见乙"), screen + "\n" + logTail())
    }

    @Test
    fun myPostsWithTheirCountsAndPublish() {
        val me = signIn("13800007050", "我的动态").user
        val fan1 = person("13800007051", "点赞甲", 1)
        val fan2 = person("13800007052", "点赞乙", 1)
        // The first post gets two likes; the other posts have none.
        post(me.uid, "我的第一条").lovedBy.addAll(listOf(fan1.uid, fan2.uid))
        post(me.uid, "我的第二条")
        post(me.uid, "只给自己看") { visible = PostVisible.PRIVATE }
        open("/pages/user-poster/user-poster")
        driver.pause(300)
        val screen = driver.show()
        // The count includes the private post (3 posts), and the likes total 2.
        assertTrue(screen.contains("已发布3条动态,累计获得2个点赞"), screen + "\n" + logTail())
        // Every index must be positive and ascending, so all three are shown newest first, with
        // the private post included on my own list.
        assertTrue(listOf("只给自己看", "我的第二条", "我的第一条").map { screen.indexOf(it) }.let { it.all { i -> i > 0 } && it == it.sorted() }, screen + "\n" + logTail())
        driver.tap("发动态")
        assertTrue(driver.show().startsWith("page pages/write/write"), driver.show())
    }

    @Test
    fun circlePostsAndMatchingUsersBehindVip() {
        // Clear the app-side circle info so this user's page starts from the server's data.
        setSmInfo(null)
        val me = signIn("13800007060", "入圈").user
        val match = person("13800007061", "同好甲", 2)
        val other = person("13800007062", "不配乙", 2)
        synchronized(server.db) {
            server.db.smInfos[me.uid] = SmInfo("Maso", "Sado", 2)
            server.db.smInfos[match.uid] = SmInfo("Sado", "Maso", 1)
            server.db.smInfos[other.uid] = SmInfo("Maso", "Sado", 1)
        }
        val author = person("13800007063", "发帖丙", 1)
        // Only the post in channel 3 belongs to the circle page opened with id=3.
        post(author.uid, "圈里的动态") { channelId = 3 }
        post(author.uid, "别处的动态")
        open("/pages/sm-page/sm-page?id=3")
        var screen = driver.show()
        assertTrue(screen.contains("圈里的动态") && !screen.contains("别处的动态"), screen + "\n" + logTail())
        // without VIP the matching users are behind the VIP mask, which leads to the VIP centre
        assertTrue(screen.contains("开通VIP,立即加圈") && !screen.contains("同好甲"), screen + "\n" + logTail())
        driver.tap("开通VIP,立即加圈")
        assertTrue(driver.show().startsWith("page pages/vip-center/vip-center"), driver.show())

        // After buying VIP the page is opened again so it reads the refreshed user info.
        setVip(me, 30)
        open("/pages/sm-page/sm-page?id=3")
        driver.tap("同好")
        screen = driver.show()
        // The mask is gone, and of the two seeded users only 同好甲 is listed.
        assertTrue(!screen.contains("开通VIP,立即加圈") && screen.contains("同好甲") && !screen.contains("不配乙"), screen + "\n" + logTail())
    }

    @Test
    fun wantToMeetRefusesMyselfAndKeepsOneLogPerUser() {
        val me = signIn("13800007070", "自恋者").user
        // Give me a gender and birthday as registration would, since my own page is opened below.
        me.gender = 1
        me.birthday = "1990-02-01"
        val other = person("13800007071", "被想两次", 2)
        // my own page: the server refuses, nothing is stored
        open("/pages/user-page/user-page?uid=" + me.uid)
        driver.pause(300)
        // Remember the toast count so only toasts raised by this tap are searched.
        val before = Screen.toasts.size
        driver.tap("想认识")
        driver.pause(300)
        assertTrue(Screen.toasts.drop(before).contains("不能对自己操作"), Screen.toasts.toString())
        assertTrue(synchronized(server.db) { server.db.loveLogs.none { it.uid == me.uid } })
        // their page twice, "want to meet" each time: one log, one row in my list
        repeat(2) {
            open("/pages/user-page/user-page?uid=" + other.uid)
            driver.pause(300)
            driver.tap("想认识")
            driver.pause(200)
        }
        // Two taps on their page still leave a single log.
        assertEquals(1, synchronized(server.db) { server.db.loveLogs.count { it.uid == me.uid && it.otherUid == other.uid } })
        open("/pages/love-list/love-list")
        // The love list shows them in exactly one row.
        assertEquals(1, linesOf(driver.show(), "被想两次").size, driver.show())
    }

    @Test
    fun circleUsersNeedALiveVipAndPageToTheirEnd() {
        setSmInfo(null)
        val me = signIn("13800007080", "过期会员").user
        // Opposite gender 0 is the value stored for "不限" in the edit dialog, so any gender may
        // match.
        synchronized(server.db) { server.db.smInfos[me.uid] = SmInfo("Maso", "Switch", 0) }
        // The phones run from 13800007082 to 13800007085, and each user gets the role Switch.
        val users = (1..4).map { i -> person("1380000708${i + 1}", "同好$i", 1) }
        synchronized(server.db) { users.forEach { server.db.smInfos[it.uid] = SmInfo("Switch") } }
        // an expired VIP passes the page's check (it has an expiry) but the server refuses the list
        fun shown(s: String) = (1..4).count { i -> s.contains("\"同好$i\"") }
        // Expired one day ago.
        setVip(me, -1)
        open("/pages/sm-page/sm-page?id=3")
        var screen = driver.show()
        // No VIP mask is shown, yet none of the four users are listed.
        assertTrue(!screen.contains("开通VIP,立即加圈") && shown(screen) == 0, screen + "\n" + logTail())
        assertTrue(Screen.toasts.contains("开通会员后可查看同好"), Screen.toasts.toString())

        // VIP again: three a page, the fourth after scrolling, then nothing more
        setVip(me, 30)
        open("/pages/sm-page/sm-page?id=3")
        screen = driver.show()
        // The first page holds three users.
        assertEquals(3, shown(screen), screen + "\n" + logTail())
        // The last node listening for scrolltolower is used, since earlier lines can carry other
        // scroll listeners.
        val list = screen.lines().last { it.contains("scrolltolower") }.trim().substringBefore(" ").toInt()
        driver.fire(list, "scrolltolower")
        screen = driver.show()
        assertEquals(4, shown(screen), screen + "\n" + logTail())
        // A further scroll past the end adds nothing and repeats nothing.
        driver.fire(list, "scrolltolower")
        assertEquals(4, shown(driver.show()), driver.show())
    }

    /** The node number of the n-th line showing exactly this text. */
    private fun nodeOf(screen: String, text: String, nth: Int): String =
        screen.lines().filter { it.trim().endsWith("text \"$text\"") }[nth - 1].trim().substringBefore(" ")
}
