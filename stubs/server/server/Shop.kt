// Stand-in for the app's API server: the shop. Products (from the seed), orders per user with their
// real pay state, and delivery addresses per user. An order is created unpaid; it becomes paid only
// through /order/payNotify, the payment platform's notice, which must carry the prepay id and sign
// the order was given (the billing stand-in hands them on when a test makes it pay).
package server

import com.google.gson.JsonElement
import java.math.BigDecimal
import java.math.RoundingMode

/** A product spec name and its values, e.g. 颜色: [红, 蓝]. */
class SpecName(val name: String, val value: List<String>)

/** One sku of a product: its id, price and stock, and its value of each spec name (sku_1, sku_2). */
class Spec(
    val id: Long,
    val price: String,
    val goods_id: Long,
    val origin_price: String,
    var inventory: Long,
    val sku_1: String? = null,
    val sku_2: String? = null,
)

/** A product parameter: type 1 is a service line, type 2 a row of the spec table. */
class ProductParam(val type: Int, val name: String, val value: String)

/** A product, serialised as the app's ProductDetailType. */
class Product(
    val goods_id: Long,
    val title: String,
    val thumbnail: String,
    val price: String,
    val origin_price: String,
    val images: List<String> = emptyList(),
    val detail: List<String> = emptyList(),
    val desc: String = "",
    var inventory: Long = 0,
    val inventory_unit: String = "件",
    val is_show: Int = 1,
    var sales: Long = 0,
    val params: List<ProductParam> = emptyList(),
    val spec_names: List<SpecName> = emptyList(),
    val spec_list: List<Spec> = emptyList(),
)

/** A product as the list pages show it (ProductItemType). */
class ProductItem(val goods_id: Long, val thumbnail: String, val title: String, val price: String)

/** One line of an order (OrderListItemGoodsType). */
class OrderGoods(
    val count: Long,
    val price: String,
    val total_price: String,
    val title: String,
    val images: String,
    val spec: String,
    val order_id: Long,
    val goods_id: Long,
)

/** An order of a user; serialised as the app's OrderDetailInfoType. Status: 1 unpaid, 2 paid. */
class Order(
    val order_id: Long,
    val order_no: String,
    @Transient val uid: Long,
    var status: Int,
    val created_at: String,
    val pay_price: String,
    var pay_time: String?,
    val remark: String,
    val express_name: String,
    val express_tel: String,
    val express_province: String,
    val express_city: String,
    val express_district: String,
    val express_address: String,
    val goods: List<OrderGoods>,
) {
    /** The prepay id and sign of the WeChat payment asked for this order; a pay notice must carry both. */
    @Transient var prepayId: String = ""
    @Transient var paySign: String = ""
}

/** A delivery address of a user (AddressListItemType). */
class Address(
    val id: Long,
    @Transient val uid: Long,
    var name: String,
    var tel: String,
    var province: String,
    var city: String,
    var district: String,
    var address: String,
    var is_default: Int,
)

const val ORDER_UNPAID = 1
const val ORDER_PAID = 2
private const val MAX_ORDER_COUNT = 10
private val MAINLAND_PHONE = Regex("1[3-9]\\d{9}")

private fun Product.item() = ProductItem(goods_id, thumbnail, title, price)

/** An answer with the seed's "{BASE}" in image URLs turned into this server's address. */
private fun Req.based(value: Any): JsonElement = withBase(ApiServer.gson.toJsonTree(value), baseUrl)
private fun Db.shownProducts() = products.filter { it.is_show == 1 }

// ---- products ----

/** GET /product/list {page, size} -> the products on show, paged. */
internal fun productList(req: Req): JsonElement = req.based(req.paged(req.db.shownProducts()).map { it.item() })

/** GET /product/search {keyword, page, size} -> products on show whose title holds the keyword, paged. */
internal fun searchProducts(req: Req): JsonElement {
    val keyword = req.str("keyword")?.trim().orEmpty()
    val found = if (keyword.isEmpty()) emptyList() else req.db.shownProducts().filter { it.title.contains(keyword, ignoreCase = true) }
    return req.based(req.paged(found).map { it.item() })
}

