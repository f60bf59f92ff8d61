/*
 * Builds the page for writing a post: a grid of chosen images, a text area, up to three selected
 * topics, an optional location, a public or private choice and a publish button. The companion's
 * setup runs once per page and creates the reactive state (refs, computed values, two deep
 * watchers) and the handlers, then returns a render function that rebuilds the view tree from
 * those refs. Choosing, uploading, deleting and publishing are handed to package-level functions
 * that receive the refs themselves, so they read and write the same state the template shows. The
 * location and tag dialogs report back only through the POSTER_LOCATION_SELECT event, which is
 * registered in onReady and removed in onUnload.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

/**
 * Page class for the write screen. Its instance is the proxy seen inside setup, and all state,
 * handlers, template and styles live in the companion object rather than in instance members.
 */
open class GenPagesWriteWrite(ins: ComponentInternalInstance, renderer: String?) : Page(ins, renderer) {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesWriteWrite) -> Any? = fun(__props): Any? {
            // The non-null assertion holds only because setup is invoked while the framework has a
            // current component instance; calling this lambda outside that context would throw
            // here.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWriteWrite
            val _cache = __ins.renderCache
            // Read once when setup runs. imageItemWidth uses this fixed number, so a later change
            // in window width does not resize the tiles until the page is created again.
            val windowWidth = uni_getWindowInfo().windowWidth
            // 最多可选图片数
            val columns: Number = 9
            // Upload states of an image item: WAIT, then UPLOADING, then SUCCESS or FAIL.
            val MediaUploadStatus: UTSJSONObject = uni.UNI14A7906.MediaUploadStatus()
            // Starts false. In this file it is only handed to publishPost, which owns how it is
            // set and cleared.
            val init = ref<Boolean>(false)
            // Ordered list of the chosen images, each carrying a url and an upload status. Both
            // the grid and the delete handler address items by their position in this array, and a
            // deep watcher below derives formData.type from whether the list is empty.
            val pageList = ref<UTSArray<ImageItemType>>(UTSArray<ImageItemType>())
            // Location payload received from the location dialog; null means no location is
            // attached. The template reads its "location" key for the chip label, and publishPost
            // receives the ref.
            val poster = ref<UTSJSONObject?>(null)
            // Topics the user picked. addTheme keeps at most three with distinct names, newest
            // first, and the chip strip's cancel button removes entries by index.
            val postTheme = ref<UTSArray<ThemeItemType>>(UTSArray())
            // Filled by initThemeList when the page becomes ready; the ref itself is passed so the
            // loader can assign into it.
            val hotPostTag = ref<UTSArray<ThemeItemType>>(UTSArray())
            // Body of the post being written. type starts as text and is afterwards driven by the
            // pageList watcher; visible starts public and is changed only through the action
            // sheet. The whole object is passed to publishPost.
            val formData = ref<UTSJSONObject>(object : UTSJSONObject() {
                var type = MEDIA_TYPE.get("MEDIA_TEXT")
                var content = ""
                var images = ""
                var video = ""
                var visible = POSTER_VISIBLE.get("PUBLIC")
            })
            // Holds the textarea's current text rather than a count: the template binds it as
            // modelValue and onInput writes each new value into it. disabledSubmit trims it to
            // decide whether a text-only post may be sent.
            val contentLength = ref<String>("")
            val posterTypeList = _uA(
                object : UTSJSONObject() {
                    var type = POSTER_TYPE.get("TEXT")
                }
            ) as UTSArray<UTSJSONObject>
            // The order matters: the action sheet lists these names in this order and its tapIndex
            // is used as an index back into this array, so index 0 maps to public and index 1 to
            // private.
            val posterVisible = _uA(
                object : UTSJSONObject() {
                    var name = "公开动态"
                    var type = POSTER_VISIBLE.get("PUBLIC")
                },
                object : UTSJSONObject() {
                    var name = "私密动态"
                    var type = POSTER_VISIBLE.get("PRIVATE")
                }
            ) as UTSArray<UTSJSONObject>
            // Finds the entry whose type equals formData.visible and returns its name, e.g.
            // visible set to PRIVATE yields "私密动态". numberEquals is used because both values come
            // out of UTSJSONObject as untyped numbers.
            val visbileAlias = computed<String>(fun(): String {
                val item = posterVisible.find(fun(v: UTSJSONObject): Boolean {
                    return numberEquals(v.get("type"), formData.value.get("visible"))
                })
                return (if (item != null) item.get("name") else null) as String
            })
            // 按屏宽与列数计算每张图片的边长
            val imageItemWidth = computed<Number>(fun(): Number {
                val padding: Number = 10
                val gap: Number = 8
                val column = if (pageList.value.length > 2) 5 else 3
                return Math.floor((windowWidth - padding * 2 - column * gap - gap) / column)
            })
            // 禁用提交按钮
            val disabledSubmit = computed<Boolean>(fun(): Boolean {
                val contentInput = contentLength.value.trim()
                console.log("disabledSubmit", contentInput)
                if (numberEquals(formData.value.get("type"), MEDIA_TYPE.get("MEDIA_TEXT"))) {
                    return contentInput.length <= 0
                }
                if (numberEquals(formData.value.get("type"), MEDIA_TYPE.get("MEDIA_IMAGE"))) {
                    return pageList.value.length <= 0
                }
                return true
            })
            // Deep, so pushing, splicing or changing an item's status all trigger it. Any
            // non-empty list makes the post an image post; removing the last image turns it back
            // into a text post, and from then on the submit button again depends on the text.
            watch(pageList, fun(value: UTSArray<ImageItemType>) {
                if (value.length > 0) {
                    formData.value.set("type", MEDIA_TYPE.get("MEDIA_IMAGE"))
                } else {
                    formData.value.set("type", MEDIA_TYPE.get("MEDIA_TEXT"))
                }
            }, WatchOptions(
                    deep = true
                )
            )
            // Deep as well, so changing visible or any other field also re-runs the check. When
            // type numerically matches POSTER_TYPE TEXT the image list is replaced by a new empty
            // array, which in turn fires the pageList watcher above.
            watch(formData, fun(value: UTSJSONObject) {
                if (numberEquals(value.getNumber("type"), POSTER_TYPE.get("TEXT"))) {
                    pageList.value = UTSArray<ImageItemType>()
                }
            }, WatchOptions(
                    deep = true
                )
            )
            // 关闭
            val handleClose = fun() {
                goBack(1)
            }
            // Shows the names from posterVisible and, on a tap, copies the type of the entry at
            // the tapped index into formData.visible, which updates the lock icon and visbileAlias
            // label.
            val handleSetType = fun() {
                uni_showActionSheet(ShowActionSheetOptions(itemList = posterVisible.map(fun(v: UTSJSONObject): String {
                    return v.getString("name")!!
                }), success = fun(res: ShowActionSheetSuccess) {
                    formData.value.set("visible", posterVisible.get(res.tapIndex).get("type"))
                }))
            }
            // The hot topics, from the topic store or the server (see InitThemeList.kt).
            val initThemeList = fun(): UTSPromise<Unit> {
                // wrapUTSPromise turns the suspend block into a UTSPromise. onReady calls this
                // without awaiting, so the page renders before the topic list has been filled.
                return wrapUTSPromise(suspend w@{
                    uni.UNI14A7906.initThemeList(hotPostTag)
                })
            }
            // Wraps the callback-style image info API in a promise that resolves with only the
            // width and height. On failure it rejects with a fixed message and drops the original
            // error. This function is handed to handleDealChooseImage rather than called directly
            // here.
            val getImageInfo = fun(tempFilePath: String): UTSPromise<ImageInfoType> {
                return UTSPromise(fun(resolve, reject) {
                    uni_getImageInfo(GetImageInfoOptions(src = tempFilePath, success = fun(res: GetImageInfoSuccess) {
                        resolve(ImageInfoType(width = res.width, height = res.height))
                    }, fail = fun(err: IMediaError) {
                        reject("获取失败")
                    }))
                })
            }
            // 处理选中图片：加入列表后逐张上传（see HandleDealChooseImage.kt）
            val handleDealChooseImage = fun(res: ChooseImageSuccess): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNI14A7906.handleDealChooseImage(res, getImageInfo, pageList, MediaUploadStatus)
                })
            }
            // 选择图片
            val handleAdd = fun() {
                uni_chooseImage(ChooseImageOptions(albumMode = "custom", count = columns - pageList.value.length, sizeType = _uA("compressed"), sourceType = _uA(
                        "album",
                        "album"
                    ), success = fun(result: ChooseImageSuccess) {
                    console.log("result", result.tempFilePaths)
                    handleDealChooseImage(result)
                }))
            }
            // Removes by position, so the index must come from the current render of pageList; an
            // uploaded image is destroyed on the server first (see DeleteImageAt.kt).
            val onImageDelete = fun(index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    deleteImageAt(pageList, index, MediaUploadStatus)
                    return@w
                })
            }
            // Adds a topic only when fewer than three are selected and no selected topic has the
            // same name; unshift puts it first. With [A, B] selected, adding A again does nothing;
            // with [A, B, C] selected, adding D does nothing; with [A] selected, adding B gives
            // [B, A].
            val addTheme = fun(tag: ThemeItemType) {
                if (postTheme.value.length < 3 && postTheme.value.findIndex(fun(t: ThemeItemType): Boolean {
                            return t.name == tag.name
                        }) == -1) {
                    postTheme.value.unshift(tag)
                }
            }
            // Opens the location dialog over this page. Nothing is returned here; the chosen
            // location arrives through the POSTER_LOCATION_SELECT listener set up in onReady. A
            // failure to open is only logged.
            val handleDealChooseLocation = fun() {
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/write/components/location-select", animationType = "fade-in", fail = fun(err: OpenDialogPageFail) {
                    console.error("open error", err)
                }))
            }
            // Opens the tag dialog the same way, without waiting for a result; anything it sends
            // back has to come through the same event listener.
            val HandleOpenTagSelect = fun() {
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/write/components/tag-select", animationType = "fade-in"))
            }
            // Opens the tip dialog from the header's right-hand icon; no result is expected from
            // it.
            val handleOpenTip = fun() {
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/write/components/tip", animationType = "fade-in"))
            }
            // 是否有图片上传中，轮询直到没有上传中的图片
            fun checkImageIsUploading(): UTSPromise<Boolean> {
                var timer: Number = 0
                return UTSPromise(fun(resolve, reject) {
                    timer = setInterval(fun() {
                        if (numberEquals(pageList.value.filter(fun(i: ImageItemType): Boolean {
                                    return i.status == MediaUploadStatus.get("UPLOADING")
                                }).length, 0)) {
                            clearInterval(timer)
                            resolve(true)
                        }
                    }, 100)
                })
            }
            // A function reference, not a result, so publishPost decides when to start waiting for
            // uploads to finish.
            val imageIsUploading = ::checkImageIsUploading
            // 发布（see PublishPost.kt）: init serves as the busy flag, so a second tap while a
            // publish runs, or a tap while submitting is disabled, returns at once.
            val handleSave = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    publishPost(disabledSubmit, init, contentLength, formData, poster, postTheme, imageIsUploading, pageList, MediaUploadStatus)
                })
            }
            // Runs after the first render. It starts loading topics and subscribes to the shared
            // dialog event. The handler's second argument says which dialog sent the payload:
            // "location" replaces poster with the payload, "theme" adds it as a topic, and any
            // other value is ignored.
            onReady(fun() {
                initThemeList()
                uni_on(dispatchEvent.get("POSTER_LOCATION_SELECT") as String, fun(res: UTSJSONObject, page: String) {
                    if (page == "location") {
                        poster.value = res
                    }
                    if (page == "theme") {
                        // The JSON round trip converts the untyped payload into a ThemeItemType;
                        // the assertion throws if parsing yields null. addTheme then applies its
                        // limit of three distinct names.
                        addTheme(JSON.parse<ThemeItemType>(JSON.stringify(res))!!)
                    }
                })
            })
            // Removes this event's listeners by name when the page closes, so a later open of the
            // page does not leave the old page's handler writing into refs of a page that no
            // longer exists.
            onUnload(fun() {
                uni_off(dispatchEvent.get("POSTER_LOCATION_SELECT") as String, null)
            })
            // Render function, re-run by the framework whenever a ref or computed value it reads
            // changes. unref reads the current value of each ref.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-fill page", "style" to _nS(_uM("background-color" to "#f8f8f8"))), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                                _cV(_component_status_bar),
                                _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
                                        _cE("view", _uM("class" to "header-content-left flex-center", "onClick" to handleClose), _uA(
                                                _cV(_component_h_icon, _uM(
                                                        "type" to "quxiao",
                                                        "size" to 14,
                                                        "style" to _nS(_uM("margin-top" to "4px")),
                                                        "color" to "#4a4a4a"
                                                    ), null, 8, _uA(
                                                        "style"
                                                    ))
                                            )),
                                        _cE("view", _uM("class" to "flex-fill"), _uA(
                                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                                        _cE("text", _uM("class" to "header-content-title"), "发布动态")
                                                    ))
                                            )),
                                        _cE("view", _uM("class" to "header-content-right"), _uA(
                                                _cE("view", _uM("class" to "flex-center", "onClick" to handleOpenTip), _uA(
                                                        _cV(_component_h_icon, _uM(
                                                                "type" to "jinggao",
                                                                "size" to 22,
                                                                "color" to "#656565"
                                                            ))
                                                    ))
                                            ))
                                    ))
                            )),
                        _cE("scroll-view", _uM(
                                "direction" to "vertical",
                                "class" to "flex-fill scroll-cls",
                                "show-scrollbar" to false
                            ), _uA(
                                _cE("view", _uM("class" to "section"), _uA(
                                        _cE("view", _uM("class" to "images flex-row flex-wrap"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(pageList), fun(img, index, __index, _cached): Any {
                                                    // One tile per image. A FAIL status adds the error
                                                    // class, whose style gives the tile a red border.
                                                    // Tiles are keyed by position, so after a delete the
                                                    // following tiles take over the earlier keys.
                                                    return _cE("view", _uM("class" to _nC(_uA(
                                                            "images-item",
                                                            if (numberEquals(img.status, MediaUploadStatus.get("FAIL"))) {
                                                                "error"
                                                            } else {
                                                                ""
                                                            }
                                                        )), "style" to _nS(_uM(
                                                            "width" to unref(imageItemWidth) + "px",
                                                            "height" to unref(imageItemWidth) + "px"
                                                        )), "key" to index), _uA(
                                                            _cE("view", _uM("class" to "images-item-cancel flex-center", "onClick" to fun() {
                                                                // Passes the index from this render to the delete
                                                                // helper; the returned promise is not awaited, so
                                                                // several taps can start several deletes.
                                                                onImageDelete(index)
                                                            }), _uA(
                                                                    _cV(_component_h_icon, _uM(
                                                                            "type" to "quxiao",
                                                                            "size" to 8,
                                                                            "color" to "#fff"
                                                                        ))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                )),
                                                            _cE("image", _uM(
                                                                    "src" to img.url,
                                                                    "mode" to "aspectFill",
                                                                    "style" to _nS(_uM(
                                                                        "width" to unref(imageItemWidth) + "px",
                                                                        "height" to unref(imageItemWidth) + "px"
                                                                    ))
                                                                ), null, 12, _uA(
                                                                    "src"
                                                                ))
                                                        ), 6)
                                                }
                                                ), 128 /* KEYED_FRAGMENT */),
                                                if (unref(pageList).length < columns) {
                                                    // The add tile appears only while fewer than columns
                                                    // images are chosen and takes the same size as an
                                                    // image tile. Its icon is 35% of the edge, e.g. 107
                                                    // × 0.35 = 37.45px, and its label shrinks to 10px
                                                    // once more than two images switch the grid to five
                                                    // narrower columns.
                                                    _cE("view", _uM("key" to 0, "class" to "images-item images-item-add flex-center", "onClick" to handleAdd, "style" to _nS(_uM(
                                                                "width" to unref(imageItemWidth) + "px",
                                                                "height" to unref(imageItemWidth) + "px"
                                                            ))), _uA(
                                                            _cV(_component_h_icon, _uM(
                                                                    "type" to "daochu1024-29",
                                                                    "size" to unref(imageItemWidth) * 0.35,
                                                                    "color" to "#bfbfbf"
                                                                ), null, 8, _uA(
                                                                    "size"
                                                                )),
                                                            _cE("text", _uM("style" to _nS(_uA(
                                                                        _uM("color" to "#bfbfbf"),
                                                                        _uM("fontSize" to if (unref(pageList).length > 2) {
                                                                                "10px"
                                                                            } else {
                                                                                "14px"
                                                                            })
                                                                    ))), "添加照片", 4)
                                                        ), 4)
                                                } else {
                                                    // Placeholder node for the hidden branch, so the
                                                    // children around it keep their positions when the
                                                    // add tile disappears.
                                                    _cC("v-if", true)
                                                }
                                            )),
                                        _cE("view", _uM("class" to "flex-row"), _uA(
                                                _cE("textarea", _uM(
                                                        "confirm-type" to "return",
                                                        "modelValue" to unref(contentLength),
                                                        "onInput" to fun(event: UniInputEvent) {
                                                            // Each input event hands the textarea's value to
                                                            // trySetRefValue together with contentLength, which
                                                            // keeps disabledSubmit in step with what was typed.
                                                            trySetRefValue(contentLength, event.detail.value)
                                                        },
                                                        "style" to _nS(_uM("font-size" to "18px")),
                                                        "placeholder-style" to "font-size:18px",
                                                        "class" to "textarea flex-fill",
                                                        "placeholder" to "添加文字...",
                                                        "cursor-spacing" to 20,
                                                        "adjust-position" to ""
                                                    ), null, 44, _uA(
                                                        "modelValue"
                                                    ))
                                            )),
                                        _cE("view", null, _uA(
                                                if (unref(postTheme).length > 0) {
                                                    // The topic chip strip is rendered only when at
                                                    // least one topic is selected; otherwise a
                                                    // placeholder node takes its place.
                                                    _cE("scroll-view", _uM(
                                                            "key" to 0,
                                                            "direction" to "horizontal",
                                                            "class" to "flex-row tag-list",
                                                            "show-scrollbar" to false
                                                        ), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(unref(postTheme), fun(tag, index, __index, _cached): Any {
                                                                return _cE("view", _uM("class" to "tag-list-item flex-row flex-center"), _uA(
                                                                        _cE("view", _uM("class" to "icon flex-center", "style" to _nS(_uM("backgroundColor" to "#191919"))), _uA(
                                                                                _cV(_component_h_icon, _uM(
                                                                                        "type" to "huati3",
                                                                                        "size" to 11,
                                                                                        "color" to "#fff"
                                                                                    ))
                                                                            ), 4),
                                                                        _cE("text", _uM("class" to "tag-list-item-text"), _tD(tag.name), 1),
                                                                        _cE("view", _uM("class" to "flex-row flex-center tag-list-item-cancel", "onClick" to fun() {
                                                                                // Removes the chip's topic by its index in place on
                                                                                // the reactive array, which re-renders the strip and
                                                                                // lets addTheme accept a new topic again.
                                                                                unref(postTheme).splice(index, 1)
                                                                            }), _uA(
                                                                                _cV(_component_h_icon, _uM(
                                                                                        "size" to 10,
                                                                                        "type" to "quxiao",
                                                                                        "color" to "#8e8d8d"
                                                                                    ))
                                                                            ), 8, _uA(
                                                                                "onClick"
                                                                            ))
                                                                    ))
                                                            }
                                                            ), 256 /* UNKEYED_FRAGMENT */)
                                                        ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                                        _cE("view", _uM("class" to "flex-row flex-items-center location", "onClick" to handleDealChooseLocation), _uA(
                                                                _cV(_component_h_icon, _uM(
                                                                        "type" to "dingwei2",
                                                                        "size" to 14,
                                                                        "color" to "#868686",
                                                                        "style" to _nS(_uM("margin-top" to "2px"))
                                                                    ), null, 8, _uA(
                                                                        "style"
                                                                    )),
                                                                _cE("text", _uM("class" to "location-text line-1"), _tD(if (unref(poster) != null) {
                                                                        // Shows the payload's "location" value when a
                                                                        // location is set, otherwise the prompt "添加定位".
                                                                        unref(poster)?.get("location")
                                                                    } else {
                                                                        "添加定位"
                                                                    }), 1),
                                                                _cV(_component_h_icon, _uM(
                                                                        "type" to "caret-down",
                                                                        "size" to 10,
                                                                        "color" to "#868686"
                                                                    ))
                                                            )),
                                                        if (unref(poster) != null) {
                                                            // The delete icon appears only with a location set;
                                                            // tapping it sets poster back to null, which
                                                            // restores the prompt text and hides this icon.
                                                            _cE("view", _uM("key" to 0, "onClick" to fun() {
                                                                    poster.value = null
                                                                }), _uA(
                                                                    _cV(_component_h_icon, _uM(
                                                                            "type" to "shanchu",
                                                                            "size" to 16,
                                                                            "color" to "#a96767"
                                                                        ))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                            )),
                                        _cE("view", _uM("class" to "divider")),
                                        _cE("view", _uM("class" to "section-row"), _uA(
                                                _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-between", "onClick" to HandleOpenTagSelect), _uA(
                                                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                                                _cV(_component_h_icon, _uM(
                                                                        "type" to "huati",
                                                                        "style" to _nS(_uM("margin-top" to "2px")),
                                                                        "size" to 16,
                                                                        "color" to "#191919"
                                                                    ), null, 8, _uA(
                                                                        "style"
                                                                    )),
                                                                _cE("text", _uM("class" to "section-row-label"), "标签")
                                                            )),
                                                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                                                _cE("text", _uM("class" to "section-row-desc"), "去添加"),
                                                                _cV(_component_h_icon, _uM(
                                                                        "type" to "xiangyou",
                                                                        "size" to 14,
                                                                        "style" to _nS(_uM("margin-top" to "4px")),
                                                                        "color" to "#8a8a8a"
                                                                    ), null, 8, _uA(
                                                                        "style"
                                                                    ))
                                                            ))
                                                    ))
                                            )),
                                        _cE("view", _uM("class" to "section-row"), _uA(
                                                _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-between", "onClick" to handleSetType), _uA(
                                                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                                                if (numberEquals(unref(formData).get("visible"), unref(POSTER_VISIBLE).get("PUBLIC"))) {
                                                                    // Open-lock icon when visible matches PUBLIC; the
                                                                    // next branch shows the closed lock for PRIVATE. If
                                                                    // visible matched neither, no icon would be drawn,
                                                                    // only the label.
                                                                    _cV(_component_h_icon, _uM(
                                                                            "key" to 0,
                                                                            "type" to "kaisuo",
                                                                            "size" to 18,
                                                                            "color" to "#191919"
                                                                        ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                if (numberEquals(unref(formData).get("visible"), unref(POSTER_VISIBLE).get("PRIVATE"))) {
                                                                    _cV(_component_h_icon, _uM(
                                                                            "key" to 1,
                                                                            "type" to "suo",
                                                                            "size" to 18,
                                                                            "color" to "#191919"
                                                                        ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                },
                                                                _cE("text", _uM("class" to "section-row-label"), _tD(unref(visbileAlias)), 1)
                                                            )),
                                                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                                                _cV(_component_h_icon, _uM(
                                                                        "type" to "xiangyou",
                                                                        "size" to 14,
                                                                        "style" to _nS(_uM("margin-top" to "4px")),
                                                                        "color" to "#8a8a8a"
                                                                    ), null, 8, _uA(
                                                                        "style"
                                                                    ))
                                                            ))
                                                    ))
                                            ))
                                    ))
                            )),
                        _cE("view", _uM("class" to "footer-bar"), _uA(
                                _cE("view", _uM("class" to "footer-bar-content flex-row flex-items-center"), _uA(
                                        if (isTrue(unref(disabledSubmit))) {
                                            // The disabled form of the button has no click
                                            // handler, so handleSave cannot be reached while
                                            // disabledSubmit is true.
                                            _cE("view", _uM("key" to 0, "class" to "flex-fill flex-row flex-center action-button disabled"), _uA(
                                                    _cV(_component_h_icon, _uM(
                                                            "type" to "yixianshi-",
                                                            "size" to 22,
                                                            "color" to "#a0a0a0",
                                                            "style" to _nS(_uM("margin-top" to "2px"))
                                                        ), null, 8, _uA(
                                                            "style"
                                                        )),
                                                    _cE("text", _uM("class" to "action-button-text disabled"), "立即发布")
                                                ))
                                        } else {
                                            // Enabled form of the publish button; tapping it
                                            // starts handleSave, and the returned promise is not
                                            // awaited.
                                            _cE("view", _uM("key" to 1, "class" to "flex-fill flex-row flex-center action-button main-linear", "onClick" to handleSave), _uA(
                                                    _cV(_component_h_icon, _uM(
                                                            "type" to "yixianshi-",
                                                            "size" to 22,
                                                            "color" to "#fff",
                                                            "style" to _nS(_uM("margin-top" to "2px"))
                                                        ), null, 8, _uA(
                                                            "style"
                                                        )),
                                                    _cE("text", _uM("class" to "action-button-text"), "立即发布")
                                                ))
                                        }
                                    ))
                            ))
                    ), 4)
            }
        }
        /**
         * Built on first access: this page's own rules combined with the app-wide styles from
         * GenApp, so shared classes such as the flex helpers resolve on this page.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ), _uA(
                GenApp.styles
            ))
        }

        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM<String, Map<String, Map<String, Any?>>>("page" to _pS(_uM("backgroundImage" to "linear-gradient(to top, #fcfcfc, #ffefe5)")), "header" to _pS(_uM("marginBottom" to 14)), "header-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "header-content-left" to _pS(_uM("width" to 50)), "header-content-right" to _pS(_uM("width" to 50)), "header-content-title" to _pS(_uM("fontSize" to 19, "fontWeight" to "bold", "textAlign" to "left", "marginRight" to 4, "color" to "#0f0f0f")), "scroll-cls" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "section" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "marginTop" to 4, "marginRight" to 0, "marginBottom" to 4, "marginLeft" to 0)), "section-row" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "section-row-label" to _pS(_uM("fontSize" to 15, "color" to "#191919")), "section-row-desc" to _pS(_uM("fontSize" to 13, "color" to "#858585")), "images" to _pS(_uM("marginTop" to 4, "paddingLeft" to 10, "marginBottom" to 10)), "images-item" to _uM("" to _uM("backgroundColor" to "#efefef", "marginBottom" to 8, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "transitionProperty" to "all", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear", "position" to "relative", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#efefef", "borderRightColor" to "#efefef", "borderBottomColor" to "#efefef", "borderLeftColor" to "#efefef"), ".error" to _uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f43d3d", "borderRightColor" to "#f43d3d", "borderBottomColor" to "#f43d3d", "borderLeftColor" to "#f43d3d")), "images-item-add" to _pS(_uM("backgroundColor" to "#efefef")), "images-item-cancel" to _pS(_uM("width" to 20, "height" to 20, "backgroundColor" to "rgba(0,0,0,0.35)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 10, "position" to "absolute", "top" to 0, "right" to 0, "zIndex" to 1)), "textarea" to _pS(_uM("height" to 120, "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx", "paddingTop" to 1, "paddingRight" to 1, "paddingBottom" to 1, "paddingLeft" to 1)), "hot-tag" to _pS(_uM("marginTop" to 10, "marginBottom" to 10, "marginLeft" to 10, "paddingLeft" to 6, "position" to "relative")), "hot-tag-more" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "paddingLeft" to 20, "paddingRight" to 10, "height" to 30)), "hot-tag-more-left" to _pS(_uM("width" to 20, "backgroundImage" to "linear-gradient(to right, rgba(255, 255, 255, 0), #ffffff)", "height" to 26)), "hot-tag-more-text" to _pS(_uM("fontSize" to 12, "color" to "#a0a0a0", "marginTop" to 2)), "hot-tag-title" to _pS(_uM("fontSize" to 16, "color" to "#5b5b5b")), "hot-tag-list" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 6, "marginLeft" to 0)), "tag-item" to _uM(".hot-tag-list-item " to _uM("backgroundColor" to "#f0f0f0", "marginRight" to 6, "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 4, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "transform" to "scale(1)", "height" to 22)), "tag-item-text" to _uM(".hot-tag-list-item " to _uM("fontSize" to 12, "color" to "#525252", "fontWeight" to "bold")), "icon" to _uM(".hot-tag-list-item .tag-item " to _uM("width" to 16, "height" to 16, "backgroundColor" to "#ef7c3a", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 20, "marginRight" to 3), ".tag-list-item " to _uM("width" to 16, "height" to 16, "backgroundColor" to "#ef7c3a", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 20, "marginRight" to 3)), "tag-list" to _pS(_uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "marginTop" to 14)), "tag-list-item" to _pS(_uM("backgroundColor" to "#f0f0f0", "marginRight" to 6, "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 4, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "transform" to "scale(1)", "height" to 22)), "tag-list-item-text" to _pS(_uM("fontSize" to 12, "color" to "#525252", "fontWeight" to "bold")), "tag-list-item-cancel" to _pS(_uM("paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4)), "divider" to _pS(_uM("marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "height" to 1, "backgroundColor" to "#f4f4f4")), "location" to _pS(_uM("backgroundColor" to "#e8e8e8", "marginTop" to 10, "marginRight" to 6, "marginBottom" to 10, "marginLeft" to 15, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)), "location-text" to _pS(_uM("fontSize" to 14, "color" to "#525252", "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2, "maxWidth" to 100)), "footer-bar" to _pS(_uM("paddingBottom" to 30)), "footer-bar-content" to _pS(_uM("paddingTop" to 10, "paddingLeft" to 10)), "footer-bar-action" to _pS(_uM("width" to 48, "height" to 48)), "action-button" to _uM(".footer-bar " to _uM("height" to 48, "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50), ".footer-bar .disabled" to _uM("backgroundColor" to "#d0d0d0")), "action-button-text" to _uM(".footer-bar " to _uM("fontSize" to 18, "color" to "#ffffff", "fontWeight" to "700", "marginLeft" to 4), ".footer-bar .disabled" to _uM("color" to "#a0a0a0")), "@TRANSITION" to _uM("images-item" to _uM("property" to "all", "duration" to "300ms", "timingFunction" to "linear")))
        }

        /**
         * Component options for this page: it takes no props, emits no events, injects nothing and
         * registers no local components, while attributes from a parent still fall through to the
         * root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
