/*
 * Builds a community page that shows a location selector and search bar in a header, then a
 * recommendation list, a location-switch component and a login bar that appears later. The shown
 * location comes from shared state (`state__2`, `userState`), and the first tab bar label is kept
 * in step with it. When a positive login uid appears, the page reloads that user's saved location
 * and may refresh the device location. Tapping the location row requires login, fetches the
 * location first when permission is missing or no info exists yet, and then opens a selection
 * dialog. The recommendation list's completion starts two timers: one for a delayed login prompt
 * and one that reveals the login bar.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.setTabBarItem
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * The class declares no members of its own; all behaviour comes from the companion's setup
 * function, which returns the render closure.
 */
open class GenPagesCommunityNormal(__ins: ComponentInternalInstance): VueComponent(__ins as GenericComponentInstance) {

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommunityNormal) -> Any? = fun(__props: GenPagesCommunityNormal): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityNormal
            val _cache = __ins.renderCache
            // Starts false and is set true only by the timer in onComponentLoaded, so the login
            // bar node is absent until then.
            val showLoginBar = ref<Boolean>(false)
            // Null whenever user info or its uid is missing; recomputed when userState.info
            // changes.
            val loginUid = computed<Number?>(fun(): Number? {
                return userState.info?.uid
            }
            )
            // There are three cases: no current location shows the fallback text, a nation_code
            // other than chinaCode shows the nation name, and otherwise the city is shortened with
            // shortAddressName. A domestic location must therefore carry a non-null city.
            val locationText = computed<String>(fun(): String {
                val location = state__2.currentUserLocation
                if (location == null) {
                    return "全国"
                }
                if (location.nation_code != chinaCode) {
                    return location.nation
                }
                return shortAddressName(location.city!!)
            }
            )
            // Seeds the current location from the device only if loadLocationInfo succeeds, no
            // location is chosen yet and locationInfo exists, so an existing choice is never
            // replaced. The copied fields and loginUid must be non-null at that point.
            val refreshLocationInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    console.log("refreshLocationInfo start")
                    val ok = await(loadLocationInfo())
                    if (ok && state__2.currentUserLocation == null && state__2.locationInfo != null) {
                        val locationInfo = state__2.locationInfo!!
                        updateCurrentLocation(UserLocationType(
                            nation_code = locationInfo.nation_code!!,
                            nation = locationInfo.nation!!,
                            province = locationInfo.province!!,
                            city = locationInfo.city!!,
                            lat = locationInfo.lat,
                            lng = locationInfo.lng,
                            uid = loginUid.value!!
                        ))
                    }
                })
            }
            // Reloads the saved location only when its uid differs from the login uid, so the same
            // user is not fetched twice. numberEquals tolerates either side being null, and the
            // load is not awaited.
            val updateLocationInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!numberEquals(loginUid.value, state__2.currentUserLocation?.uid)) {
                        loadCurrentLocation(loginUid.value)
                    }
                })
            }
            val handleSelect = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A logged-out tap goes to login and returns without opening the picker.
                    if (!state.isLogin) {
                        toLogin()
                        return@w
                    }
                    console.log("handleSelect", state__2.authorize)
                    // Because && binds tighter than ||, the fetch runs when authorize is
                    // LOCATION_UNAUTH whatever locationInfo holds, or when it is LOCATION_ENABLE
                    // and locationInfo is still null.
                    if (numberEquals(state__2.authorize, locationStatus.get("LOCATION_UNAUTH")) || numberEquals(state__2.authorize, locationStatus.get("LOCATION_ENABLE")) && state__2.locationInfo == null) {
                        // The loading overlay covers the fetch; hideLoading runs only after
                        // refreshLocationInfo settles, then the picker opens with whatever
                        // location state resulted.
                        showLoading(ShowLoadingOptions(title = ""))
                        console.log("handleSelect getlocation")
                        // A failed refresh is only logged, so hideLoading still runs and the
                        // picker still opens.
                        try {
                            await(refreshLocationInfo())
                        } catch (e: Throwable) {
                            console.log("handleSelect refreshLocationInfo error", e)
                        }
                        hideLoading()
                    }
                    // Reached on every logged-in path, whether the fetch was skipped, succeeded or
                    // failed.
                    openDialogPage(OpenDialogPageOptions(url = "/pages/select-location/select-location", animationType = "slide-in-bottom"))
                })
            }
            // Ask for login after a second if still logged out, then show the login bar
            val onComponentLoaded = fun(): UTSPromise<Number> {
                // Both timers start when this call is made, so the login prompt comes about a
                // second before the bar. Only the id of the 2000 ms timer is returned.
                return wrapUTSPromise(suspend w@{
                    setTimeout({
                        if (loginUid.value == null) {
                            toLogin()
                        }
                    }, 1000)
                    return@w setTimeout({
                        showLoginBar.value = true
                    }, 2000)
                })
            }
            // The first tab's label follows the chosen location
            watchEffect({
                // The effect runs once at setup and again whenever locationText changes. Any text
                // other than the fallback becomes the label, and the fallback is replaced by "附近".
                if (locationText.value != "全国") {
                    setTabBarItem(SetTabBarItemOptions(index = 0, text = locationText.value))
                } else {
                    setTabBarItem(SetTabBarItemOptions(index = 0, text = "附近"))
                }
            }
            )
            // Only a positive uid triggers this, so a change to null or 0 does nothing. The
            // saved-location reload and the optional device refresh are started without awaiting,
            // so they run concurrently.
            watch(loginUid, fun(loginuid: Number?, oldUid: Number?) {
                if (loginuid != null && loginuid > 0) {
                    console.log("watch loginuid", loginUid.value)
                    updateLocationInfo()
                    console.log("watch loginuid refreshlocation", loginUid.value)
                    // The device location is refreshed only when permission is LOCATION_ENABLE; an
                    // unauthorised user waits until they tap the selector.
                    if (numberEquals(state__2.authorize, locationStatus.get("LOCATION_ENABLE"))) {
                        refreshLocationInfo()
                    }
                }
            }
            )
            onMounted(fun() {
                // Loads the location for whatever uid exists at mount, including null,
                // independently of the watcher.
                loadCurrentLocation(loginUid.value)
            }
            )
            return fun(): Any? {
                // Child components are resolved on every render before the tree is built.
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_login_bar = resolveEasyComponent("login-bar", GenComponentsLoginBarLoginBarClass)
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "flex-row flex-items-center header-content"), _uA(
                            _cE("view", _uM("class" to "flex-row location flex-items-center", "onClick" to handleSelect), _uA(
                                _cE("text", _uM("class" to "flex-fill line-1 location-text"), _tD(unref(locationText)), 1),
                                _cV(_component_h_icon, _uM("type" to "icon_on_the_down", "size" to 12, "color" to "#000"))
                            )),
                            _cV(unref(GenPagesCommunityComponentsSearchBarClass))
                        ))
                    )),
                    _cV(unref(GenPagesCommunityComponentsRecommendListClass), _uM("onComplete" to onComponentLoaded)),
                    _cV(unref(GenPagesCommunityComponentsSwitchLocationClass)),
                    if (isTrue(unref(showLoginBar))) {
                        _cV(_component_login_bar, _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built lazily, once, from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".header " scope the location rules to elements inside the header
                // class.
                return _uM("header" to _pS(_uM("paddingBottom" to 10, "backgroundImage" to "linear-gradient(to top, #fff, #fff0f1)")), "header-content" to _pS(_uM("height" to 44, "paddingRight" to 10)), "location" to _uM(".header " to _uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "location-text" to _uM(".header " to _uM("maxWidth" to 80, "fontSize" to 18, "fontWeight" to "bold", "color" to "#000000", "marginRight" to 6)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The props, emits, inject and component maps are all empty, so the page takes no props
         * and declares no events.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