private fun Db.product(id: Long): Product = products.firstOrNull { it.goods_id == id && it.is_show == 1 } ?: notFound("商品不存在或已下架")

/** GET /product/detail {goods_id} -> the product. */
internal fun productDetail(req: Req): JsonElement = req.based(req.db.product(req.needLong("goods_id")))

/** GET /product/recommend {goods_id} -> up to 10 other products on show. */
internal fun recommendProducts(req: Req): JsonElement {
    val id = req.needLong("goods_id")
    return req.based(req.db.shownProducts().filter { it.goods_id != id }.take(10).map { it.item() })
}

// ---- orders ----

/**
 * POST /order/createByWechat (auth) {goods_id, number (1..10), goods_spec (sku id), express_name,
 * express_tel, express_province/city/district/address, remark} -> the WeChat pay parameters
 * (WechatPayType, trade_no = the order number). The order is stored unpaid.
 */
internal fun createOrderByWechat(req: Req): Map<String, Any> {
    val user = req.user
    val db = req.db
    val product = db.product(req.needLong("goods_id"))
    val count = req.long("number") ?: bad("参数 number 无效")
    if (count < 1 || count > MAX_ORDER_COUNT) bad("购买数量为1到${MAX_ORDER_COUNT}件")
    val spec = product.spec_list.firstOrNull { it.id == req.long("goods_spec") } ?: bad("请选择商品规格")
    if (spec.inventory < count) bad("库存不足")
    val name = req.need("express_name").trim()
    val tel = req.need("express_tel").trim()
    if (!MAINLAND_PHONE.matches(tel)) bad("收货人手机填写错误")
    val total = BigDecimal(spec.price).multiply(BigDecimal(count)).setScale(2, RoundingMode.HALF_UP).toPlainString()
    val orderId = db.nextId("order")
    val orderNo = "SO" + db.formatTime().replace(Regex("\\D"), "") + orderId
    val specText = listOfNotNull(spec.sku_1, spec.sku_2).joinToString(" ")
    val order = Order(
        order_id = orderId, order_no = orderNo, uid = user.uid, status = ORDER_UNPAID,
        created_at = db.formatTime(), pay_price = total, pay_time = null,
        remark = req.str("remark")?.trim().orEmpty(),
        express_name = name, express_tel = tel,
        express_province = req.need("express_province"), express_city = req.need("express_city"),
        express_district = req.need("express_district"), express_address = req.need("express_address"),
        goods = listOf(OrderGoods(count, spec.price, total, product.title, product.thumbnail, specText, orderId, product.goods_id)),
    )
    order.prepayId = "wx" + db.randomHex(12)
    // This sign is random bytes, not tied to any other answer field. A WeChat Pay app sign is
    // computed over appid, partnerid, prepayid, package, noncestr and timestamp with the merchant
    // key.
    order.paySign = db.randomHex(16)
    db.orders.add(order)
    db.log("order $orderNo by ${user.uid}: ${product.goods_id} x$count = $total, unpaid")
    return linkedMapOf(
        "appid" to "wx-app-standin",
        "partnerid" to "1900000001",
        "prepayid" to order.prepayId,
        "package" to "Sign=WXPay",
        "noncestr" to db.randomHex(8),
        "timestamp" to (db.now() / 1000).toString(),
        "sign" to order.paySign,
        "trade_no" to orderNo,
    )
}

/**
 * POST /order/payNotify {prepayid, sign} -> true: the payment platform's notice that the payment of
 * an order went through. The order becomes paid (status 2) with its pay time; the stock goes down.
 */
internal fun payNotify(req: Req): Boolean {
    val db = req.db
    val prepayId = req.need("prepayid")
    val order = db.orders.firstOrNull { it.prepayId == prepayId } ?: notFound("订单不存在")
    if (req.need("sign") != order.paySign) fail(ErrCode.FORBIDDEN, "签名错误")
    if (order.status == ORDER_UNPAID) {
        order.status = ORDER_PAID
        order.pay_time = db.formatTime()
        for (g in order.goods) {
            val product = db.products.firstOrNull { it.goods_id == g.goods_id } ?: continue
            product.sales += g.count
        }
        db.log("order ${order.order_no} paid")
    }
    return true
}

