package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Follow
import server.isFollowing

/** Issue 7: people — profiles, follows, "want to meet", blocks and interest circles. */
class PeopleTest : AppJobTest() {

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/").substringBefore("?")), driver.show())
    }

    @Test
    fun editInfoSavesMyCircleInfo() {
        val me = signIn("13800007001", "圈友").user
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
        val stored = server.db.smInfos[me.uid]!!
        assertEquals("Maso", stored.role)
        assertEquals("Sado", stored.opposite_role)
        assertEquals(2, stored.opposite_gender)
        assertEquals("Maso", smState.info?.role)

        // opened again, it starts from the stored info; changing only the gender keeps the roles
        UIThread.call { openDialogPage(OpenDialogPageOptions(url = "/pages/sm-page/edit-info")) }
        driver.tap("不限")
        driver.tap("确定")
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
        driver.pause(300)
        assertTrue(driver.show().contains("主页乙"), driver.show())
        driver.tap("关注")
        driver.pause(300)
        assertTrue(driver.show().contains("已关注"), driver.show())
        assertTrue(server.db.follows.any { it.uid == me.uid && it.otherUid == other.uid })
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
        server.db.blocks.getOrPut(me.uid) { LinkedHashSet() }.add(other.uid)
        open("/pages/black-list/black-list")
        assertTrue(driver.show().contains("被拉黑"), driver.show())
        driver.tap("移出")
        driver.answer("confirm")
        val screen = driver.show()
        assertTrue(!screen.contains("被拉黑") && screen.contains("还没有拉黑的用户~"), screen)
        assertTrue(server.db.blocks[me.uid].orEmpty().isEmpty())
    }

    /** The node number of the n-th line showing exactly this text. */
    private fun nodeOf(screen: String, text: String, nth: Int): String =
        screen.lines().filter { it.trim().endsWith("text \"$text\"") }[nth - 1].trim().substringBefore(" ")
}
