/*
 * A uni-app community page that shows one of three child views: a skeleton placeholder until the
 * page is set up, then a teenager view or a normal view chosen from the user's age rating.
 * Readiness comes from the shared state__1.isLoaded flag. Both an immediate watch and onReady
 * observe it, and both call initPage. The render function reads the local refs _isTeenager and
 * _isSkeleton, so the flags set in initPage decide which child appears. Each time the page is
 * shown, a tab-bar event is emitted if user info exists.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCommunityCommunity : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    companion object {
        var setup = fun(community: GenPagesCommunityCommunity): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesCommunityCommunity
            val _cache = _instance.renderCache;
            // Only initPage sets this, and it only ever sets it to true, so once set it stays true
            // for the page's lifetime.
            val _isTeenager = ref(false)
            // Starts true so the skeleton shows until initPage runs.
            val _isSkeleton = ref(true)
            val userInfo = computed(fun(): UserInfoType? {
                return userState.info
            }
            )
            val isLoaded = computed(fun(): Boolean {
                return state__1.isLoaded
            }
            )
            val initPage = fun(){
                // Only an age_rating equal to 1 selects the teenager view. Null user info or any
                // other rating leaves the flag false, which gives the normal view.
                if (userInfo.value != null && numberEquals(1, userInfo.value?.age_rating)) {
                    _isTeenager.value = true
                }
                // 页面已就绪
                _isSkeleton.value = false
            };
            
            // With immediate = true, the callback runs once during setup with the current value,
            // so an already-loaded state starts initPage at once. A later change from false to
            // true runs it again.
            watch(isLoaded, fun(n: Boolean) { // 监听 isLoaded
                console.log("watch isloaded", n)
                if (n) {
                    initPage()
                }
            }, WatchOptions(
                immediate = true
            ));
            onLoad(fun(options: OnLoadOptions){
                console.log("community onLoad")
            });
            // Repeats the watch's check, so initPage may run twice; this causes no harm, because
            // it only assigns flags.
            onReady(fun(){
                console.log("community onready")
                if(isLoaded.value as Boolean){
                    initPage()
                }
            });
            onPageShow(fun(){
                // The event is skipped when there is no user info; the event name comes from the
                // eventNames map.
                if(userInfo.value != null){
                    `$emit`(eventNames["TABBAR_PAGE_SHOW"] as String, null)
                }
            }
            );
            // The three branches exclude each other. For example, _isSkeleton false and
            // _isTeenager true renders the child with key 1, and the other two branches become
            // v-if comment placeholders.
            return fun(): Any? {
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    if (isTrue(!unref(_isSkeleton) && !unref(_isTeenager))) {
                        _cV(unref(GenPagesCommunityNormalClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!unref(_isSkeleton) && unref(_isTeenager))) {
                        _cV(unref(GenPagesCommunityTeenagerClass), _uM("key" to 1))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(unref(_isSkeleton))) {
                        _cV(unref(GenPagesCommunitySkeletonClass), _uM("key" to 2))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                ))
            }
            ;
        }
        ;
        /**
         * Built lazily from the app-wide styles only; no page-specific rules are added.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
