/*
 * Shows one article's detail page: it reads the article id from the page options, fetches the
 * article once the page is ready, and renders its title, view count and HTML body. The setup
 * function keeps the fetched article in a reactive ref, and the render function it returns only
 * draws content once that ref is filled. A successful fetch schedules a view-count update one
 * second later, while a failed fetch shows an error and goes back one page after one second. Page
 * styles are built from this page's own rules merged with the app-wide styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesArticleDetailArticleDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesArticleDetailArticleDetail) -> Any? = fun(__props): Any? {
            val ctx = getCurrentInstance()!!
            val _ctx = ctx.proxy as GenPagesArticleDetailArticleDetail
            val _cache = ctx.renderCache
            // Stays null until the fetch succeeds; the render function checks it to choose between
            // the content tree and an empty placeholder.
            val detailInfo: Ref<ArticleDetailType?> = ref(null)
            // Remains 0 when the page opens without an "id" option, and that 0 is then passed to
            // the fetch.
            var articleId: Number = 0
            val formatContent = fun(htmlstr: String): String {
                var htmlstr = htmlstr
                // An img tag with no quoted style attribute gets an empty one after "<img", so
                // `<img src="a.png">` becomes `<img style="" src="a.png">`.
                htmlstr = htmlstr.replace(UTSRegExp("(i?)(<img)(?!(.*?style=['\"](.*)['\"])[^>]+>)", "gmi"), "$2 style=\"\"$3")
                // The sizing rules are added at the start of each img style value, so the result
                // of the line above becomes `<img
                // style="display:block;max-width:100%;height:auto;" src="a.png">`, which keeps
                // images within the screen width.
                htmlstr = htmlstr.replace(UTSRegExp("(i?)(<img.*?style=['\"])([^>]+>)", "gmi"), "$2display:block;max-width:100%;height:auto;$3")
                console.log("htmlstr", htmlstr)
                return htmlstr
            }
            val loadArticle = fun() {
                wrapUTSPromise(suspend {
                    try {
                        val data = await(articleDetail(articleId))
                        console.log("data", data)
                        detailInfo.value = data
                        // The view count is only increased after the detail loads, one second
                        // later, so a failed fetch never counts a view.
                        setTimeout(fun() {
                            addViewCount(articleId)
                        }, 1000)
                    } catch (e: Throwable) {
                        showError("获取详情失败~")
                        setTimeout(fun() {
                            goBack(1)
                        }, 1000)
                    }
                })
            }
            // This runs before onReady, so articleId is already set when loadArticle reads it.
            onLoad(fun(options: OnLoadOptions) {
                if (options["id"] != null) {
                    articleId = parseInt(options["id"] as String)
                }
            }
            ) //文章ID
            onReady(fun() {
                loadArticle()
            }
            )
            return fun(): Any? {
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // The "key" 0 branch and the v-if comment node stand for the two sides of one
                // conditional, so the tree is swapped as soon as detailInfo is filled.
                return if (unref(detailInfo) != null) {
                    _cE("view", _uM("key" to 0, "class" to "flex-fill container"), _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false), _uA(
                            _cE("text", _uM("class" to "title"), _tD(unref(detailInfo)?.title), 1),
                            _cE("text", _uM("class" to "desc"), "浏览 " + _tD(unref(detailInfo)?.view) + " · 收藏 0", 1),
                            _cE("rich-text", _uM("mode" to "native", "nodes" to formatContent(unref(detailInfo)?.content!!)), null, 8, _uA(
                                "nodes"
                            ))
                        )),
                        _cV(_component_safe_bottom_bar)
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Computed once, on first access; this page's rules in styles0 are passed before the
         * GenApp.styles rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title and desc rules only apply to elements inside a ".container" element,
                // which matches the root view built above.
                return _uM("container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "title" to _uM(".container " to _uM("fontSize" to 22, "fontWeight" to "bold", "color" to "#000000")), "desc" to _uM(".container " to _uM("fontSize" to 15, "color" to "#838383", "marginTop" to 14, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
