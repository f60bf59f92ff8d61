/*
 * Drives the shop's pages from start to finish through the shared driver. Each test checks both
 * what the screen shows and what the server's db holds, covering search, the product page, the
 * confirm-order sheet and paying, order tabs and detail, the address list and form, and the index
 * tab. Rows such as addresses and a product are put straight into server.db, and orders and
 * addresses are read back by the user's uid. Tapping pay leaves an order unpaid unless
 * PaymentStandIn.payNext and an onPaid hook are set, in which case notifyPaid posts the platform's
 * notice and the server marks the order paid.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UIThread
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Address
import server.Order
import server.Product
import server.User
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The shop — products, orders with their pay state, and delivery addresses. */
class ShopTest : AppJobTest() {

    private fun open(url: String) {
        // Navigation runs on the UI thread, and driver.show() afterwards renders the resulting
        // page.
        UIThread.call { navigateTo(NavigateToOptions(url = url)) }
        // The screen header carries the route without its leading slash or query, so
        // "/pages/goods-detail/goods-detail?goods_id=2" is checked as
        // "pages/goods-detail/goods-detail".
        val route = url.removePrefix("/").substringBefore("?")
        assertTrue(driver.show().startsWith("page $route"), driver.show())
    }

    private fun screen(): String = driver.show()

    /** Taps the sheet's pay button (its label's number parts are mixed text, so the button is found under 微信支付). */
    private fun tapPay() {
        // Reads the sheet line by line. The line after the 微信支付 label is taken as the pay button,
        // and the text before its first space is the handle that driver.tap accepts.
        val lines = screen().lines()
        val after = lines.indexOfFirst { it.contains("微信支付") }
        // The label must exist and must not be the first line; otherwise indexOfFirst gives -1 or
        // 0 and the test fails here instead of tapping a wrong node.
        assertTrue(after > 0, screen())
        driver.tap(lines[after + 1].trim().substringBefore(" "))
    }

    /**
     * Only toasts raised after index since count, so a matching toast from an earlier step cannot
     * satisfy the check.
     */
    private fun toasted(text: String, since: Int): Boolean = Screen.toasts.drop(since).any { it.contains(text) }

    /**
     * Reads the server's db directly instead of going through the app, so assertions see what was
     * really stored for this uid.
     */
    private fun ordersOf(user: User): List<Order> = server.db.orders.filter { it.uid == user.uid }

    private fun addressesOf(user: User): List<Address> = server.db.addresses.filter { it.uid == user.uid }

    /** A saved address of the user, as the address-edit page leaves one on the server. */
    private fun savedAddress(user: User, name: String, tel: String, default: Int = 0): Address =
        Address(server.db.nextId("address"), user.uid, name, tel, "浙江省", "杭州市", "西湖区", "文三路1号", default).also { server.db.addresses.add(it) }

    /** The payment platform's notice to the server for the payment the billing stand-in made. */
    private fun notifyPaid(orderInfo: String) {
        // orderInfo is the JSON the payment call received; its prepayid and sign are copied into
        // the notice so the server can match it to the order.
        val info = com.google.gson.JsonParser.parseString(orderInfo).asJsonObject
        val body = "{\"prepayid\":\"${info["prepayid"].asString}\",\"sign\":\"${info["sign"].asString}\"}"
        // The notice is posted with a fresh HttpClient to the server's payNotify route, as the
        // platform would send it, separately from the app's own requests.
        val res = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(server.baseUrl + "/order/payNotify")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        // The server must answer errCode 200; otherwise the paid-state assertions that follow
        // would fail for an unclear reason.
        assertTrue(res.body().contains("\"errCode\":200"), res.body())
    }

