/*
 * Runs a chat screen that shows stored messages, sends typed text and keeps the input bar above
 * the keyboard or an emoji panel. The setup closure keeps all state in refs: the message list, the
 * input text, keyboard visibility and height, emoji panel state and a scroll target. A send pushes
 * a local copy of the message first, then waits for the server reply and marks it as sent or
 * failed by matching unique_id. A transparent mask over the list slides into place while the
 * keyboard or panel is open, so a tap on the list closes both. Stored messages are loaded once the
 * page is ready, and each load is followed by a delayed scroll to the newest item.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * A page whose behaviour all comes from the companion setup closure; the render function it
 * returns reads the refs created there, so every view change goes through those refs.
 */
open class GenPagesConcatChatConcatChat : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; the local functions below close over the same refs, and the
         * returned lambda re-renders whenever a ref it reads changes.
         */
        var setup = fun(__props: GenPagesConcatChatConcatChat): Any {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesConcatChatConcatChat
            val _cache = __ins.renderCache
            // Bound to the list's scroll-into-view; holds an "item_<msg_id>" id while a scroll is
            // wanted and "" otherwise.
            val scrollTarget = ref("")
            // Safe-area inset read once at setup, used as footer bottom padding only while no
            // keyboard height is reported.
            var bottom = getWindowInfo().safeAreaInsets.bottom
            // Emoji panel height; starts at 260 and then follows the last positive keyboard
            // height, so the panel takes the same space the keyboard did.
            val panelHeight = ref<Number>(260)
            val keyboardVisible = ref(false)
            val keyboardHeight = ref<Number>(0)
            val chatText = ref("")
            val emojiPanelOpen = ref(false)
            // Only written back to 26 after an empty confirm is discarded.
            val textareaHeight = ref<Number>(26)
            // Filled by the render's "ref" binding on the mask view, so it stays null until the
            // first render has run.
            val maskElement = ref<UniElement?>(null)
            val scrollViewElement = ref<UniElement?>(null)
            // The messages on screen, oldest first; locally sent messages are appended and loaded
            // history is prepended.
            val messageList = ref(UTSArray<MessageItemType__1>())
            // Only its platform field is read, in onConfirm, to tell Android from other platforms.
            var windowInfo = getDeviceInfo(null)
            fun resetScrollTarget(){
                scrollTarget.value = ""
            }
            // Points scroll-into-view at the last message and clears it 100 ms later, so the same
            // id can be set again later and still change the bound value.
            fun scrollToLast(){
                console.log("scrollToLast")
                if (messageList.value.length > 0) {
                    scrollTarget.value = "item_" + messageList.value[messageList.value.length - 1].msg_id?.toString(10)
                    setTimeout(fun(){
                        resetScrollTarget()
                    }
                    , 100)
                }
            }
            // Returns true when a time label should show: when there is no previous time, or when
            // curTime is more than 3 minutes after prevTime. Example: prev 10:00:00 and cur
            // 10:04:00 give 4, so true; cur 10:03:00 gives 3, so false. curTime must be non-null
            // or the !! throws.
            val equalPrevTime = fun(prevTime: String?, curTime: String?): Boolean {
                if (prevTime == null) {
                    return true
                }
                val lastDate = dayjs(curTime!!)
                val diffMin = lastDate.diff(prevTime, "minute")
                // An earlier curTime gives a negative difference, so it yields false and no label
                // shows.
                if (diffMin > 3) {
                    return true
                } else {
                    return false
                }
            }
            fun goBack(){
                uni.UNI14A7906.goBack(1)
            }
            // The 50 ms delay lets the list render newly added items before scrollToLast looks
            // them up.
            fun scrollToLastDelayed(){
                setTimeout(fun(){
                    scrollToLast()
                }
                , 50)
            }
            // Mirrors the textarea's keyboard events into state. A height of 0 means the keyboard
            // closed, and that also clears keyboardVisible.
            val onKeyboardHeightChange = fun(res: UniInputKeyboardHeightChangeEvent){
                val height = res.detail.height
                val duration = res.detail.duration
                console.log(
                    "keyboardchange",
                    height,
                    duration
                )
                keyboardVisible.value = height > 0
                keyboardHeight.value = height
                // A height of 0 is not stored, so the emoji panel keeps the last real keyboard
                // height.
                if (height > 0 && !numberEquals(panelHeight.value, height)) {
                    panelHeight.value = height
                }
            }
            // Bound to the mask and to the footer's click. It hides the keyboard only if it is
            // marked visible and closes the emoji panel if it is open.
            val onMaskClick = fun(){
                console.log("onmaskclick")
                if (keyboardVisible.value == true) {
                    keyboardVisible.value = false
                    hideKeyboard(null)
                }
                if (emojiPanelOpen.value == true) {
                    emojiPanelOpen.value = false
                }
            }
            // Posts one message and updates the matching local copy: on success it takes the
            // server msg_id and the SUCCESS status, on any thrown error it gets the FAIL status.
            // Either way the item is handed to setMessages with "append", and the list scrolls
            // afterwards.
            val sendMsg = fun(data: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Only content, type and unique_id are sent; receiver, created_at and
                        // showTime stay local.
                        val res = await(userSendMessage(object : UTSJSONObject() {
                            var content = data.getString("content")
                            var type = data.getNumber("type")
                            var unique_id = data.getNumber("unique_id")
                        }))
                        // On success the item is found by the unique_id in the response, not the
                        // one sent; if none matches, nothing is updated or stored.
                        val index = messageList.value.findIndex(fun(item: MessageItemType__1): Boolean {
                            return numberEquals(item.unique_id, res.getNumber("unique_id"))
                        }
                        )
                        if (index > -1) {
                            messageList.value[index].msg_id = res.getNumber("msg_id")
                            messageList.value[index].status = messageStatus["SUCCESS"] as Number
                            setMessages(_uA(
                                messageList.value[index]
                            ), "append")
                        }
                    }
                     catch (e: Throwable) {
                        // On failure the item is found by the unique_id of the request data,
                        // because no response exists.
                        run {
                            val fail = messageList.value.findIndex(fun(item: MessageItemType__1): Boolean {
                                return numberEquals(item.unique_id, data.getNumber("unique_id"))
                            }
                            )
                            if (fail > -1) {
                                messageList.value[fail].status = messageStatus["FAIL"] as Number
                                setMessages(_uA(
                                    messageList.value[fail]
                                ), "append")
                            }
                        }
                    } finally {
                        // Runs after both outcomes, so the list scrolls to the last item even when
                        // the send failed.
                        scrollToLastDelayed()
                    }
                }
                )
            }
            // Strips anything shaped like a tag and every CR or LF. Example: "a<br/>b\n" becomes
            // "ab". onConfirm uses it to decide whether any real text is left.
            val clearBr = fun(str: String): String {
                return str.replace(UTSRegExp("<\\/?.+?>", "g"), "").replace(UTSRegExp("[\\r\\n]", "g"), "")
            }
            // Sends the trimmed input text. Whitespace-only text shows a toast and stops.
            // Otherwise it adds a local copy to the list at once and starts the network send
            // without awaiting it.
            val onSend = fun(res: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stops the tap from reaching the footer's onClick, which would otherwise
                    // close the keyboard on every send.
                    res.stopPropagation()
                    val content = chatText.value.trim()
                    if (content.length == 0) {
                        showToast(ShowToastOptions(title = "不能发送空消息", icon = "none"))
                        return@w
                    }
                    // The same formatted time is used for the local copy and for the showTime
                    // check against the previous message.
                    val created_at = dayjs().format("YYYY-MM-DD HH:mm:ss")
                    // unique_id is the current millisecond timestamp; sendMsg later uses it to
                    // find this entry again.
                    val tmpData = _uO(
                        "type" to messageType["TEXT"],
                        "created_at" to created_at,
                        "content" to content,
                        "unique_id" to dayjs().valueOf(),
                        "receiver" to concatCode.RECEIVER_CONCAT,
                        "showTime" to if (messageList.value.length > 0) {
                            // Compared with the last message already on screen, before this one is
                            // pushed.
                            equalPrevTime(messageList.value[messageList.value.length - 1].created_at, created_at)
                        }
                         else {
                            true
                        }
                    )
                    // The input is cleared on the next tick, after the pending textarea update, so
                    // the cleared value is not overwritten.
                    nextTick(fun(){
                        chatText.value = ""
                    }
                    )
                    // The JSON round trip turns the plain object into a typed list item that is
                    // separate from tmpData, which sendMsg still reads.
                    messageList.value.push(JSON.parse<MessageItemType__1>(JSON.stringify(tmpData))!!)
                    scrollToLastDelayed()
                    // Not awaited, so the user can type again while the request is in flight.
                    sendMsg(tmpData)
                }
                )
            }
            // Outside Android, confirming inserts a trailing newline; strip it and send unless nothing is left
            val onConfirm = fun(res: UniEvent){
                // Runs on every input event as the second input handler. It acts only off Android
                // and only when the text contains a newline.
                val value = chatText.value
                if (windowInfo.platform != "android" && value.length > 0 && value.indexOf("\n") >= 0) {
                    // Drops the last character, taken to be the newline that was just inserted;
                    // onSend trims the stored text anyway.
                    val _value = value.substring(0, value.length - 1)
                    val _value2 = clearBr(_value)
                    if (_value2.length > 0) {
                        onSend(res)
                    } else {
                        showToast(ShowToastOptions(title = "不能发送空消息", icon = "none"))
                        chatText.value = ""
                        nextTick(fun(){
                            chatText.value = ""
                            textareaHeight.value = 26
                        }
                        )
                    }
                }
            }
            // The keyboard flag is set right away so the mask covers the list. The emoji panel
            // closes on the next tick.
            fun onChatInputFocus(){
                keyboardVisible.value = true
                nextTick(fun(){
                    console.log("onChatInputFocus")
                    emojiPanelOpen.value = false
                }
                )
            }
            // Appends the emoji code at the end of the text, not at the cursor.
            val onEmojiSelect = fun(res: UniEvent, code: String){
                chatText.value += code
                // Keeps the tap from reaching the footer's onMaskClick, which would close the
                // emoji panel again.
                res.stopPropagation()
            }
            // With the keyboard up, a tap opens the panel and hides the keyboard, so the panel
            // replaces it at panelHeight. With the keyboard down, the tap toggles the panel.
            val onEmojiToggle = fun(res: UniEvent){
                if (keyboardHeight.value > 0) {
                    emojiPanelOpen.value = true
                    hideKeyboard(null)
                } else {
                    emojiPanelOpen.value = !(emojiPanelOpen.value == true)
                }
                // Needed for the same reason as in onEmojiSelect: the footer's click handler would
                // undo the toggle.
                res.stopPropagation()
            }
            // The mask covers the list only while the keyboard or the emoji panel is open
            val updateTransform = fun(){
                // -100% moves the mask off the list so the list can be scrolled and tapped. The
                // styles place it at -150% before the first run.
                if (!(keyboardVisible.value == true) && !(emojiPanelOpen.value == true)) {
                    maskElement.value?.style?.setProperty("transform", "translateY(-100%)")
                    nextTick(fun(){
                        resetScrollTarget()
                    }
                    )
                } else {
                    // Covering the list also scrolls to the newest message, because the keyboard
                    // or panel now takes space at the bottom.
                    maskElement.value?.style?.setProperty("transform", "translateY(0)")
                    scrollToLastDelayed()
                }
            }
            // Runs right away and again whenever keyboardVisible or emojiPanelOpen changes, since
            // updateTransform reads both.
            watchEffect(fun(){
                updateTransform()
            }
            )
            // Takes up to 21 messages from state__4.messages that end at an anchor index, sets
            // their time labels and puts them before the messages on screen. The anchor is the
            // last stored message, or the store index of the first message shown if there is one.
            val loadMessages = fun(){
                var page: Int = 1
                var limit: Int = 20
                var fromIndex: Number
                var endIndex: Number
                // Default anchor with page 1: the last index of the store.
                var currendIndex: Number = state__4.messages.length - page
                if (messageList.value.length > 0) {
                    val oldId = messageList.value[0].msg_id
                    val currentIndex = state__4.messages.findIndex(fun(item: MessageItemType__1): Boolean {
                        return numberEquals(item.msg_id, oldId)
                    }
                    )
                    if (currentIndex > -1) {
                        currendIndex = currentIndex
                    }
                }
                // Example with 50 stored messages and an empty list: anchor 49, fromIndex 29,
                // endIndex 50, so slice returns indices 29 to 49, which is 21 items.
                fromIndex = currendIndex - limit
                if (fromIndex < 0) {
                    fromIndex = 0
                }
                endIndex = currendIndex + page
                // slice stops before endIndex, so the +1 above keeps the anchor item itself.
                var curList = state__4.messages.slice(fromIndex, Math.ceil(endIndex))
                // Inside this lambda curList is still the slice, because the reassignment happens
                // only after map returns. The first item has no previous item, so it always gets a
                // time label.
                curList = curList.map(fun(it: MessageItemType__1, index: Number): MessageItemType__1 {
                    var preItem: MessageItemType__1? = null
                    if (index > 0) {
                        preItem = curList[Math.ceil(index - 1)]!!
                    }
                    // showTime is set on the stored item objects themselves, so it also changes
                    // state__4.messages.
                    it.showTime = equalPrevTime(((preItem?.created_at ?: null)), it.created_at)
                    return it
                }
                ).concat(messageList.value)
                // Replacing the whole array, rather than pushing into it, makes the list render
                // again.
                messageList.value = curList
                // Gives 150 ms in total before scrollToLast, so the prepended items are laid out
                // first.
                setTimeout(fun(){
                    scrollToLastDelayed()
                }
                , 100)
            }
            // Loads the history only once the page is ready; no other shown code calls
            // loadMessages.
            onReady(fun(){
                loadMessages()
            }
            )
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // Three layers: a header with a back button and a title, a relative area holding
                // the message list and the mask above it, and a footer with the input row and
                // either the emoji panel or a keyboard spacer.
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "back-action flex-center", "onClick" to ::goBack), _uA(
                                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
                            )),
                            _cE("view", _uM("class" to "flex-row flex-center flex-fill"), _uA(
                                _cE("view", _uM("class" to "flex-justify-center", "style" to _nS(_uM("margin-left" to "4px"))), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "18px", "color" to "#000"))), "悦聊客服", 4 /* STYLE */)
                                ), 4 /* STYLE */)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("width" to "40px")), "class" to "flex-center"), null, 4 /* STYLE */)
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-fill flex-justify-end", "style" to _nS(_uM("position" to "relative"))), _uA(
                        _cE("list-view", _uM("scroll-into-view" to unref(scrollTarget), "scroll-with-animation" to false, "class" to "flex-fill list-view", "show-scrollbar" to false, "style" to _nS(_uM("background-color" to "#f8f8f8"))), _uA(
                            _cE("list-item", _uM("type" to "welcome", "key" to 0, "id" to "item_0"), _uA(
                                _cV(unref(GenPagesConcatChatComponentsWelcomeClass))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(messageList), fun(item: MessageItemType__1, __key: Number, __index: Number, _cached: Any?): Any {
                                // The id matches the "item_" ids that scrollToLast sets, and the
                                // key follows msg_id.
                                return _cE("list-item", _uM("id" to "item_" + item.msg_id?.toString(10), "key" to item.msg_id), _uA(
                                    _cV(unref(GenPagesConcatChatComponentsImListItemClass), _uM("item" to item, "equalPrevTime" to item.showTime), null, 8 /* PROPS */, _uA(
                                        "item",
                                        "equalPrevTime"
                                    ))
                                ), 8 /* PROPS */, _uA(
                                    "id"
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ), 12 /* STYLE, PROPS */, _uA(
                            "scroll-into-view"
                        )),
                        _cE("view", _uM("class" to "mask", "ref_key" to "maskRef", "ref" to maskElement, "onClick" to onMaskClick, "onTouchstart" to onMaskClick), null, 544 /* NEED_PATCH, NEED_HYDRATION */)
                    ), 4 /* STYLE */),
                    _cE("view", _uM("class" to "footer", "onClick" to onMaskClick), _uA(
                        _cE("view", _uM("class" to "chat-foot", "style" to _nS(_uM("paddingBottom" to (if (unref(keyboardHeight) > 0) {
                            // With the keyboard open the spacer view below fills that space, so
                            // the safe-area padding is dropped.
                            0
                        } else {
                            unref(bottom)
                        }
                        )
                        + "px"))), _uA(
                            _cE("view", _uM("class" to "input-box flex-row flex-items-end"), _uA(
                                _cE("view", _uM("class" to "textarea-box flex-fill flex-row"), _uA(
                                    _cE("textarea", _uM("modelValue" to unref(chatText), "onInput" to _uA(
                                        fun(res: UniInputEvent){
                                            // First handler: copies the typed text into chatText
                                            // (two-way binding).
                                            trySetRefValue(chatText, res.detail.value)
                                        }
                                        ,
                                        fun(res: UniEvent){
                                            // Second handler: catches a confirm that arrives as an
                                            // inserted newline.
                                            onConfirm(res)
                                        }
                                    ), "onConfirm" to fun(res: UniEvent): UTSPromise<Unit> {
                                        // Send comes both from the keyboard's confirm key here and
                                        // from the send button below; both go through onSend.
                                        return onSend(res)
                                    }
                                    , "disable-default-padding" to false, "auto-height" to true, "hold-keyboard" to true, "confirm-hold" to true, "confirm-type" to "send", "cursor-spacing" to 20, "maxlength" to 500, "onKeyboardheightchange" to onKeyboardHeightChange, "onFocus" to fun(){
                                        onChatInputFocus()
                                    }
                                    , "placeholder" to "输入新消息", "adjust-position" to false, "class" to "textarea flex-fill", "ref" to "input-box"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                        "modelValue",
                                        "onInput",
                                        "onConfirm",
                                        "onFocus"
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("height" to "38px"))), _uA(
                                    _cE("view", _uM("onClick" to onEmojiToggle, "style" to _nS(_uM("margin" to "0 10rpx"))), _uA(
                                        _cV(_component_h_icon, _uM("type" to "biaoqing", "size" to 34, "color" to "#2b2b2b"))
                                    ), 4 /* STYLE */),
                                    if (unref(chatText).length > 0) {
                                        // The send button exists only while the input text is not
                                        // empty.
                                        _cE("text", _uM("key" to 0, "onClick" to fun(res: UniEvent): UTSPromise<Unit> {
                                            return onSend(res)
                                        }
                                        , "class" to "beforeSendMsg"), "发送", 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4 /* STYLE */)
                            )),
                            if (isTrue(unref(emojiPanelOpen))) {
                                // When the emoji panel is open it takes panelHeight in the footer;
                                // otherwise the other branch shows a spacer of keyboardHeight and
                                // the safe bottom bar.
                                _cE("view", _uM("key" to 0, "style" to _nS(_uM("height" to unref(panelHeight) + "px"))), _uA(
                                    if (isTrue(unref(emojiPanelOpen))) {
                                        _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "style" to _nS(_uM("height" to unref(panelHeight) + "px")), "show-scrollbar" to false), _uA(
                                            _cE("view", _uM("class" to "emojiListBox"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(emojiCodes), fun(str: String, index: Number, __index: Number, _cached: Any?): Any {
                                                    // Each tap passes that emoji string to
                                                    // onEmojiSelect.
                                                    return _cE("text", _uM("key" to index, "onClick" to fun(res: UniEvent){
                                                        onEmojiSelect(res, str)
                                                    }
                                                    , "class" to "emoji-item"), _tD(str), 9 /* TEXT, PROPS */, _uA(
                                                        "onClick"
                                                    ))
                                                }), 128 /* KEYED_FRAGMENT */)
                                            ))
                                        ), 4 /* STYLE */)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4 /* STYLE */)
                            } else {
                                _cE("view", _uM("key" to 1), _uA(
                                    _cE("view", _uM("style" to _nS(_uM("height" to unref(keyboardHeight) + "px"))), null, 4 /* STYLE */),
                                    _cV(_component_safe_bottom_bar)
                                ))
                            }
                        ), 4 /* STYLE */)
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Built once, on first access, from this page's styles0 together with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a new map. The mask starts transparent, covering the whole
         * list area and moved up out of view.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "back-action" to _uM(".header-content " to _uM("width" to 44, "height" to 50, "paddingLeft" to 10)),
                    "footer" to _pS(_uM("backgroundColor" to "#ffffff", "position" to "relative", "zIndex" to 111)),
                    "chat-foot" to _pS(_uM("flexDirection" to "column", "width" to "750rpx", "zIndex" to 111199, "position" to "relative")),
                    "input-box" to _pS(_uM("paddingTop" to 10, "paddingRight" to "18rpx", "paddingBottom" to 10, "paddingLeft" to "18rpx", "backgroundColor" to "#ffffff")),
                    "textarea-box" to _pS(_uM("backgroundColor" to "#ffffff", "marginLeft" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e4e4e4", "borderRightColor" to "#e4e4e4", "borderBottomColor" to "#e4e4e4", "borderLeftColor" to "#e4e4e4", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "textarea" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "#ffffff", "color" to "#000000", "fontSize" to 18, "maxHeight" to 72, "lineHeight" to "22px", "marginTop" to 8, "marginRight" to 10, "marginBottom" to 8, "marginLeft" to 10)),
                    "beforeSendMsg" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36, "backgroundColor" to "#1d6ade", "height" to 32, "lineHeight" to "32px", "textAlign" to "center", "width" to "120rpx", "marginRight" to "10rpx", "marginBottom" to 2)),
                    "emojiListBox" to _pS(_uM("width" to "750rpx", "paddingTop" to "27rpx", "paddingRight" to "27rpx", "paddingBottom" to "27rpx", "paddingLeft" to "27rpx", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "emoji-item" to _pS(_uM("textAlign" to "center", "fontSize" to 32, "width" to "87rpx", "height" to "87rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "transform" to "translateY(-150%)", "zIndex" to 0))
                )
            }
        /**
         * The page declares no props, emits, injections or local components; the child components
         * are looked up in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
