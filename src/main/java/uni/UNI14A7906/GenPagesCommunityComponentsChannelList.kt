/*
 * Renders a wrapping row of channel tiles from the list prop, each with an icon, a name and a VIP
 * badge when required_vip equals 1. Setup builds computed views of the logged-in uid and of the
 * list, then returns the render function, which sends each tile click to handlePage. For a
 * logged-in user, handlePage checks location authorization on pages whose path contains
 * "user-in-city" before it navigates. Location data is read from and written to the shared
 * state__2 and userState objects.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenPagesCommunityComponentsChannelList: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var list: UTSArray<ChannelListItemType> by `$props`

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The list prop defaults to an empty array, so the component renders an empty container
         * when no list is passed.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<Any?>())))
        var propsNeedCastKeys = _uA(
            "list"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesCommunityComponentsChannelList) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!
            val `$this` = __temp.proxy as GenPagesCommunityComponentsChannelList
            val _cache = __temp.renderCache
            // This is null when userState.info is null or has no uid, and handlePage then skips
            // the location checks entirely.
            val loginUid = computed(fun(): Number? {
                var _userInfo = userState.info
                return _userInfo?.uid
            }
            )
            // This wraps the prop so the render function reads it reactively through unref.
            val list = computed(fun(): UTSArray<ChannelListItemType> {
                return __props.list
            }
            )
            // refreshLocationInfo awaits loadLocationInfo and reports nothing back to its caller.
            val refreshLocationInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var loadSuccess: Boolean
                    console.log("refreshLocationInfo start")
                    loadSuccess = await(loadLocationInfo())
                    // The current location is seeded only once: it must still be unset, the load
                    // must have succeeded and locationInfo must be present.
                    if (loadSuccess && state__2.currentUserLocation == null && state__2.locationInfo != null) {
                        // The uid comes from loginUid, which handlePage has already checked as
                        // non-null before it calls this.
                        updateCurrentLocation(UserLocationType(nation_code = state__2.locationInfo!!.nation_code!!, nation = state__2.locationInfo!!.nation!!, province = state__2.locationInfo!!.province!!, city = state__2.locationInfo!!.city!!, lat = state__2.locationInfo!!.lat, lng = state__2.locationInfo!!.lng, uid = loginUid.value!!))
                    }
                }
                )
            }
            val handlePage = fun(item: ChannelListItemType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // City pages need location access for logged-in users before navigating
                    if (loginUid.value != null && item.page.indexOf("user-in-city") > -1) {
                        // An unauthorized status first triggers a refresh, which may change
                        // state__2.authorize.
                        if (numberEquals(state__2.authorize, locationStatus.get("LOCATION_UNAUTH"))) {
                            await(refreshLocationInfo())
                        }
                        // This check runs after any refresh, so a refresh that ends in the unable
                        // state also blocks navigation. Any other status, including one still
                        // unauthorized, falls through to goPage.
                        if (numberEquals(state__2.authorize, locationStatus.get("LOCATION_UNABLE"))) {
                            locationFailModal(fun(){})
                            return@w
                        }
                    }
                    // For example, page "/pages/x", id 5 and name "Food" give
                    // "/pages/x?id=5&&name=Food". The id is written in base 10 and the name is
                    // appended as is.
                    goPage(item.page + "?id=" + item.id.toString(10) + "&&name=" + item.name)
                }
                )
            }
            return fun(): Any? {
                val _component_HIcon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "channel-list flex-wrap flex-row"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(v, index, __index, _cached): Any {
                        // Each tile is keyed by its name, which the list renderer uses to match
                        // tiles across updates.
                        return _cE("view", _uM("class" to "channel-list-item flex-center", "key" to v.name, "onClick" to fun(){
                            handlePage(v)
                        }
                        ), _uA(
                            _cE("image", _uM("src" to v.icon, "class" to "channel-list-item-icon", "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "channel-list-item-text"), _tD(v.name), 1),
                            if (numberEquals(v.required_vip, 1)) {
                                // The static key 0 marks this branch of the v-if.
                                _cE("view", _uM("key" to 0, "class" to "channel-list-item-vip"), _uA(
                                    _cV(_component_HIcon, _uM("type" to "VIP", "color" to "#f35213", "size" to 23))
                                ))
                            } else {
                                // Non-VIP items get a comment placeholder in the same position, so
                                // the child array keeps the same shape for every tile.
                                _cC("v-if", true)
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ))
            }
        }
        /**
         * The style map is normalized from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys match the class names used in the render function. Numeric values are
                // passed without units, while the rpx values are strings.
                return _uM("channel-list" to _pS(_uM("paddingTop" to 6, "paddingLeft" to "20rpx")), "channel-list-item" to _pS(_uM("width" to "125rpx", "height" to "170rpx", "marginRight" to "20rpx", "marginBottom" to "20rpx", "position" to "relative")), "channel-list-item-icon" to _pS(_uM("width" to "94rpx", "height" to "94rpx")), "channel-list-item-text" to _pS(_uM("fontSize" to 14, "color" to "#000000", "marginTop" to 4, "fontWeight" to "bold")), "channel-list-item-vip" to _pS(_uM("position" to "absolute", "top" to 1, "right" to -1, "transform" to "scale(0.85)")))
            }
    }
}
