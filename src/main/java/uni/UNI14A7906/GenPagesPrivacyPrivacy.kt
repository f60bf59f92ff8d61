/*
 * Builds a settings page of five toggle switches whose checked states come from a shared
 * permission object. setup reads that object through a computed value and loads it in onReady only
 * if none is held yet. It returns a render function that draws three sections of switches; each
 * switch reads its state through isSwitchOpen and sends changes through onNoticeChange, using one
 * permissionCode key for both. A change is sent with updatePermission first and only then written
 * into the local object. Page styles in styles0 are merged with the app-wide styles into the
 * lazily built styles map.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass with no members of its own; its behaviour lives in the companion members the
 * framework reads: setup, styles and the component option fields.
 */
open class GenPagesPrivacyPrivacy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // The live instance comes from getCurrentInstance, not from the argument, so the !! throws
        // if setup runs outside a component setup call.
        var setup: (GenPagesPrivacyPrivacy) -> Any? = fun(__props: GenPagesPrivacyPrivacy): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesPrivacyPrivacy
            val __cache = __ins.renderCache
            // Render and onNoticeChange both read permissionState.permission through this one
            // computed, so they see the same object.
            val permissionData = computed(fun(): UTSJSONObject? {
                return permissionState.permission
            }
            )
            // Fetches only while permission is null. Once any object is stored, later calls make
            // no request. If userPermissionList rejects, await throws inside wrapUTSPromise and
            // nothing is stored.
            val getPermissionList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (permissionState.permission == null) {
                        val result = userPermissionList()
                        setPermissionState(await(result))
                    }
                }
                )
            }
            // A switch is on when the stored permission value equals the OPEN code
            val isSwitchOpen = fun(key: String): Boolean {
                // A missing state object and a key absent from a loaded object both read as off,
                // so a switch rendered before its key is in the permission data shows unchecked.
                val stored = permissionData.value?.getNumber(key)
                // numberEquals compares by numeric value, so a stored 1.0 matches a code of 1. The
                // cast throws if permissionCode has no numeric OPEN entry.
                if (stored != null && numberEquals(stored, permissionCode["OPEN"] as Number)) {
                    return true
                }
                return false
            }
            // The local copy is patched only after updatePermission resolves. A rejected update
            // skips the patch, so the state still holds the old value.
            val onNoticeChange = fun(key: String, e: UniSwitchChangeEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    console.log("onNoticeChange", key, e.detail.value)
                    // The switch's boolean is sent and stored as a number: true becomes 1, false
                    // becomes 0. Turning a switch on therefore sends key plus value 1.
                    val value = if (e.detail.value) 1 else 0
                    val result = updatePermission(_uO("key" to key, "value" to value))
                    await(result)
                    // With no state loaded yet, a fresh object holding only this key is stored.
                    // From then on permission is non-null, so getPermissionList no longer fetches
                    // the full list.
                    val obj = permissionData.value ?: UTSJSONObject()
                    obj.set(key, value)
                    // When a state object already exists, set has changed that object in place. It
                    // is still passed back through setPermissionState so the shared state receives
                    // the update.
                    setPermissionState(obj)
                }
                )
            }
            // The load is started but not awaited. Until it finishes, every switch renders
            // unchecked, because isSwitchOpen reads a missing object as off.
            onReady(fun() {
                getPermissionList()
            }
            )
            val __returned__ = fun(): Any? {
                // The switch component is looked up by name on every render, since components
                // registers none locally.
                val _component_switch = resolveComponent("switch")
                // Each switch is created with patch flag 8 and the prop list checked and onChange,
                // which tells the Vue renderer that only those two props change between renders.
                return _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill scroll-cls"), _uA(
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "\u7cfb\u7edf\u901a\u77e5"),
                        _cE("view", _uM("class" to "section-list"), _uA(
                            _cE("view", _uM("class" to "section-list-item flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "flex-fill"), _uA(
                                    _cE("text", _uM("class" to "section-list-item-title"), "\u7cfb\u7edf\u901a\u77e5")
                                )),
                                _cV(_component_switch, _uM("class" to "section-list-item-switch", "color" to "#f15e59", "checked" to isSwitchOpen(unref(permissionCode)["SYSTEM_NOTICE"] as String), "onChange" to fun(e: UniSwitchChangeEvent): UTSPromise<Unit> {
                                    // The key passed on change is the same permissionCode lookup
                                    // used for checked, so the switch shows and updates one field.
                                    return onNoticeChange(unref(permissionCode)["SYSTEM_NOTICE"] as String, e)
                                }
                                ), null, 8, _uA(
                                    "checked",
                                    "onChange"
                                ))
                            )),
                            _cE("view", _uM("class" to "section-list-item flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "flex-fill"), _uA(
                                    _cE("text", _uM("class" to "section-list-item-title"), "\u5bf9\u8bdd\u901a\u77e5")
                                )),
                                _cV(_component_switch, _uM("class" to "section-list-item-switch", "color" to "#f15e59", "checked" to isSwitchOpen(unref(permissionCode)["CHAT_NOTICE"] as String), "onChange" to fun(e: UniSwitchChangeEvent): UTSPromise<Unit> {
                                    // Same pattern as the previous switch, bound to the
                                    // CHAT_NOTICE key.
                                    return onNoticeChange(unref(permissionCode)["CHAT_NOTICE"] as String, e)
                                }
                                ), null, 8, _uA(
                                    "checked",
                                    "onChange"
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "\u4e92\u52a8\u901a\u77e5"),
                        _cE("view", _uM("class" to "section-list"), _uA(
                            _cE("view", _uM("class" to "section-list-item flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "flex-fill"), _uA(
                                    _cE("text", _uM("class" to "section-list-item-title"), "\u8bc4\u8bba\u901a\u77e5")
                                )),
                                _cV(_component_switch, _uM("class" to "section-list-item-switch", "color" to "#f15e59", "checked" to isSwitchOpen(unref(permissionCode)["POSTER_COMMENT_NOTICE"] as String), "onChange" to fun(e: UniSwitchChangeEvent): UTSPromise<Unit> {
                                    // Second section, first switch, bound to
                                    // POSTER_COMMENT_NOTICE.
                                    return onNoticeChange(unref(permissionCode)["POSTER_COMMENT_NOTICE"] as String, e)
                                }
                                ), null, 8, _uA(
                                    "checked",
                                    "onChange"
                                ))
                            )),
                            _cE("view", _uM("class" to "section-list-item flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "flex-fill"), _uA(
                                    _cE("text", _uM("class" to "section-list-item-title"), "\u70b9\u8d5e\u901a\u77e5")
                                )),
                                _cV(_component_switch, _uM("class" to "section-list-item-switch", "color" to "#f15e59", "checked" to isSwitchOpen(unref(permissionCode)["POSTER_LOVE_NOTICE"] as String), "onChange" to fun(e: UniSwitchChangeEvent): UTSPromise<Unit> {
                                    // Bound to POSTER_LOVE_NOTICE. A change here sends only this
                                    // key, without the other keys.
                                    return onNoticeChange(unref(permissionCode)["POSTER_LOVE_NOTICE"] as String, e)
                                }
                                ), null, 8, _uA(
                                    "checked",
                                    "onChange"
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "\u4e2a\u6027\u5316\u63a8\u8350\u8bbe\u7f6e"),
                        _cE("view", _uM("class" to "section-list"), _uA(
                            _cE("view", _uM("class" to "section-list-item flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "flex-fill"), _uA(
                                    _cE("text", _uM("class" to "section-list-item-title"), "\u4f7f\u7528\u4e2a\u6027\u5316\u5185\u5bb9\u63a8\u8350")
                                )),
                                _cV(_component_switch, _uM("class" to "section-list-item-switch", "color" to "#f15e59", "checked" to isSwitchOpen(unref(permissionCode)["PERSON_RECOMMEND"] as String), "onChange" to fun(e: UniSwitchChangeEvent): UTSPromise<Unit> {
                                    // Third section's only switch, bound to PERSON_RECOMMEND. A
                                    // subtitle text follows it outside the list, inside the same
                                    // section.
                                    return onNoticeChange(unref(permissionCode)["PERSON_RECOMMEND"] as String, e)
                                }
                                ), null, 8, _uA(
                                    "checked",
                                    "onChange"
                                ))
                            ))
                        )),
                        _cE("text", _uM("class" to "section-list-item-subtitle"), "\u5173\u95ed\u540e\u5c06\u65e0\u6cd5\u6536\u5230\u4e2a\u6027\u5316\u63a8\u8350,\u5982\u679c\u5e0c\u671b\u83b7\u5f97\u66f4\u7b26\u5408\u60a8\u559c\u6b22\u7684\u63a8\u8350,\u5efa\u8bae\u4fdd\u6301\u5f00\u542f")
                    ))
                ))
            }
            // setup returns the render function itself rather than an object of bindings, so the
            // template gets nothing from __ctx.
            return __returned__
        }
        
        // Built on first access and kept afterwards. The page's own styles0 and GenApp.styles are
        // passed to _nCS as two separate arrays.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        ), _uA(
            GenApp.styles
        )) }
        // A getter builds a new map on each access, but only the lazy styles initializer reads it,
        // so it is built once per process.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // section-list-item has two entries: the empty key gives every item a height of
                // 50, and the .section-list-item+ key adds the top border only to an item that
                // directly follows another. The separator lines therefore fall between rows, never
                // above the first row.
                return _uM("scroll-cls" to _pS(_uM("backgroundColor" to "#efefef", "paddingTop" to 10)), "section" to _pS(_uM("marginTop" to 6, "marginRight" to 10, "marginBottom" to 6, "marginLeft" to 10, "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "section-title" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#565656", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "section-list-item" to _uM("" to _uM("height" to 50), ".section-list-item+" to _uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef")), "section-list-item-title" to _pS(_uM("fontSize" to 17, "color" to "#262626")), "section-list-item-subtitle" to _pS(_uM("fontSize" to 14, "color" to "#8f8f8f")), "section-list-item-switch" to _pS(_uM("transform" to "scale(0.88)")))
            }
        // The page declares no props, emits, injections or local components. Every map below is
        // empty, and props is normalised by _nP from an empty map.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
