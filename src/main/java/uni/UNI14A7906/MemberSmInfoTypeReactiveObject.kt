/*
 * Gives MemberSmInfoType the same reactive wrapper treatment. The wrapper holds the original in
 * __v_raw and overrides opposite_role, role and opposite_gender. Reads go through _tRG with the
 * readonly and shallow flags. Writes that __v_canSet allows update __v_raw and then report the old
 * and new values to _tRS. MemberSmInfoType.__v_create constructs this wrapper, and __v_clone makes
 * further wrappers over the same raw instance.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MemberSmInfoTypeReactiveObject : MemberSmInfoType, IUTSReactive<MemberSmInfoType> {
    override var __v_raw: MemberSmInfoType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(nisReadonly: Boolean, nisShallow: Boolean, nskip: Boolean): MemberSmInfoTypeReactiveObject {
        return MemberSmInfoTypeReactiveObject(__v_raw, nisReadonly, nisShallow, nskip)
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The three raw values fill the base constructor, whose opposite_gender has no default, but
     * the overrides below never read those copies.
     */
    constructor(raw: MemberSmInfoType, nisReadonly: Boolean, nisShallow: Boolean, skip: Boolean) : super(raw.opposite_role, raw.role, raw.opposite_gender) {
        __v_raw = raw
        this.__v_isReadonly = nisReadonly
        this.__v_isShallow = nisShallow
        this.__v_skip = skip
    }
    override var opposite_role: String?
        get() {
            return _tRG(__v_raw, "opposite_role", __v_raw.opposite_role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("opposite_role")) {
                return
            }
            val tempv = __v_raw.opposite_role
            __v_raw.opposite_role = value
            _tRS(__v_raw, "opposite_role", tempv, value)
        }
    override var role: String?
        get() {
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            val tempv = __v_raw.role
            __v_raw.role = value
            _tRS(__v_raw, "role", tempv, value)
        }
    override var opposite_gender: Number
        get() {
            return _tRG(__v_raw, "opposite_gender", __v_raw.opposite_gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("opposite_gender")) {
                return
            }
            // Setting opposite_gender from 0 to 1 writes 1 to __v_raw and passes tempv 0 and value
            // 1 to _tRS.
            val tempv = __v_raw.opposite_gender
            __v_raw.opposite_gender = value
            _tRS(__v_raw, "opposite_gender", tempv, value)
        }
}
