// Stand-in for the app's API server: the route table, the one place that lists every path the
// server answers (ApiServer.paths() reads it, so the app's path table can be checked against it).
// Each line names method, path and whether a valid token is required; handlers live per feature.
package server

internal fun RouteTable.allRoutes() {
    // app
    route("GET", "/app/configList") { appConfigList(it) }

    // auth
    route("POST", "/auth/phoneCode") { phoneCode(it) }
    route("POST", "/auth/loginByTel") { loginByTel(it) }
    route("POST", "/auth/wechatLogin") { wechatLogin(it) }
    route("POST", "/auth/register") { register(it) }
    route("POST", "/auth/refreshToken") { refreshToken(it) }
    route("POST", "/auth/logout", auth = true) { logout(it) }

    // user
    route("GET", "/user/info", auth = true) { it.user }
    route("POST", "/user/logoff", auth = true) { logoff(it) }
    route("POST", "/user/ageLimit", auth = true) { updateAgeLimit(it) }
    route("GET", "/user/permissionList", auth = true) { userPermissionList(it) }
    route("POST", "/user/updatePermission", auth = true) { updatePermission(it) }
    route("POST", "/user/feedback", auth = true) { feedback(it) }
    route("POST", "/user/sendCoinByRegister", auth = true) { sendCoinByRegister(it) }

    // upload
    route("POST", "/upload/headimgUnAuth") { uploadHeadimgUnAuth(it) }

    // people
    route("GET", "/follow/followMeList", auth = true) { followMeList(it) }
    route("GET", "/follow/myFollowList", auth = true) { myFollowList(it) }
    route("POST", "/follow/updateState", auth = true) { updateFollowState(it) }
    route("POST", "/love/makeLog", auth = true) { makeLoveLog(it) }
    route("GET", "/love/userLog", auth = true) { loveUserLog(it) }
    route("GET", "/sm/info", auth = true) { smInfo(it) }
    route("POST", "/sm/save", auth = true) { saveSmInfo(it) }
    route("GET", "/sm/userList", auth = true) { smUserList(it) }
    route("GET", "/member/info") { memberInfo(it) }
    route("GET", "/poster/listByUser") { posterListByUser(it) }
    route("GET", "/poster/count", auth = true) { posterCount(it) }
    route("GET", "/poster/listByFollow", auth = true) { posterListByFollow(it) }
    route("GET", "/poster/listByChannelSm") { posterListByChannelSm(it) }
    route("GET", "/user/blackList", auth = true) { myBlackList(it) }
    route("POST", "/user/removeBlackUser", auth = true) { removeBlackUser(it) }

    // article
    route("POST", "/article/addViewCount") { addViewCount(it) }

    // shop
    route("GET", "/product/list") { productList(it) }
    route("GET", "/product/search") { searchProducts(it) }
    route("GET", "/product/detail") { productDetail(it) }
    route("GET", "/product/recommend") { recommendProducts(it) }
    route("POST", "/order/createByWechat", auth = true) { createOrderByWechat(it) }
    route("POST", "/order/payNotify") { payNotify(it) }
    route("GET", "/order/list", auth = true) { orderList(it) }
    route("GET", "/order/detail", auth = true) { orderDetail(it) }
    route("GET", "/order/payStatus", auth = true) { orderPayStatus(it) }
    route("GET", "/address/list", auth = true) { addressList(it) }
    route("POST", "/address/create", auth = true) { createAddress(it) }
    route("POST", "/address/update", auth = true) { updateAddress(it) }
    route("POST", "/address/destroy", auth = true) { destroyAddress(it) }
    route("GET", "/district/list") { districtList(it) }
    // me
    route("GET", "/coin/priceList") { coinPriceList(it) }
    route("GET", "/coin/logList", auth = true) { coinLogList(it) }
    route("POST", "/pay/unifiedOrder", auth = true) { unifiedOrder(it) }
    route("GET", "/vip/config") { vipConfig(it) }
    route("GET", "/vip/logList") { vipLogList(it) }
    route("GET", "/vip/info", auth = true) { vipInfo(it) }
    route("POST", "/user/updateInfo", auth = true) { updateUserInfo(it) }
    route("POST", "/upload/headimg", auth = true) { uploadHeadimg(it) }
    route("GET", "/user/countData", auth = true) { myCountData(it) }
    route("GET", "/order/statusCount", auth = true) { orderStatusCount(it) }
    route("GET", "/user/recommendList", auth = true) { myRecommendList(it) }

    // poster (feed)
    route("GET", "/poster/recommendList") { recommendList(it) }
    route("POST", "/poster/addHate", auth = true) { addHatePoster(it) }

    // community (feed)
    route("GET", "/channel/list") { channelList(it) }
    route("GET", "/search/hotWords") { hotWords(it) }
    route("GET", "/article/list") { articleList(it) }
    route("GET", "/article/teenagerList") { teenagerArticleList(it) }
    route("GET", "/article/detail") { articleDetail(it) }
    route("GET", "/location/geocoder") { geocoder(it) }
    route("GET", "/user/listInCity", auth = true) { userListInCity(it) }
    route("POST", "/user/addBlackUser", auth = true) { addBlackUser(it) }
    route("GET", "/risk/reasons") { riskReasons(it) }
    route("POST", "/risk/report", auth = true) { riskReport(it) }

    // chat
    route("POST", "/chat/getChatId", auth = true) { getChatId(it) }
    route("GET", "/chat/userInfo", auth = true) { chatUserInfo(it) }
    route("GET", "/chat/messages", auth = true) { chatMessages(it) }
    route("GET", "/chat/userList", auth = true) { chatUserList(it) }
    route("POST", "/chat/send", auth = true) { chatSend(it) }
    route("GET", "/user/syncCoin", auth = true) { syncCoin(it) }

    // poster (detail and write)
    route("GET", "/poster/detail") { posterDetail(it) }
    route("POST", "/poster/addLove", auth = true) { addPosterLove(it) }
    route("POST", "/poster/cancelLove", auth = true) { cancelPosterLove(it) }
    route("GET", "/poster/commentList") { commentList(it) }
    route("GET", "/poster/subCommentList") { subCommentList(it) }
    route("POST", "/poster/makeComment", auth = true) { makeComment(it) }
    route("GET", "/poster/themeList") { themeList(it) }
    route("POST", "/poster/create", auth = true) { createPoster(it) }
    route("POST", "/upload/media", auth = true) { uploadMedia(it) }
    route("POST", "/upload/destroyMedia", auth = true) { destroyMedia(it) }
    route("GET", "/location/nearPois") { nearPois(it) }
    // customer service (concat)
    route("GET", "/concat/config") { concatConfig(it) }
    route("GET", "/concat/messages", auth = true) { concatMessages(it) }
    route("POST", "/concat/send", auth = true) { concatSend(it) }
}
