/*
 * Shows the signed-in user's delivery addresses in a scrollable list, where each address can be
 * deleted after a confirm dialog, edited, or, when the page was opened with type "select", chosen
 * as the user's current address. Setup keeps the list in the reactive dataList, which the render
 * function draws and the handlers change in place. The order of lifecycle hooks matters: onLoad
 * stores the type option, onReady fetches the list and subscribes to "address-edit-change", and
 * onUnload unsubscribes. Edits travel through getApp().globalData.addressEditObj to the edit page
 * and come back as that event, which addressEditChange merges into the list by id.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup function, styles and
 * option fields.
 */
open class GenPagesAddressListAddressList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it builds the reactive state, registers lifecycle hooks and
        // returns the render function, which runs again whenever reactive values it reads change.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesAddressListAddressList) -> Any? = fun(__props: GenPagesAddressListAddressList): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesAddressListAddressList
            var _cache = __ins.renderCache
            // Holds the "type" load option; only "select" makes rows selectable and shows the
            // check mark, while any other value, including the empty default, makes row taps do
            // nothing.
            val type = ref("")
            // Replaced as a whole by getAddressList, but edited in place by addressEditChange and
            // handleDestroyAddress, so the rendered rows follow both.
            val dataList = ref(UTSArray<AddressListItemType>())
            // Any failure from addressList(), whether thrown or rejected, is caught and shown as a
            // toast, and dataList keeps its previous value, which is empty on first load.
            val getAddressList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        dataList.value = await(addressList())
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = "网络出错~", icon = "none"))
                    }
                }
                )
            }
            // Falls back to 0 when no user info is present, so getUserCurrentAddress always
            // receives a number.
            val uid = computed(fun(): Number {
                val _userInfo = userState.info
                return _userInfo?.uid ?: 0
            }
            )
            // May be null; used to mark the selected row and to tell whether a deleted address was
            // the current one.
            val currentAddress = computed(fun(): UserAddressFormType? {
                return getUserCurrentAddress(uid.value)
            }
            )
            // Keeps at most one default among existing rows by clearing the first row flagged
            // default before merging; for example, with [A(id 3, default), B(id 5)] and incoming
            // B' (id 5, default), A is set to 0 and B' replaces B at index 1, while an incoming id
            // 9 would be put at the front instead.
            val addressEditChange = fun(newAddress: AddressListItemType) {
                console.log("address-edit-change", newAddress)
                if (numberEquals(newAddress.is_default, 1)) {
                    val index = dataList.value.findIndex(fun(item: AddressListItemType): Boolean {
                        return numberEquals(item.is_default, 1)
                    }
                    )
                    // findIndex returns -1 when no row is default, so nothing is cleared.
                    if (index > -1) {
                        dataList.value[index].is_default = 0
                    }
                }
                val addressIndex = dataList.value.findIndex(fun(item: AddressListItemType): Boolean {
                    return numberEquals(item.id, newAddress.id)
                }
                )
                // A matching id replaces the row at its current position; an unknown id is treated
                // as a newly created address.
                if (addressIndex > -1) {
                    dataList.value.set(addressIndex, newAddress)
                } else {
                    dataList.value.unshift(newAddress)
                }
                console.log("address-edit-change list", dataList.value)
                console.log("address-edit-change", newAddress)
            }
            // A missing "type" option becomes "", which leaves the page in plain list mode.
            onLoad(fun(options: OnLoadOptions) {
                type.value = (options["type"] as String?) ?: ""
            }
            )
            // The listener is attached here and removed in onUnload; while the page is loaded it
            // catches edits saved on the edit page.
            onReady(fun() {
                getAddressList()
                `$on`("address-edit-change", addressEditChange)
            }
            )
            // Detaches by event name without passing a specific callback, so the handler from
            // onReady does not outlive the page.
            onUnload(fun() {
                `$off`("address-edit-change", null)
            }
            )
            // stopPropagation keeps a tap on "edit" from also reaching the row's selectAddress;
            // the edit page receives a fresh object filled by assign rather than the list item
            // itself, and null signals a new address.
            val gotoEdit = fun(data: AddressListItemType?, event: UniEvent) {
                event.stopPropagation()
                getApp().globalData.addressEditObj = if (data == null) null else UTSJSONObject.assign(UTSJSONObject(), data)
                goPage("/pages/address-edit/address-edit")
            }
            // The list and current address change only after addressDestroy resolves; a null id
            // throws at item.id!! before any request is made.
            val handleDestroyAddress = fun(item: AddressListItemType, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(addressDestroy(item.id!!))
                    // Removes the row by the index it had when the list was rendered, e.g.
                    // deleting the row at index 2 of 4 leaves 3 rows.
                    dataList.value.splice(index, 1)
                    // Only when the deleted id matches the current address is that address cleared
                    // and "current-address-change" emitted with no payload.
                    if (currentAddress.value != null && numberEquals(item.id, currentAddress.value!!.id)) {
                        clearUserCurrentAddress(uid.value, currentAddress.value!!)
                        `$emit`("current-address-change", null)
                    }
                    showToast(ShowToastOptions(title = "已删除"))
                }
                )
            }
            // Stops the tap from reaching the row's selectAddress, and deletes only when the
            // dialog returns confirm; cancelling changes nothing.
            val onDelete = fun(item: AddressListItemType, index: Number, __event: UniPointerEvent) {
                __event.stopPropagation()
                showModal(ShowModalOptions(content = "确认要删除这条收货地址?", success = fun(res: UniShowModalResult) {
                    if (res.confirm) {
                        handleDestroyAddress(item, index)
                    }
                }
                ))
            }
            // Merges the row with the user's uid into a new object and round-trips it through JSON
            // to get a typed UserAddressFormType; userState.info!! throws when no user is present.
            val selectAddress = fun(item: AddressListItemType, _index: Number) {
                if (type.value == "select") {
                    val userId = userState.info!!.uid
                    val _obj = UTSJSONObject.assign(UTSJSONObject(), item, _uO(
                        "uid" to userId
                    ))
                    setUserCurrentAddress(userId, JSON.parse<UserAddressFormType>(_obj.toJSONString()) as UserAddressFormType)
                    // Waits 500 ms before navigating back and emitting "current-address-change",
                    // giving the user a moment before the page closes.
                    setTimeout(fun() {
                        navigateBack(null)
                        `$emit`("current-address-change", null)
                    }
                    , 500)
                }
            }
            // Draws one row per dataList entry, followed by an empty-state block and the add
            // button; the address line leaves out the city when it equals the province.
            return fun(): Any? {
                val componentsHIcon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-fill page"), _uA(
                    _cE("scroll-view", _uM("direction" to "vertical", "show-scrollbar" to false, "class" to "flex-fill", "style" to _nS(_uM("border-top" to "1px solid #ededed"))), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(addressItemData, addressItemDataIndex, __index, _cached): Any {
                            // Rows are keyed by address id, so replacing or prepending a row by id
                            // keeps the other rows in place.
                            return _cE("view", _uM("class" to "address-item", "key" to addressItemData.id, "onClick" to fun(){
                                selectAddress(addressItemData, addressItemDataIndex)
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "address-item-cancel", "onClick" to fun(event: UniPointerEvent){
                                    // The cancel icon passes the row's render-time index, which
                                    // handleDestroyAddress later uses for splice.
                                    onDelete(addressItemData, addressItemDataIndex, event)
                                }
                                ), _uA(
                                    _cV(componentsHIcon, _uM("type" to "quxiao", "color" to "#cacaca", "size" to 12))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "address-item-body"), _uA(
                                    _cE("text", _uM("class" to "address-item-text"), _tD(addressItemData.name) + "，" + _tD(addressItemData.tel), 1),
                                    _cE("text", _uM("class" to "address-item-text", "style" to _nS(_uM("margin-top" to "8px"))), _tD(addressItemData.province) + _tD(if (addressItemData.province == addressItemData.city) "" else addressItemData.city) + _tD(addressItemData.district) + _tD(addressItemData.address), 5),
                                    if (isTrue(unref(type) == "select" && if (unref(currentAddress) != null) {
                                            numberEquals(addressItemData.id, unref(currentAddress)?.id)
                                        } else {
                                            false
                                        })) {
                                        // The check mark appears only in select mode when this
                                        // row's id equals the current address id; otherwise a
                                        // placeholder comment node is rendered.
                                        _cE("view", _uM("key" to 0, "class" to "selected-icon"), _uA(
                                            _cV(componentsHIcon, _uM("type" to "xuanzhong_xuanzhong", "size" to 20, "color" to "#38bc68"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "address-item-bottom flex-row flex-items-center flex-justify-between"), _uA(
                                    if (numberEquals(addressItemData.is_default, 1)) {
                                        _cE("view", _uM("key" to 0, "class" to "flex-row flex-items-center"), _uA(
                                            _cE("view", _uM("class" to "address-item-radio flex-center"), _uA(
                                                _cV(componentsHIcon, _uM("type" to "xuanzhonggou", "size" to 18, "color" to "#bb4232"))
                                            )),
                                            _cE("text", _uM("class" to "address-item-radio-text", "style" to _nS(_uM("color" to "#bb4232"))), "已设为默认", 4)
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 1, "class" to "flex-row flex-items-center"), _uA(
                                            _cE("view", _uM("class" to "address-item-radio flex-center"), _uA(
                                                _cV(componentsHIcon, _uM("type" to "weixuanzhongx", "size" to 18, "color" to "#757575"))
                                            )),
                                            _cE("text", _uM("class" to "address-item-radio-text"), "默认", 0)
                                        ))
                                    },
                                    _cE("view", _uM("class" to "address-item-actions flex-row flex-items-center"), _uA(
                                        _cE("text", _uM("class" to "action-button", "onClick" to fun(event: UniEvent){
                                            // gotoEdit stops propagation, so editing never also
                                            // selects the row.
                                            gotoEdit(addressItemData, event)
                                        }
                                        ), "修改", 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128),
                        if (numberEquals(unref(dataList).length, 0)) {
                            // Shown only when the list is empty, which includes the time before
                            // loading finishes and any failed load.
                            _cE("view", _uM("key" to 0, "class" to "flex-center", "style" to _nS(_uM("height" to "300px"))), _uA(
                                _cV(componentsHIcon, _uM("type" to "kongshuju", "color" to "#dfdfdf", "size" to 70)),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "16px", "color" to "#dfdfdf"))), "无可选地址", 4)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    _cE("view", _uM("class" to "flex-row flex-center add-button main-linear", "onClick" to fun(event: UniEvent){
                        // Passing null clears addressEditObj, so the edit page opens with an empty
                        // form.
                        gotoEdit(null, event)
                    }
                    ), _uA(
                        _cV(componentsHIcon, _uM("type" to "tianjia", "size" to 19, "color" to "#fff")),
                        _cE("text", _uM("class" to "add-button-text"), "添加收货地址", 0)
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            }
            ;
        }
        ;
        // Combines this page's styles0 with the app-wide GenApp.styles on first access and reuses
        // the result afterwards.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Builds a new map on every access; the entries for action-button and selected-icon are
        // keyed by an ancestor class, so they apply only inside .address-item and
        // .address-item-body.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f6f6f6")), "address-item" to _pS(_uM("backgroundColor" to "#ffffff", "marginBottom" to 14, "position" to "relative")), "address-item-radio" to _pS(_uM("width" to 24, "height" to 24)), "address-item-radio-text" to _pS(_uM("fontSize" to 14, "color" to "#6b6b6b")), "address-item-cancel" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "zIndex" to 10)), "action-button" to _uM(".address-item " to _uM("fontSize" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#525252", "borderRightColor" to "#525252", "borderBottomColor" to "#525252", "borderLeftColor" to "#525252", "color" to "#525252", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "address-item-body" to _pS(_uM("paddingTop" to 20, "paddingRight" to 45, "paddingBottom" to 20, "paddingLeft" to 14, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f3f3", "position" to "relative")), "selected-icon" to _uM(".address-item-body " to _uM("position" to "absolute", "right" to 10, "top" to 38)), "address-item-bottom" to _pS(_uM("paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14)), "address-item-text" to _pS(_uM("fontSize" to 16, "color" to "#3d3d3d")), "add-button" to _pS(_uM("marginTop" to 10, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20, "height" to 50, "backgroundColor" to "#b34334", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "add-button-text" to _pS(_uM("fontSize" to 18, "color" to "#ffffff", "marginLeft" to 6)))
            }
        // The page declares no props, emits, injections or local components; h-icon is resolved by
        // name inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
