/*
 * Wraps a PermissionStateType so permission is read through _tRG, and is written to __v_raw behind
 * a __v_canSet check followed by a _tRS call.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

internal class PermissionStateTypeReactiveObject : PermissionStateType, IUTSReactive<PermissionStateType> {
    override var __v_raw: PermissionStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: PermissionStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.permission) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PermissionStateTypeReactiveObject {
        return PermissionStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var permission: UTSJSONObject?
        get() {
            // The cast is to a nullable type, so a null permission comes back as null instead of
            // failing.
            return _tRG(this.__v_raw, "permission" as String, this.__v_raw.permission, this.__v_isReadonly, this.__v_isShallow) as UTSJSONObject?
        }
        set(v){
            if (!__v_canSet("permission"))
                return 
            // Null is valid as both old and new value here, and both pass to _tRS as they are.
            val oldValue = this.__v_raw.permission
            this.__v_raw.permission = v
            _tRS(__v_raw, "permission" as String, oldValue, v)
        }
}
