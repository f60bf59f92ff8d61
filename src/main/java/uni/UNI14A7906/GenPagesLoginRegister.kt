/*
 * Builds a chat-style signup page that asks, one message at a time, for birthday, gender,
 * nickname, avatar and location, and shows each reply as a bubble once it is given. setup creates
 * reactive state (formData, age, progress index, scroll target) and one element ref per block, and
 * returns a render closure that draws every question and answer block hidden; onTextQuestiongShow
 * reveals them. Each handler stores its answer in formData, and only on the first answer reveals
 * the reply, waits 1000 ms, reveals the next question, bumps currAnswerIdx and scrolls to it. The
 * birthday step must yield an age of 18 or more before the gender question appears, and submitting
 * is only possible once canSubmit holds, when onSubmit hands off to OnSubmitAction.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageSuccess
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPage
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions

/**
 * Page component whose behaviour lives in the companion's setup closure and static style and
 * option fields; the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesLoginRegister : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    /**
     * Static members for the runtime: the setup closure, the style tables and the component
     * options.
     */
    companion object {
        // setup runs once per page instance and builds all state and handlers as local closures.
        // The returned render function captures the same closures, so every handler and every
        // render share one formData, one set of element refs and the same guard flags.
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesLoginRegister) -> Any? = fun(__props: GenPagesLoginRegister): Any? {
            // getCurrentInstance is non-null only while a component is being set up, so the !!
            // throws if setup is invoked at any other time.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginRegister
            val _cache = __ins.renderCache
            var locationPending = false
            // A Ref.BooleanRef box rather than a plain local var, so OnSubmitAction receives a
            // reference it can change and onSubmit reads that same value on the next tap.
            val submiting = kotlin.jvm.internal.Ref.BooleanRef()
            // Plain captured var shared by onUploadHeadimage and onSubmit; true only while the
            // image picker is open.
            var imgPicking = false
            // Index of the highlighted progress dot, from 0 to 4. Each first accepted answer to
            // birthday, gender, nickname and avatar adds 1, so it reads 4 after the avatar; the
            // location step does not move it.
            var currAnswerIdx = ref<Number>(0)
            // Age of the most recently picked birthday, written even when that birthday is
            // rejected; canSubmit compares it against 18.
            var age = ref<Number>(0)
            // Drives the text of the location reply. Unlike formData.isLocation it is set back to
            // false when getLocation fails.
            var isLocation = ref(false)
            // Bound to the scroll-view's scroll-into-view. Only blocks from secondQRef on carry an
            // id equal to their ref name, so only those names can be targets.
            var scrollInto = ref("")
            // Handle to the nickname editor rendered at the end of the tree; showNicknameEdit
            // calls its handleShowInput method through it.
            var nickEditRef = ref<VueComponent?>(null)
            // Element refs, one per hidden block, filled by the ref props in the render function.
            // They stay null until the first render, and onTextQuestiongShow does nothing for a
            // null ref.
            var welcomeRef = ref<UniElement?>(null)
            var firstQRef = ref<UniElement?>(null)
            var firstARef = ref<UniElement?>(null)
            var firstErrRef = ref<UniElement?>(null)
            var secondQRef = ref<UniElement?>(null)
            var secondARef = ref<UniElement?>(null)
            var threeQRef = ref<UniElement?>(null)
            var threeARef = ref<UniElement?>(null)
            var fourQRef = ref<UniElement?>(null)
            var fourARef = ref<UniElement?>(null)
            var fiveQRef = ref<UniElement?>(null)
            var fiveARef = ref<UniElement?>(null)
            // Holds all collected answers. Every nullable answer starts null and the flag starts
            // false, so canSubmit is false until each step is done. The handlers also test these
            // fields for null to tell a first answer from a change.
            var formData = ref<FormDataType>(FormDataType(null, null, null, null, null, false))
            // Recomputed whenever formData or age changes, and read by the render function to
            // choose between the enabled and the disabled submit button.
            val canSubmit = computed<Boolean>(fun(): Boolean {
                val form = formData.value
                // Example: birthday set, gender 2, age 18, a 6-character nickname, an avatar path
                // and location granted give true. A 7-character nickname, an age of 17 or any
                // missing field gives false. Because age follows the last pick, a later underage
                // pick turns this false even though the earlier birthday is still stored.
                if (form.birthday != null && form.gender != null && age.value >= 18 && form.nickname != null && form.nickname!!.length < 7 && form.headimgurl != null && form.isLocation != false) {
                    return true
                }
                return false
            }
            )
            // Logo shown beside every app message, looked up with the APP_LOGO code. The !! and
            // the String cast throw if the code is missing or the value is not a String.
            val appLogo = computed<String>(fun(): String {
                return getConfigValueByKey(configCode.getString("APP_LOGO")!!) as String
            }
            )
            // App name inserted into the welcome text and the age messages, looked up with the
            // APP_NAME code; it throws under the same conditions as appLogo.
            val appName = computed<String>(fun(): String {
                return getConfigValueByKey(configCode.getString("APP_NAME")!!) as String
            }
            )
            // Closes a dialog page through closeDialogPage with default options. It is bound to
            // the header's cancel icon and passed to OnSubmitAction as its close callback.
            val close = fun(){
                console.log("close")
                closeDialogPage(CloseDialogPageOptions())
            }
            // Writes the scroll target after 310 ms. Every caller reveals the target block just
            // before, so by then that block already has display flex.
            fun setScrollTarget(target: String) {
                setTimeout(fun(){
                    scrollInto.value = target
                }
                , 310)
            }
            // Makes a hidden question/answer block visible, then fades and slides it in
            fun onTextQuestiongShow(ref: UniElement?) {
                // Display is switched on at once, and opacity and transform change 100 ms later in
                // a separate timer. The qa-item class starts at opacity 0 with a 400 ms
                // transition, so that later change is what animates. The error tip uses
                // qa-item-tip, which has no transition, so for it only display and transform
                // change.
                if (ref != null) {
                    ref.style?.setProperty("display", "flex")
                }
                setTimeout(fun(){
                    if (ref != null) {
                        ref.style?.setProperty("opacity", "1")
                    }
                    if (ref != null) {
                        ref.style?.setProperty("transform", "translateY(0)")
                    }
                }
                , 100)
            }
            // Remembers the page returned by the most recent openDialogPage, so the birthday-close
            // listener closes that dialog. It is overwritten on every open.
            var birthdayDialogPage: UniPage? = null
            // Opens the birthday picker as a dialog. Only after it has opened does it register
            // one-shot listeners for the picker's birthday-change and birthday-close events.
            val birthdayDialog = fun() {
                // The stored birthday goes into the query string. Before one is stored, Kotlin
                // string concatenation writes the text null there.
                birthdayDialogPage = openDialogPage(OpenDialogPageOptions(url = "/pages/login/birthday-select?birthday=" + formData.value.birthday, animationType = "fade-in", success = fun(success: OpenDialogPageSuccess){
                    // $once removes the listener after one event, and a new pair is registered on
                    // each successful open, so each opening handles at most one birthday change.
                    `$once`("birthday-change", fun(birthday: String){
                        // The earlier stored value picks the path. Null means no adult birthday
                        // has been accepted yet, so this is still the first answer; a stored value
                        // means the user is changing it.
                        val oldBirthday = formData.value.birthday
                        age.value = getAgeByBirthday(birthday)
                        if (oldBirthday == null) {
                            onTextQuestiongShow(firstARef.value)
                            // An underage first pick is not stored, so oldBirthday stays null and
                            // the next pick takes this first-answer branch again. Example: picking
                            // an age of 16 and then 25 first shows the error, then stores the
                            // second date and starts the gender question.
                            if (age.value < 18) {
                                onTextQuestiongShow(firstErrRef.value)
                            } else {
                                formData.value.birthday = birthday
                                // After 1000 ms the gender question appears and the dot moves from
                                // 0 to 1. The scroll target is set directly here, not through
                                // setScrollTarget.
                                setTimeout(fun(){
                                    onTextQuestiongShow(secondQRef.value)
                                    currAnswerIdx.value = currAnswerIdx.value + 1
                                    scrollInto.value = "secondQRef"
                                }
                                , 1000)
                            }
                        } else if (age.value < 18) {
                            onTextQuestiongShow(firstErrRef.value)
                        } else {
                            // A later adult pick hides the error and replaces the stored date. No
                            // new question is revealed, because the flow has already moved on.
                            firstErrRef.value?.style?.setProperty("display", "none")
                            formData.value.birthday = birthday
                        }
                    }
                    )
                    `$once`("birthday-close", fun(){
                        // The !! assumes openDialogPage has returned and set birthdayDialogPage
                        // before the picker emits its close event.
                        closeDialogPage(CloseDialogPageOptions(dialogPage = birthdayDialogPage!!))
                    }
                    )
                }
                , fail = fun(err: OpenDialogPageFail) {
                    console.error("birthdayDialog error", err)
                }
                ))
            }
            // Called with 1 or 2 by the two gender options. Every tap stores the value and
            // restyles both options, but only the first tap reveals the reply, scrolls to it, and
            // 1000 ms later shows the nickname question and moves the dot to 2.
            fun genderSelect(value: Number) {
                val oldGender = formData.value.gender
                formData.value.gender = value
                if (oldGender == null) {
                    onTextQuestiongShow(secondARef.value)
                    setScrollTarget("secondARef")
                    setTimeout(fun(){
                        onTextQuestiongShow(threeQRef.value)
                        currAnswerIdx.value = currAnswerIdx.value + 1
                        setScrollTarget("threeQRef")
                    }
                    , 1000)
                }
            }
            // Opens the nickname editor and seeds it with the current nickname, which is null
            // before the first answer. The editor reports its result through its submit event,
            // which the render function routes to nicknameInput.
            val showNicknameEdit = fun() {
                nickEditRef.value?.`$callMethod`("handleShowInput", formData.value.nickname)
            }
            // Stores whatever the editor submits without checks. The length limit is applied only
            // by canSubmit (fewer than 7 characters). The first value reveals the reply, and 1000
            // ms later the avatar question with the dot moved to 3.
            fun nicknameInput(value: String) {
                val oldNickname = formData.value.nickname
                formData.value.nickname = value
                if (oldNickname == null) {
                    onTextQuestiongShow(threeARef.value)
                    setScrollTarget("threeARef")
                    setTimeout(fun(){
                        onTextQuestiongShow(fourQRef.value)
                        currAnswerIdx.value = currAnswerIdx.value + 1
                        setScrollTarget("fourQRef")
                    }
                    , 1000)
                }
            }
            // Asks for one position in gcj02 coordinates. Success marks location as granted in
            // both formData and isLocation. Failure only clears isLocation, so a success from an
            // earlier tap remains in formData. Both paths reveal the reply block, whose text
            // follows isLocation. The promise completes once getLocation has started, not when its
            // callbacks run.
            val handleLocation = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    getLocation(GetLocationOptions(type = "gcj02", success = fun(res) {
                        formData.value.isLocation = true
                        isLocation.value = true
                        onTextQuestiongShow(fiveARef.value)
                        setScrollTarget("fiveARef")
                    }
                    , fail = fun(err) {
                        isLocation.value = false
                        onTextQuestiongShow(fiveARef.value)
                        setScrollTarget("fiveARef")
                    }
                    ))
                })
            }
            // Lets the user pick a single image and uses the first path in tempFilePaths as the
            // avatar. Repeat taps are ignored while the picker is open.
            val onUploadHeadimage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (imgPicking) {
                        return@w
                    }
                    // Set before chooseImage starts and cleared by its complete callback, which
                    // runs after success or failure alike, so a cancelled pick does not block
                    // later taps.
                    imgPicking = true
                    chooseImage(ChooseImageOptions(count = 1, success = fun(res) {
                        val oldHeadimgurl = formData.value.headimgurl
                        formData.value.headimgurl = res.tempFilePaths[0]
                        // Only the first avatar reveals the reply, and 1000 ms later the location
                        // question with the dot at 4. Later picks only swap the image shown in the
                        // reply block.
                        if (oldHeadimgurl == null) {
                            onTextQuestiongShow(fourARef.value)
                            setScrollTarget("fourARef")
                            setTimeout(fun(){
                                onTextQuestiongShow(fiveQRef.value)
                                currAnswerIdx.value = currAnswerIdx.value + 1
                                setScrollTarget("fiveQRef")
                            }
                            , 1000)
                        }
                    }
                    , complete = fun(res) {
                        imgPicking = false
                    }
                    ))
                })
            }
            // Bound only to the enabled submit button, which the render function shows just while
            // canSubmit is true.
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Returns without doing anything while a submit is running, while the image
                    // picker is open, or while no avatar path is stored. Otherwise it runs
                    // OnSubmitAction with the shared submiting box, formData and the close
                    // callback.
                    if (submiting.element || imgPicking || formData.value.headimgurl == null) {
                        return@w
                    }
                    // OnSubmitAction sets submiting, uploads the avatar, registers and closes.
                    OnSubmitAction(submiting, formData, kotlin.jvm.internal.Ref.BooleanRef(), close)()
                })
            }
            // After the first render the element refs are bound. The welcome block is revealed now
            // and the birthday question 1000 ms later; every other block waits for an answer
            // handler.
            onReady(fun(){
                onTextQuestiongShow(welcomeRef.value)
                setTimeout(fun(){
                    onTextQuestiongShow(firstQRef.value)
                }
                , 1000)
            }
            )
            onPageShow(fun() {
                if (locationPending) {
                    handleLocation()
                    locationPending = false
                }
            }
            )
            // Render closure. It reads reactive state through unref, so changes to formData, age,
            // isLocation, currAnswerIdx, scrollInto or canSubmit make the framework call it again.
            return fun(): Any? {
                // Resolves the child components used in the tree by tag name. The nickname editor
                // is used directly through its class instead.
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // From top to bottom: status bar, header with cancel icon, title and progress
                // dots, the scrolling conversation, the submit button, the nickname editor and the
                // bottom safe-area bar.
                return _cE("view", _uM("class" to "flex-fill page"), _uA(
                    _cV(_component_status_bar),
                    _cE("view", _uM("class" to "header flex-center"), _uA(
                        _cE("view", _uM("class" to "cancel", "onClick" to close), _uA(
                            _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#828282"))
                        )),
                        _cE("view", _uM("class" to "flex-center"), _uA(
                            _cE("text", _uM("class" to "header-title"), "\u5b8c\u5584\u8d26\u53f7\u4fe1\u606f"),
                            _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(5, fun(item: Number, index: Number, __index: Number, _cached: Any?): Any {
                                    // Five dots indexed 0 to 4. The dot whose index equals
                                    // currAnswerIdx gets the active class, which widens it from 5
                                    // to 10. Example: after the gender answer currAnswerIdx is 2,
                                    // so the third dot is the wide one.
                                    return _cE("view", _uM("class" to _nC(_uA("dot-item", if (numberEquals(unref(currAnswerIdx), index)) "active" else "")), "key" to index), null, 2)
                                }
                                ), 64)
                            ))
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "flex-fill scroll-cls", "scroll-into-view" to unref(scrollInto), "scroll-with-animation" to "", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "welcomeRef", "ref" to welcomeRef, "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("image", _uM("src" to unref(appLogo), "mode" to "aspectFill", "class" to "qa-item-headimg"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-start flex-items-start"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), "\u6b22\u8fce\u6765\u5230" + _tD(unref(appName)) + ",\u4e3a\u65b9\u4fbf\u6211\u4eec\u66f4\u597d\u7684\u4e86\u89e3\u4f60,\u540c\u65f6\u53ef\u4ee5\u4e3a\u4f60\u63d0\u4f9b\u66f4\u7cbe\u51c6\u7684\u7cfb\u7edf\u63a8\u8350\uff0c\u8bf7\u5b8c\u5584\u4ee5\u4e0b\u57fa\u672c\u8d44\u6599,\u611f\u8c22\u4f60\u7684\u914d\u5408\u3002", 1)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "firstQRef", "ref" to firstQRef, "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("image", _uM("src" to unref(appLogo), "mode" to "aspectFill", "class" to "qa-item-headimg"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-start flex-items-start"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), "\u9996\u5148, \u8bf7\u544a\u8bc9\u6211\u4eec\u4f60\u7684\u5e74\u9f84," + _tD(unref(appName)) + "\u4ec5\u965018\u5c81\u53ca\u4ee5\u4e0a\u5e74\u9f84\u7528\u6237\u6ce8\u518c. ", 1),
                                        _cE("view", _uM("onClick" to birthdayDialog, "style" to _nS(_uM("padding" to "10px 0 4px 0"))), _uA(
                                            if (unref(formData).birthday == null) {
                                                // Exactly one of the two birthday actions is shown:
                                                // this one while no birthday is stored, and the one
                                                // keyed 1 after that. Both sit inside the same
                                                // clickable view, so both open birthdayDialog.
                                                _cE("text", _uM("key" to 0, "class" to "select-action"), _uA(
                                                    _cE("text", _uM("class" to "select-action-text"), "\u9009\u62e9\u751f\u65e5"),
                                                    _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 14, "color" to "rgba(255, 112, 41, 1)"))
                                                ))
                                            } else {
                                                // Renders a v-if comment placeholder in place of the
                                                // hidden action.
                                                _cC("v-if", true)
                                            }
                                            ,
                                            if (unref(formData).birthday != null) {
                                                // Shown once an adult birthday is stored, including
                                                // after a later underage pick, because that pick
                                                // leaves the stored date in place.
                                                _cE("text", _uM("key" to 1, "class" to "select-action"), _uA(
                                                    _cE("text", _uM("class" to "select-action-text"), "\u91cd\u65b0\u9009\u62e9"),
                                                    _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 14, "color" to "rgba(255, 112, 41, 1)"))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 4)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "firstARef", "ref" to firstARef, "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-end flex-items-end"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box rich-text-box-self"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), _tD(unref(age)) + "\u5c81", 1)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("text", _uM("class" to "qa-item-tip", "ref_key" to "firstErrRef", "ref" to firstErrRef, "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), "\u62b1\u6b49,\u672a\u6ee118\u5468\u5c81\u4e0d\u80fd\u6ce8\u518c" + _tD(unref(appName)) + "\u8d26\u53f7", 5),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "secondQRef", "ref" to secondQRef, "id" to "secondQRef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("image", _uM("src" to unref(appLogo), "mode" to "aspectFill", "class" to "qa-item-headimg"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-start flex-items-start"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), "\u8bf7\u544a\u8bc9\u6211\u4eec\u4f60\u7684\u6027\u522b,\u4fbf\u4e8e\u7cbe\u51c6\u7684\u8fdb\u884c\u63a8\u8350"),
                                        _cE("view", _uM("class" to "flex-row flex-items-center gender-options"), _uA(
                                            _cE("view", _uM(
                                                "onClick" to fun(){
                                                    // Option 1 gets the male class on its box and text
                                                    // and a white icon while gender equals 1; otherwise
                                                    // the icon is grey.
                                                    genderSelect(1)
                                                }
                                                ,
                                                "class" to _nC(_uA(if (numberEquals(unref(formData).gender, 1)) "male" else "", "flex-row flex-center gender-option flex-fill"))
                                            ), _uA(
                                                _cV(_component_h_icon, _uM("type" to "B5", "size" to 16, "color" to if (numberEquals(unref(formData).gender, 1)) "#fff" else "#565656"), null, 8, _uA("color")),
                                                _cE("text", _uM("class" to _nC(_uA("gender-option-text", if (numberEquals(unref(formData).gender, 1)) "male" else ""))), "\u6211\u662f\u7537\u751f", 2)
                                            ), 10, _uA("onClick")),
                                            _cE("view", _uM(
                                                "onClick" to fun(){
                                                    // Option 2 mirrors option 1 with the female class
                                                    // while gender equals 2.
                                                    genderSelect(2)
                                                }
                                                ,
                                                "class" to _nC(_uA("flex-row flex-center gender-option flex-fill", if (numberEquals(unref(formData).gender, 2)) "female" else ""))
                                            ), _uA(
                                                _cV(_component_h_icon, _uM("type" to "B2", "size" to 16, "color" to if (numberEquals(unref(formData).gender, 2)) "#fff" else "#565656"), null, 8, _uA("color")),
                                                _cE("text", _uM("class" to _nC(_uA("gender-option-text", if (numberEquals(unref(formData).gender, 2)) "female" else ""))), "\u6211\u662f\u5973\u751f", 2)
                                            ), 10, _uA("onClick"))
                                        ))
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "secondARef", "ref" to secondARef, "id" to "secondARef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-end flex-items-end"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box rich-text-box-self"), _uA(
                                        if (numberEquals(unref(formData).gender, 1)) {
                                            // Echoes the chosen gender. With gender still null
                                            // neither text renders, but the block stays hidden
                                            // until genderSelect reveals it.
                                            _cE("text", _uM("key" to 0, "class" to "msg-text"), "\u6211\u662f\u7537\u751f")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (numberEquals(unref(formData).gender, 2)) {
                                            // Keyed 1 so the framework can tell the two branches
                                            // apart when the gender switches between 1 and 2.
                                            _cE("text", _uM("key" to 1, "class" to "msg-text"), "\u6211\u662f\u5973\u751f")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("text", _uM("class" to "qa-item-tip"), "\u6027\u522b\u8bbe\u7f6e\u6210\u529f\u540e\u4e0d\u53ef\u4fee\u6539")
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "threeQRef", "ref" to threeQRef, "id" to "threeQRef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("image", _uM("src" to unref(appLogo), "mode" to "aspectFill", "class" to "qa-item-headimg"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-start flex-items-start"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), "\u4e3a\u65b9\u4fbf\u522b\u4eba\u79f0\u547c\u4f60,\u8bf7\u53d6\u4e00\u4e2a\u6613\u8bb0\u7684\u6635\u79f0"),
                                        _cE("view", _uM("onClick" to showNicknameEdit, "style" to _nS(_uM("padding" to "10px 0 4px 0"))), _uA(
                                            _cE("text", _uM("class" to "select-action"), _uA(
                                                _cE("text", _uM("class" to "select-action-text"), "\u8bbe\u7f6e\u6635\u79f0"),
                                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 14, "color" to "rgba(255, 112, 41, 1)"))
                                            ))
                                        ), 4)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "threeARef", "ref" to threeARef, "id" to "threeARef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-end flex-items-end"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box rich-text-box-self"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), _tD(unref(formData).nickname), 1)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "fourQRef", "ref" to fourQRef, "id" to "fourQRef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("image", _uM("src" to unref(appLogo), "mode" to "aspectFill", "class" to "qa-item-headimg"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-start flex-items-start"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), "\u4e3a\u66f4\u597d\u5c55\u793a\u4f60\u7684\u7528\u6237\u5f62\u8c61,\u8bf7\u4e0a\u4f20\u4e00\u5f20\u7cbe\u7f8e\u7684\u5934\u50cf"),
                                        _cE("view", _uM("onClick" to onUploadHeadimage, "style" to _nS(_uM("padding" to "10px 0 4px 0"))), _uA(
                                            _cE("text", _uM("class" to "select-action"), _uA(
                                                _cE("text", _uM("class" to "select-action-text"), "\u4e0a\u4f20\u5934\u50cf"),
                                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 14, "color" to "rgba(255, 112, 41, 1)"))
                                            ))
                                        ), 4)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "fourARef", "ref" to fourARef, "id" to "fourARef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-end flex-items-end"), _uA(
                                    _cE("image", _uM("src" to unref(formData).headimgurl, "mode" to "aspectFill", "style" to _nS(_uM("width" to "90px", "height" to "90px", "border-radius" to "10px"))), null, 12, _uA("src"))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "fiveQRef", "ref" to fiveQRef, "id" to "fiveQRef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("image", _uM("src" to unref(appLogo), "mode" to "aspectFill", "class" to "qa-item-headimg"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-start flex-items-start"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), "\u4e3a\u5411\u4f60\u63a8\u8350\u9644\u8fd1\u7684\u52a8\u6001\u3001\u7528\u6237\u53ca\u5176\u4ed6\u7cbe\u5f69\u5185\u5bb9,\u8bf7\u5f00\u542f\u5b9a\u4f4d"),
                                        _cE("view", _uM("onClick" to handleLocation, "style" to _nS(_uM("padding" to "10px 0 4px 0"))), _uA(
                                            _cE("text", _uM("class" to "select-action"), _uA(
                                                _cE("text", _uM("class" to "select-action-text"), "\u5f00\u542f\u5b9a\u4f4d"),
                                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 14, "color" to "rgba(255, 112, 41, 1)"))
                                            ))
                                        ), 4)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "qa-item flex-row", "ref_key" to "fiveARef", "ref" to fiveARef, "id" to "fiveARef", "style" to _nS(_uM("display" to "none", "transform" to "translateY(40%)"))), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "qa-item-content flex-justify-end flex-items-end"), _uA(
                                    _cE("view", _uM("class" to "rich-text-box rich-text-box-self"), _uA(
                                        _cE("text", _uM("class" to "msg-text"), _tD(if (unref(isLocation)) "\u5b9a\u4f4d\u5df2\u5f00\u542f" else "\u5b9a\u4f4d\u5f00\u542f\u5931\u8d25"), 1)
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("height" to "30px"))), null, 4)
                    ), 8, _uA("scroll-into-view")),
                    if (isTrue(unref(canSubmit))) {
                        // Enabled variant, and the only one with a click handler. The disabled
                        // variant below has none, so taps do nothing until canSubmit is true.
                        _cE("view", _uM("key" to 0, "class" to "action-button flex-center", "onClick" to onSubmit), _uA(
                            _cE("text", _uM("class" to "action-button-text"), "\u786e\u5b9a\u63d0\u4ea4")
                        ))
                    } else {
                        // Disabled variant; the disabled class switches the button and its text to
                        // the grey gradient and colour from styles0.
                        _cE("view", _uM("key" to 1, "class" to "action-button flex-center disabled"), _uA(
                            _cE("text", _uM("class" to "action-button-text disabled"), "\u786e\u5b9a\u63d0\u4ea4")
                        ))
                    }
                    ,
                    _cV(unref(GenPagesLoginComponentsNickEditClass), _uM("ref_key" to "inputRef", "ref" to nickEditRef, "onSubmit" to ::nicknameInput), null, 512),
                    _cV(_component_safe_bottom_bar)
                ))
            }
        }
        // Passes styles0 and GenApp.styles to _nCS once, on first access, and keeps the result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Style table keyed by class name. An empty key holds a class's base rule, and a nested
        // key such as .header or .disabled limits a rule to that ancestor or combined class.
        // qa-item starts at opacity 0 with a 400 ms transition for onTextQuestiongShow to animate,
        // and dot-item widens over 100 ms when active. The getter builds a new map on every read.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("backgroundColor" to "#efefef")),
                    "header" to _pS(_uM("height" to 44, "position" to "relative")),
                    "header-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#222222", "marginBottom" to 10)),
                    "cancel" to _uM(".header " to _uM("position" to "absolute", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "top" to 0, "left" to 0, "zIndex" to 10)),
                    "scroll-cls" to _pS(_uM("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)),
                    "qa-item" to _pS(_uM("opacity" to 0, "transform" to "translateY(30%)", "transitionProperty" to "all", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-in-out", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)),
                    "qa-item-headimg" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40)),
                    "qa-item-content" to _pS(_uM("marginTop" to 10, "marginRight" to "16rpx", "marginBottom" to 0, "marginLeft" to "16rpx")),
                    "qa-item-tip" to _pS(_uM("fontSize" to 12, "color" to "#ec5e4c", "textAlign" to "center", "marginTop" to 4, "marginRight" to 0, "marginBottom" to 4, "marginLeft" to 0)),
                    "rich-text-box" to _uM(".qa-item " to _uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#ffffff")),
                    "rich-text-box-self" to _uM(".qa-item " to _uM("borderTopLeftRadius" to 14, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#a0c6ff")),
                    "msg-text" to _uM(".qa-item .rich-text-box " to _uM("fontSize" to 16, "color" to "#303030")),
                    "msg-text-icon" to _uM(".qa-item .rich-text-box " to _uM("fontSize" to 14, "color" to "#939393", "fontWeight" to "bold")),
                    "action-button" to _uM("" to _uM("backgroundImage" to "linear-gradient(to right, #e68507, #ff7029)", "marginTop" to 10, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "height" to 48, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10), ".disabled" to _uM("backgroundImage" to "linear-gradient(to right, #989898, #868686)")),
                    "action-button-text" to _uM("" to _uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold"), ".disabled" to _uM("color" to "#d2d2d2")),
                    "dot-item" to _uM("" to _uM("width" to 5, "height" to 4, "backgroundColor" to "#8c8c8c", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2, "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear"), ".active" to _uM("width" to 10)),
                    "select-action-text" to _pS(_uM("fontSize" to 18, "color" to "#ff7029", "fontWeight" to "bold")),
                    "gender-options" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 4, "marginLeft" to 0)),
                    "gender-option" to _uM("" to _uM("backgroundColor" to "#ededed", "borderTopLeftRadius" to 42, "borderTopRightRadius" to 42, "borderBottomRightRadius" to 42, "borderBottomLeftRadius" to 42, "height" to 42, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4), ".male" to _uM("backgroundImage" to "linear-gradient(to right, #1f94f4, #1b7cd0)"), ".female" to _uM("backgroundImage" to "linear-gradient(to right, #f1458d, #db3e7d)")),
                    "gender-option-text" to _uM("" to _uM("color" to "#494949", "fontSize" to 15, "marginLeft" to 2, "fontWeight" to "bold"), ".male" to _uM("color" to "#ffffff"), ".female" to _uM("color" to "#ffffff")),
                    "@TRANSITION" to _uM("qa-item" to _uM("property" to "all", "duration" to "400ms", "timingFunction" to "ease-in-out"), "dot-item" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear"))
                )
            }
        // Component options: attributes are inherited, and the page declares no injections, emits,
        // props or local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
