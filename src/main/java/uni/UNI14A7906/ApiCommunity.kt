/*
 * Calls the community endpoints: channels, the recommended feed, hot search words, the teenager
 * article list, reverse geocoding and users in the same city. Each function forwards its query or
 * coordinates in an XOptions and returns a typed promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 社区首页的频道宫格 */
fun getChannelList(): UTSPromise<UTSArray<ChannelListItemType>> {
    return channelListPromise(XOptions(url = "/channel/list", method = "GET"))
}

/** 推荐动态：page、size，有当前位置时另带 nation、province、city、lat、lng（同城优先） */
fun getRecommendList(query: UTSJSONObject): UTSPromise<UTSArray<PosterListItemType>> {
    // query is passed through untouched, so whether the location keys are present is decided by
    // the caller.
    return recommendListRequest(XOptions(url = "/poster/recommendList", method = "GET", data = query))
}

/** 搜索栏轮播的热词 */
fun searchKeyWords(): UTSPromise<UTSArray<String>> {
    return searchKeyWordsRequest(XOptions(url = "/search/hotWords", method = "GET"))
}

/** 青少年模式下的文章列表：page、size */
fun teenAgerList(data: UTSJSONObject): UTSPromise<UTSArray<RecommendListItemType>> {
    return teenAgerListRequest(XOptions(url = "/article/teenagerList", method = "GET", data = data))
}

/** 坐标反查地址：国家、省、市、区（附近地点 pois） */
fun geocoderParse(lat: Number, lng: Number): UTSPromise<AddressParseType> {
    // lat and lng become two separate query keys; swapping the arguments would ask about a
    // different point without any error.
    return geocoderParseXRequest(XOptions(url = "/location/geocoder", method = "GET", data = _uO("lat" to lat, "lng" to lng)))
}

/** 同城用户：nation、province、city、lat、lng、gender（0 全部）、page、size（需登录；服务端记下我的位置） */
fun userListInCity(data: UTSJSONObject): UTSPromise<UTSArray<CityUserListItemType>> {
    // data goes out as given, so the gender filter, the paging and the location all come from the
    // caller's object.
    return userListInCityRequest(XOptions(url = "/user/listInCity", method = "GET", data = data))
}
