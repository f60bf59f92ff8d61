/*
 * Calls the "mine" page endpoints for the user's counts, order-status counts and recommendation
 * list, each as a GET wrapped in XOptions.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 我的统计数据：动态数、关注数等（需登录） */
fun myCountData(): UTSPromise<UTSJSONObject> {
    // The counts come back as an untyped UTSJSONObject, so each one is read by key, with no typed
    // fields.
    return countDataXRequest(XOptions(url = "/user/countData", method = "GET"))
}

/** 我的订单各状态的数量：待付款、待发货、待收货、待评价（需登录） */
fun orderStatusCount(): UTSPromise<OrderStatusCountType> {
    return orderStatusCountXRequest1(XOptions(url = "/order/statusCount", method = "GET"))
}

/** 我的推荐列表（动态与商品，分页，需登录） */
fun myRecommendList(params: RecommendListParams): UTSPromise<UTSArray<MyRecommendListItemType>> {
    return myRecommendListXRequest(XOptions(url = "/user/recommendList", method = "GET", data = params))
}
