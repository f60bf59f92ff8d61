/*
 * Reactive view over a PosterDetailType, built the same way as the other wrappers. The id, loading
 * and detail properties are read from and written to the raw instance, not to the copies given to
 * the superclass constructor.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PosterDetailTypeReactiveObject(__v_raw: PosterDetailType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PosterDetailType(__v_raw.id, __v_raw.loading, __v_raw.detail), IUTSReactive<PosterDetailType> {
    override var __v_raw: PosterDetailType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones point at the same raw object, so their flags differ but their state is shared.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterDetailTypeReactiveObject {
        return PosterDetailTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    open override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns early without touching raw or calling _tRS.
            if (!__v_canSet("id")) {
                return
            }
            var oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    open override var loading: Boolean
        get() {
            return _tRG(__v_raw, "loading", __v_raw.loading, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("loading")) {
                return
            }
            var oldValue = __v_raw.loading
            __v_raw.loading = value
            _tRS(__v_raw, "loading", oldValue, value)
        }
    /**
     * Because detail is nullable, setting null stores null in raw and still reports the change,
     * with the previous object as the old value.
     */
    open override var detail: PosterDetailInfoType?
        get() {
            return _tRG(__v_raw, "detail", __v_raw.detail, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("detail")) {
                return
            }
            var oldValue = __v_raw.detail
            __v_raw.detail = value
            _tRS(__v_raw, "detail", oldValue, value)
        }
}
