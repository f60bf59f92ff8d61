/*
 * Shows a floating bar offering to switch to a newly detected location when it differs from the
 * user's current one. Setup exposes two computed views of state__2. A watchEffect compares them by
 * nation_code and city. It puts a country name (abroad) or a shortened city name (in China) into
 * pendingCity, then shows the bar after one second unless app.globalData.switchCity already holds
 * that name. closeBar records pendingCity as dismissed and hides the bar, switchCity applies the
 * new location through updateCurrentLocation, and the render function draws the bar only while
 * showBar is true.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCommunityComponentsSwitchLocation : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup = fun(__props: GenPagesCommunityComponentsSwitchLocation): Any? {
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE", "LocalVariableName", "VARIABLE_IS_NEVER_USED", "NAME_SHADOWING")
            val _ctx = __ins.proxy as GenPagesCommunityComponentsSwitchLocation
            @Suppress("UNUSED_VARIABLE", "LocalVariableName", "VARIABLE_IS_NEVER_USED", "NAME_SHADOWING")
            val _cache = __ins.renderCache
            // 显示切换位置
            val showBar = ref(false)
            // Read once at setup; the bar sits 50 below the safe-area top, so an inset of 44 gives
            // a top of "94px".
            val top = (getWindowInfo()).safeAreaInsets.top
            // Name shown in the bar; it stays empty until the first mismatch between the two
            // locations.
            val pendingCity = ref<String>("")
            // 更新后的定位
            val newInfo = computed(fun(): AddressParseType? {
                return state__2.locationInfo;
            })
            // 当前的定位
            val currentInfo = computed(fun(): UserLocationType? {
                return state__2.currentUserLocation;
            })
            // 隐藏组件
            val closeBar = fun(){
                // Remembering the dismissed name in global state makes the delayed check in the
                // watchEffect keep the bar hidden for that same name later.
                app.globalData.switchCity = pendingCity.value
                showBar.value = false
            }
            // Because both computed values are read through unref here, this effect reruns
            // whenever either location in state__2 changes.
            watchEffect(fun() {
                val current = unref(currentInfo);
                val next = unref(newInfo);
                console.log("currentInfo", current);
                console.log("newInfo", next);
                // Runs only when both locations are known and differ in country or city, for
                // example the same nation_code but city A versus city B.
                if(current != null && next != null && (current.nation_code != next.nation_code || current.city != next.city)){
                    // 海外国家，展示国家名称
                    if(next.nation_code != chinaCode)
                    {
                       pendingCity.value = next.nation
                    }
                    // 国内，展示城市名称
                    else {
                        pendingCity.value = shortAddressName(next.city);
                    }
                    // 延迟后与已记录的城市比较，决定是否显示
                    setTimeout(fun(){
                        // Evaluated 1000 ms later, so it compares the values at that moment; a
                        // closeBar call in between sets switchCity to pendingCity and keeps the
                        // bar hidden.
                        showBar.value = app.globalData.switchCity != pendingCity.value;
                    }, 1000)
                } 
                // 切换城市后自动隐藏
                if(current != null && next != null && (current.nation_code == next.nation_code || current.city == next.city)){
                    // Equal cities mean the switch is already done, which is also what happens
                    // after switchCity updates the current location.
                    if(next.city == current.city){
                         closeBar();
                    } else if(next.nation_code != chinaCode && current.nation_code == next.nation_code){
                         closeBar();
                    }
                }
            });
            // Requires newInfo and its nation_code, nation, province and city to be non-null
            // because of the !! operators. uid comes from userState.info when present, otherwise
            // null.
            fun switchCity(){
                val next = unref(newInfo);
                updateCurrentLocation(UserLocationType(
                    nation_code=next?.nation_code!!,
                    nation=next?.nation!!,
                    province=next?.province!!,
                    city=next?.city!!,
                    lat=next?.lat,
                    lng=next?.lng,
                    uid= if (userState.info != null) userState.info?.uid!! else  null
                ));
                // Hides at once; switchCity is not recorded, but the rerun effect sees equal
                // cities and calls closeBar.
                showBar.value = false;
            }

            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // When hidden, renders the "v-if" comment placeholder instead of the bar with key
                // 0.
                return if (isTrue(unref(showBar))) {
                    _cE("view", _uM(
                        "key" to 0,
                        "class" to "container flex-row flex-items-center",
                        "style" to _nS(_uM(
                            "top" to "" + (unref(top) + 50).toString(10) + "px"
                        ))
                    ), _uA(
                        _cE("view", _uM("class" to "flex-row flex-items-center flex-fill"), _uA(
                            _cE("text", _uM("class" to "text"), "当前定位显示你在\""),
                            _cE("text", _uM("class" to "city text line-1"), _tD(unref(pendingCity)), 1 /* TEXT */),
                            _cE("text", _uM("class" to "text"), "\"")
                        )),
                        _cE("text", _uM(
                            "class" to "change main-linear line-1",
                            "onClick" to ::switchCity
                        ), "切换到" + _tD(unref(pendingCity)), 1 /* TEXT */),
                        _cE("view", _uM(
                            "class" to "flex-row flex-center close",
                            "onClick" to closeBar
                        ), _uA(
                            _cV(_component_h_icon, _uM(
                                "type" to "quxiao",
                                "size" to 12,
                                "color" to "#fff"
                            ))
                        ))
                    ), 4 /* STYLE */)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        ;
        // Built lazily from styles0 once and cached for the component class.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            GenPagesCommunityComponentsSwitchLocation.styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on each access; text, change, city and close rules
                // apply only inside .container.
                return _uM("container" to _pS(_uM("position" to "fixed", "left" to 12, "height" to 50, "backgroundColor" to "rgba(0,0,0,0.85)", "zIndex" to 10, "right" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 10)), "text" to _uM(".container " to _uM("fontSize" to 14, "color" to "#ffffff")), "change" to _uM(".container " to _uM("height" to 30, "width" to 100, "fontSize" to 12, "color" to "#000000", "lineHeight" to "30px", "textAlign" to "center", "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 10)), "city" to _uM(".container " to _uM("maxWidth" to 70)), "close" to _uM(".container " to _uM("width" to 30, "height" to 40)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The component declares no props, emits or injections; it reads all its data from shared
        // state.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
