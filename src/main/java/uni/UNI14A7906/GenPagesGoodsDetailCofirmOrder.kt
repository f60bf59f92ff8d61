/*
 * Builds a bottom-sheet dialog page where the buyer confirms an order: product thumbnail and unit
 * price, a quantity picker, rows of spec options, delivery address, remark and a pay button
 * showing the total. setup reads the product from state__5.info and the draft order from
 * state__6.info. It keeps local refs for the chosen spec, the option rows, the count and the
 * address, and writes each change back through setState__4. On load, initSkus either restores the
 * stored spec and rows or builds them from the product's spec_list and spec_names; later taps go
 * through onSkuTap, which rewrites the row statuses and picks the matching spec. Displayed prices
 * come from the selected spec, and payment is handed to PayHandler together with the address, the
 * product and the close callback.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page component whose behaviour lives entirely in the companion's setup, styles and option
 * fields; the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesGoodsDetailCofirmOrder : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the reactive state, registers the watchers and
        // lifecycle hooks, and returns the render closure that reruns whenever a ref it reads
        // changes.
        var setup: (__props: GenPagesGoodsDetailCofirmOrder) -> Any? = fun(__props: GenPagesGoodsDetailCofirmOrder): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesGoodsDetailCofirmOrder
            val __cache = __ins.renderCache
            // Null until initSkus runs, and null again whenever the chosen values match no spec;
            // both price computeds then fall back to ["0", "0"].
            val selectedSpec = ref<SpecListType?>(null)
            // One row per spec name, each value carrying a status; every change replaces the whole
            // array through .value, which is what the skuList watcher reacts to.
            val skuList = ref(UTSArray<SkuListItem>())
            // Fixed at setup from the window height minus 130 px, so an 800 px window gives a 670
            // px sheet; it does not follow later resizes.
            val contentHeight = getSystemInfoSync().windowHeight - 130
            val mainRef = ref<UniElement?>(null)
            // Seeded from the stored order, so a returning visit shows the last quantity.
            val count = ref<Number>(state__6.info.count)
            // Called by the count panel. It updates the local count used by totalStr and stores a
            // copy of the order state in which only count is replaced; the empty first argument to
            // assign keeps state__6.info itself unmodified.
            val onCountChange = fun(c: Number){
                count.value = c
                setState__4(UTSJSONObject.assign<OrderInfoType>(UTSJSONObject(), state__6.info, object : UTSJSONObject() {
                    var count = c
                }) as OrderInfoType)
            }
            // Closes this dialog page; used by the backdrop, the cancel icon and PayHandler.
            val onClose = fun(){
                console.log("close")
                uni_closeDialogPage(CloseDialogPageOptions())
            }
            // Reactive view of the product; while it is null the render closure outputs only a
            // placeholder.
            val productInfo = computed<ProductDetailType?>(fun(): ProductDetailType? {
                return state__5.info as ProductDetailType?
            }
            )
            // An empty remark makes the remark row show its placeholder text instead.
            val remark = computed<String>(fun(): String {
                return state__6.info.remark
            }
            )
            // Filled in onLoad and again on every current-address-change event; null shows the
            // add-address prompt.
            val address = ref<UserAddressFormType?>(null)
            // Splits the unit price into whole and fraction parts for display, e.g. price "12.5"
            // becomes 12.50 and then ["12", "50"]; the fraction is drawn in a smaller font.
            val priceStr = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return if (selectedSpec.value != null) {
                    val p = selectedSpec.value!!.price
                    parseFloat(p).toFixed(2).split(".")
                } else {
                    _uA(
                        "0",
                        "0"
                    )
                }
            }
            )
            // Multiplies the unit price by the count and rounds to two decimals: price "12.5" with
            // count 3 gives 37.5, then "37.50", then ["37", "50"]. The trip through a string only
            // reformats the product.
            val totalStr = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return if (selectedSpec.value != null) {
                    val total = (parseFloat(selectedSpec.value!!.price) * count.value).toString(10)
                    parseFloat(total).toFixed(2).split(".")
                } else {
                    _uA(
                        "0",
                        "0"
                    )
                }
            }
            )
            // Sets selectedSpec and skuList once on load, from one of two sources: a currentSku
            // already stored in the order state, or the product's spec list.
            val initSkus = fun(){
                val info = state__5.info
                // Without a product, both the selection and the rows are cleared.
                if (info === null) {
                    selectedSpec.value = null
                    skuList.value = UTSArray()
                    return
                }
                val __destructured__info = info
                var specList = __destructured__info.spec_list
                var specNames = __destructured__info.spec_names
                var price = __destructured__info.price
                // Restore path: the stored spec is looked up again by id in the current spec_list,
                // so a selection that no longer exists becomes null.
                if (state__6.info.currentSku != null) {
                    selectedSpec.value = specList.find(fun(item: SpecListType): Boolean {
                        return numberEquals(item.id, state__6.info.currentSku?.id)
                    }
                    )
                    if (state__6.info.skuList != null) {
                        // Stored rows are reused with their saved statuses. If none were stored,
                        // skuList stays empty even though a spec may be selected.
                        skuList.value = state__6.info.skuList!!
                    }
                } else {
                    console.log("currentsku", specList)
                    console.log("currentsku", price)
                    // The default selection is the first spec whose price equals the product's
                    // price, falling back to the first spec; with an empty spec_list it stays
                    // null.
                    selectedSpec.value = specList.find(fun(item: SpecListType): Boolean {
                        return item.price == price
                    }
                    )
                    console.log("currentsku", selectedSpec.value)
                    if (selectedSpec.value == null && specList.length > 0) {
                        selectedSpec.value = specList[0]
                    }
                    // With no spec names no rows are shown, but a default spec may still have been
                    // chosen for pricing.
                    if (numberEquals(specNames.length, 0)) {
                        skuList.value = UTSArray()
                        return
                    }
                    // Row n, counted from 0, reads the spec field named sku_<n+1>, so the second
                    // spec name maps to sku_2.
                    val arr = specNames.map(fun(item: SpecNames, key: Number): SkuListItem {
                        val specKey = "sku_" + (key + 1).toString(10)
                        val options = item.value.map(fun(v: String, userCursor: Number): SkuListItemValueType {
                            // -1: no spec has this value, 0: selectable, 1: selected
                            var status = -1
                            // A value counts as available if any spec has it, whatever the other
                            // rows hold; only the default spec's own values start as selected.
                            val target = specList.findIndex(fun(item: SpecListType): Boolean {
                                return item[specKey] == v
                            }
                            )
                            if (target > -1) {
                                status = 0
                                if (selectedSpec.value != null) {
                                    if (selectedSpec.value!![specKey] == v) {
                                        status = 1
                                    }
                                }
                            }
                            return SkuListItemValueType(
                                v,
                                status
                            )
                        }
                        )
                        return SkuListItem(
                            item.name,
                            options
                        )
                    }
                    )
                    skuList.value = arr
                }
                console.log("skulist", skuList.value)
            }
            // Handles a tap on value currentIndex of row index; disabled values are ignored before
            // anything changes.
            val onSkuTap = fun(index: Number, currentIndex: Number, item: SkuListItemValueType){
                if (numberEquals(item.status, -1)) {
                    return
                }
                // Field name of the tapped row, built as in initSkus; Math.ceil leaves a whole row
                // index unchanged.
                val specKey = "sku_" + Math.ceil(index + 1).toString(10)
                console.log("cursku", index, currentIndex, item)
                // Read before the rows are rebuilt, so it is the value as it was tapped.
                val curSkuName = skuList.value[index].values[currentIndex].name
                val info = state__5.info
                if (info === null) {
                    return
                }
                val __destructured__info = info
                var specList = __destructured__info.spec_list
                // Narrowed row by row during the map below to the specs that carry every selected
                // value.
                var curSpecList = specList
                // Example: specs A red/S, B red/M and C blue/S, with A selected. Tapping blue in
                // row 0 marks blue 1 and red 0 and narrows the list to [C]. In row 1 only C has
                // blue, so S keeps its status 1, M becomes -1, and C becomes the selection.
                skuList.value = skuList.value.map(fun(item: SkuListItem, rowIndex: Number): SkuListItem {
                    val rowSpecKey = "sku_" + (rowIndex + 1).toString(10)
                    return SkuListItem(item.name, item.values.map(fun(item2: SkuListItemValueType, userCursor: Number): SkuListItemValueType {
                        // Other rows only offer values that exist together with the tapped value
                        var lastSpec: UTSArray<SpecListType> = specList
                        // The tapped row itself is checked against all specs, so each of its
                        // values that exists anywhere becomes 0, or 1 for the tapped one.
                        if (!numberEquals(index, rowIndex)) {
                            lastSpec = specList.filter(fun(spec: SpecListType, key: Number): Boolean {
                                return spec[specKey] == curSkuName
                            }
                            )
                        }
                        var status: Number = -1
                        val target = lastSpec.findIndex(fun(spec: SpecListType): Boolean {
                            return spec[rowSpecKey] == item2.name
                        }
                        )
                        // In other rows a value that is still possible keeps its previous status,
                        // including -1, and a value no longer possible becomes -1.
                        if (target > -1) {
                            status = if (numberEquals(rowIndex, index)) {
                                if (numberEquals(currentIndex, userCursor)) {
                                    1
                                } else {
                                    0
                                }
                            } else {
                                item2.status
                            }
                        }
                        if (numberEquals(status, 1)) {
                            curSpecList = curSpecList.filter(fun(spec: SpecListType): Boolean {
                                return spec[rowSpecKey] == item2.name
                            }
                            )
                        }
                        // The status is set on a copy, so the value objects of the previous list
                        // are left unchanged.
                        return UTSJSONObject.assign<SkuListItemValueType>(
                            UTSJSONObject(),
                            item2,
                            _uO("status" to status)
                        ) as SkuListItemValueType
                    }
                    ))
                }
                )
                // After the row pass, curSpecList holds only specs matching every value whose
                // status ended as 1, in row order; the last remaining entry becomes the selection.
                // If the active values match no spec, curSpecList is empty and the selection is
                // cleared.
                selectedSpec.value = if (curSpecList.length > 0) curSpecList[curSpecList.length - 1] else null
            }
            // Stops taps inside the sheet from reaching the backdrop's onClose.
            val onStopPropagation = fun(e: UniEvent){
                e.stopPropagation()
            }
            // The initial empty rows are not written to the order state, so onLoad's initSkus can
            // still read stored rows. After that, every rebuild of the rows is copied to the order
            // state, which is what lets the restore path above find them on a later visit.
            watch(skuList, fun(kVal: UTSArray<SkuListItem>){
                setState__4(UTSJSONObject.assign<OrderInfoType>(UTSJSONObject(), state__6.info, object : UTSJSONObject() {
                    var skuList = kVal
                }) as OrderInfoType)
            }, WatchOptions(immediate = false))
            // The selected spec is kept in the order state as currentSku. It is written only once
            // initSkus or a tap sets it.
            watch(selectedSpec, fun(kVal: SpecListType?){
                setState__4(UTSJSONObject.assign<OrderInfoType>(UTSJSONObject(), state__6.info, object : UTSJSONObject() {
                    var currentSku = kVal
                }) as OrderInfoType)
            }, WatchOptions(immediate = false))
            // Exposes WechatPayStatusLoop for orderno as a promise of its result, which may be
            // null; it is passed to PayHandler rather than called here.
            val loopQueryWechatPayStatus = fun(orderno: String): UTSPromise<TransactionResultType?> {
                return wrapUTSPromise(suspend w@{
                    return@w WechatPayStatusLoop(orderno).run()
                })
            }
            // Bound to the pay button. PayHandler receives the address and product refs
            // themselves, not their current values, together with onClose and the status poller.
            val handlePay = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    return@w PayHandler(address, productInfo, onClose, loopQueryWechatPayStatus).run()
                })
            }
            // Loads the address before initSkus runs; userState.info must be set, since the !!
            // throws otherwise.
            onLoad(fun(options: OnLoadOptions){
                address.value = getUserCurrentAddress(userState.info!!.uid)
                initSkus()
            }
            )
            // Replacing the translateY(100%) from styles0 once the element exists lets the 150ms
            // transition slide the sheet up. The address listener is registered only here, after
            // the first render.
            onReady(fun(){
                mainRef.value?.style?.setProperty("transform", "translateY(0)")
                uni_on("current-address-change", fun(){
                    address.value = getUserCurrentAddress(userState.info!!.uid)
                }
                )
            }
            )
            // With a null callback the call targets the event as a whole rather than only the
            // handler added in onReady.
            onUnload(fun(){
                uni_off("current-address-change", null)
            }
            )
            // Render closure: it draws the sheet only while productInfo is truthy.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return if (isTrue(unref(productInfo))) {
                    _cE("view", _uM("key" to 0, "class" to "container", "onClick" to onClose), _uA(
                        _cE("view", _uM("ref_key" to "mainRef", "ref" to mainRef, "class" to "main", "style" to _nS(_uM("height" to contentHeight + "px")), "onClick" to onStopPropagation), _uA(
                            _cE("view", _uM("class" to "header"), _uA(
                                _cE("view", _uM("class" to "cancel", "onClick" to onClose), _uA(
                                    _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#d2d2d2"))
                                )),
                                _cE("text", _uM("class" to "header-title"), "确认订单"),
                                _cE("view", _uM("class" to "flex-row flex-items-center address-info", "onClick" to fun(){
                                    // Opens the address list with type=select; this page learns of
                                    // a newly chosen address only through the
                                    // current-address-change listener set in onReady.
                                    unref(goPage)("/pages/address-list/address-list?type=select")
                                }
                                ), _uA(
                                    _cV(_component_h_icon, _uM("type" to "dingwei", "size" to 18, "color" to "#aaa")),
                                    _cE("view", _uM("class" to "flex-fill"), _uA(
                                        if (isTrue(unref(address))) {
                                            // The city is left out when it equals the province, so
                                            // province and city both "X" print "X" once, followed
                                            // by the district and the street address.
                                            _cE("text", _uM("key" to 0, "class" to "address-text line-2"), _tD(unref(address)?.name) + "，" + _tD(unref(address)?.tel) + "，" + _tD(unref(address)?.province) + _tD(if (unref(address)?.province == unref(address)?.city) {
                                                ""
                                            } else {
                                                unref(address)?.city
                                            }) + _tD(unref(address)?.district) + _tD(unref(address)?.address), 1)
                                        } else {
                                            // Prompt shown while no address is loaded.
                                            _cE("text", _uM("key" to 1, "style" to _nS(_uM("height" to "30px", "line-height" to "34px", "color" to "#6b6b6b", "margin-left" to "10px"))), "添加收货地址", 4)
                                        }
                                    )),
                                    _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#d2d2d2"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("padding" to "10px"))), _uA(
                                _cE("view", _uM("class" to "base flex-row"), _uA(
                                    _cE("image", _uM("src" to unref(productInfo)!!.thumbnail, "class" to "thumbnail", "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "flex-fill base-desc"), _uA(
                                        _cE("text", _uM("class" to "base-desc-price"), _uA(
                                            "包邮件￥" + _tD(unref(priceStr)[0]),
                                            _cE("text", _uM("class" to "base-desc-price", "style" to _nS(_uM("font-size" to "12px"))), "." + _tD(unref(priceStr)[1]), 5)
                                        )),
                                        _cE("view", _uM("class" to "flex-fill")),
                                        _cV(unref(GenPagesGoodsDetailCountPannelClass), _uM("value" to unref(count), "maxNum" to 10, "onChange" to onCountChange), null, 8, _uA(
                                            "value"
                                        ))
                                    ))
                                )),
                                _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(skuList), fun(item, index, __index, _cached): Any {
                                        // One sku-row per entry of skuList. The row and value
                                        // indices passed to onSkuTap are the same positions it
                                        // uses to build sku_<index+1> and to find the tapped
                                        // value.
                                        return _cE("view", _uM("class" to "sku-row"), _uA(
                                            _cE("text", _uM("class" to "sku-row-title"), _tD(item.name), 1),
                                            _cE("view", _uM("class" to "flex-row flex-wrap"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.values, fun(item1, key, __index, _cached): Any {
                                                    // Status -1 renders as disabled, 1 as active, and 0
                                                    // with no extra class.
                                                    return _cE("view", _uM("class" to _nC(_uA(
                                                        "flex-row sku-row-item flex-items-center",
                                                        _uA(
                                                            if (item1.status < 0) {
                                                                "disabled"
                                                            } else if (item1.status > 0) {
                                                                "active"
                                                            } else {
                                                                ""
                                                            }
                                                        )
                                                    )), "onClick" to fun(){
                                                        // Every value gets a handler, including disabled
                                                        // ones; onSkuTap returns early for those.
                                                        onSkuTap(index, key, item1)
                                                    }
                                                    ), _uA(
                                                        _cE("text", _uM(
                                                            "class" to _nC(_uA(
                                                                "sku-row-item-text",
                                                                if (index == (unref(selectedSpec) as Any?)) {
                                                                    _uA(
                                                                        "active"
                                                                    )
                                                                } else {
                                                                    UTSArray<String>()
                                                                }
                                                            ))
                                                        ), _tD(item1.name), 3)
                                                    ), 10, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 256)
                                            ))
                                        ))
                                    }
                                    ), 256),
                                    _cE("view", _uM("class" to "sku-row flex-row flex-items-start", "style" to _nS(_uM("margin-top" to "50px")), "onClick" to fun(){
                                        // The remark is edited on a separate page; this row only
                                        // shows the remark held in the order state.
                                        unref(goPage)("/pages/order-remark/order-remark")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "section-row-title"), "备注"),
                                        _cE("view", _uM("class" to "flex-row flex-fill"), _uA(
                                            _cE("text", _uM("class" to "flex-fill", "style" to _nS(_uM("font-size" to "16px", "color" to "#7a7a7a", "text-align" to "right", "margin" to "0 10px 0 16px"))), _tD(if (unref(remark) == "") {
                                                "填写备注"
                                            } else {
                                                unref(remark)
                                            }), 5),
                                            _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 18, "color" to "#aaa"))
                                        ))
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "bottom"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-center"), _uA(
                                    _cE("text", _uM("class" to "pay-desc"), "使用"),
                                    _cE("image", _uM("class" to "pay-icon", "src" to "/static/icon/wechat-pay.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "pay-desc"), "微信支付")
                                )),
                                _cE("view", _uM("class" to "pay-button flex-center", "onClick" to handlePay), _uA(
                                    _cE("text", _uM("class" to "pay-button-text"), _uA(
                                        "现在下单,仅￥" + _tD(unref(totalStr)[0]) + ".",
                                        _cE("text", _uM("class" to "pay-button-text", "style" to _nS(_uM("font-size" to "12px"))), _tD(unref(totalStr)[1]), 5)
                                    ))
                                ))
                            )),
                            _cV(_component_safe_bottom_bar)
                        ), 4)
                    ))
                } else {
                    // Placeholder comment node rendered while productInfo is falsy.
                    _cC("v-if", true)
                }
            }
        }
        // Page options: no props, emits, injections or local components are declared, and
        // attributes fall through.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed once on first access, merging this page's rules with the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                ),
                _uA(
                    GenApp.styles
                )
            )
        }
        // Rebuilt on each read; styles reads it only once, through the lazy property.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Inner keys give the ancestor chain, so cancel applies only under .main .header.
                // Here main starts off screen at translateY(100%) with a 150ms linear transform
                // transition, which onReady's style change animates, and the active variants of
                // sku-row-item and sku-row-item-text match the status classes set in the render
                // closure.
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header" to _uM(".main " to _uM("position" to "relative")), "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "address-info" to _uM(".main .header " to _uM("paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14)), "address-text" to _uM(".main .header .address-info " to _uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "20px")), "divider" to _uM(".main " to _uM("backgroundColor" to "#f4f4f4", "height" to 4)), "base" to _uM(".main " to _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "paddingBottom" to 10)), "thumbnail" to _uM(".main .base " to _uM("width" to 120, "height" to 120, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "base-desc" to _uM(".main " to _uM("height" to 120, "marginLeft" to 10)), "base-desc-price" to _uM(".main " to _uM("fontSize" to 17, "color" to "#cd3a21", "fontWeight" to "bold")), "bottom" to _uM(".main " to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f5", "paddingTop" to 6)), "pay-button" to _uM(".main .bottom " to _uM("height" to 50, "backgroundColor" to "#d22727", "marginTop" to 6)), "pay-button-text" to _uM(".main .bottom " to _uM("fontSize" to 18, "color" to "#ffffff")), "pay-desc" to _uM(".main .bottom " to _uM("fontSize" to 14, "color" to "#979797")), "pay-icon" to _uM(".main .bottom " to _uM("width" to 20, "height" to 20, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "section-row-title" to _pS(_uM("fontSize" to 16, "color" to "#000000")), "sku-row-title" to _pS(_uM("fontSize" to 16, "color" to "#000000", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "fontWeight" to "bold")), "sku-row-item" to _uM("" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e6e6e6", "borderRightColor" to "#e6e6e6", "borderBottomColor" to "#e6e6e6", "borderLeftColor" to "#e6e6e6", "backgroundColor" to "#e6e6e6", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 10, "marginBottom" to 10), ".active" to _uM("backgroundColor" to "#ffdfd5", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cd3a21", "borderRightColor" to "#cd3a21", "borderBottomColor" to "#cd3a21", "borderLeftColor" to "#cd3a21")), "sku-row-item-text" to _uM("" to _uM("color" to "#000000", "fontSize" to 16), ".active" to _uM("color" to "#cd3a21")), "@TRANSITION" to _uM("main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
            }
    }
}
