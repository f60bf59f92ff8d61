package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.payPurchase
import server.purchasesOf
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

/** Issue 10: me, wallet, coins, VIP and profile editing. */
class MineTest : AppJobTest() {

    private fun open(url: String) {
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        assertTrue(driver.show().startsWith("page " + url.removePrefix("/").substringBefore("?")), driver.show())
    }

    /** The next payment is paid; the server is told of it as the provider's notice would. */
    private fun payNext() {
        PaymentStandIn.onPaid = { _, orderInfo ->
            val prepay = Regex("prepay-(\\w+)").find(orderInfo)!!.groupValues[1]
            assertTrue(server.payPurchase(prepay))
        }
        PaymentStandIn.payNext = true
    }

    private fun toasts(since: Int) = Screen.toasts.drop(since)

    /** Taps the last node on screen whose line ends as [line] (e.g. a button holding only styled text). */
    private fun tapLast(line: String) {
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
        assertEquals(1, server.purchasesOf(buyer.user.uid).size)
        assertFalse(server.purchasesOf(buyer.user.uid)[0].paid)
        assertNull(buyer.user.vip_expired_at)
        assertNull(userState.info?.vip_expired_at)

        // picking the 12-month plan and paying: VIP until a year on, in the app too
        driver.tap("12个月")
        payNext()
        tapLast("view [click]")
        driver.show()
        val order = server.purchasesOf(buyer.user.uid).last()
        assertTrue(order.paid)
        assertEquals(13L, order.priceId)
        assertTrue(buyer.user.vip_expired_at != null)
        assertEquals(buyer.user.vip_expired_at, userState.info?.vip_expired_at)

        // another user sees the buyer among the recent buyers and opens their page
        signIn("13800000902", "看会员")
        driver.back()
        open("/pages/vip-center/vip-center")
        screen = driver.show()
        assertTrue(screen.contains("买会员已订阅VIP"), screen)
    }
}
