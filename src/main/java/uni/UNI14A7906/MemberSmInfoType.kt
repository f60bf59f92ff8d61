/*
 * Holds role, opposite_role and opposite_gender, where opposite_gender is marked @JsonNotNull and
 * defaults to 0. __v_create wraps this instance in MemberSmInfoTypeReactiveObject with the given
 * flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MemberSmInfoType : UTSReactiveObject {
    open var opposite_role: String? = null
    open var role: String? = null
    @JsonNotNull
    open var opposite_gender: Number = 0
    override fun __v_create(nisReadonly: Boolean, nisShallow: Boolean, skip: Boolean): UTSReactiveObject {
        return MemberSmInfoTypeReactiveObject(this, nisReadonly, nisShallow, skip)
    }
    constructor(opposite_role: String? = null, role: String? = null, opposite_gender: Number) {
        this.opposite_role = opposite_role
        this.role = role
        this.opposite_gender = opposite_gender
    }
}