    @Test
    fun searchProductsByKeyword() {
        signIn("13800009101", "搜索")
        open("/pages/search-page/search-page")
        // With no keyword typed, the page shows its empty-result text.
        assertTrue(screen().contains("无搜索结果"), screen())
        driver.input("搜点什么...", "茶")
        assertTrue(screen().contains("高山绿茶礼盒"), screen())
        // Typing 茶 filters the list, so a product without that keyword must drop out.
        assertTrue(!screen().contains("土蜂蜜"), screen())
        driver.input("搜点什么...", "不存在的东西")
        assertTrue(screen().contains("无搜索结果"), screen())
        // a product opens its page
        driver.input("搜点什么...", "蜂蜜")
        // The keyword 蜂蜜 is typed first so that 土蜂蜜 is on screen to be tapped.
        driver.tap("土蜂蜜")
        assertTrue(screen().startsWith("page pages/goods-detail/goods-detail"), screen())
        assertTrue(screen().contains("立即购买"), screen())
    }

    @Test
    fun productPageShowsDetailRecommendationsAndCustomerService() {
        signIn("13800009102", "看货")
        open("/pages/goods-detail/goods-detail?goods_id=2")
        val page = screen()
        assertTrue(page.contains("高山绿茶礼盒"), page)
        assertTrue(page.contains("净含量"), page)
        // recommended: the other products, not this one
        assertTrue(page.contains("手工竹编收纳篮") && page.contains("土蜂蜜"), page)
        // The page state must have loaded the goods_id given in the query.
        assertEquals(2, state__5.info?.goods_id?.toInt())
        // the tabs jump to their section
        driver.tap("推荐")
        driver.show()
        // customer service opens the concat chat
        val logged = driver.log.size
        driver.tap("lianxikefu")
        screen()
        assertTrue(driver.log.drop(logged).any { it.contains("concat-chat") }, driver.log.drop(logged).toString())
    }

    @Test
    fun confirmOrderAndPay() {
        val session = signIn("13800009103", "下单")
        val user = session.user
        // The address is stored before the sheet opens, so the address list in select mode already
        // lists it.
        savedAddress(user, "王五", "13800009103")
        open("/pages/goods-detail/goods-detail?goods_id=2")
        driver.tap("立即购买")
        var sheet = screen()
        // 立即购买 opens the confirm-order sheet as a dialog over the product page, not as a new page.
        assertTrue(sheet.startsWith("dialog pages/goods-detail/cofirm-order"), sheet)
        assertTrue(sheet.contains("添加收货地址") && sheet.contains("清香") && sheet.contains("浓香"), sheet)

        // pick the address in select mode
        driver.tap("添加收货地址")
        assertTrue(screen().startsWith("page pages/address-list/address-list"), screen())
        // In select mode, tapping a row returns to the sheet with that address; the pause lets the
        // return and the sheet's refresh finish before reading.
        driver.tap("王五，13800009103")
        driver.pause(700)
        sheet = screen()
        assertTrue(sheet.contains("王五，13800009103，浙江省杭州市西湖区文三路1号"), sheet)

        // a sku, a quantity of 2 and a remark
        driver.tap("浓香")
        driver.tap("icon_add")
        // Tapping 浓香 selects sku 22 and icon_add raises the count from 1 to 2, both read from the
        // sheet's state.
        assertEquals(22, state__6.info.currentSku?.id?.toInt())
        assertEquals(2, state__6.info.count.toInt())
        driver.tap("填写备注")
        assertTrue(screen().startsWith("page pages/order-remark/order-remark"), screen())
        // The remark is typed with spaces around it; the assertion on the stored order below
        // expects it trimmed to 请用纸箱.
        driver.input("选填，请先和商家协商一致", "  请用纸箱  ")
        driver.tap("确定")
        sheet = screen()
        assertTrue(sheet.contains("请用纸箱"), sheet)

        // the billing stand-in answers unpaid: the order stays unpaid and the page says so
        var toasts = Screen.toasts.size
        tapPay()
        screen()
        assertTrue(toasted("取消支付", toasts), Screen.toasts.toString())
        // single() also proves that exactly one order was created, even though it was left unpaid.
        val unpaid = ordersOf(user).single()
        assertEquals(1, unpaid.status)
        assertEquals("136.00", unpaid.pay_price)
        assertEquals("请用纸箱", unpaid.remark)
        assertEquals(2L, unpaid.goods.single().count)
        assertEquals("浓香 简装", unpaid.goods.single().spec)
        assertEquals("王五", unpaid.express_name)
        // An unpaid order has no pay_time; the paid order below must have one.
        assertNull(unpaid.pay_time)

        // paying through the stand-in: the platform notifies the server, the app reads the paid state
        open("/pages/goods-detail/goods-detail?goods_id=1")
        driver.tap("立即购买")
        assertTrue(screen().contains("王五，13800009103"), screen())
        // The hook runs when the payment call succeeds and forwards orderInfo to the server as the
        // platform's notice; payNext makes the next payment succeed.
        PaymentStandIn.onPaid = { _, orderInfo -> notifyPaid(orderInfo) }
        PaymentStandIn.payNext = true
        try {
            tapPay()
            driver.pause(500)
        } finally {
            // The hook is cleared in finally so a failure here cannot leave it active for later
            // tests.
            PaymentStandIn.onPaid = null
        }
        // Orders are listed in creation order, so the paid one is the last and the earlier unpaid
        // one stays first.
        val paid = ordersOf(user).last()
        assertEquals(2, paid.status)
        val done = screen()
        assertTrue(done.startsWith("page pages/pay-success/pay-success"), done)
        // The success page shows the paid order's number, the price 39.9 of product 1, and the
        // pay_time the server set.
        assertTrue(done.contains(paid.order_no) && done.contains("39.9") && done.contains(paid.pay_time!!), done)
        assertEquals(1, ordersOf(user).first().status)

        // on to the order's detail
        driver.tap("查看订单详情")
        val detail = screen()
        assertTrue(detail.startsWith("page pages/order-detail/order-detail"), detail)
        // A paid order's detail shows the status 待发货.
        assertTrue(detail.contains("待发货") && detail.contains(paid.order_no) && detail.contains("手工竹编收纳篮"), detail)
    }

