/*
 * Wraps an ArticleDetailType so that each of its five properties is read and written through the
 * reactivity helpers instead of directly. Every getter passes the raw object, the property key,
 * its current raw value and the readonly and shallow flags to _tRG, then casts what comes back.
 * Every setter first asks __v_canSet, then writes the new value into __v_raw and reports the key
 * with the old and new values to _tRS. The wrapper keeps no data of its own: __v_raw is the shared
 * state, and clones made by __v_clone point at the same raw object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ArticleDetailTypeReactiveObject : ArticleDetailType, IUTSReactive<ArticleDetailType> {
    override var __v_raw: ArticleDetailType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleDetailTypeReactiveObject {
        return ArticleDetailTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The superclass needs all five values, so raw's current ones are passed up; from then on the
     * overridden accessors go to __v_raw, not to those copied values.
     */
    constructor(__v_raw: ArticleDetailType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(view = __v_raw.view, title = __v_raw.title, content = __v_raw.content, created_at = __v_raw.created_at, id = __v_raw.id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var view: Number
        get() {
            return _tRG(__v_raw, "view", __v_raw.view, __v_isReadonly, __v_isShallow) as Number
        }
        set(newValue) {
            // A refused key leaves raw unchanged and triggers no _tRS call, and no error is
            // raised.
            if (!__v_canSet("view")) {
                return
            }
            // The old value must be read before the write so _tRS gets both; for example, setting
            // view from 5 to 6 reports old 5 and new 6.
            val oldValue = __v_raw.view
            __v_raw.view = newValue
            _tRS(__v_raw, "view", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = newValue
            _tRS(__v_raw, "content", oldValue, newValue)
        }
    override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = newValue
            _tRS(__v_raw, "created_at", oldValue, newValue)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        }
        set(newValue) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
}
