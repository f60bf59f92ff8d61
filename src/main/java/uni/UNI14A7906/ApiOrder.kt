/*
 * Calls the order endpoints: listing by status, one order's detail, creating an order paid through
 * WeChat, and checking payment. Orders are addressed by their order number, sent as order_no.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 当前用户的订单，status 0 为全部，其余为该状态的订单（需登录） */
fun orderList(query: OrderListQueryType): UTSPromise<UTSArray<OrderListItemType>> {
    return orderListRequest(XOptions(url = "/order/list", method = "GET", data = query))
}

/** 当前用户的一个订单的详情（需登录） */
fun orderDetail(orderNo: String): UTSPromise<OrderDetailInfoType> {
    // The order number travels as the order_no query parameter of a GET.
    return orderDetailPromise(XOptions(url = "/order/detail", method = "GET", data = _uO("order_no" to orderNo)))
}

/** 下单并取得微信支付参数；订单在支付前为待付款（需登录） */
fun createOrderByWechat(data: OrderCreateType): UTSPromise<WechatPayType> {
    // The promise comes from invoke() on OrderByWechatRequest and resolves to a WechatPayType.
    return OrderByWechatRequest(XOptions(url = "/order/createByWechat", method = "POST", data = data)).invoke()
}

/** 订单的支付结果；未支付的订单答复错误（需登录） */
fun queryPayStatus(orderNo: String): UTSPromise<TransactionResultType> {
    return payStatusXRequest(XOptions(url = "/order/payStatus", method = "GET", data = _uO("order_no" to orderNo)))
}
