/*
 * Shows one post with its comment thread and lets the user like it, comment on it and reply.
 * onLoad takes the numeric id and seeds the shared post state through setPosterDetail. onReady
 * then runs loadDetail, which loads the post into posterDetailState through LoadPosterDetailAction
 * and, when a post came back, fetches the first comment page into commentDataList. Later pages
 * come from loadMoreComments when the list is scrolled to its end. Likes, replies, extra replies
 * and new comments each go through their own helper, and the ones that write send a signed-out
 * user to login first.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * A post's detail page (/pages/poster-detail/poster-detail?id=), opened by navPosterDetail: the
 * post with its author, images and topics, like and unlike, the comments with their first replies
 * (more pages on scrolling to the end, more replies per comment), commenting and replying, and the
 * more-action sheet. The post lives in posterDetailState, so the author tag of the comments can
 * compare each commenter with the post's author.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesPosterDetailPosterDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPosterDetailPosterDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPosterDetailPosterDetail
            val _cache = __ins.renderCache
            // Stays 0 when the page is opened without an id; it is a plain variable, read by
            // loadDetail after onLoad has set it.
            var posterId: Number = 0
            // The post is read from posterDetailState rather than held locally, so any update to
            // that state changes what this page shows.
            val detailInfo = computed<PosterDetailInfoType?>(fun(): PosterDetailInfoType? {
                return posterDetailState.detail
            })
            // Grows page by page through loadMoreComments; fetchComments, ShowMoreSubListSuspend
            // and HandleCommentSubmitSuspend each receive this ref, so they work on the list the
            // page renders.
            val commentDataList = ref<UTSArray<PosterCommentItemType>>(UTSArray<PosterCommentItemType>())
            // The comment being written: both ids 0 for a comment on the post; comment_id is the
            // top-level comment and parent_id the entry answered for a reply.
            val commentForm = ref<CommentFormType>(CommentFormType(parent_id = 0, comment_id = 0, content = ""))
            // Filled by the ref binding on the comment input in the footer; handleReply uses it to
            // open that input.
            val commentInputRef = ref<GenPagesPosterDetailComponentsCommentInput?>(null)
            // Separates 'not loaded yet' from 'loaded but missing': the render shows nothing
            // before the load, and the not-found text after it when the post is null.
            val loaded = ref<Boolean>(false)
            // Comment pages: the first comes with the post, the next ones on reaching the end.
            var commentPage: Number = 1
            // commentNoMore stops further page requests once an empty page has come back;
            // commentLoading keeps a second request from starting while one is in flight.
            val commentNoMore = ref<Boolean>(false)
            val commentLoading = ref<Boolean>(false)
            val time = computed<String>(fun(): String {
                // An empty string is shown as the time until the post has a created_at.
                val created = detailInfo.value?.created_at
                return if (created != null) friendlyDateTime(created, 30, "前") else ""
            })
            // Topics are stored as one comma-separated string.
            val theme = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val text = detailInfo.value?.theme
                if (text == null || text.length == 0) {
                    return UTSArray<String>()
                }
                // Empty pieces are dropped, so "a,,b," gives ["a", "b"], and a string of only
                // commas gives no topics.
                return text.split(",").filter(fun(t: String): Boolean {
                    return t.length > 0
                })
            })
            val loadDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The post is loaded first; loaded becomes true whether or not a post came
                    // back, and comments are requested only for an existing post.
                    LoadPosterDetailAction(posterId).invoke()
                    loaded.value = true
                    if (detailInfo.value == null) {
                        return@w
                    }
                    fetchComments(commentDataList, detailInfo)
                })
            }
            val loadMoreComments = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Scrolling to the end can fire repeatedly; these guards make every such call
                    // but the first return early until the current request ends.
                    if (detailInfo.value == null || commentNoMore.value || commentLoading.value) {
                        return@w
                    }
                    commentLoading.value = true
                    try {
                        // The base query comes from CommentListQuery for this post and only its
                        // page is replaced: after the first page, commentPage + 1 asks for page 2.
                        val query = UTSJSONObject.assign(CommentListQuery(detailInfo), _uO("page" to commentPage + 1)) as UTSJSONObject
                        val list = await(fetchCommentList(query))
                        // An empty page ends paging for good on this page; a non-empty one moves
                        // commentPage forward and appends, e.g. 10 comments on page 2 make the
                        // list longer by 10 and set commentPage to 2.
                        if (list.length == 0) {
                            commentNoMore.value = true
                        } else {
                            commentPage = commentPage + 1
                            commentDataList.value = commentDataList.value.concat(list)
                        }
                    } catch (e: Throwable) {
                        // A failed request leaves commentPage unchanged, so the next scroll to the
                        // end asks for the same page again.
                        console.error("获取评论出错", e)
                    } finally {
                        // Cleared in finally so that neither an error nor an empty page can leave
                        // loading stuck at true.
                        commentLoading.value = false
                    }
                })
            }
            // Liking needs a signed-in user; the count and the heart change once the server agreed.
            val handleLove = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!state.isLogin) {
                        toLogin()
                        return@w
                    }
                    try {
                        // Errors from updatePosterLove are only logged.
                        updatePosterLove(detailInfo)
                    } catch (e: Throwable) {
                        console.error("点赞出错", e)
                    }
                })
            }
            val handleMore = fun() {
                // The action type and the post are stored ahead of the dialog, so the more-action
                // page can find them; a failure to open the dialog is only logged.
                setMoreState(moreActionType["POSTER_PAGE"] as String, detailInfo.value)
                openDialogPage(OpenDialogPageOptions(url = "/pages/more-action/more-action", animationType = "fade-in", fail = fun(err: OpenDialogPageFail) {
                    console.error("openerror", err)
                }))
            }
            // A reply from a comment or one of its replies: remembers whom it answers and opens the
            // input.
            val handleReply = fun(payload: UTSJSONObject) {
                if (!state.isLogin) {
                    toLogin()
                    return
                }
                // A payload without parent_id or comment_id gets 0 there, which is the same form
                // as a comment on the post itself.
                commentForm.value = CommentFormType(parent_id = payload.getNumber("parent_id") ?: 0, comment_id = payload.getNumber("comment_id") ?: 0, content = "")
                // If the input component is not mounted, the reply target is still set but no
                // input opens.
                commentInputRef.value?.handleShowInput?.invoke()
            }
            val handleSubMore = fun(payload: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // ShowMoreSubListSuspend receives the whole list and the payload naming
                        // the comment; any error it throws is only logged.
                        ShowMoreSubListSuspend(payload, commentDataList).invoke()
                    } catch (e: Throwable) {
                        console.error("获取回复出错", e)
                    }
                })
            }
            // The login check is repeated here because the input can be submitted without going
            // through handleReply.
            val handleCommentSubmit = fun(content: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!state.isLogin) {
                        toLogin()
                        return@w
                    }
                    // If this submit throws, the reset below is skipped, so commentForm keeps its
                    // reply target and the error ends the returned promise.
                    HandleCommentSubmitSuspend(commentForm, detailInfo, content, commentDataList).invoke()
                    // The next text typed in the bar is a comment on the post again.
                    commentForm.value = CommentFormType(parent_id = 0, comment_id = 0, content = "")
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                // An id that is present is parsed with parseInt; without one, posterId stays 0.
                if (options["id"] != null) {
                    posterId = parseInt(options["id"] as String)
                }
                // Called in onLoad, which runs before onReady, so the shared state is set for this
                // id before loadDetail starts.
                setPosterDetail(posterId, null, true)
            })
            onReady(fun() {
                loadDetail()
            })
            return fun(): Any? {
                // Each tag is resolved by its name together with the component class it should map
                // to.
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_poster_images = resolveEasyComponent("poster-images", GenComponentsPosterImagesPosterImagesClass)
                val _component_poster_theme = resolveEasyComponent("poster-theme", GenComponentsPosterThemePosterThemeClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // The detail is read once per render, so every branch below works on the same
                // non-null value.
                val detail = unref(detailInfo)
                return if (detail != null) {
                    // Comments live inside the same scroll view as the post, so reaching the end
                    // of the comments is what triggers loadMoreComments.
                    _cE("view", _uM("key" to 0, "class" to "flex-fill page"), _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false, "onScrolltolower" to loadMoreComments), _uA(
                            _cE("view", _uM("class" to "poster"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center poster-header"), _uA(
                                    _cV(_component_h_avatar, _uM("url" to detail.headimgurl, "size" to 44, "radius" to 44), null, 8, _uA(
                                        "url"
                                    )),
                                    _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("margin" to "0 8px"))), _uA(
                                        _cV(_component_h_nickname, _uM("nickname" to detail.nickname, "style" to _nS(_uM("font-size" to "16px", "font-weight" to "bold"))), null, 8, _uA(
                                            "nickname",
                                            "style"
                                        )),
                                        _cE("text", _uM("class" to "poster-desc"), _tD(unref(time)) + (if (detail.location != null) " · " + detail.location else ""), 1)
                                    ), 4),
                                    _cE("view", _uM("class" to "flex-center poster-more", "onClick" to handleMore), _uA(
                                        _cV(_component_h_icon, _uM("type" to "gengduo", "size" to 20, "color" to "#9c9c9c"))
                                    ))
                                )),
                                if (detail.content != null && detail.content!!.length > 0) {
                                    // Content text appears only when it is non-null and non-empty;
                                    // the images below follow the same rule for medias.
                                    _cE("text", _uM("key" to 0, "class" to "poster-content"), _tD(detail.content), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (detail.medias != null && detail.medias!!.length > 0) {
                                    // totalCount is taken from media_count, not from the length of
                                    // medias.
                                    _cV(_component_poster_images, _uM("key" to 1, "images" to detail.medias!!.map(fun(m: PosterDetailMediaType): PosterListItemMediasType {
                                        // poster-images reads its images as the feed's media type
                                        return PosterListItemMediasType(pid = m.pid, detail = m.detail, url = m.url, type = m.type)
                                    }), "totalCount" to detail.media_count), null, 8, _uA(
                                        "images",
                                        "totalCount"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (unref(theme).length > 0) {
                                    _cE("view", _uM("key" to 2, "class" to "flex-row poster-theme"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(theme), fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                                            // Topics are keyed by their index in the split list.
                                            return _cV(_component_poster_theme, _uM("icon-color" to "#191919", "text" to item, "key" to index), null, 8, _uA(
                                                "text"
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "flex-row flex-items-center poster-action"), _uA(
                                    _cE("view", _uM("class" to "flex-row flex-items-center action-item", "onClick" to handleLove), _uA(
                                        _cV(_component_h_icon, _uM("type" to (if (detail.is_love != null && detail.is_love!! > 0) "xihuan1" else "xihuan2"), "size" to 18, "color" to (if (detail.is_love != null && detail.is_love!! > 0) "#f43d3d" else "#9c9c9c")), null, 8, _uA(
                                            "type",
                                            "color"
                                        )),
                                        _cE("text", _uM("class" to "action-item-text"), _tD(if (detail.love_count == null || detail.love_count!! <= 0) "抢首赞" else detail.love_count), 1)
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "flex-row flex-items-center action-item"), _uA(
                                        _cV(_component_h_icon, _uM("type" to "pinglun", "size" to 18, "color" to "#9c9c9c")),
                                        _cE("text", _uM("class" to "action-item-text"), _tD(if (detail.comment_count == null) "评论" else detail.comment_count), 1)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "comments"), _uA(
                                _cE("text", _uM("class" to "comments-title"), "全部评论"),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(commentDataList), fun(item: PosterCommentItemType, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each comment is keyed by its id; its reply and sub_more
                                    // events reach handleReply and handleSubMore with the payload
                                    // they send.
                                    return _cV(unref(GenPagesPosterDetailComponentsCommentItemClass), _uM("key" to item.id, "item" to item, "onReply" to handleReply, "onSub_more" to handleSubMore), null, 8, _uA(
                                        "item"
                                    ))
                                }), 128),
                                if (unref(commentDataList).length == 0) {
                                    _cE("text", _uM("key" to 0, "class" to "comments-empty"), "还没有评论，快来抢沙发~")
                                } else if (unref(commentNoMore)) {
                                    _cE("text", _uM("key" to 1, "class" to "comments-empty"), "没有更多了")
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 40, _uA("onScrolltolower")),
                        _cE("view", _uM("class" to "footer"), _uA(
                            _cV(unref(GenPagesPosterDetailComponentsCommentInputClass), _uM("ref_key" to "commentInputRef", "ref" to commentInputRef, "onSubmit" to handleCommentSubmit), null, 512),
                            _cV(_component_safe_bottom_bar)
                        ))
                    ))
                } else if (unref(loaded)) {
                    // Reached only after loadDetail has finished and no post is in the shared
                    // state.
                    _cE("view", _uM("key" to 1, "class" to "flex-fill flex-center"), _uA(
                        _cE("text", _uM("class" to "comments-empty"), "动态不存在或已删除")
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Page classes are combined with the app-wide styles of GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#ffffff")), "poster" to _pS(_uM("paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 10, "paddingLeft" to 14)), "poster-header" to _pS(_uM("marginBottom" to 12)), "poster-desc" to _pS(_uM("fontSize" to 13, "color" to "#9c9c9c", "marginTop" to 4)), "poster-more" to _pS(_uM("width" to 30, "height" to 30)), "poster-content" to _pS(_uM("fontSize" to 17, "color" to "#191919", "lineHeight" to "26px", "marginBottom" to 10)), "poster-theme" to _pS(_uM("marginTop" to 6, "marginBottom" to 6)), "poster-action" to _pS(_uM("marginTop" to 12)), "action-item" to _pS(_uM("marginRight" to 24)), "action-item-text" to _pS(_uM("fontSize" to 14, "color" to "#5e5e5e", "marginLeft" to 4)), "comments" to _pS(_uM("borderTopWidth" to 8, "borderTopStyle" to "solid", "borderTopColor" to "#f6f6f6", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 20, "paddingLeft" to 14)), "comments-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#191919", "marginBottom" to 12)), "comments-empty" to _pS(_uM("fontSize" to 13, "color" to "#9c9c9c", "textAlign" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "footer" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 8, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
