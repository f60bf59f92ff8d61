package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uts.JSON
import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.settle
import io.dcloud.uts.wrapUTSPromise
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Post
import server.PostType
import server.PostVisible
import server.addPost

/**
 * The community tab (channels, paging, the switch-city bar),
 * choosing a city, articles, users in a city, and the more actions on a post; and the recommended
 * feed's rules. The phone stands in Shenzhen (DEVICE_LAT/DEVICE_LNG).
 */
class CommunityTest : AppJobTest() {
    /**
     * Set when the instance is built, before any setup or test method runs. clearDevice removes
     * them after the last test so other classes see no device location.
     */
    init {
        System.setProperty("DEVICE_LAT", "22.5431")
        System.setProperty("DEVICE_LNG", "114.0579")
    }

    @AfterAll
    fun clearDevice() {
        System.clearProperty("DEVICE_LAT")
        System.clearProperty("DEVICE_LNG")
    }

    private fun screen(): String = driver.show()

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        // Gives the navigation time to finish before the screen is read.
        driver.pause(300)
    }

    private fun openDialog(url: String) {
        UIThread.call { openDialogPage(OpenDialogPageOptions(url = url)) }
        driver.pause(300)
    }

    /** A post in the feed as the app holds it, from the server's JSON of it. */
    private fun feedItem(p: Post): PosterListItemType {
        val json = com.google.gson.Gson().toJson(mapOf("id" to p.id, "uid" to p.uid, "created_at" to p.createdAt, "type" to p.type, "content" to p.content))
        // Only these five fields are set from the post; JSON.parse leaves the rest as it will.
        return JSON.parse<PosterListItemType>(json, PosterListItemType::class.java)!!
    }

    /** Opens the more-action sheet for a post, as the post item's "more" button does. */
    private fun moreOnPost(p: Post) {
        // The state must be set before the dialog opens, because the sheet reads it then.
        UIThread.call { setMoreState(moreActionType["POSTER_PAGE"] as String, feedItem(p)) }
        openDialog("/pages/more-action/more-action")
        assertTrue(screen().startsWith("dialog pages/more-action/more-action"), screen())
    }

    @Test
    fun chooseTheDeviceCityThenSeeItsUsersWithAGenderFilter() {
        val session = signIn("13800006101", "同城")
        // select-location, as the community tab's city label opens it (locating the phone first):
        // the device's city is found; a user without VIP is sent to the VIP page
        assertTrue(settle { wrapUTSPromise { await(loadLocationInfo()) } }.getOrThrow())
        openDialog("/pages/select-location/select-location")
        assertTrue(screen().contains("广东 深圳"), screen())
        val logged = driver.log.size
        driver.tap("广东省")
        // For a user without VIP, a province tap goes to vip-center. back returns to the dialog.
        assertTrue(driver.log.drop(logged).any { it.contains("vip-center") }, driver.log.drop(logged).toString())
        driver.back()
        driver.tap("广东 深圳")
        driver.pause(200)
        assertEquals("深圳市", state__2.currentUserLocation?.city)
        // Compared as Int because the two sides hold the uid in different number types.
        assertEquals(session.user.uid.toInt(), state__2.currentUserLocation?.uid?.toInt())

        // user-in-city: the seed users last seen in Shenzhen, not the one in Guangzhou
        open("/pages/user-in-city/user-in-city?id=1&&name=发现附近")
        driver.pause(500)
        val list = screen()
        assertTrue(list.contains("小晴") && list.contains("阿杰"), list)
        assertFalse(list.contains("木子"), list)
        assertEquals("深圳市", server.db.userPlaces[session.user.uid]?.city)

        // only women: the filter is kept for this user
        driver.tap("性别不限")
        driver.answer("2")
        // the sheet turns the list's pull-to-refresh on, and the list reloads
        driver.pause(500)
        val women = screen()
        assertTrue(women.contains("小晴") && !women.contains("阿杰"), women)
        // The filter is stored under a key that holds the uid, so each user keeps their own.
        assertTrue((getStorageSync("city_user_filter_" + session.user.uid) as String).contains("\"gender\":2"))
    }

    @Test
    fun readAnArticleAndItsViewIsCounted() {
        signIn("13800006103", "读者") // signed out, the community tab beneath asks to log in
        open("/pages/article-list/article-list?id=2&&name=情感文章")
        val list = screen()
        // the channel's name is the page's title
        assertTrue(list.lines().first().endsWith("\"情感文章\""), list.lines().first())
        assertTrue(list.contains("读书让人安静下来") && list.contains("周末短途出行清单") && list.contains("如何在新城市交到朋友"), list)
        driver.tap("周末短途出行清单")
        driver.pause(1300)
        val detail = screen()
        assertTrue(detail.startsWith("page pages/article-detail/article-detail?id=2"), detail)
        assertTrue(detail.contains("浏览 0"), detail)
        assertTrue(detail.contains("rich-text \"带好水和防晒，提前查看天气。\""), detail)
        // The page still shows 浏览 0 while the server already counts 1 view of article 2.
        assertEquals(1L, server.db.articleViews[2L])
    }

    @Test
    fun notInterestedBlockAndReportAPost() {
        val session = signIn("13800006102", "举报人")
        // Toasts counted from here, so toasts from earlier tests don't count.
        val toastsAtStart = Screen.toasts.size
        val uid = session.user.uid
        val coffee = server.db.posts.values.first { it.content == "今天的咖啡拉花" }
        val hike = server.db.posts.values.first { it.content == "周末有一起去爬梧桐山的吗？" }

        // not interested: the post leaves my feed
        moreOnPost(coffee)
        driver.tap("不感兴趣")
        driver.pause(300)
        // !! fails the test if nothing was recorded for this user.
        assertTrue(server.db.hates[uid]!!.contains(coffee.id))
        // the sheet's going back over the feed, the last page, doesn't ask to leave the app
        assertFalse(Screen.toasts.drop(toastsAtStart).any { it.contains("再按一次退出应用") }, Screen.toasts.toString())

        // report: no reason chosen is refused; with one it is stored
        moreOnPost(hike)
        driver.tap("举报")
        driver.pause(300)
        assertTrue(screen().startsWith("page pages/report-risk-form/report-risk-form"), screen())
        val toasts = Screen.toasts.size
        driver.tap("提交")
        assertTrue(Screen.toasts.drop(toasts).any { it.contains("请选择举报原因") }, Screen.toasts.toString())
        // The refused submit reached nothing on the server.
        assertTrue(server.db.reports.none { it.uid == uid })
        driver.tap("广告骚扰")
        driver.input("请详细描述问题，提高审核的效率", "一直发广告")
        driver.tap("提交")
        driver.pause(300)
        driver.answer("confirm")
        val report = server.db.reports.single { it.uid == uid }
        assertEquals(hike.uid, report.otherUid)
        assertEquals(hike.id, report.pid)
        assertEquals("广告骚扰", report.reason)
        assertEquals("一直发广告", report.desc)
        assertTrue(screen().startsWith("page pages/community/community"), screen())
        assertFalse(Screen.toasts.drop(toastsAtStart).any { it.contains("再按一次退出应用") }, Screen.toasts.toString())

        // block, after confirming: the author is blocked
        moreOnPost(hike)
        driver.tap("拉黑")
        assertTrue(screen().contains("拉黑确认"), screen())
        driver.answer("confirm")
        driver.pause(300)
        assertTrue(server.db.blocks[uid]!!.contains(hike.uid))
        assertTrue(Screen.toasts.any { it.contains("已拉黑") }, Screen.toasts.toString())
    }

    /** Signed in with a full profile (birthday and gender, as after registering); VIP when asked. */
    private fun signInWithProfile(phone: String, nickname: String, vip: Boolean = false): server.User {
        val user = signIn(phone, nickname).user
        user.birthday = "1995-03-08"
        user.gender = 1
        if (vip) user.vip_expired_at = "2099-01-01 00:00:00"
        assertTrue(settle { wrapUTSPromise { await(initUserInfo()) } }.getOrThrow())
        return user
    }

    /** Back on the community tab, with no dialog over it, as a user taps the tab. */
    private fun home() {
        UIThread.call { switchTab(SwitchTabOptions(url = "/pages/community/community")) }
        // Closes up to five stacked dialogs, checking before each back.
        for (i in 1..5) if (screen().startsWith("dialog")) driver.back()
        assertTrue(screen().startsWith("page pages/community/community"), screen())
    }

    /** The number of the first node whose line holds [text]. */
    private fun nodeOf(screen: String, text: String): Int =
        screen.lines().first { it.contains(text) }.trim().substringBefore(" ").toInt()

    @Test
    fun theChannelGridOpensEachChannelAndTheFeedPagesAndRefreshes() {
        signInWithProfile("13800006111", "翻页")
        home()
        // 12 posts so the feed needs more than one page of ten.
        synchronized(server.db) { for (i in 1..12) server.db.addPost(9002L, PostType.TEXT, "翻页动态$i") }
        var screen = screen()
        driver.fire(nodeOf(screen, "refresherrefresh"), "refresherrefresh")
        // the first page: ten posts (the city's first); the next page at the end of the list, then no more
        screen = screen()
        // The closing quote keeps "翻页动态1" from matching 10, 11 and 12. Post 1 must not be on the
        // first page.
        assertTrue(screen.contains("翻页动态12") && !screen.contains("翻页动态1\""), screen)
        // One "gengduo" per post item, so this counts the posts shown.
        assertEquals(10, screen.lines().count { it.contains("\"gengduo\"") }, screen)
        driver.fire(nodeOf(screen, "scrolltolower"), "scrolltolower")
        screen = screen()
        val all = screen.lines().count { it.contains("\"gengduo\"") }
        assertTrue(screen.contains("翻页动态1\"") && all > 10, screen)
        driver.fire(nodeOf(screen, "scrolltolower"), "scrolltolower")
        // A third scroll adds nothing: the end was reached.
        assertEquals(all, screen().lines().count { it.contains("\"gengduo\"") })

        // each channel of the grid opens its page
        // as on a fresh start: not located yet, no current city
        UIThread.call { state__2.currentUserLocation = null; state__2.authorize = locationStatus.get("LOCATION_UNAUTH") as Number }
        for ((name, page) in listOf("情感文章" to "pages/article-list/article-list?id=2", "发现附近" to "pages/user-in-city/user-in-city?id=1", "兴趣圈子" to "pages/sm-page/sm-page?id=3")) {
            driver.tap(name)
            driver.pause(300)
            assertTrue(driver.pages().contains(page), name + ": " + driver.pages())
            // the nearby users of the device's city, located on the way there
            if (name == "发现附近") assertTrue(screen().contains("阿杰"), screen())
            // Goes back until the community page is on top, stopping if only one page is left.
            while (!driver.pages().trim().endsWith("pages/community/community") && driver.pages().contains("\n")) driver.back()
            assertTrue(screen().startsWith("page pages/community/community"), screen())
        }
    }

    @Test
    fun aVipUserRoamsToAnotherCityThenSwitchesBackToTheCurrentOne() {
        val user = signInWithProfile("13800006112", "漫游", vip = true)
        home()
        // the bar is dismissed once per city for the app's run (closing it, or reaching that city,
        // records the city): as after a fresh start, none is recorded yet
        UIThread.call { app.globalData.switchCity = "" }
        var screen = screen()
        driver.tap("icon_on_the_down")
        screen = screen()
        assertTrue(screen.startsWith("dialog pages/select-location/select-location") && screen.contains("广东 深圳"), screen)
        // locate again: the device is still in Shenzhen
        driver.tap("重新定位")
        assertTrue(screen().contains("广东 深圳"), screen())
        // a province, then one of its cities
        driver.tap("广东省")
        driver.tap("广州市")
        driver.tap("确定")
        driver.pause(300)
        assertEquals("广州市", state__2.currentUserLocation?.city)
        assertEquals(user.uid.toInt(), state__2.currentUserLocation?.uid?.toInt())
        screen = screen()
        // The bar shows the city without its final 市.
        assertTrue(screen.startsWith("page pages/community/community") && screen.contains("\"广州\""), screen)
        // the phone is in Shenzhen: the bar offers to switch to it
        driver.pause(1200)
        screen = screen()
        assertTrue(screen.contains("切换到深圳"), screen)
        driver.tap("切换到深圳")
        driver.pause(1200)
        screen = screen()
        assertEquals("深圳市", state__2.currentUserLocation?.city)
        assertTrue(screen.contains("\"深圳\"") && !screen.contains("切换到深圳"), screen)
    }

    @Test
    fun usersInCityAfterLocationIsTurnedOnAndInAnotherCity() {
        val me = signInWithProfile("13800006113", "附近的人", vip = true)
        home()
        // location off: the page asks to turn it on and goes back
        System.clearProperty("DEVICE_LAT")
        System.clearProperty("DEVICE_LNG")
        val texts = ArrayList<String>()
        try {
            driver.tap("发现附近")
            // Answers at most four prompts, stopping as soon as none is open.
            for (i in 1..4) {
                val open = screen().lines().firstOrNull { it.startsWith("open: ") } ?: break
                texts.add(open)
                driver.answer("confirm")
            }
        } finally {
            System.setProperty("DEVICE_LAT", "22.5431")
            System.setProperty("DEVICE_LNG", "114.0579")
        }
        assertTrue(texts.any { it.contains("手机定位权限未开启") }, texts.toString())
        assertTrue(screen().startsWith("page pages/community/community"), screen())
        // turned on again: the users of the city
        driver.tap("发现附近")
        driver.pause(300)
        var screen = screen()
        assertTrue(screen.startsWith("page pages/user-in-city/user-in-city") && screen.contains("小晴") && !screen.contains("木子"), screen)
        // another city, chosen from the page's city label
        driver.tap("dingwei")
        driver.tap("广东省")
        driver.tap("广州市")
        driver.tap("确定")
        screen = screen()
        // the new city turns the list's pull-to-refresh on, and the list reloads
        driver.pause(300)
        screen = screen()
        assertTrue(screen.startsWith("page pages/user-in-city/user-in-city") && screen.contains("\"广州\""), screen)
        assertTrue(screen.contains("木子") && !screen.contains("小晴"), screen)
        assertEquals("广州市", server.db.userPlaces[me.uid]?.city)
    }

    @Test
    fun selectLocationTurnsLocationOnAgainAfterTheSettings() {
        signInWithProfile("13800006114", "开定位")
        home()
        driver.tap("icon_on_the_down")
        assertTrue(screen().startsWith("dialog pages/select-location/select-location"), screen())
        // location turned off: locating again fails, and the page offers to turn it on
        System.clearProperty("DEVICE_LAT")
        System.clearProperty("DEVICE_LNG")
        try {
            driver.tap("重新定位")
            // A system prompt may or may not appear here; it is cancelled when it does.
            if (screen().contains("\nopen: ")) driver.answer("cancel")
            var screen = screen()
            assertTrue(screen.contains("定位授权失败") && screen.contains("开启定位"), screen)
            driver.tap("开启定位")
            assertTrue(screen().contains("定位失败"), screen())
            driver.answer("confirm")
        } finally {
            System.setProperty("DEVICE_LAT", "22.5431")
            System.setProperty("DEVICE_LNG", "114.0579")
        }
        // turned on in the phone's settings; back in the app the page locates the phone
        driver.leaveAndReturn()
        driver.pause(300)
        val screen = screen()
        assertTrue(screen.startsWith("dialog pages/select-location/select-location") && screen.contains("广东 深圳") && screen.contains("重新定位"), screen)
    }

    private fun recommend(q: UTSJSONObject): List<PosterListItemType> =
        settle { wrapUTSPromise { await(getRecommendList(q)) } }.getOrThrow().toList()

    @Test
    fun theFeedLeavesOutHiddenAndBlockedPostsPutsTheCityFirstAndEnds() {
        val session = signIn("13800006103", "刷动态")
        val uid = session.user.uid
        // Asking for Guangzhou puts a Guangzhou post first.
        val all = recommend(RecommendQueryMapOf(1, 20, "广州市"))
        assertEquals("珠江边散步，晚风很舒服", all.first().content)
        // a post marked not interested and the posts of a blocked user are left out
        val coffee = server.db.posts.values.first { it.content == "今天的咖啡拉花" }
        server.db.hates.getOrPut(uid) { LinkedHashSet() }.add(coffee.id)
        // Recorded under 9003's key with this user as the value. That is the reverse of how the
        // block sheet stores a block (blocker → blocked).
        server.db.blocks.getOrPut(9003L) { LinkedHashSet() }.add(uid)
        val left = recommend(RecommendQueryMapOf(1, 20, null)).map { it.content }
        assertFalse(left.contains("今天的咖啡拉花"), left.toString())
        assertFalse(left.contains("珠江边散步，晚风很舒服"), left.toString())
        // my own public post is in my feed; a private post is in no one's feed, not even its author's
        val mine = synchronized(server.db) { server.db.addPost(uid, PostType.TEXT, "我的公开动态") }
        val secret = synchronized(server.db) { server.db.addPost(9001L, PostType.TEXT, "悄悄话") { visible = PostVisible.PRIVATE } }
        synchronized(server.db) { server.db.addPost(uid, PostType.TEXT, "我的私密动态") { visible = PostVisible.PRIVATE } }
        val withMine = recommend(RecommendQueryMapOf(1, 20, null)).map { it.content }
        // My own post is the newest, so it leads the feed.
        assertEquals(mine.content, withMine.first())
        assertFalse(withMine.contains(secret.content) || withMine.contains("我的私密动态"), withMine.toString())
        // paging: the second page of 1 holds the next post, past the end is empty
        val n = withMine.size
        // Page 2 with a size of 1 is the second item of the full list.
        assertEquals(withMine[1], recommend(RecommendQueryMapOf(2, 1, null)).single().content)
        // With n posts, page n + 1 with a size of 1 is past the end.
        assertTrue(recommend(RecommendQueryMapOf(n + 1, 1, null)).isEmpty())
    }

    private fun RecommendQueryMapOf(page: Int, size: Int, city: String?): UTSJSONObject {
        val q = RecommendQueryMap(PageOptionType(page = page, size = size, more = true))
        // A null city leaves the key absent rather than set to null.
        if (city != null) q["city"] = city
        return q
    }
}
