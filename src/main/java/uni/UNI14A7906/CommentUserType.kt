/*
 * Holds the author data for a comment. Only uid is required: it is marked @JsonNotNull and
 * defaults to 0, while the other four fields are nullable and default to null, so a caller may
 * pass just uid.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CommentUserType : UTSReactiveObject {
    @JsonNotNull
    open var uid: Number = 0
    open var headimgurl: String? = null
    open var nickname: String? = null
    open var gender: Number? = null
    open var is_vip: Number? = null
    constructor(uid: Number, headimgurl: String? = null, nickname: String? = null, gender: Number? = null, is_vip: Number? = null){
        this.uid = uid
        this.headimgurl = headimgurl
        this.nickname = nickname
        this.gender = gender
        this.is_vip = is_vip
    }
    /**
     * Wraps this very instance rather than a copy, so writes through the wrapper land on this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CommentUserTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
