/*
 * Builds a location-picker panel: a header showing the current detected location, or a
 * failed-authorization state, above a list of top-level districts to roam to. Setup creates local
 * refs and computed values over the shared state__2 and userState objects, wires click handlers,
 * and returns the render function. District rows come from districtListData, filtered before
 * mount. Tapping the location stores it through updateCurrentLocation and emits "close"; tapping a
 * district emits "selected" or routes to the VIP page. Permission recovery takes two steps:
 * enableLocation sets locationFailed through the modal callback, and a later page show refreshes
 * once the system reports location as authorized.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesSelectLocationComponentsMainPannel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        /**
         * Runs once per component instance; the returned closure is the render function and
         * re-reads the refs and computed values on each render.
         */
        var setup: (__props: GenPagesSelectLocationComponentsMainPannel) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSelectLocationComponentsMainPannel
            val _cache = __ins.renderCache
            val districtList = ref(UTSArray<DistrictListItem>())
            // Set only from the locationFailModal callback, and read in onPageShow to decide
            // whether to retry location after the page shows again.
            val locationFailed = ref(false)
            // True only when state__2.authorize equals the LOCATION_ENABLE entry of
            // locationStatus; any other value, including a missing entry, renders the failure
            // branch.
            val locationEnabled = computed<Boolean>(fun(): Boolean {
                return numberEquals(state__2.authorize, locationStatus.get("LOCATION_ENABLE"))
            }
            )
            // Recomputes when state__2.locationInfo changes; the empty result makes the header
            // show the "定位中..." placeholder instead.
            val locationText = computed<String>(fun(): String {
                val locationInfo = state__2.locationInfo
                console.log("formateDisplayName", locationInfo)
                if (locationInfo == null) {
                    return ""
                }
                // Locations outside chinaCode show only the nation name, so province and city are
                // not read for them.
                if (locationInfo.nation_code != chinaCode) {
                    return locationInfo.nation
                }
                // Joins the shortened province and city with one space; province and city must be
                // non-null here, or the non-null assertions throw.
                return shortAddressName(locationInfo.province!!) + " " + shortAddressName(locationInfo.city!!)
            }
            )
            // Used both by the header refresh button and by onPageShow; the loading overlay has an
            // empty title.
            val refreshLocation = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    showLoading(ShowLoadingOptions(title = ""))
                    // 尝试重新定位
                    val locationInfo = loadLocationInfo()
                    // Waits for the location load to settle before hiding the overlay, so the
                    // overlay covers the whole lookup.
                    await(locationInfo)
                    hideLoading()
                })
            }
            // Wrapped in a promise but does no awaiting; onBeforeMount calls it without waiting on
            // the result.
            val initDistrictList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Keeps only entries whose parent_code is null, so child districts never
                    // appear as rows.
                    districtList.value = districtListData.filter(fun(v): Boolean {
                        return v.parent_code == null
                    }
                    )
                })
            }
            // With no locationInfo nothing is stored, but the panel still emits "close".
            val onLocationClick = fun() {
                if (state__2.locationInfo != null) {
                    val locationInfo = state__2.locationInfo!!
                    val nation_code = locationInfo.nation_code!!
                    val nation = locationInfo.nation!!
                    val province = locationInfo.province
                    val city = locationInfo.city
                    val lat = locationInfo.lat
                    val lng = locationInfo.lng
                    // Copies the detected location into a new UserLocationType tagged with the
                    // current user's uid, which is null when no user info is loaded.
                    updateCurrentLocation(UserLocationType(nation_code = nation_code, nation = nation, province = province, city = city, lat = lat, lng = lng, uid = userState.info?.uid))
                }
                __ins.emit("close")
            }
            // A missing vip_expired_at counts as not VIP; only its presence is checked, not its
            // value.
            val onDistrictClick = fun(item: DistrictListItem){
                if (userState.info?.vip_expired_at == null) {
                    goPage("/pages/vip-center/vip-center")
                } else {
                    __ins.emit("selected", item)
                }
            }
            // Shown in the header when location is not enabled; it does not request permission
            // itself and only marks the failure flag via the modal callback.
            val enableLocation = fun() {
                locationFailModal(fun() {
                    locationFailed.value = true
                }
                )
            }
            // Fills districtList before the first render, so the list renders with the filtered
            // entries.
            onBeforeMount(fun(){
                initDistrictList()
            }
            )
            onPageShow(fun() {
                console.log("select-location-onpageshow")
                // Both conditions are required: the flag limits retries to cases where the user
                // went through enableLocation, and the system setting must report "authorized".
                if (locationFailed.value && getAppAuthorizeSetting().locationAuthorized == "authorized") {
                    // Both the authorize state and the stored auth code are set to LOCATION_ENABLE
                    // before refreshing; locationEnabled compares state__2.authorize against this
                    // same value, so the header switches to the location text and refresh button.
                    setAuthorize(locationStatus.get("LOCATION_ENABLE") as Number)
                    setLocationAuthCode(locationStatus.get("LOCATION_ENABLE") as Number)
                    refreshLocation()
                }
            }
            )
            // Header and refresh branches each switch on locationEnabled; keys 0 and 1 keep the
            // enabled and failed nodes distinct when the state flips.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill scroll-cls", "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("text", _uM("class" to "title"), "您的位置"),
                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                if (isTrue(unref(locationEnabled))) {
                                    // onLocationClick is attached only in the enabled branch; the
                                    // failed text has no click handler.
                                    _cE("text", _uM("key" to 0, "class" to "location-text", "onClick" to onLocationClick), _tD(if (unref(locationText).length > 0) {
                                        unref(locationText)
                                    } else {
                                        "定位中..."
                                    }), 1)
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "location-text", "style" to _nS(_uM("color" to "#6d6d6d"))), "定位授权失败", 4)
                                }
                            )),
                            if (isTrue(unref(locationEnabled))) {
                                _cE("text", _uM("key" to 0, "class" to "refresh", "onClick" to refreshLocation), _uA(
                                    "重新定位",
                                    _cV(_component_h_icon, _uM("type" to "icon_rotate", "size" to 14, "color" to "#b7b7b7"))
                                ))
                            } else {
                                // Same label layout and icon as the refresh button, but tapping it
                                // runs enableLocation instead of refreshLocation.
                                _cE("text", _uM("key" to 1, "class" to "refresh", "onClick" to enableLocation), _uA(
                                    "开启定位",
                                    _cV(_component_h_icon, _uM("type" to "icon_rotate", "size" to 14, "color" to "#b7b7b7"))
                                ))
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "body"), _uA(
                        _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin" to "6px 0"))), _uA(
                            _cE("text", _uM("class" to "title"), "漫游至其他城市"),
                            _cV(_component_h_icon, _uM("type" to "vip1", "size" to 24, "color" to "#e86a43"))
                        ), 4),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(districtList), fun(item, __key, __index, _cached): Any? {
                            // Each row is keyed by the district code, so codes in districtListData
                            // should be unique among top-level entries.
                            return _cE("view", _uM("class" to "list-item flex-row flex-items-center", "onClick" to fun(){
                                onDistrictClick(item)
                            }
                            , "key" to item.code), _uA(
                                _cE("text", _uM("class" to "list-item-name flex-fill"), _tD(item.name), 1),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 14, "color" to "#c8c8c8"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                ))
            }
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events the parent can listen for: "selected" carries the tapped
         * DistrictListItem, and "close" carries no payload.
         */
        var emits: Map<String, Any?> = _uM("selected" to null, "close" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed once on first access; styles0 builds a fresh map on every read, so styles is
         * the copy reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every rule except scroll-cls is scoped under .scroll-cls; the "list-item+"
                // adjacent-sibling rule gives each row that follows another row a top border, so
                // the first row has none.
                return _uM("scroll-cls" to _pS(_uM("backgroundColor" to "#efefef")), "header" to _uM(".scroll-cls " to _uM("paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "height" to 84)), "location-text" to _uM(".scroll-cls .header " to _uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#000000", "lineHeight" to "40px")), "refresh" to _uM(".scroll-cls .header " to _uM("fontSize" to 16, "color" to "#888888")), "title" to _uM(".scroll-cls " to _uM("fontSize" to 16, "color" to "#646464", "marginBottom" to 4)), "body" to _uM(".scroll-cls " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 50, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "marginTop" to 10)), "list-item" to _uM(".scroll-cls .body " to _uM("paddingRight" to 10, "height" to 48), ".scroll-cls .body .list-item+" to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f3f3f3")), "list-item-name" to _uM(".scroll-cls .body " to _uM("fontSize" to 20, "color" to "#262626", "fontWeight" to "bold")))
            }
            
    }
}
