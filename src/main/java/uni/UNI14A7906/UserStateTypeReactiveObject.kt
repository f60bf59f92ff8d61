package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive proxy over UserStateType; info is read from and written to __v_raw only.
 */
class UserStateTypeReactiveObject : UserStateType, IUTSReactive<UserStateType> {
    override var __v_raw: UserStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass copy of info is never read again; the getter and setter below use __v_raw, so
     * the raw object stays the one source of the value.
     */
    constructor(__v_raw: UserStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.info) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones keep the same raw state and only change the readonly, shallow and skip flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStateTypeReactiveObject {
        return UserStateTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var info: UserInfoType?
        get() {
            // A non-null info comes back wrapped, so reads of its fields are tracked too.
            return _tRG(__v_raw, "info", __v_raw.info, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is dropped silently: no exception, no change and no trigger.
            if (!__v_canSet("info")) {
                return
            }
            // The old value is taken before the write so _tRS gets both old and new.
            val info = __v_raw.info
            __v_raw.info = value
            _tRS(__v_raw, "info", info, value)
        }
}