    @Test
    fun ordersByTabAndAnUnpaidOrdersDetail() {
        val session = signIn("13800009104", "订单")
        val user = session.user
        savedAddress(user, "赵六", "13800009104")
        // two orders through the sheet; the second one paid
        open("/pages/goods-detail/goods-detail?goods_id=3")
        driver.tap("立即购买")
        driver.tap("添加收货地址")
        driver.tap("赵六，13800009104")
        driver.pause(700)
        // No payNext is set, so this first order stays unpaid; the second one below is paid
        // through the hook.
        tapPay()
        screen()
        open("/pages/goods-detail/goods-detail?goods_id=1")
        driver.tap("立即购买")
        PaymentStandIn.onPaid = { _, orderInfo -> notifyPaid(orderInfo) }
        PaymentStandIn.payNext = true
        try {
            tapPay()
            driver.pause(500)
        } finally {
            PaymentStandIn.onPaid = null
        }
        // Destructuring relies on creation order: the first order is the unpaid one and the second
        // the paid one.
        val (unpaid, paid) = ordersOf(user)
        assertEquals(1, unpaid.status)
        assertEquals(2, paid.status)

        // current=1 opens the list on the tab that shows only the unpaid order.
        open("/pages/order-list/order-list?current=1")
        var list = screen()
        assertTrue(list.contains(unpaid.order_no) && !list.contains(paid.order_no), list)
        driver.tap("全部")
        list = screen()
        assertTrue(list.contains(unpaid.order_no) && list.contains(paid.order_no), list)
        driver.tap("待收货")
        // Neither order is waiting for receipt, so the 待收货 tab shows its empty text.
        assertTrue(screen().contains("还没有相应订单~"), screen())

        // an unpaid order's detail: checking its payment again is refused while it is unpaid
        driver.tap("待付款")
        // Tapping an order's number opens that order's detail.
        driver.tap(unpaid.order_no)
        val detail = screen()
        assertTrue(detail.startsWith("page pages/order-detail/order-detail"), detail)
        assertTrue(detail.contains("待付款") && detail.contains("土蜂蜜") && detail.contains("赵六，13800009104"), detail)
        val toasts = Screen.toasts.size
        // The refresh asks the server about payment again; while the order is unpaid, the answer
        // is the 订单未支付 toast.
        driver.tap("我已支付，刷新支付状态")
        screen()
        assertTrue(toasted("订单未支付", toasts), Screen.toasts.toString())
        assertEquals(1, unpaid.status)
    }

