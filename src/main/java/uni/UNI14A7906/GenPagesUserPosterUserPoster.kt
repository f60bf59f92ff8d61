/*
 * Renders a user's own poster profile page: a fixed top header sits over a scrolling list made of
 * a blurred profile banner, post and like counts, three publish shortcuts and the user's poster
 * items. The setup function creates element refs, reactive state and handlers, and returns a
 * render function that binds those refs through "ref_key" entries. Once the page is ready, the
 * counts are loaded first, and the poster list is fetched only when the poster count is positive.
 * Scroll events then read the mounted panel heights to fade in the header avatar and background
 * and to swap between two back buttons.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console

/**
 * Page component whose instances are driven by the companion's setup, styles and component
 * options, and the constructor only forwards the internal instance and renderer to Page.
 */
open class GenPagesUserPosterUserPoster : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer){}
    companion object {
        /**
         * Runs once per page instance: the refs and handlers it creates are captured by the
         * returned render function, which is re-run whenever reactive values it reads (userInfo,
         * countData, dataList) change.
         */
        var setup = fun(__props: GenPagesUserPosterUserPoster): Any? {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesUserPosterUserPoster
            val _cache = __ins.renderCache
            // These element refs stay null until the render tree mounts and fills them through
            // matching "ref_key" names, so handlers that read them must run after mounting.
            var headerPannel = ref<UniElement?>(null);
            var infoPannel = ref<UniElement?>(null);
            var backRef = ref<UniElement?>(null);
            var backReverseRef = ref<UniElement?>(null);
            var publishRef = ref<UniElement?>(null);
            var headRef = ref<UniElement?>(null);
            // Poster items shown in the list, and while it has length 0 the render shows the
            // empty-state item in its place.
            val dataList = ref(UTSArray<PosterListItemType>());
            // Both counts start at 0, and initData overwrites a count only when the server value
            // is positive, so a zero or negative value leaves 0 in the "已发布…条动态" text.
            val countData = ref<UTSJSONObject>(object : UTSJSONObject() {
                var love: Number = 0
                var poster: Number = 0
            });
            // Derived from userState.info and read by the render (headimgurl, nickname) and by
            // getPosterList (uid).
            val userInfo = computed<UserInfoType?>(fun(): UserInfoType? {
                return userState.info;
            }
            );
            // Bound to the left header area, which holds both back buttons, so either one triggers
            // it.
            val onBack = fun(){
                goBack(1);
            }
            // Remembers which back button is currently shown, so the display styles are written
            // only when the desired state changes rather than on every scroll event.
            var reverseShown: Boolean = false;
            // Fades the header in and swaps the back buttons as the info panel scrolls out of view
            val onScroll = fun(event: UniScrollEvent){
                // Requires both infoPannel and headerPannel to be mounted because their heights
                // are force-unwrapped. Example: info panel 400, header 60 gives backHeight
                // (400-40)/2 = 180, and the dark back button gives way to the reverse one once
                // scrollTop + 60 > 400, i.e. past 340.
                var scrollTop = event.detail.scrollTop
                console.log(scrollTop);
                console.log("infopannel", infoPannel.value?.offsetHeight);
                val maxValue = (infoPannel.value?.offsetHeight!!);
                val currentHeight: Number = (headerPannel.value?.offsetHeight!!);
                val backHeight = ((maxValue - 40) / 2);
                val isShowReverse: Boolean = (scrollTop + currentHeight > maxValue);
                if (scrollTop > backHeight) {
                    // Fade progress past the threshold, e.g. scrollTop 270 with backHeight 180
                    // gives (270-180)/180 = 0.5. It is not capped at 1, so scrolling further keeps
                    // growing it.
                    var ration: Number = ((scrollTop - backHeight) / backHeight);
                    // The value can only be negative when backHeight itself is negative (info
                    // panel shorter than 40), and in that case it is clamped to 0.
                    ration = (if ((ration < 0)) {
                        0
                    } else {
                        ration
                    });
                    console.log("ration", ration);
                    // The swap is checked only inside this branch, so it changes state only while
                    // scrollTop is beyond backHeight.
                    if (reverseShown != isShowReverse) {
                        backRef.value?.style?.setProperty("display", if (isShowReverse) {
                            "none"
                        } else {
                            "flex"
                        });
                        backReverseRef.value?.style?.setProperty("display", if (isShowReverse) {
                            "flex"
                        } else {
                            "none"
                        });
                        reverseShown = isShowReverse;
                    }
                    // With ration 0.5 the header avatar shows at opacity 0.5, the header
                    // background becomes rgba(255,255,255,0.5) and the dark back button's
                    // background fades to alpha 0.3*(1-0.5) = 0.15.
                    headRef.value?.style?.setProperty("display", "flex");
                    headRef.value?.style?.setProperty("opacity", "" + ration.toString(10));
                    headerPannel.value?.style?.setProperty("backgroundColor", "rgba(255,255,255," + ration.toString(10) + ")");
                    backRef.value?.style?.setProperty("backgroundColor", "rgba(0,0,0," + (0.3 * (1 - ration)).toString(10) + ")");
                } else {
                    // Below the threshold the header returns to the look set by the styles:
                    // transparent header, back button at 0.3 alpha, and avatar hidden with opacity
                    // 0.
                    headerPannel.value?.style?.setProperty("backgroundColor", "transparent");
                    backRef.value?.style?.setProperty("backgroundColor", "rgba(0,0,0,0.3)");
                    headRef.value?.style?.setProperty("display", "none");
                    headRef.value?.style?.setProperty("opacity", "0");
                }
            }
            // Shared by the header "发动态" button and all three publish blocks, each of which opens
            // the same write page sliding in from the bottom.
            val onPublish = fun(){
                navigateTo(NavigateToOptions(
                    url = "/pages/write/write",
                    animationType = "slide-in-bottom"
                ));
            }
            // Fetches the current user's posters and assigns a new UTSArray built by concat, so
            // dataList.value gets a fresh array instead of the list being changed in place. Any
            // failure, including a null uid hitting the !! inside the try, is swallowed and leaves
            // the previous list showing.
            val getPosterList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        var posterList = posterListByUser(userInfo.value?.uid!!, UTSJSONObject()).await();
                        console.log("getposterList", posterList);
                        dataList.value = UTSArray<PosterListItemType>().concat(posterList);
                    }
                    catch (e: Throwable) {}
                }
            }
            // Loads the counts first and decides from them whether posters need fetching at all.
            // getPosterList is started without being awaited, so the poster count is stored while
            // the list request is still running. Errors from posterCount are not caught here,
            // unlike in getPosterList.
            val initData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    var res: UTSJSONObject = posterCount().await() as UTSJSONObject;
                    // A "poster" key missing from the response makes getNumber return null, and
                    // the !! then throws inside the promise.
                    if (res.getNumber("poster")!! > 0) {
                        getPosterList();
                        countData.value.set("poster", res.getNumber("poster"));
                    }
                    if (res.getNumber("love")!! > 0) {
                        countData.value.set("love", res.getNumber("love"));
                    }
                }
            }
            // Uses onReady so the first render has mounted before loading starts, and the returned
            // promise is not awaited.
            onReady(fun(){
                initData();
            }
            );
            // Render function re-evaluated on reactive changes, with refs bound by name so the
            // scroll handler can restyle elements directly without re-rendering.
            return fun(): Any? {
                // Resolves the locally used components by tag name, because the companion's
                // components map is empty.
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                // The header is fixed over the list, so the banner scrolls beneath it. The
                // list-view has bounces disabled and reports scrolls to onScroll. Flags: 512 marks
                // elements kept for refs, 8 lists the dynamic prop names that follow, 1 marks
                // dynamic text, 4 marks a dynamic style, 128 marks a keyed fragment and 32 marks
                // the scroll listener.
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header", "ref_key" to "headerPannel", "ref" to headerPannel), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "header-between flex-row flex-justify-start flex-items-center", "onClick" to onBack), _uA(
                                _cE("view", _uM("class" to "action-icon flex-row flex-center", "ref_key" to "backRef", "ref" to backRef), _uA(
                                    _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#f8f8f8"))
                                ), 512 /* NEED_PATCH */),
                                _cE("view", _uM("class" to "action-icon flex-row flex-center reverse", "ref_key" to "backReverseRef", "ref" to backReverseRef), _uA(
                                    _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#191919"))
                                ), 512 /* NEED_PATCH */)
                            )),
                            _cE("view", _uM("class" to "flex-fill flex-center"), _uA(
                                _cE("view", _uM("ref_key" to "headRef", "ref" to headRef, "class" to "header-avatar"), _uA(
                                    _cV(_component_h_avatar, _uM("size" to 34, "radius" to 34, "url" to userInfo.value?.headimgurl), null, 8, _uA(
                                        "url"
                                    ))
                                ), 512 /* NEED_PATCH */)
                            )),
                            _cE("view", _uM("class" to "header-between flex-row flex-justify-end"), _uA(
                                _cE("view", _uM("class" to "publish-button flex-row flex-center main-linear", "onClick" to onPublish), _uA(
                                    _cE("text", _uM("class" to "publish-button-text"), "发动态")
                                ))
                            ))
                        ))
                    ), 512 /* NEED_PATCH */),
                    _cE("list-view", _uM("direction" to "vertical", "class" to "flex-fill", "bounces" to false, "show-scrollbar" to false, "onScroll" to onScroll), _uA(
                        _cE("list-item", null, _uA(
                            _cE("view", _uM("class" to "info", "ref_key" to "infoPannel", "ref" to infoPannel), _uA(
                                _cE("view", _uM("class" to "info-header"), _uA(
                                    _cE("view", _uM("class" to "info-header-bg"), _uA(
                                        _cE("image", _uM("class" to "info-header-bg-image", "src" to "${userInfo.value?.headimgurl ?: unref(defaultBackImage)}?${unref(blurStyle)}", "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "info-header-bg-mask"))
                                    )),
                                    _cE("view", _uM("class" to "info-header-content"), _uA(
                                        _cV(_component_status_bar),
                                        _cE("view", _uM("class" to "flex-fill info-header-content-section flex-center"), _uA(
                                            _cE("view", _uM("class" to "avatar flex-center flex-row"), _uA(
                                                _cV(_component_h_avatar, _uM("url" to userInfo.value?.headimgurl, "size" to 80, "radius" to 80), null, 8, _uA(
                                                    "url"
                                                ))
                                            )),
                                            _cV(_component_h_nickname, _uM("nickname" to userInfo.value?.nickname, "style" to _nS(_uM("font-size" to "18px", "font-weight" to "bold", "color" to "#fff"))), null, 8, _uA(
                                                "nickname",
                                                "style"
                                            ))
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "info-body"), _uA(
                                    _cE("view", _uM("class" to "info-body-header"), _uA(
                                        _cE("text", _uM("class" to "info-body-desc"), "已发布" + _tD(countData.value.getNumber("poster")) + "条动态,累计获得" + _tD(countData.value.getNumber("love")) + "个点赞", 1),
                                        _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-between", "style" to _nS(_uM("margin" to "10px 0 20px 0"))), _uA(
                                            _cE("view", _uM("class" to "publish-block flex-center", "onClick" to onPublish), _uA(
                                                _cV(_component_h_icon, _uM("type" to "simizhao", "size" to 36, "color" to "#aeaeae")),
                                                _cE("text", _uM("class" to "publish-block-text"), "现在的心情状态?")
                                            )),
                                            _cE("view", _uM("class" to "publish-block flex-center", "onClick" to onPublish), _uA(
                                                _cV(_component_h_icon, _uM("type" to "dingwei4", "size" to 36, "color" to "#aeaeae")),
                                                _cE("text", _uM("class" to "publish-block-text"), "找一个搭子")
                                            )),
                                            _cE("view", _uM("class" to "publish-block flex-center", "onClick" to onPublish), _uA(
                                                _cV(_component_h_icon, _uM("type" to "simi", "size" to 36, "color" to "#aeaeae")),
                                                _cE("text", _uM("class" to "publish-block-text"), "那些个人小癖好")
                                            ))
                                        ), 4)
                                    ))
                                ))
                            ), 512 /* NEED_PATCH */)
                        )),
                        if (numberEquals(dataList.value.length, 0)) {
                            // Empty-state item, given the fixed key 0, shown only while no posters
                            // are loaded.
                            _cE("list-item", _uM("key" to 0), _uA(
                                _cV(unref(GenPagesUserPosterComponentsEmptyClass))
                            ))
                        } else {
                            // Comment placeholder that keeps the child position stable when the
                            // empty state is not rendered.
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(dataList.value, fun(item: PosterListItemType, index: Number, __index: Number, _cached: Any?): Any {
                            // One list-item per poster, keyed by its index, with the whole item
                            // passed as the "item" prop, which is flagged as dynamic.
                            return _cE("list-item", _uM("key" to index), _uA(
                                _cV(unref(GenPagesUserPageComponentsPosterItemClass), _uM("item" to item), null, 8, _uA(
                                    "item"
                                ))
                            ))
                        }
                        ), 128 /* KEYED_FRAGMENT */)
                    ), 32 /* NEED_HYDRATION */)
                ))
            }
            ;
        }
        ;
        /**
         * Computed on first access by normalizing this page's styles0 together with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        ), _uA(
            GenApp.styles
        )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("header" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "header-content" to _pS(_uM("height" to 40)), "header-between" to _pS(_uM("width" to 80)), "action-icon" to _uM(".header " to _uM("width" to 36, "height" to 36, "backgroundColor" to "rgba(0,0,0,0.3)", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear"), ".header .reverse" to _uM("backgroundColor" to "rgba(0,0,0,0)", "display" to "none")), "publish-button" to _uM(".header " to _uM("width" to 70, "height" to 32, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36)), "publish-button-text" to _uM(".header " to _uM("fontSize" to 14, "color" to "#ffffff")), "header-avatar" to _pS(_uM("display" to "none", "opacity" to 0)), "info-header" to _pS(_uM("width" to "100%", "height" to "600rpx", "backgroundColor" to "#ffffff", "position" to "relative")), "info-header-bg" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")), "info-header-bg-image" to _pS(_uM("width" to "100%", "height" to "100%")), "info-header-bg-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.2)")), "info-header-content" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "100%", "height" to "100%", "paddingBottom" to 30)), "info-header-content-section" to _pS(_uM("marginTop" to 34)), "avatar" to _uM(".info-header-content " to _uM("marginBottom" to 10)), "info-body" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginTop" to -30)), "info-body-header" to _pS(_uM("paddingTop" to 16, "paddingRight" to 18, "paddingBottom" to 0, "paddingLeft" to 18)), "publish-block" to _uM(".info-body " to _uM("width" to "200rpx", "height" to "180rpx", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#989898", "borderRightColor" to "#989898", "borderBottomColor" to "#989898", "borderLeftColor" to "#989898")), "publish-block-text" to _uM(".info-body " to _uM("fontSize" to 12, "color" to "#989898")), "info-body-desc" to _pS(_uM("fontSize" to 14, "color" to "#9b9b9b")), "@TRANSITION" to _uM("action-icon" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear")));
            }
        /**
         * Component options: no props, emits, injections or locally registered components are
         * declared, and attributes fall through to the root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
