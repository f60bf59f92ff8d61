/*
 * Renders and saves a form for adding or editing a delivery address: name, phone, a three-level
 * region picker, a detailed address and a default-address switch. The setup function creates the
 * reactive form state, registers the load hook and returns the render function. On load it reads
 * any address stored in the app's global data; if there is one, it fills the form and picker and
 * sets the edit title, and otherwise it sets the add title. Saving checks the fields in a fixed
 * order, then calls update when the form has an id or create when it does not, emits the saved
 * record and navigates back one second later.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose constructor only passes the component instance and renderer to Page; all
 * behaviour is in the companion's setup function and style maps.
 */
open class GenPagesAddressEditAddressEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the refs, registers the onLoad and onReady hooks
        // and returns the render closure, which reads those refs on each re-render.
        var setup: (__props: GenPagesAddressEditAddressEdit) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAddressEditAddressEdit
            val _cache = __ins.renderCache

            // Upper limit for the trimmed recipient name, used both by the save check and as the
            // name input's maxlength, so the two limits always agree.
            val nickMax: Number = 10

            val loading = ref(false)
            // 地区列表
            val districtList = ref<UTSArray<UTSJSONObject>>(_uA())
            // Bound two-way to the picker's modelValue; save reads the province, city and district
            // values from indexes 0, 1 and 2 of it rather than from formData.
            val selectedDistrict = ref<UTSArray<UTSJSONObject>>(_uA())
            // Feeds only the label in the picker slot; an empty array shows the placeholder text.
            val districtItems = ref<UTSArray<UTSJSONObject>>(_uA())
            // Starts as an empty new address with a null id, and a null id later makes save create
            // instead of update; is_default is stored as 0 or 1.
            val formData = ref<AddressFormType>(AddressFormType(name = "", tel = "", province = "", city = "", district = "", address = "", is_default = 0, id = null))
            // Picker change handler that copies the chosen path into both the bound value and the
            // label source, so the two stay identical after a user selection.
            val onDistrictChange = fun(data: UTSArray<UTSJSONObject>){
                selectedDistrict.value = data;
                districtItems.value = data;
                console.log("onDistrictchange", selectedDistrict.value)
            }
            val onDefaultChange = fun(event: UniSwitchChangeEvent) {
                // Maps the switch boolean to the numeric flag the form uses: on gives 1 and off
                // gives 0, and the render reads it back by comparing with 1.
                val val_is_default: Number = if (event.detail.value) 1 else 0;
                formData.value.is_default = val_is_default;
            }
            // Wraps the save flow in a promise; each failed check shows its message and resolves
            // false, so the user only ever sees the first problem found.
            val onSave = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    console.log("formdata", formData.value);
                    val formValue = formData.value
                    val name = formValue.name
                    val tel = formValue.tel
                    val address = formValue.address
                    // Name and address are trimmed before checks and before sending, so input made
                    // only of spaces counts as empty; tel is sent untrimmed.
                    val trimName = name.trim();
                    val trimAddress = address.trim();
                    if (trimName == "") {
                        showError("未填写收货姓名");
                        return@w false;
                    }
                    // Length is checked after trimming: with nickMax 10, "  Alexandria  " trims to
                    // 10 characters and passes, while an 11-character name is rejected.
                    if (trimName.length > nickMax) {
                        showError("收货人姓名在" + nickMax.toString(10) + "字符以内");
                        return@w false;
                    }
                    // The phone rule lives entirely in isDomesticPhone; any false result stops the
                    // save here.
                    if (!isDomesticPhone(tel)) {
                        showError("收货人手机填写错误");
                        return@w false;
                    }
                    // Only checks that some region is chosen; the params below then read indexes 0
                    // to 2 of the selection.
                    if (numberEquals(selectedDistrict.value.length, 0)) {
                        showError("未选择收货地区");
                        return@w false;
                    }
                    if (trimAddress == "") {
                        showError("未填写详细地址");
                        return@w false;
                    }
                    // Request body built from the trimmed fields, the three picker values and the
                    // current default flag.
                    val params = _uO(
                        "name" to trimName,
                        "tel" to tel,
                        "province" to selectedDistrict.value[0].getString("value"),
                        "city" to selectedDistrict.value[1].getString("value"),
                        "district" to selectedDistrict.value[2].getString("value"),
                        "address" to trimAddress,
                        "is_default" to formData.value.is_default,
                    );
                    try {
                        // The mask keeps the page from taking taps while the request is in flight.
                        showLoading(ShowLoadingOptions(
                            title = "保存中",
                            mask = true,
                        ))
                        // A non-null id picks update; the id is merged with params into a fresh
                        // object, so the params object itself is not changed.
                        val payload: AddressListItemType = if (formData.value.id != null) {
                            updateAddress(UTSJSONObject.assign(UTSJSONObject(), params, object : UTSJSONObject() {
                                var id: Number? = formData.value.id
                            })).await()
                        } else {
                            createAddress(params).await();
                        }
                        showToast(ShowToastOptions(
                            title = "保存成功",
                        ))
                        // Broadcasts the saved record returned by update or create under this
                        // event name.
                        `$emit`("address-edit-change", payload);
                        // The 1000 ms delay leaves the success toast on screen before the page is
                        // popped.
                        return@w setTimeout(fun() {
                            navigateBack(null)
                        }, 1000);
                    }
                    catch (err: Throwable) {
                        // On any thrown error, including a failed request, the loading overlay is
                        // hidden and the promise resolves with Unit instead of false.
                        hideLoading()
                    }
                    Unit
                });
            }

            // Loads the region tree and stores it as the picker's local data.
            val initDistrictList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val response = loadTreeDataList()
                    districtList.value = response
                })
            }

            onLoad(fun(_options: OnLoadOptions){
                // Not awaited, so the region tree loads in the background while the form is filled
                // from global data.
                initDistrictList();
                val addressEditObj = getApp().globalData.addressEditObj;
                if (addressEditObj != null) {
                    // The JSON round trip turns the global object into an AddressFormType and
                    // gives the form its own copy, so typing does not write back into globalData;
                    // the !! throws if parsing yields null.
                    val item = JSON.parse<AddressFormType>(JSON.stringify(addressEditObj))!!
                    formData.value = item
                    // Builds a preset picker path from the stored names, using each name as both
                    // text and value, so the saved address shows before the tree has loaded or the
                    // user changes anything.
                    val defaultSelectedDistrict = _uA<UTSJSONObject>(
                        object : UTSJSONObject() {
                            var text = item.province
                            var value = item.province
                        },
                        object : UTSJSONObject() {
                            var text = item.city
                            var value = item.city
                        },
                        object : UTSJSONObject() {
                            var text = item.district
                            var value = item.district
                        },
                    )
                    selectedDistrict.value = defaultSelectedDistrict
                    // districtItems starts from the loaded address here and is updated by later
                    // picker changes, so the label in the picker slot follows the selection.
                    districtItems.value = defaultSelectedDistrict

                    // Having an address object in global data is what selects edit mode; a null
                    // there gives the add title in the else branch.
                    setNavigationBarTitle(SetNavigationBarTitleOptions(
                        title = "编辑收货地址",
                    ))

                } else {
                    setNavigationBarTitle(SetNavigationBarTitleOptions(
                        title = "添加收货地址",
                    ))
                }

            })

            // Registered with an empty body; nothing depends on the ready event.
            onReady(fun() {
            })

            // Render closure: two card sections, with the form fields in the first and the default
            // switch in the second, followed by the save button.
            return fun(): Any? {
                val _component_uni_data_picker = resolveEasyComponent("uni-data-picker", GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPickerClass)
                val _component_switch = resolveComponent("switch")
                return _cE("view", _uM("class" to "page flex-fill"), _uA(
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("view", _uM("class" to "form-item flex-items-center flex-row"), _uA(
                            _cE("text", _uM("class" to "form-item-label"), "收货人"),
                            _cE("input", _uM("type" to "text", "modelValue" to unref(formData).name, "onInput" to fun(`$event`: UniInputEvent){
                                // Writes each keystroke straight into the form ref, so formData
                                // holds exactly what save will read; the phone and address inputs
                                // below do the same.
                                unref(formData).name = `$event`.detail.value
                            }, "maxlength" to nickMax, "name" to "name", "placeholder-class" to "placeholder", "class" to "flex-fill input", "placeholder" to "请填写收货人姓名"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        _cE("view", _uM("class" to "line")),
                        _cE("view", _uM("class" to "form-item flex-items-center flex-row"), _uA(
                            _cE("text", _uM("class" to "form-item-label"), "手机号"),
                            _cE("text", _uM("class" to "form-item-special"), "+86"),
                            _cE("input", _uM("type" to "number", "class" to "input", "placeholder-class" to "placeholder", "modelValue" to unref(formData).tel, "onInput" to fun(`$event`: UniInputEvent){
                                unref(formData).tel = `$event`.detail.value
                            }, "name" to "tel", "placeholder" to "请填写收货人手机号", "maxlength" to "11"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        _cE("view", _uM("class" to "line")),
                        _cE("view", _uM("class" to "form-item flex-items-center flex-row"), _uA(
                            _cE("text", _uM("class" to "form-item-label"), "地区"),
                            _cV(_component_uni_data_picker, _uM("localdata" to unref(districtList), "class" to "flex-fill", "preload" to true, "modelValue" to unref(selectedDistrict), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>){
                                // Keeps the bound selection in step when the picker updates
                                // modelValue; onChange below also sets the label source.
                                trySetRefValue(selectedDistrict, `$event`)
                            }, "onChange" to onDistrictChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to _nC(_uA("flex-fill line-1", if (unref(districtItems).length > 0) {
                                        "input"
                                    } else {
                                        "placeholder"
                                    }))), _tD(if (unref(districtItems).length > 0) {
                                        // If the first and second values are equal, for example
                                        // province "Shanghai" and city "Shanghai" with district
                                        // "Pudong", the label shows "Shanghai Pudong"; otherwise
                                        // all values are joined with spaces, as in "Guangdong
                                        // Shenzhen Nanshan".
                                        if (numberEquals(unref(districtItems)[0]["value"], unref(districtItems)[1]["value"])) {
                                            toString_number_nullable(unref(districtItems)[0]["value"], 10) + " " + toString_number_nullable(unref(districtItems)[2]["value"], 10)
                                        } else {
                                            unref(districtItems).map(fun(item): Any {
                                                return item["value"]!!
                                            }).join(" ")
                                        }
                                    } else {
                                        "请选择地区"
                                    }), 3)
                                )
                            }), "_" to 1), 8, _uA(
                                "localdata",
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "line")),
                        _cE("view", _uM("class" to "form-item flex-items-start flex-row", "style" to _nS(_uM("height" to "76px", "padding-top" to "16px"))), _uA(
                            _cE("text", _uM("class" to "form-item-label"), "详细地址"),
                            _cE("textarea", _uM("placeholder-class" to "placeholder", "class" to "input flex-fill", "maxlength" to "50", "modelValue" to unref(formData).address, "onInput" to fun(`$event`: UniInputEvent){
                                unref(formData).address = `$event`.detail.value
                            }, "name" to "address", "placeholder" to "如街道、门牌号、小区、乡镇、村等", "style" to _nS(_uM("height" to "50px"))), null, 44, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        ), 4)
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("view", _uM("class" to "form-item flex-items-center flex-row"), _uA(
                            _cE("text", _uM("class" to "form-item-label flex-fill"), "设为默认地址"),
                            _cV(_component_switch, _uM("checked" to numberEquals(unref(formData).is_default, 1), "color" to "#dd524d", "onChange" to onDefaultChange, "name" to "is_default", "style" to _nS(_uM("transform" to "scale(0.8)", "margin-top" to "10px"))), null, 8, _uA(
                                "checked",
                                "style"
                            ))
                        ))
                    )),
                    _cE("text", _uM("class" to "action-button main-linear", "onClick" to onSave), "保存")
                ))
            }
        }
        // Computed once on first access, combining this page's rules with the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Rebuilt on every read, but only read through the lazy styles above; rules under a ".page
        // " key apply to the class only inside the page container.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f3f3f3", "backgroundColor" to "#f3f3f3")),
                    "section" to _uM(".page " to _uM("backgroundColor" to "#ffffff", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14)),
                    "line" to _uM(".page " to _uM("height" to 1, "backgroundColor" to "#f3f3f3")),
                    "form-item" to _uM(".page " to _uM("height" to 56)),
                    "form-item-label" to _uM(".page " to _uM("width" to 80, "textAlign" to "left", "fontSize" to 17)),
                    "form-item-special" to _uM(".page " to _uM("fontSize" to 16, "fontWeight" to "bold", "marginRight" to 8)),
                    "input" to _uM(".page .form-item " to _uM("fontSize" to 17, "color" to "#000000")),
                    "action-button" to _pS(_uM("backgroundColor" to "#dd524d", "color" to "#ffffff", "marginTop" to 60, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "textAlign" to "center", "height" to 50, "lineHeight" to "50px", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 18)),
                    "placeholder" to _pS(_uM("fontSize" to 17, "color" to "#aaaaaa"))
                )
            }

        // Component options: attributes are inherited, and there are no injections, declared
        // emits, props or registered child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
