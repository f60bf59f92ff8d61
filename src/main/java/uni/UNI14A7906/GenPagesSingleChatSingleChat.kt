/*
 * Runs the one-to-one chat page: setup builds reactive state for the input text, keyboard height,
 * emoji panel and the chat read from the chat store, then returns the render function that draws
 * header, message list and input footer. Messages are read from the message store by chat id;
 * onLoad fills it from local storage and every onPageShow fetches the latest. Sending runs in two
 * steps: onSend checks the text and the greeting coin cost, puts a LOADING message at the head of
 * the stored list, then sendMsg posts it and marks it SUCCESS or FAIL by its unique_id.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * The one-to-one chat with the user of the chat store's current chat (set by the chat button
 * through getCurrentChat). The list is drawn upside down (newest first, the list rotated), as its
 * items expect.
 */
open class GenPagesSingleChatSingleChat : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds the setup function, the merged styles and the empty component options of this page.
     */
    companion object {
        /**
         * Runs once per page instance; every ref and handler below is captured by the returned
         * render function, so changing a ref's value redraws the page.
         */
        var setup = fun(__props: GenPagesSingleChatSingleChat): Any {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesSingleChatSingleChat
            val _cache = __ins.renderCache
            // Read once at setup; it becomes the footer's bottom padding whenever the keyboard is
            // hidden.
            var bottom = getWindowInfo().safeAreaInsets.bottom
            // Starts at 260 and is replaced by each nonzero keyboard height, so the emoji panel
            // takes the space the keyboard had.
            val panelHeight = ref<Number>(260)
            // Zero while the keyboard is hidden; it picks the footer padding, the spacer height
            // and what the mask and emoji toggle do.
            val keyboardHeight = ref<Number>(0)
            val chatText = ref("")
            val emojiPanelOpen = ref(false)
            // Null while the store has no current chat, which makes chatId 0 and the title empty.
            val currentChat = computed(fun(): ChatListItemType? {
                return getChatListState().currentChat
            }
            )
            // The fallback 0 is the "no chat" value that onLoad and loadLatest check before
            // touching storage or the network.
            val chatId = computed(fun(): Number {
                return currentChat.value?.chat_id ?: 0
            }
            )
            // The store keeps each chat's messages newest first; messages arriving over the
            // socket land there too, so the open chat shows them.
            val messageList = computed(fun(): UTSArray<MessageItemType> {
                return messageState.list[cacheKey__2(chatId.value)] ?: UTSArray()
            }
            )
            // The coin price of a chat's first message, taken from config; a missing value counts
            // as 0, so with no price set any balance of at least 0 passes the check in onSend.
            val costCoin = computed(fun(): Number {
                return (getConfigValueByKey(configCode["CHAT_COST_COIN"] as String) as Number?) ?: 0
            }
            )
            // Leaves this page by going back one page.
            fun goBack() {
                uni.UNI14A7906.goBack(1)
            }
            // Resolves at once without a fetch when chatId is 0 or less; otherwise it waits for
            // fetchLatestMessageList of the open chat.
            val loadLatest = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (chatId.value <= 0) {
                        return@w
                    }
                    await(wrapUTSPromise(suspend { fetchLatestMessageList(chatId.value) }))
                })
            }
            // Finds the message sent with this unique_id in the chat's list.
            val findByUniqueId = fun(uniqueId: Number): MessageItemType? {
                return getStateMessageList(chatId.value).find(fun(item: MessageItemType): Boolean {
                    return numberEquals(item.unique_id, uniqueId)
                }
                )
            }
            // Receives a message that onSend has already put in the list as LOADING; after the
            // request it looks the message up again by unique_id in the current list, so if the
            // list no longer holds it only the local save runs.
            val sendMsg = fun(msg: MessageItemType, isGreeting: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The assertion holds for messages from onSend, which always sets unique_id to
                    // the current time in milliseconds.
                    val uniqueId = msg.unique_id!!
                    try {
                        val res = await(singleSendMessage(_uO(
                            "chat_id" to msg.chat_id,
                            "content" to msg.content,
                            "type" to msg.type,
                            "unique_id" to uniqueId
                        )))
                        val item = findByUniqueId(uniqueId)
                        if (item != null) {
                            item.msg_id = res.msg_id
                            item.status = messageStatus["SUCCESS"] as Number
                        }
                        // Saves the whole stored list of the message's chat, so the new msg_id and
                        // SUCCESS status survive a reload.
                        saveMessageInLocal(msg.chat_id, getStateMessageList(msg.chat_id))
                        // A greeting costs coins, so the user's coin count is read again.
                        if (isGreeting) {
                            // Only after a successful send; a failed greeting leaves the coin info
                            // as it was.
                            updateCoinInfo()
                        }
                    }
                    catch (e: Throwable) {
                        console.error("send message error", e)
                        val item = findByUniqueId(uniqueId)
                        if (item != null) {
                            item.status = messageStatus["FAIL"] as Number
                        }
                    }
                }
                )
            }
            // Shared by the textarea's confirm key and the send button.
            val onSend = fun(res: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    res.stopPropagation()
                    val chat = currentChat.value
                    if (chat == null) {
                        return@w
                    }
                    // Trimmed, so text of only spaces counts as empty: the toast shows and
                    // chatText keeps its spaces.
                    val content = chatText.value.trim()
                    if (content.length == 0) {
                        showToast(ShowToastOptions(title = "不能发送空消息", icon = "none"))
                        return@w
                    }
                    // The first message of a chat greets the other user and costs coins; with too
                    // few coins the coin-not-enough dialog opens instead and nothing is sent.
                    val isGreeting = messageList.value.length == 0
                    val coin: Number = userState.info?.coin ?: 0
                    // For example, a balance of 5 against a price of 10 opens the dialog; the
                    // typed text stays in the box for a later try.
                    if (isGreeting && coin < costCoin.value) {
                        // The keyboard is put away before the dialog page opens over this page.
                        hideKeyboard(null)
                        openDialogPage(OpenDialogPageOptions(url = "/pages/coin-not-enough/coin-not-enough", animationType = "fade-in"))
                        return@w
                    }
                    // Built on the device with msg_id 0, is_read 1 since the sender is this user,
                    // and unique_id taken from the current time in milliseconds so sendMsg can
                    // find it again.
                    val msg = MessageItemType(
                        sender_id = userState.info?.uid ?: 0,
                        created_at = dayjs().format("YYYY-MM-DD HH:mm:ss"),
                        type = messageType["TEXT"] as Number,
                        chat_id = chat.chat_id,
                        receiver_id = chat.other_id,
                        msg_id = 0,
                        content = content,
                        other_read = 0,
                        is_read = 1,
                        status = messageStatus["LOADING"] as Number,
                        unique_id = dayjs().valueOf()
                    )
                    // Puts the new message first, because the stored list is newest first; concat
                    // builds a new array, so the store gets a changed list.
                    setChatMessageList(cacheKey__2(chat.chat_id), _uA(msg).concat(getStateMessageList(chat.chat_id)))
                    // The input is cleared only after the message has been built from its trimmed
                    // copy in content.
                    nextTick(fun() {
                        chatText.value = ""
                    }
                    )
                    // Not awaited, so onSend's promise resolves while the request is still
                    // running; the shown status tracks the outcome.
                    sendMsg(msg, isGreeting)
                }
                )
            }
            // For example, a keyboard of 300 sets both heights to 300; when it hides,
            // keyboardHeight drops to 0 but panelHeight stays 300 for the emoji panel.
            val onKeyboardHeightChange = fun(res: UniInputKeyboardHeightChangeEvent) {
                val height = res.detail.height
                keyboardHeight.value = height
                if (height > 0 && !numberEquals(panelHeight.value, height)) {
                    panelHeight.value = height
                }
            }
            // A tap on the message area closes the keyboard and the emoji panel, whichever is
            // open.
            val onMaskClick = fun() {
                if (keyboardHeight.value > 0) {
                    hideKeyboard(null)
                }
                if (emojiPanelOpen.value == true) {
                    emojiPanelOpen.value = false
                }
            }
            // Adds the emoji at the end of the text, not at the cursor, and stops the tap from
            // going further up.
            val onEmojiSelect = fun(res: UniEvent, code: String) {
                chatText.value += code
                res.stopPropagation()
            }
            // With the keyboard up this switches to the panel (open it, then hide the keyboard);
            // with it down the panel just toggles.
            val onEmojiToggle = fun(res: UniEvent) {
                if (keyboardHeight.value > 0) {
                    emojiPanelOpen.value = true
                    hideKeyboard(null)
                } else {
                    emojiPanelOpen.value = !(emojiPanelOpen.value == true)
                }
                res.stopPropagation()
            }
            // Shows the messages kept on the device for this chat; the fetch in onPageShow then
            // brings newer ones.
            onLoad(fun(_options: OnLoadOptions) {
                if (chatId.value > 0) {
                    loadChatMessagesFromStorage(chatId.value)
                }
            }
            )
            // Also on coming back (e.g. from recharging): what arrived meanwhile is fetched.
            onPageShow(fun() {
                loadLatest()
            }
            )
            // Reads the refs on each call, so the page redraws when text, heights, the panel flag
            // or the message list change.
            return fun(): Any? {
                // Resolves the child components used in the markup below.
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // Lays out a fixed header, a list area that fills the rest, and the footer with
                // the input.
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "back-action flex-center", "onClick" to ::goBack), _uA(
                                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
                            )),
                            _cE("view", _uM("class" to "flex-row flex-center flex-fill"), _uA(
                                _cE("text", _uM("class" to "line-1", "style" to _nS(_uM("font-size" to "18px", "color" to "#000"))), _tD(unref(currentChat)?.other_info?.nickname ?: ""), 5 /* TEXT, STYLE */)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("width" to "40px")), "class" to "flex-center"), null, 4 /* STYLE */)
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("position" to "relative")), "onClick" to onMaskClick), _uA(
                        _cE("list-view", _uM("class" to "flex-fill list-view", "show-scrollbar" to false, "style" to _nS(_uM("background-color" to "#f8f8f8"))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(messageList), fun(item: MessageItemType, index: Number, __index: Number, _cached: Any?): Any {
                                // Keyed by unique_id where present, else by msg_id; isSelf is true
                                // when the sender is the logged-in user.
                                return _cE("list-item", _uM("key" to (item.unique_id ?: item.msg_id), "id" to "item_" + item.msg_id.toString()), _uA(
                                    _cV(unref(GenPagesSingleChatComponentsImListItemClass), _uM("item" to item, "isSelf" to numberEquals(item.sender_id, userState.info?.uid)), null, 8 /* PROPS */, _uA(
                                        "item",
                                        "isSelf"
                                    ))
                                ), 8 /* PROPS */, _uA(
                                    "id"
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ), 4 /* STYLE */)
                    ), 4 /* STYLE */),
                    _cE("view", _uM("class" to "footer"), _uA(
                        _cE("view", _uM("class" to "chat-foot", "style" to _nS(_uM("paddingBottom" to (if (unref(keyboardHeight) > 0) {
                            0
                        } else {
                            unref(bottom)
                        }
                        ).toString() + "px"))), _uA(
                            _cE("view", _uM("class" to "input-box flex-row flex-items-end"), _uA(
                                _cE("view", _uM("class" to "textarea-box flex-fill flex-row"), _uA(
                                    _cE("textarea", _uM("modelValue" to unref(chatText), "onInput" to fun(res: UniInputEvent) {
                                        trySetRefValue(chatText, res.detail.value)
                                    }
                                    , "onConfirm" to fun(res: UniEvent): UTSPromise<Unit> {
                                        return onSend(res)
                                    }
                                    , "auto-height" to true, "hold-keyboard" to true, "confirm-hold" to true, "confirm-type" to "send", "maxlength" to 500, "onKeyboardheightchange" to onKeyboardHeightChange, "placeholder" to "输入新消息", "adjust-position" to false, "class" to "textarea flex-fill"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                        "modelValue",
                                        "onInput",
                                        "onConfirm"
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("height" to "38px"))), _uA(
                                    _cE("view", _uM("onClick" to onEmojiToggle, "style" to _nS(_uM("margin" to "0 10rpx"))), _uA(
                                        _cV(_component_h_icon, _uM("type" to "biaoqing", "size" to 34, "color" to "#2b2b2b"))
                                    ), 4 /* STYLE */),
                                    if (unref(chatText).length > 0) {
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
                                _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "style" to _nS(_uM("height" to unref(panelHeight).toString() + "px")), "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "emojiListBox"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(emojiCodes), fun(str: String, index: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("text", _uM("key" to index, "onClick" to fun(res: UniEvent) {
                                                onEmojiSelect(res, str)
                                            }
                                            , "class" to "emoji-item"), _tD(str), 9 /* TEXT, PROPS */, _uA(
                                                "onClick"
                                            ))
                                        }), 128 /* KEYED_FRAGMENT */)
                                    ))
                                ), 4 /* STYLE */)
                            } else {
                                // Grows to the keyboard height so the input sits above the
                                // keyboard, followed by the safe bottom bar.
                                _cE("view", _uM("key" to 1), _uA(
                                    _cE("view", _uM("style" to _nS(_uM("height" to unref(keyboardHeight).toString() + "px"))), null, 4 /* STYLE */),
                                    _cV(_component_safe_bottom_bar)
                                ))
                            }
                        ), 4 /* STYLE */)
                    ))
                ))
            }
        }
        /**
         * Built once on first use by combining this page's own styles with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Each read builds a new map of this page's classes; back-action applies only inside
         * header-content.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The list is turned upside down so its newest-first items stack from the bottom;
                // each item turns itself back (see ImListItem's im-item).
                return _uM(
                    "back-action" to _uM(".header-content " to _uM("width" to 44, "height" to 50, "paddingLeft" to 10)),
                    "list-view" to _pS(_uM("transform" to "rotate(180deg)")),
                    "footer" to _pS(_uM("backgroundColor" to "#ffffff", "position" to "relative", "zIndex" to 111)),
                    "chat-foot" to _pS(_uM("flexDirection" to "column", "width" to "750rpx", "position" to "relative")),
                    "input-box" to _pS(_uM("paddingTop" to 10, "paddingRight" to "18rpx", "paddingBottom" to 10, "paddingLeft" to "18rpx", "backgroundColor" to "#ffffff")),
                    "textarea-box" to _pS(_uM("backgroundColor" to "#ffffff", "marginLeft" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e4e4e4", "borderRightColor" to "#e4e4e4", "borderBottomColor" to "#e4e4e4", "borderLeftColor" to "#e4e4e4", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "textarea" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "#ffffff", "color" to "#000000", "fontSize" to 18, "maxHeight" to 72, "lineHeight" to "22px", "marginTop" to 8, "marginRight" to 10, "marginBottom" to 8, "marginLeft" to 10)),
                    "beforeSendMsg" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36, "backgroundColor" to "#1d6ade", "height" to 32, "lineHeight" to "32px", "textAlign" to "center", "width" to "120rpx", "marginRight" to "10rpx", "marginBottom" to 2)),
                    "emojiListBox" to _pS(_uM("width" to "750rpx", "paddingTop" to "27rpx", "paddingRight" to "27rpx", "paddingBottom" to "27rpx", "paddingLeft" to "27rpx", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "emoji-item" to _pS(_uM("textAlign" to "center", "fontSize" to 32, "width" to "87rpx", "height" to "87rpx", "justifyContent" to "center", "alignItems" to "center"))
                )
            }
        /**
         * The component options are all empty: no injections, emits, props or locally registered
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
