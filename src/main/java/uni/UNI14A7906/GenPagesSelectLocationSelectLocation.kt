/*
 * A two-step district picker dialog page. The first panel hosts a main-panel component whose
 * selection becomes the first entry of `selected` and slides a second panel in from the right.
 * That second panel hosts a child-panel component fed with the chosen parent, and its picks fill
 * the second entry. The `selected` array is the shared state: index 0 is the parent and index 1
 * the child. The render function reads it to pass `parentItem` and to choose the confirm button's
 * class. Confirming with two entries builds a user location and closes the dialog page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesSelectLocationSelectLocation : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance to create refs and handlers, then returns the render
         * function, which is re-run whenever a ref it reads changes.
         */
        var setup: (__props: GenPagesSelectLocationSelectLocation) -> Any? = fun(__props: GenPagesSelectLocationSelectLocation): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSelectLocationSelectLocation
            val _cache = __ins.renderCache
            val pannel1 = ref<UniElement?>(null)
            // Bound by the second panel's `ref`; the slide-in and slide-out handlers change its
            // inline style directly instead of going through the render function.
            val pannel2 = ref<UniElement?>(null)
            val selected = ref<UTSArray<DistrictListItem>>(UTSArray<DistrictListItem>())
            // Replaces the whole array rather than setting index 0, so a child picked under an
            // earlier parent is dropped; choosing A after [B, b] gives [A].
            val onSelected = fun(item: DistrictListItem){
                selected.value = _uA(
                    item
                )
                console.log("showNextPannel", item)
                // The panel is made visible first and its transform is changed 10 ms later, so the
                // 150 ms transition declared for `pannel-2` has a laid-out start state at
                // `translateX(100%)` to animate from.
                pannel2.value?.style?.setProperty("display", "flex")
                setTimeout(fun(){
                    pannel2.value?.style?.setProperty("transform", "translateX(0)")
                }
                , 10)
            }
            // With one entry, the child is appended; otherwise index 1 is overwritten. For
            // example, [A] becomes [A, b], and picking c next gives [A, c].
            val onChildSelected = fun(item: DistrictListItem){
                if (numberEquals(selected.value.length, 1)) {
                    selected.value.push(item)
                } else {
                    selected.value.splice(1, 1, item)
                }
            }
            val onClose = fun(){
                closeDialogPage(CloseDialogPageOptions(animationType = "slide-out-bottom"))
            }
            // Reverses the slide-in: move the panel off-screen, then hide it after 160 ms, just
            // longer than the 150 ms transition so the animation finishes first. `selected` is
            // left as it is.
            val hideSecond = fun(){
                pannel2.value?.style?.setProperty("transform", "translateX(100%)")
                setTimeout(fun(){
                    pannel2.value?.style?.setProperty("display", "none")
                }
                , 160)
            }
            // Clicks on the disabled-looking button still arrive here, and this length check makes
            // them do nothing until both levels are chosen.
            val onConfirm = fun(){
                if (numberEquals(selected.value.length, 2)) {
                    val province = selected.value[0]
                    val city = selected.value[1]
                    // The parsed location may be null, in which case latitude and longitude are
                    // passed as null; the user id is also null when no user info is loaded.
                    val location = parseDistrictLocation(city.location)
                    updateCurrentLocation(UserLocationType(chinaCode, "中国", province.fullname, city.fullname, location?.getNumber("lat"), location?.getNumber("lng"), userState.info?.uid))
                    onClose()
                }
            }
            // Only shows guidance in a modal with no cancel button; it does not retry or change
            // the location.
            val onLocationError = fun(){
                showModal(ShowModalOptions(title = "定位出错", content = "1、首先请前往系统设置->位置中开启定位权限;2、同时请打开[精确位置]开关;3、如仍有问题,请联系客服处理", showCancel = false))
            }
            return fun(): Any? {
                // Both components are looked up on every render, while the two panel components
                // are referenced directly by class.
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-fill page"), _uA(
                    _cE("view", _uM("class" to "pannel-1 flex-fill", "ref_key" to "pannel1", "ref" to pannel1), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "close flex-center", "onClick" to onClose), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#000"))
                            )),
                            _cE("view", _uM("class" to "flex-fill flex-center"), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-weight" to "bold", "font-size" to "20px", "color" to "#000"))), "城市漫游", 4)
                            )),
                            _cE("view", _uM("class" to "close flex-center", "onClick" to onLocationError), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#696969"))), "定位出错", 4)
                            ))
                        )),
                        _cV(unref(GenPagesSelectLocationComponentsMainPannelClass), _uM("onSelected" to onSelected, "onClose" to onClose))
                    ), 512),
                    _cE("view", _uM("class" to "pannel-2 flex-fill", "ref_key" to "pannel2", "ref" to pannel2, "style" to _nS(_uM("transform" to "translateX(100%)"))), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header flex-row flex-justify-between flex-items-center"), _uA(
                            _cE("view", _uM("class" to "close flex-center", "onClick" to hideSecond), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#000"))
                            )),
                            _cE("text", _uM("class" to _nC(_uA(
                                "confirm",
                                if (numberEquals(unref(selected).length, 2)) {
                                    ""
                                } else {
                                    "disabled"
                                }
                            )), "onClick" to onConfirm), "确定", 2)
                        )),
                        _cV(unref(GenPagesSelectLocationComponentsChildPannelClass), _uM("onSelected" to onChildSelected, "parentItem" to if (unref(selected).length > 0) {
                            // Before any parent is chosen, the child panel receives null.
                            unref(selected)[0]
                        } else {
                            null
                        }), null, 8, _uA(
                            "parentItem"
                        ))
                    ), 4)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Combines this page's rules with the app-wide styles; `lazy` builds the merged map once
         * on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A getter, so a new map is built on each read. It places `pannel-2` absolutely
                // over the whole page with a 150 ms linear transition, which the `@TRANSITION`
                // entry repeats. The `close` size applies only inside `.header`, and `.disabled`
                // swaps the confirm button's orange gradient for a grey one.
                return _uM("page" to _pS(_uM("backgroundColor" to "#ffffff", "position" to "relative")), "pannel-2" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "left" to 0, "bottom" to 0, "transitionProperty" to "all", "transitionDuration" to "150ms", "transitionTimingFunction" to "linear", "backgroundColor" to "#ffffff")), "header" to _pS(_uM("height" to 44)), "close" to _uM(".header " to _uM("width" to 60, "height" to 40)), "confirm" to _uM("" to _uM("width" to 60, "height" to 30, "textAlign" to "center", "lineHeight" to "30px", "fontSize" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 10, "color" to "#ffffff", "backgroundImage" to "linear-gradient(to right, #e68507, #ff7029)"), ".disabled" to _uM("backgroundImage" to "linear-gradient(to right, #a1a1a1, #939393)")), "@TRANSITION" to _uM("pannel-2" to _uM("property" to "all", "duration" to "150ms", "timingFunction" to "linear")))
            }
    }
}
