package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** One swiper page of the love list with its tab: id, kind of page, tab label, and whether it loads before it is shown. */
open class SwiperViewItem__3(@JsonNotNull open var id: String, @JsonNotNull open var type: String, @JsonNotNull open var name: String, @JsonNotNull open var preload: Boolean) : UTSReactiveObject() {
    /**
     * The proxy wraps this very instance as __v_raw, so changes made through it change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SwiperViewItem__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