    @Test
    fun addressListDeleteWithConfirm() {
        val session = signIn("13800009105", "地址")
        val user = session.user
        savedAddress(user, "甲", "13800009105")
        // 乙 is marked as the default address; only 甲 is deleted below.
        savedAddress(user, "乙", "13800009106", default = 1)
        open("/pages/address-list/address-list")
        var page = screen()
        assertTrue(page.contains("甲，13800009105") && page.contains("乙，13800009106") && !page.contains("无可选地址"), page)
        // the delete icon asks first; cancel keeps the address
        val row = page.lines().indexOfFirst { it.contains("甲，13800009105") }
        // The delete icon is the last quxiao node above 甲's row; its handle is the text before the
        // first space on that line.
        val cancelIcon = page.lines().take(row).last { it.contains("quxiao") }.trim().substringBefore(" ")
        driver.tap(cancelIcon)
        // The tap opens a confirm dialog, and answer() chooses its button; cancel must leave both
        // rows in the db.
        driver.answer("cancel")
        assertEquals(2, addressesOf(user).size)
        driver.tap(cancelIcon)
        driver.answer("confirm")
        page = screen()
        assertTrue(!page.contains("甲，13800009105") && page.contains("乙，13800009106"), page)
        // Only 甲's row is removed; the default address 乙 remains.
        assertEquals(listOf("乙"), addressesOf(user).map { it.name })
    }

    @Test
    fun anotherUsersOrderAndAddressAreRefused() {
        val owner = signIn("13800009107", "甲方").user
        savedAddress(owner, "甲方", "13800009107")
        open("/pages/goods-detail/goods-detail?goods_id=3")
        driver.tap("立即购买")
        driver.tap("添加收货地址")
        driver.tap("甲方，13800009107")
        driver.pause(700)
        // The owner places one unpaid order so another user can then try to open it.
        tapPay()
        screen()
        val order = ordersOf(owner).single()
        val address = addressesOf(owner).single()

        // Signing in again switches the app's session to the second user; the owner's rows stay in
        // the db.
        signIn("13800009108", "乙方")
        var toasts = Screen.toasts.size
        // The owner's order number is opened as this user; the server answers as if the order does
        // not exist.
        open("/pages/order-detail/order-detail?order_no=${order.order_no}&status=1")
        assertTrue(toasted("订单不存在", toasts), Screen.toasts.toString())
        // the other user's address list is their own: empty
        open("/pages/address-list/address-list")
        assertTrue(!screen().contains("甲方，13800009107"), screen())
        // Opening another user's address list neither shows nor changes the owner's address.
        assertEquals(1, addressesOf(owner).size)
        assertEquals(address.name, addressesOf(owner).single().name)
    }

    /** Fills address-edit: name, phone, a region through the district picker, the detail line. */
    private fun fillAddress(name: String, tel: String, region: List<String>, detail: String) {
        driver.input("请填写收货人姓名", name)
        driver.input("请填写收货人手机号", tel)
        driver.tap("请选择地区")
        // The region picker takes province, city and district as successive taps, in that order.
        region.forEach { driver.tap(it) }
        driver.input("如街道、门牌号、小区、乡镇、村等", detail)
    }

