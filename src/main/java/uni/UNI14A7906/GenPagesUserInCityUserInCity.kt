/*
 * Shows a two-column waterflow list of users near the current location, one page at a time, with a
 * gender filter and a location picker. When the page is ready, the saved filter is restored and
 * the location is loaded. If that succeeds, initDataList resets paging and getUserListInCity
 * fetches the first page; later pages are appended as the user scrolls. Pull-to-refresh, the
 * gender sheet and changes of the current location all lead back to those two functions.
 * pageOptions, loadingMore and pendingLocationRetry are plain closure variables, while dataList,
 * filterParam and refresherTriggered are refs read by the render function.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesUserInCityUserInCity : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Holds the setup function, the merged styles and the empty component metadata, all shared by
     * every instance of this page.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserInCityUserInCity) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is called outside an active component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserInCityUserInCity
            val _cache = __ins.renderCache
            val refresherTriggered = ref(false)
            // Paging starts at page 1 with 10 rows. Because this is a plain var and not a ref,
            // changing it never re-renders anything, and initDataList replaces it with the result
            // of resetPageOption.
            var pageOptions: PageOptionType = PageOptionType(page = 1, size = 10, more = true)
            // Set by the callback of the location-failure modal and cleared by onPageShow, so at
            // most one retry follows each modal.
            var pendingLocationRetry: Boolean = false
            // Guards loadMore so that a second scroll-to-bottom event cannot start an overlapping
            // request while one is still pending.
            var loadingMore: Boolean = false
            // waterflow column count
            val crossAxisCount: Number = 2
            // spacing between items and to the left and right edges
            val gap: Number = 5
            // Read once when setup runs and passed unchanged to every list item.
            val windowWidth = uni_getWindowInfo().windowWidth
            val dataList = ref(UTSArray<CityUserListItemType>())
            // filterParam.gender indexes this array for the label, and the action sheet's tapIndex
            // is stored as the gender, so the order here defines the gender value sent with each
            // request.
            val genderOptions: UTSArray<String> = _uA(
                "性别不限",
                "只看男",
                "只看女"
            )
            // Gender 0 selects the first label and is the value used until restoreFilter or the
            // sheet changes it.
            val filterParam = ref(CityUserFilterType(gender = 0))
            val authorized = computed(fun(): Boolean {
                return numberEquals(state__2.authorize, locationStatus.get("LOCATION_ENABLE"))
            })
            // Mirrors state__2.currentUserLocation so that the watch below can observe it.
            val currentLocation = computed(fun(): UserLocationType? {
                return state__2.currentUserLocation
            })
            // With no location the label is a fixed fallback text. For a nation_code other than
            // chinaCode it is the nation name. Otherwise it is shortAddressName of the city, and
            // the non-null assertion throws if city is missing.
            val locationLabel = computed(fun(): String {
                val location = state__2.currentUserLocation
                if (location == null) {
                    return "全国"
                }
                if (location.nation_code != chinaCode) {
                    return location.nation
                }
                return shortAddressName(location.city!!)
            })
            // Builds the request from the current location, the page counters and the gender
            // filter. Each non-null assertion throws, rejecting the promise, when there is no
            // current location or a field is null. With init the list is replaced by a fresh array
            // holding only this page; otherwise the page is appended.
            fun getUserListInCity(init: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val data = object : UTSJSONObject() {
                        var nation = currentLocation.value?.nation_code!!
                        var province = currentLocation.value?.province!!
                        var city = currentLocation.value?.city!!
                        var lat = currentLocation.value?.lat!!
                        var lng = currentLocation.value?.lng!!
                        var page = pageOptions.page
                        var size = pageOptions.size
                        var gender = filterParam.value.gender
                    }
                    // The result of userListInCity is cast to a promise of list items before
                    // awaiting; a different runtime type would fail the cast.
                    val res = await(userListInCity(data) as UTSPromise<UTSArray<CityUserListItemType>>)
                    console.log("user in city", res)
                    if (init) {
                        dataList.value = UTSArray<CityUserListItemType>().concat(res)
                    } else {
                        dataList.value = dataList.value.concat(res)
                    }
                    // more follows whether the page had rows, and page advances even on an empty
                    // page. For example, page 1 returns 10 rows, so page becomes 2 and more stays
                    // true; if page 3 then returns 0 rows, more becomes false, page becomes 4 and
                    // loadMore stops.
                    pageOptions.more = res.length > 0
                    pageOptions.page = pageOptions.page + 1
                })
            }
            // Shows a blocking loading indicator unless showLoading is false, as it is when the
            // refresher already shows progress.
            fun initDataList(showLoading: Boolean = true): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        uni_showLoading(ShowLoadingOptions(title = ""))
                    }
                    // Paging must be reset before the fetch so that the request asks for the first
                    // page again.
                    pageOptions = resetPageOption(pageOptions)
                    try {
                        await(getUserListInCity(true))
                    } finally {
                        if (showLoading) {
                            uni_hideLoading()
                        }
                    }
                })
            }
            val goBackHandler = fun() {
                goBack()
            }
            // The device location is fetched first and only then passed to updateLocation; a
            // failure in either step rejects the promise.
            val refreshLocation = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getLocation() as UTSPromise<LocationInfoType>)
                    await(updateLocation(res) as UTSPromise<*>)
                    Unit
                })
            }
            // The modal's callback only arms pendingLocationRetry, and the retry itself happens in
            // onPageShow.
            val showFailModal = fun() {
                locationFailModal(fun() {
                    pendingLocationRetry = true
                })
            }
            // When the list is empty the waterflow is not rendered, so a full load with the
            // loading indicator runs here. Otherwise it only sets the bound refresher-triggered
            // flag, and the reload is left to onRefresherrefresh.
            val startRefreshing = fun() {
                if (numberEquals(dataList.value.length, 0)) {
                    initDataList()
                } else {
                    refresherTriggered.value = true
                }
            }
            // Reloads without the blocking indicator. The finally block clears refresherTriggered
            // so that the refresher closes even if the reload fails.
            val onRefresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    try {
                        await(initDataList(false))
                    } finally {
                        refresherTriggered.value = false
                    }
                })
            }
            // Does nothing once a page has come back empty or while a request is pending. The
            // finally block clears loadingMore whether the fetch succeeds or fails.
            val loadMore = fun() {
                if (pageOptions.more && !loadingMore) {
                    loadingMore = true
                    wrapUTSPromise(suspend {
                        try {
                            await(getUserListInCity())
                        } finally {
                            loadingMore = false
                        }
                    })
                }
            }
            // The storage key includes the uid in base 10, so each user keeps their own filter.
            // Nothing is saved when there is no uid.
            val saveFilter = fun() {
                val uid = userState.info?.uid
                if (uid != null) {
                    uni_setStorage(SetStorageOptions(key = "city_user_filter_" + uid.toString(10), data = JSON.stringify(filterParam.value)))
                }
            }
            // The chosen index is written into the existing filter object, then the list is
            // refreshed and the filter persisted. The refresh reads filterParam when its request
            // is built, so it uses the new gender.
            val showGenderSheet = fun() {
                uni_showActionSheet(ShowActionSheetOptions(title = "选择性别", itemList = genderOptions, success = fun(res: ShowActionSheetSuccess) {
                    filterParam.value.gender = res.tapIndex
                    startRefreshing()
                    saveFilter()
                }))
            }
            // a change from an already known location starts a refresh of the list
            watch(currentLocation, fun(newValue: UserLocationType?, oldValue: UserLocationType?) {
                // A change from null is ignored, so the first location assigned does not start a
                // refresh here.
                if (oldValue != null) {
                    startRefreshing()
                }
            })
            // refreshLocation is not awaited, and the flag is cleared at once, so a failed retry
            // is not repeated on the next show.
            onPageShow(fun() {
                if (pendingLocationRetry) {
                    refreshLocation()
                    pendingLocationRetry = false
                }
            })
            // When loadLocationInfo reports success, the list is loaded. If the stored status
            // equals the value under LOCATION_APP_UNAUTHED, a modal without a cancel button is
            // shown and confirming it leaves the page. Any other status shows the failure modal,
            // which arms a retry.
            val initLoad = fun(): Any? {
                return wrapUTSPromise(suspend w@{
                    if (await(loadLocationInfo() as UTSPromise<Boolean>)) {
                        return@w initDataList()
                    }
                    val authorize = state__2.authorize
                    if (numberEquals(locationStatus.get("LOCATION_APP_UNAUTHED") as Number, authorize)) {
                        return@w uni_showModal(ShowModalOptions(title = "定位失败", content = "手机定位权限未开启,请开启后重试", showCancel = false, success = fun(res: UniShowModalResult) {
                            goBack()
                        }))
                    }
                    showFailModal()
                })
            }
            // currentUserLocation is filled only when none is set yet and locationInfo exists,
            // copying its fields together with the user's uid. A missing field or uid makes a
            // non-null assertion throw.
            val refreshLocationInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    console.log("refreshLocationInfo start")
                    val success = await(loadLocationInfo() as UTSPromise<Boolean>)
                    if (success && state__2.currentUserLocation == null && state__2.locationInfo != null) {
                        val info = state__2.locationInfo!!
                        updateCurrentLocation(UserLocationType(nation_code = info.nation_code!!, nation = info.nation!!, province = info.province!!, city = info.city!!, lat = info.lat, lng = info.lng, uid = userState.info?.uid!!))
                    }
                })
            }
            // Location is fetched first only when the status equals the LOCATION_UNAUTH value, or
            // equals LOCATION_ENABLE while no locationInfo exists. Errors from that fetch are
            // logged and swallowed, so the loading indicator is hidden and the location dialog
            // opens in every case.
            val handleSelect = fun(): Any? {
                return wrapUTSPromise(suspend {
                    console.log("handleSelect", state__2.authorize)
                    if (numberEquals(state__2.authorize, locationStatus.get("LOCATION_UNAUTH")) || (numberEquals(state__2.authorize, locationStatus.get("LOCATION_ENABLE")) && state__2.locationInfo == null)) {
                        uni_showLoading(ShowLoadingOptions(title = ""))
                        console.log("handleSelect getlocation")
                        try {
                            await(refreshLocationInfo())
                        } catch (e: Throwable) {
                            console.log("handleSelect refreshLocationInfo error", e)
                        }
                        uni_hideLoading()
                    }
                    uni_openDialogPage(OpenDialogPageOptions(url = "/pages/select-location/select-location", animationType = "slide-in-bottom"))
                })
            }
            // Reads the filter saved by saveFilter for the current uid. A missing or empty value
            // leaves the default, a parse error is logged, and a null parse result is ignored.
            val restoreFilter = fun() {
                val uid = userState.info?.uid
                if (uid != null) {
                    val cached = uni_getStorageSync("city_user_filter_" + uid.toString(10)) as String?
                    if (UTSAndroid.`typeof`(cached) == "string" && cached?.length!! > 0) {
                        try {
                            val parsed = JSON.parse<CityUserFilterType>(cached as String)
                            if (parsed != null) {
                                filterParam.value = parsed
                            }
                        }
                        catch (e: Throwable) {
                            console.error("error2", e)
                        }
                    }
                }
            }
            // restoreFilter runs before initLoad so that the first request already uses the saved
            // gender.
            onReady(fun() {
                console.error("onReady")
                restoreFilter()
                initLoad()
            })
            // Renders the header, then a row with the location label and gender label, then either
            // the empty component or the waterflow, depending on whether dataList has rows.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("background-color" to "#efefef"))), _uA(
                    _cE("view", _uM("class" to "wrap"), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cV(_component_status_bar),
                            _cE("view", _uM("class" to "flex-row flex-justify-between flex-items-center header-content"), _uA(
                                _cE("view", _uM("class" to "header-left", "onClick" to goBackHandler), _uA(
                                    _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
                                )),
                                _cE("view", _uM("class" to "flex-fill"), _uA(
                                    _cE("text", _uM("class" to "header-title"), "发现附近")
                                )),
                                _cE("view", _uM("class" to "header-right"))
                            ))
                        )),
                        _cE("view", _uM("class" to "location flex-row"), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-center", "onClick" to handleSelect), _uA(
                                _cV(_component_h_icon, _uM("type" to "dingwei", "size" to 15, "color" to "#3f3f3f")),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "15px", "color" to "#3f3f3f", "margin-bottom" to "2px", "max-width" to "100px", "margin-left" to "2px")), "class" to "line-1"), _tD(unref(locationLabel)), 5),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#3f3f3f", "style" to _nS(_uM("margin-top" to "1px"))), null, 8, _uA(
                                    "style"
                                ))
                            )),
                            _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin" to "0 20px")), "onClick" to showGenderSheet), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "15px", "color" to "#3f3f3f", "margin-bottom" to "2px", "max-width" to "100px", "margin-left" to "2px")), "class" to "line-1"), _tD(genderOptions[unref(filterParam).gender]), 5),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#3f3f3f", "style" to _nS(_uM("margin-top" to "1px"))), null, 8, _uA(
                                    "style"
                                ))
                            ), 4)
                        ))
                    )),
                    if (numberEquals(unref(dataList).length, 0)) {
                        // The two branches have distinct keys, 0 and 1, so switching between the
                        // empty state and the list replaces the node instead of patching it.
                        _cV(unref(GenPagesUserInCityComponentsEmptyClass), _uM("key" to 0))
                    } else {
                        // The side padding and both axis gaps all equal gap, so with gap 5 and
                        // crossAxisCount 2 there are 5px on each edge and between columns. Pulling
                        // calls startRefreshing, releasing calls onRefresherrefresh, and reaching
                        // the bottom calls loadMore.
                        _cE("waterflow", _uM("key" to 1, "class" to "flex-fill waterflow", "show-scrollbar" to false, "refresher-enabled" to true, "onRefresherrefresh" to onRefresherrefresh, "onScrolltolower" to loadMore, "refresher-triggered" to unref(refresherTriggered), "onRefresherpulling" to startRefreshing, "padding" to _uA<Number>(
                            0,
                            gap,
                            0,
                            gap
                        ), "cross-axis-count" to crossAxisCount, "main-axis-gap" to gap, "cross-axis-gap" to gap), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, __key, __index, _cached): Any? {
                                // Each flow item is keyed by uid, so the list relies on each uid
                                // appearing only once across the pages it has appended.
                                return _cE("flow-item", _uM("key" to item.uid), _uA(
                                    _cV(unref(GenPagesUserInCityComponentsUserItemClass), _uM("windowWidth" to unref(windowWidth), "gap" to gap, "item" to item, "count" to crossAxisCount), null, 8, _uA(
                                        "windowWidth",
                                        "item"
                                    ))
                                ))
                            }), 128)
                        ), 40, _uA(
                            "refresher-triggered",
                            "padding"
                        ))
                    }
                ), 4)
            }
        }
        
        /**
         * Built on first access by merging this page's styles0 with GenApp.styles; later reads
         * reuse the merged result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on every read. The circel-icon rule applies only inside an element with
         * the location class, because it is nested under that selector.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("wrap" to _pS(_uM("backgroundImage" to "linear-gradient(to top, #fff, #ffedd8)")), "header-left" to _pS(_uM("width" to 30, "marginLeft" to 10)), "header-content" to _pS(_uM("height" to 44)), "header-right" to _pS(_uM("width" to 60)), "header-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "location" to _pS(_uM("height" to 44, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "circel-icon" to _uM(".location " to _uM("width" to 10, "height" to 10, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#aeaeae", "borderRightColor" to "#aeaeae", "borderBottomColor" to "#aeaeae", "borderLeftColor" to "#aeaeae", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "location-desc" to _pS(_uM("fontSize" to 12, "color" to "#a7a7a7", "marginLeft" to 4)), "waterflow" to _pS(_uM("backgroundColor" to "#efefef", "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)))
            }
        /**
         * No props, emits, injections or local components are declared; the child components are
         * resolved inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
