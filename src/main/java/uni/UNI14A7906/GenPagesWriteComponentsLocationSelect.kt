/*
 * Shows a bottom-sheet dialog page that lists places near the device so the user can pick one.
 * When the page is ready, it reuses a recently cached parse result from state__2 if there is one.
 * Otherwise it shows a loading indicator, asks for a high-accuracy position, and passes the
 * coordinates to getNearPois. The parse result goes into locationData, and the list renders only
 * once that value is non-null. The panel behind mainRef slides up in open and down in closeDialog
 * by changing its transform, which the stylesheet animates. Tapping a place emits its details,
 * together with the region fields, and then closes the page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesWriteComponentsLocationSelect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @JvmStatic
        var setup: (GenPagesWriteComponentsLocationSelect) -> Any = fun(__props: GenPagesWriteComponentsLocationSelect): Any {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesWriteComponentsLocationSelect;
            val _cache = __ins.renderCache;
            val locationData = ref<AddressParseType?>(null);
            val mainRef = ref<UniElement?>(null);
            val windowInfo = getWindowInfo();
            // Panel height leaves 130 px of the window uncovered; for example, an 800 px window
            // gives a 670 px panel.
            val mainHeight = windowInfo.windowHeight - 130;
            // Tapping on the panel stops propagation, so the container's onClick handler, which is
            // closeDialog, does not fire.
            var stopEvent = fun(e: UniEvent){
                e.stopPropagation();
            }
            // Slides the panel out of view, then closes the dialog page on the next tick. If the
            // panel was never rendered, for example after a failed lookup, it only closes the
            // page.
            val closeDialog = fun() {
                if (mainRef.value != null) {
                    mainRef.value!!.style.setProperty("transform", "translateY(100%)");
                }
                nextTick(fun(){
                    closeDialogPage(null);
                });
            }
            // Waits a tick so that the panel rendered by the v-if branch exists before its
            // transform changes from the initial translateY(100%) to 0.
            val open = fun() {
                nextTick(fun(){
                    if (mainRef.value != null) {
                        mainRef.value!!.style.setProperty("transform", "translateY(0)");
                    }
                });
            }
            // Coordinates are rounded to six decimal places before the lookup; the result is
            // cached with the current Unix time so a reopen within 600 seconds can reuse it. The
            // loading indicator is hidden once the lookup settles; a failed lookup closes the dialog.
            val handleParseLocation = fun(e: GetLocationSuccess): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
                // toFixed then parseFloat rounds each coordinate, for example 39.9087234 becomes
                // 39.908723. The cached LocationInfoType below keeps the unrounded values.
                val result = try {
                    await(getNearPois(parseFloat(e.latitude.toFixed(6)), parseFloat(e.longitude.toFixed(6)))) as AddressParseType;
                } catch (err: Throwable) {
                    hideLoading();
                    console.error("parse location error", err);
                    showError("定位失败,请重试~");
                    closeDialog();
                    return@w;
                };
                console.log("parseData", result);
                // The timestamp is in whole seconds, which is what setupLocation compares against
                // its 600-second window.
                setState(LocationInfoType(lat = e.latitude, lng = e.longitude), result, dayjs().unix());
                locationData.value = result;
                // open runs 50 ms after locationData is set, after the list branch has had a
                // chance to render.
                setTimeout(fun(){
                    open();
                }, 50);
                hideLoading();
            });
            // Altitude and geocoding are turned off. Success hands off to handleParseLocation,
            // which hides the loading indicator itself. Failure hides it here, shows the error and
            // closes the dialog.
            val requestLocation = fun(){
                showLoading(ShowLoadingOptions(title = "正在获取定位"));
                getLocation(GetLocationOptions(altitude = false, geocode = false, isHighAccuracy = true, success = fun(success: GetLocationSuccess){
                    console.log("location", success);
                    // The returned promise is not awaited, because handleParseLocation catches its
                    // own lookup errors.
                    handleParseLocation(success);
                }, fail = fun(fail: IGetLocationFail){
                    hideLoading();
                    console.error("location error", fail);
                    showError("定位失败,请重试~");
                    closeDialog();
                }));
            };
            // Only reachable from the rendered list, which exists only while locationData is
            // non-null, so the assertion holds there.
            val selectPoi = fun(item: AddressPoisItemType){
                val __destructure__ = locationData.value!!;
                val nation = __destructure__.nation;
                val district = __destructure__.district;
                val nation_code = __destructure__.nation_code;
                val city = __destructure__.city;
                val province = __destructure__.province;
                // The event name is looked up in dispatchEvent under POSTER_LOCATION_SELECT. The
                // payload combines the region fields of the whole parse result with the chosen
                // POI's name, address and coordinates.
                `$emit`(dispatchEvent.get("POSTER_LOCATION_SELECT") as String, _uO("nation" to nation, "district" to district, "nation_code" to nation_code, "city" to city, "province" to province, "location" to item.name, "address" to item.address, "lng" to item.location.lng, "lat" to item.location.lat), "location");
                closeDialog();
            };
            // Reuse a cached location younger than 600 seconds, otherwise request a new one
            val setupLocation = fun() {
                val time = state__2.timeStamp;
                val location = state__2.locationInfo;
                val now = dayjs().unix();
                // For example, with a timestamp of 1000 and now at 1500, the gap is 500 and the
                // cache is reused. At now 1601 the gap is 601, so a new request is made. A null
                // cached location always triggers a request.
                if (location != null && now - time <= 600) {
                    locationData.value = location;
                    open();
                } else requestLocation();
            }
            // The location flow starts only once the page is ready, so the dialog shows nothing
            // until a result exists.
            onReady(fun(){
                setupLocation();
            });
            // The render function returns a placeholder comment node while locationData is null.
            // Tapping the dimmed container outside the panel closes the dialog.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass);
                return if (unref(locationData) != null) {
                    _cE("view", _uM("key" to 0, "class" to "container", "onClick" to closeDialog), _uA(
                        _cE("view", _uM("ref_key" to "mainRef", "ref" to mainRef, "class" to "main", "style" to _nS(_uM("height" to (mainHeight + "px"))), "onClick" to stopEvent), _uA(
                            _cE("view", _uM("class" to "header"), _uA(
                                _cE("view", _uM("class" to "cancel", "onClick" to closeDialog), _uA(
                                    _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                                )),
                                _cE("text", _uM("class" to "header-title"), "选择位置")
                            )),
                            _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false, "style" to _nS(_uM("padding-bottom" to "30px"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(locationData)?.pois, fun(item: AddressPoisItemType, index: Number, __index: Number, _cached: Any?): Any {
                                    // Items are keyed by their index in pois, and tapping an item
                                    // sends it to selectPoi.
                                    return _cE("view", _uM("class" to "address-item", "onClick" to fun(){
                                        selectPoi(item);
                                    }, "key" to index), _uA(
                                        _cE("text", _uM("class" to "address-item-name"), _tD(item.name), 1),
                                        _cE("text", _uM("class" to "address-item-address"), _tD(item.address), 1)
                                    ), 8, _uA("onClick"));
                                }), 128)
                            ), 4)
                        ), 4)
                    ));
                } else {
                    _cC("v-if", true);
                };
            };
        };
        /**
         * Merges this page's own rules with the app-wide styles. It is computed once, on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                Companion.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The main panel starts at translateY(100%) and animates its transform over 150
                // ms. The @TRANSITION entry repeats the transition settings for container and
                // main.
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%", "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header" to _uM(".main " to _uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "position" to "relative")), "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center", "marginBottom" to 6, "fontWeight" to "bold")), "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "address-info" to _uM(".main .header " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "address-text" to _uM(".main .header .address-info " to _uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "20px")), "address-item" to _uM(".main " to _uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "address-item-name" to _uM(".main " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000", "marginBottom" to 6)), "address-item-address" to _uM(".main " to _uM("fontSize" to 16, "color" to "#373737")), "@TRANSITION" to _uM("container" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear"), "main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")));
            }
        
        /**
         * No props, emits, injections or child components are registered here; the h-icon
         * component is resolved inside the render function instead.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