private fun Req.ownOrder(): Order {
    val orderNo = need("order_no")
    return db.orders.firstOrNull { it.order_no == orderNo && it.uid == user.uid } ?: notFound("订单不存在")
}

/** GET /order/list (auth) {status: 0 all, else that status} -> the user's orders, newest first. */
internal fun orderList(req: Req): JsonElement {
    val uid = req.user.uid
    val status = req.int("status") ?: 0
    return req.based(req.db.orders.filter { it.uid == uid && (status == 0 || it.status == status) }.reversed())
}

/** GET /order/detail (auth) {order_no} -> the user's order. */
internal fun orderDetail(req: Req): JsonElement = req.based(req.ownOrder())

/**
 * GET /order/payStatus (auth) {order_no} -> {out_trade_no, pay_time, pay_type (1 WeChat),
 * pay_total} of a paid order; an unpaid order is refused with "订单未支付".
 */
internal fun orderPayStatus(req: Req): Map<String, Any?> {
    val order = req.ownOrder()
    if (order.status == ORDER_UNPAID) fail(ErrCode.BAD_REQUEST, "订单未支付")
    return linkedMapOf("out_trade_no" to order.order_no, "pay_time" to order.pay_time, "pay_type" to 1, "pay_total" to order.pay_price.toBigDecimal())
}

// ---- addresses ----

private fun Req.addressFields(target: Address?): Address {
    val name = need("name").trim()
    if (name.isEmpty()) bad("未填写收货姓名")
    if (name.length > 10) bad("收货人姓名在10字符以内")
    val tel = str("tel")?.trim().orEmpty()
    if (!MAINLAND_PHONE.matches(tel)) bad("收货人手机填写错误")
    val province = need("province")
    val city = need("city")
    val district = need("district")
    val address = need("address").trim()
    if (address.isEmpty()) bad("未填写详细地址")
    val isDefault = if (int("is_default") == 1) 1 else 0
    val uid = user.uid
    val a = target ?: Address(db.nextId("address"), uid, name, tel, province, city, district, address, isDefault).also { db.addresses.add(it) }
    a.name = name; a.tel = tel; a.province = province; a.city = city; a.district = district; a.address = address; a.is_default = isDefault
    // One default address per user.
    if (isDefault == 1) db.addresses.filter { it.uid == uid && it.id != a.id }.forEach { it.is_default = 0 }
    return a
}

/** GET /address/list (auth) -> the user's addresses, the default first, then newest first. */
internal fun addressList(req: Req): List<Address> {
    val uid = req.user.uid
    return req.db.addresses.filter { it.uid == uid }.reversed().sortedByDescending { it.is_default }
}

/** POST /address/create (auth) {name, tel, province, city, district, address, is_default} -> the address. */
internal fun createAddress(req: Req): Address = req.addressFields(null)

private fun Req.ownAddress(): Address {
    val id = needLong("id")
    return db.addresses.firstOrNull { it.id == id && it.uid == user.uid } ?: notFound("地址不存在")
}

/** POST /address/update (auth) {id, fields as create} -> the address. */
internal fun updateAddress(req: Req): Address = req.addressFields(req.ownAddress())

/** POST /address/destroy (auth) {id} -> true. */
internal fun destroyAddress(req: Req): Boolean {
    val a = req.ownAddress()
    req.db.addresses.remove(a)
    return true
}

// ---- districts ----

/** A region of the seed's tree. */
class District(val code: String, val name: String, val children: List<District>? = null)

/** A region as the app's DistrictItemType: name as text and value, level 1..3, its parent's code. */
class DistrictItem(
    val code: String,
    val text: String,
    val value: String,
    val level: Int,
    val name: String,
    val parent_code: String?,
    val children: List<DistrictItem>?,
)

private fun District.item(level: Int, parent: String?): DistrictItem =
    DistrictItem(code, name, name, level, name, parent, children?.map { it.item(level + 1, code) })

/** GET /district/list -> the region tree, province > city > district. */
internal fun districtList(req: Req): List<DistrictItem> = req.db.districts.map { it.item(1, null) }
