package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Follow
import server.Order
import server.addCoinLog
import server.addPost
import server.payPurchase
import server.purchasesOf
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

/** Me, wallet, coins, VIP and profile editing. */
class MineTest : AppJobTest() {

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/").substringBefore("?")), driver.show())
    }

    /** The next payment is paid; the server is told of it as the provider's notice would. */
    private fun payNext() {
        // The prepay id is cut out of the order info, e.g. "…prepay-ab12…" gives "ab12", and !!
        // fails the test when none is there. payPurchase must then accept it.
        PaymentStandIn.onPaid = { _, orderInfo ->
            val prepay = Regex("prepay-(\\w+)").find(orderInfo)!!.groupValues[1]
            assertTrue(server.payPurchase(prepay))
        }
        // This covers one payment only; a payment made without this call answers unpaid.
        PaymentStandIn.payNext = true
    }

    private fun toasts(since: Int) = Screen.toasts.drop(since)

    /** Taps the last node on screen whose line ends as [line] (e.g. a button holding only styled text). */
    private fun tapLast(line: String) {
        // A screen line reads "<node> <rest>", e.g. "  42 view [click]" gives node "42". The last
        // matching line is used.
        val n = driver.show().lines().last { it.trim().substringAfter(" ") == line }.trim().substringBefore(" ")
        driver.tap(n)
    }

    @Test
    fun vipCenterShowsPlansAndBuyersAndBuysThroughBilling() {
        val buyer = signIn("13800000901", "买会员")
        open("/pages/vip-center/vip-center")
        var screen = driver.show()
        assertTrue(screen.contains("连续包月") && screen.contains("12个月"), screen)
        assertTrue(screen.contains("3大会员权益") && screen.contains("切换城市"), screen)
        assertFalse(screen.contains("已订阅VIP"), screen)

        // the billing stand-in answers unpaid: the order stays unpaid, no VIP
        tapLast("view [click]")
        driver.show()
        // The order is created even though it was never paid.
        assertEquals(1, server.purchasesOf(buyer.user.uid).size)
        assertFalse(server.purchasesOf(buyer.user.uid)[0].paid)
        assertNull(buyer.user.vip_expired_at)
        // The app's own copy of the user has no VIP either.
        assertNull(userState.info?.vip_expired_at)

        // picking the 12-month plan and paying: VIP until a year on, in the app too
        driver.tap("12个月")
        payNext()
        tapLast("view [click]")
        driver.show()
        // last() takes the paid order; the earlier unpaid one stays in the list.
        val order = server.purchasesOf(buyer.user.uid).last()
        assertTrue(order.paid)
        assertEquals(13L, order.priceId)
        assertTrue(buyer.user.vip_expired_at != null)
        // The app's user info carries the same expiry the server stored.
        assertEquals(buyer.user.vip_expired_at, userState.info?.vip_expired_at)

        // another user sees the buyer among the recent buyers and opens their page
        signIn("13800000902", "看会员")
        driver.back()
        open("/pages/vip-center/vip-center")
        screen = driver.show()
        assertTrue(screen.contains("买会员已订阅VIP"), screen)
        driver.tap("查看")
        assertTrue(driver.show().startsWith("page pages/user-page/user-page?uid=" + buyer.user.uid), driver.show())
    }

    /** An order of [uid] with [status] (1 unpaid, 2 to send, 3 to receive, 4 to comment), put straight into the server's store. */
    private fun addOrder(uid: Long, status: Int) = synchronized(server.db) {
        val id = server.db.nextId("order", 5001)
        server.db.orders.add(Order(id, "T$id", uid, status, server.db.formatTime(), "9.90", null, "", "收件人", "13800000000",
            "广东省", "广州市", "天河区", "一号", emptyList()))
    }

    private fun openMine(): String {
        UIThread.call { switchTab(SwitchTabOptions(url = "/pages/mine/mine")) }
        val screen = driver.show()
        assertTrue(screen.startsWith("page pages/mine/mine"), screen)
        return screen
    }

    @Test
    fun mineTabShowsMyCountsOrderBadgesAndRecommendedFeed() {
        val session = signIn("13800000911", "我的页")
        val me = session.user
        val others = listOf(9001L, 9002L, 9003L)
        synchronized(server.db) {
            // Nickname and height make 2 of 7 fields: 2/7 = 0.2857, shown as 28%.
            me.height = "175"
            server.db.addPost(me.uid, 1, "我自己的动态一")
            server.db.addPost(me.uid, 1, "我自己的动态二")
            // Three follows give the following count "3".
            others.forEach { server.db.follows.add(Follow(me.uid, it, server.db.formatTime())) }
            // enough public posts of others for a second page of the feed
            for (i in 1..9) server.db.addPost(others[i % 3], 1, "推荐动态$i")
        }
        // Statuses 1,1,2,3,3,3,4 give the badges checked below: 2 unpaid, 1 to send, 3 to receive,
        // 1 to comment.
        listOf(1, 1, 2, 3, 3, 3, 4).forEach { addOrder(me.uid, it) }
        // The user info is loaded again so the app sees the writes made straight into the store.
        assertTrue(settleInfo())

        var screen = openMine()
        // header: nickname, id and profile completeness (nickname and height of 7 fields: 28%)
        assertTrue(screen.contains("我的页") && screen.contains("ID:" + me.mask_id) && screen.contains("28%"), screen)
        // counts as the server has them
        val counts = screen.lines().map { it.trim() }
        assertTrue(counts.any { it.endsWith("text \"2\"") } && screen.contains("动态"), screen)
        assertTrue(counts.any { it.endsWith("text \"3\"") } && screen.contains("关注"), screen)
        // order badges: 2 unpaid, 1 to send, 3 to receive, 1 to comment
        for ((name, n) in listOf("待付款" to 2, "待发货" to 1, "待收货" to 3, "待评价" to 1)) {
            val lines = screen.lines()
            val at = lines.indexOfFirst { it.contains("\"$name\"") }
            // The badge number is looked for within the four lines after its label.
            assertTrue(at >= 0 && lines.drop(at).take(4).any { it.contains("\"$n\"") }, "$name $n\n$screen")
        }
        // the VIP bar
        assertTrue(screen.contains("开通会员"), screen)
        // recommended feed: others' posts newest first, a product after every 4, my own posts not in it
        assertTrue(screen.contains("推荐动态9") && screen.contains("推荐动态8"), screen)
        assertFalse(screen.contains("我自己的动态"), screen)
        assertTrue(screen.contains("手工竹编收纳篮") || screen.contains("高山绿茶礼盒") || screen.contains("土蜂蜜"), screen)
        // The closing quote matches the whole text, so this checks that the oldest of the nine
        // posts is not on the first page.
        assertFalse(screen.contains("推荐动态1\""), screen)
        // the end of the feed loads the next page
        driver.fire(nodeOf("waterflow").toInt(), "scrollend")
        screen = driver.show()
        assertTrue(screen.contains("推荐动态1\"") && screen.contains("推荐动态9"), screen)
        // past the end nothing more comes and nothing repeats
        driver.fire(nodeOf("waterflow").toInt(), "scrollend")
        screen = driver.show()
        // Exactly one "推荐动态9" after a second load shows the first page was not appended again.
        assertEquals(1, Regex("推荐动态9\"").findAll(screen).count(), screen)

        // a new order and a new follow show after leaving and coming back
        addOrder(me.uid, 1)
        synchronized(server.db) { server.db.follows.removeIf { it.uid == me.uid && it.otherUid == 9003L } }
        // Leaving and coming back makes the mine tab show again with data fetched afresh.
        open("/pages/wallet/wallet")
        driver.back()
        screen = driver.show()
        val lines = screen.lines()
        val at = lines.indexOfFirst { it.contains("\"待付款\"") }
        assertTrue(lines.drop(at).take(4).any { it.contains("\"3\"") }, screen)
    }

    @Test
    fun mineTabEntriesOpenTheirPages() {
        signIn("13800000912", "入口")
        openMine()
        val entries = listOf(
            "qianbao" to "/pages/wallet/wallet",
            "shezhi2" to "/pages/setting/setting",
            "入口" to "/pages/user-edit/user-edit",
            "动态" to "/pages/user-poster/user-poster",
            "关注" to "/pages/follow/follow",
            "收藏" to "/pages/article-store-list/article-store-list",
            "积分" to "/pages/score-list/score-list",
            "全部" to "/pages/order-list/order-list?current=0",
            "待发货" to "/pages/order-list/order-list?current=2",
            "待评价" to "/pages/order-list/order-list?current=4",
        )
        for ((label, url) in entries) {
            // the nickname stands in the hidden top bar too: the header's row is the one with the ID
            driver.tap(if (label == "入口") nodeOf("ID:") else label)
            val pages = driver.pages()
            // The last line of pages() is the page on top, the one the tap opened.
            assertTrue(pages.lines().last().contains(url.removePrefix("/")), "$label -> $url\n$pages")
            driver.back()
            assertTrue(driver.show().startsWith("page pages/mine/mine"), "$label\n" + driver.show())
        }
    }

    @Test
    fun birthdayIsPickedSavedAndShownAfterReload() {
        val session = signIn("13800000913", "寿星")
        open("/pages/user-edit/user-edit")
        // This gives the year column's index; with a first option of 1950, 1992 gives 42.
        val yearOf = { y: Int -> y - generalYearOptions()[0].toInt() }
        driver.tap("生日")
        var screen = driver.show()
        assertTrue(screen.startsWith("dialog pages/user-edit-setting/user-edit-setting"), screen)
        // under 18 is refused and nothing is saved
        val thisYear = java.time.LocalDate.now().year
        val since = Screen.toasts.size
        // Ten years old is under 18.
        driver.fire(nodeOf("picker-view").toInt(), "change", "${yearOf(thisYear - 10)},0,0")
        driver.tap("确定")
        assertTrue(toasts(since).any { it.contains("未满18周岁") }, Screen.toasts.toString())
        assertNull(session.user.birthday)
        // 1992-08-15 is saved
        driver.fire(nodeOf("picker-view").toInt(), "change", "${yearOf(1992)},7,14")
        driver.tap("确定")
        backOnUserEdit()
        assertEquals("1992-08-15", session.user.birthday)

        // Clearing the local user makes the reload read only what the server stored.
        UIThread.call { setUserInfo(null) }
        assertTrue(settleInfo())
        // The page is left and opened again so it renders from the reloaded info.
        driver.back()
        open("/pages/user-edit/user-edit")
        screen = driver.show()
        assertTrue(screen.contains("1992-08-15"), screen)
    }

    /** The node number of the first line on screen holding [text]. */
    private fun nodeOf(text: String): String =
        driver.show().lines().first { it.contains(text) }.trim().substringBefore(" ")

    @Test
    fun walletShowsCoinsAndLogPagedAndRechargesThroughBilling() {
        val session = signIn("13800000903", "钱包")
        val uid = session.user.uid
        // twelve earlier entries: a register welfare, then system gifts
        synchronized(server.db) {
            // The entries are the register welfare of 100, then eleven gifts of 1 to 11 coins.
            server.db.addCoinLog(uid, 100, 1, 4)
            for (i in 1..11) server.db.addCoinLog(uid, i.toLong(), 1, 3)
            // 100 + (1 + … + 11 = 66) = 166, so the balance agrees with the log.
            session.user.coin = 166
        }
        assertTrue(settleInfo())
        open("/pages/wallet/wallet")
        var screen = driver.show()
        assertTrue(screen.contains("text \"166\""), screen)
        // The first page holds ten entries: the ten newest gifts, without the oldest gift or the
        // welfare.
        assertEquals(10, Regex("系统赠送").findAll(screen).count(), screen)
        assertFalse(screen.contains("注册福利"), screen)
        // a pull reloads the first page once, so the end of the list then loads the next page:
        // the oldest entries
        driver.fire(nodeOf("list-view").toInt(), "refresherrefresh")
        assertEquals(10, Regex("系统赠送").findAll(driver.show()).count())
        driver.fire(nodeOf("list-view").toInt(), "scrolltolower")
        screen = driver.show()
        // The second page brings the remaining gift and the welfare, 12 entries in all.
        assertEquals(11, Regex("系统赠送").findAll(screen).count(), screen)
        assertTrue(screen.contains("注册福利"), screen)

        // 立即充值 opens the recharge dialog with the price list from the server
        driver.tap("立即充值")
        screen = driver.show()
        assertTrue(screen.startsWith("dialog pages/coin-recharge/coin-recharge"), screen)
        assertTrue(screen.contains("选择充值金额") && screen.contains("166"), screen)
        assertTrue(screen.contains("售价6元") && screen.contains("售价30元") && screen.contains("热门"), screen)

        // unpaid: an unpaid order, no coins
        driver.tap("售价30元")
        tapLast("view [click]")
        driver.show()
        val orders = server.purchasesOf(uid)
        assertEquals(1, orders.size)
        assertEquals(2L, orders[0].priceId)
        assertFalse(orders[0].paid)
        assertEquals(166L, session.user.coin)
        assertEquals(166, userState.info?.coin?.toInt())

        // paid: the 300 coins arrive on the server and in the app, with a recharge entry
        payNext()
        tapLast("view [click]")
        driver.show()
        // 166 + 300 = 466.
        assertEquals(466L, session.user.coin)
        assertEquals(466, userState.info?.coin?.toInt())
        // Exactly one recharge entry of 300 is expected, so a doubled payment notice would fail
        // here.
        assertEquals(1, server.db.coinLogs[uid]!!.count { it.relative == 1 && it.amount == 300L })
    }

    /**
     * The call waits for the user-info load, and getOrThrow rethrows a failure.
     */
    private fun settleInfo(): Boolean =
        io.dcloud.uts.settle { io.dcloud.uts.wrapUTSPromise { io.dcloud.uts.await(initUserInfo()) } }.getOrThrow()

    /** Opens a row of the user-edit page by its label (the tap lands on the row). */
    private fun backOnUserEdit() = assertTrue(driver.show().startsWith("page pages/user-edit/user-edit"), driver.show())

    @Test
    fun profileEditsAreSavedAndShownAfterReload() {
        val session = signIn("13800000904", "资料")
        val user = session.user
        val album = java.nio.file.Files.createTempDirectory("album").toFile()
        // A 4×4 PNG is written into a temporary folder to be picked as the device image.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", java.io.File(album, "face.png"))
        System.setProperty("DEVICE_IMAGES", album.path)
        open("/pages/user-edit/user-edit")

        // avatar: picked from the device, uploaded, stored on the server
        var since = Screen.toasts.size
        // The first clickable view on the user-edit page is taken as the avatar row.
        driver.tap(nodeOf("view [click]"))
        driver.show()
        assertTrue(toasts(since).any { it.contains("上传成功") }, Screen.toasts.toString())
        assertTrue(user.headimgurl!!.contains("/uploads/"), user.headimgurl)
        assertEquals(user.headimgurl, userState.info?.headimgurl)

        // nickname: too long and bad characters refused, then saved
        driver.tap("资料")
        assertTrue(driver.show().startsWith("page pages/nickname-edit/nickname-edit"), driver.show())
        val input = nodeOf("input value=")
        since = Screen.toasts.size
        // Seven characters are one over the six allowed; "a@b" holds a refused character.
        driver.input(input, "一二三四五六七")
        driver.tap("保存")
        driver.input(input, "a@b")
        driver.tap("保存")
        // After both refusals the nickname page is still open.
        assertTrue(driver.show().startsWith("page pages/nickname-edit/nickname-edit"))
        assertTrue(toasts(since).any { it.contains("昵称最多包含六个字符") } && toasts(since).any { it.contains("昵称不能包含@<>/无效字符") }, Screen.toasts.toString())
        driver.input(input, "新昵称")
        driver.tap("保存")
        backOnUserEdit()
        assertEquals("新昵称", user.nickname)

        // self-introduction: over 200 characters refused, then saved
        driver.tap("自我介绍")
        assertTrue(driver.show().startsWith("page pages/self-text/self-text"), driver.show())
        val area = nodeOf("textarea value=")
        since = Screen.toasts.size
        // 201 characters is one over the limit.
        driver.input(area, "长".repeat(201))
        driver.tap("保存")
        assertTrue(toasts(since).any { it.contains("最多包含200个字符") }, Screen.toasts.toString())
        driver.input(area, "喜欢爬山和摄影")
        driver.tap("保存")
        backOnUserEdit()
        assertEquals("喜欢爬山和摄影", user.self_text)

        // height, relationship status and hometown through the setting dialog's pickers
        driver.tap("身高")
        assertTrue(driver.show().startsWith("dialog pages/user-edit-setting/user-edit-setting"), driver.show())
        driver.fire(nodeOf("picker-view").toInt(), "change", "32")
        driver.tap("确定")
        backOnUserEdit()
        assertEquals("172", user.height)
        driver.tap("情感状态")
        driver.fire(nodeOf("picker-view").toInt(), "change", "1")
        driver.tap("确定")
        backOnUserEdit()
        assertEquals("恋爱中", user.feeling)
        driver.tap("家乡")
        driver.fire(nodeOf("picker-view").toInt(), "change", "1,1")
        driver.tap("确定")
        backOnUserEdit()
        assertEquals("广东省", user.home_province)
        assertEquals("广州市", user.home_city)

        // after a reload the page shows what the server stored
        UIThread.call { setUserInfo(null) }
        assertTrue(settleInfo())
        driver.back()
        open("/pages/user-edit/user-edit")
        val screen = driver.show()
        // The hometown shows as "广东·广州", not the full province and city names.
        assertTrue(screen.contains("新昵称") && screen.contains("172cm") && screen.contains("恋爱中") && screen.contains("广东·广州") && screen.contains("喜欢爬山和摄影"), screen)
    }

    @Test
    fun pointsAndFavouritesShowTheirEmptyStates() {
        signIn("13800000905", "积分")
        open("/pages/score-list/score-list")
        assertTrue(driver.show().contains("你还没有积分~"), driver.show())
        driver.back()
        open("/pages/article-store-list/article-store-list")
        assertTrue(driver.show().contains("没有收藏的文章~"), driver.show())
        driver.back()
    }
}
