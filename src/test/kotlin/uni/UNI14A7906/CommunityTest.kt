package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Session
import server.addPost

/**
 * Issue 6, jobs 1-4 and 6: the community tab (channels, recommended posts, hot words, city, login
 * bar, teen view), choosing a city, articles, users in a city, and the more actions on a post.
 * The phone stands in Shenzhen (DEVICE_LAT/DEVICE_LNG).
 */
class CommunityTest : AppJobTest() {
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

    /** Closes dialogs (e.g. the login prompt) until the community page is on top. */
    private fun home(): String {
        repeat(4) {
            if (screen().startsWith("page pages/community/community")) return screen()
            driver.back()
        }
        return screen()
    }

    /** Signs in and relaunches the entry page, as after a login. */
    private fun signedInHome(phone: String, nick: String): Session {
        val session = signIn(phone, nick)
        UIThread.call { io.dcloud.uniapp.extapi.reLaunch(io.dcloud.uniapp.framework.extapi.ReLaunchOptions(url = homePage)) }
        driver.pause(300)
        home()
        return session
    }

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        driver.pause(100)
    }

    @Test
    fun theCommunityTabShowsChannelsPostsHotWordsAndTheCity() {
        // signed out: the feed, the channels and the hot words show; the login prompt and bar come
        val out = home()
        assertTrue(out.contains("发现附近") && out.contains("情感文章"), out)
        assertTrue(out.contains("周末有一起去爬梧桐山的吗？"), out)
        assertTrue(out.contains("周末去哪玩"), out)
        driver.pause(2200)
        assertTrue(driver.log.any { it.contains("pages/login/login") }, driver.log.takeLast(30).toString())
        assertTrue(home().contains("登录"), screen())

        // signed in: the city found from the device shows on the label and the tab
        val session = signedInHome("13800006101", "社区")
        driver.pause(500)
        val signedIn = screen()
        assertTrue(signedIn.contains("深圳"), signedIn)
        // Shenzhen's posts come first
        val first = signedIn.indexOf("今天的咖啡拉花")
        val guangzhou = signedIn.indexOf("珠江边散步")
        assertTrue(first in 0 until guangzhou, signedIn)
        assertEquals("深圳市", server.db.users[session.user.uid]?.let { state__2.currentUserLocation?.city })
    }

    @Test
    fun recommendedPostsPageToTheEndAndRefresh() {
        home()
        // more posts than one page: 12 new ones by a seed user
        for (i in 1..12) server.db.addPost(9002, 1, "分页动态$i") { city = "广州市"; nationCode = "156"; nation = "中国"; province = "广东省" }
        val list = screen().lines().first { it.contains("list-view") }.trim().substringBefore(" ")
        // pull to refresh: the new posts show
        val scroll = screen().lines().first { it.contains("scroll-view") }.trim().substringBefore(" ")
        driver.fire(scroll.toInt(), "refresherrefresh")
        driver.pause(300)
        assertTrue(screen().contains("分页动态12"), screen())
        assertFalse(screen().contains("分页动态1\""), screen())
        // the next page, then the end
        driver.fire(list.toInt(), "scrolltolower")
        driver.pause(300)
        assertTrue(screen().contains("周末有一起去爬梧桐山的吗？"), screen())
        val requests = server.logLines().count { it.contains("/poster/recommendList") }
        driver.fire(list.toInt(), "scrolltolower")
        driver.pause(300)
        assertTrue(server.logLines().count { it.contains("/poster/recommendList") } > requests)
    }

    @Test
    fun probeArticles() {
        open("/pages/article-list/article-list?id=2&&name=情感文章")
        println(screen())
        driver.tap("周末短途出行清单")
        driver.pause(300)
        println(screen())
        println(driver.log.takeLast(20))
        println(server.db.articleViews)
    }
}