    @Test
    fun addressCreateAndUpdateThroughTheForm() {
        val user = signIn("13800009109", "新地址").user
        open("/pages/address-list/address-list")
        assertTrue(screen().contains("无可选地址"), screen())
        driver.tap("添加收货地址")
        assertTrue(screen().startsWith("page pages/address-edit/address-edit"), screen())
        fillAddress("钱七", "13800009109", listOf("广东省", "深圳市", "南山区"), "科技园1栋")
        // The picked region is shown on the form as one line, with spaces between its parts.
        assertTrue(screen().contains("广东省 深圳市 南山区"), screen())
        // Turns on the default switch by firing its change event with "true"; the node id is the
        // number before the first space on the first line that mentions switch.
        driver.fire(screen().lines().first { it.contains("switch") }.trim().substringBefore(" ").toInt(), "change", "true")
        driver.tap("保存")
        // Saving writes to the server and then goes back to the list; the pause lets both finish.
        driver.pause(1200)
        val saved = addressesOf(user).single()
        assertEquals(listOf("钱七", "13800009109", "广东省", "深圳市", "南山区", "科技园1栋"), listOf(saved.name, saved.tel, saved.province, saved.city, saved.district, saved.address))
        assertEquals(1, saved.is_default)
        var page = screen()
        assertTrue(page.startsWith("page pages/address-list/address-list") && page.contains("钱七，13800009109") && page.contains("已设为默认"), page)

        // update: the form opens filled; a new name and region are saved onto the same address
        driver.tap("修改")
        // Editing opens the form already filled with the saved name.
        assertTrue(screen().contains("value=\"钱七\""), screen())
        driver.input("请填写收货人姓名", "钱八")
        // Tapping the shown region line reopens the picker so a new region can be chosen.
        driver.tap("广东省 深圳市 南山区")
        listOf("浙江省", "杭州市", "上城区").forEach { driver.tap(it) }
        driver.tap("保存")
        driver.pause(1200)
        val updated = addressesOf(user).single()
        // The same id shows that the save updated the address instead of adding a second one.
        assertEquals(saved.id, updated.id)
        assertEquals(listOf("钱八", "浙江省", "杭州市", "上城区"), listOf(updated.name, updated.province, updated.city, updated.district))
        page = screen()
        assertTrue(page.contains("钱八，13800009109") && !page.contains("钱七"), page)
    }

    @Test
    fun addressWithoutNameOrWithABadPhoneIsRefused() {
        val user = signIn("13800009110", "填错").user
        open("/pages/address-list/address-list")
        driver.tap("添加收货地址")
        var toasts = Screen.toasts.size
        // A name made only of spaces counts as missing.
        fillAddress("   ", "13800009110", listOf("北京市", "北京市", "朝阳区"), "建国路1号")
        driver.tap("保存")
        screen()
        assertTrue(toasted("未填写收货姓名", toasts), Screen.toasts.toString())
        toasts = Screen.toasts.size
        driver.input("请填写收货人姓名", "孙九")
        // A 7-digit phone number is refused with its own toast.
        driver.input("请填写收货人手机号", "1234567")
        driver.tap("保存")
        screen()
        assertTrue(toasted("收货人手机填写错误", toasts), Screen.toasts.toString())
        // Both refusals keep the form open and store nothing on the server.
        assertTrue(screen().startsWith("page pages/address-edit/address-edit"), screen())
        assertEquals(0, addressesOf(user).size)
    }

    @Test
    fun shopTabListsProductsRefreshesAndSearches() {
        signIn("13800009111", "逛店")
        // The index page is opened with switchTab, as a tab, not with navigateTo.
        UIThread.call { switchTab(SwitchTabOptions(url = "/pages/index/index")) }
        var page = screen()
        assertTrue(page.startsWith("page pages/index/index"), page)
        assertTrue(page.contains("手工竹编收纳篮") && page.contains("高山绿茶礼盒") && page.contains("土蜂蜜"), page)
        // the hot-word search bar shows the server's words
        assertTrue(page.contains("同城美食"), page)
        // a product put on show appears after pull-to-refresh
        server.db.products.add(Product(goods_id = 90, title = "新到山核桃", thumbnail = "{BASE}/files/logo.png", price = "30.00", origin_price = "36.00"))
        try {
            // Fires the pull-to-refresh event on the waterflow node, whose id is the number before
            // the first space on its line.
            driver.fire(page.lines().first { it.contains("waterflow") }.trim().substringBefore(" ").toInt(), "refresherrefresh")
            page = screen()
            assertTrue(page.contains("新到山核桃") && page.contains("土蜂蜜"), page)
        } finally {
            // The added product is removed in finally so other tests never see it.
            server.db.products.removeIf { it.goods_id == 90L }
        }
        // a product opens its page; the search bar opens the search page
        driver.tap("高山绿茶礼盒")
        assertTrue(screen().startsWith("page pages/goods-detail/goods-detail"), screen())
        // Going back to the index page makes the search bar's hot word tappable again.
        driver.back()
        driver.tap("同城美食")
        assertTrue(screen().startsWith("page pages/search-page/search-page"), screen())
    }
}
