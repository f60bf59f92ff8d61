/*
 * Holds five required settings, each marked @JsonNotNull and defaulting to an empty string or an
 * empty array. __v_create wraps this same instance in ConcatConfigTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ConcatConfigType : UTSReactiveObject {
    @JsonNotNull
    open var work_time: String = ""
    @JsonNotNull
    open var nick: String = ""
    /**
     * Elements are typed Any, so nothing here limits what each link entry holds.
     */
    @JsonNotNull
    open var link: UTSArray<Any> = UTSArray()
    @JsonNotNull
    open var avatar: String = ""
    @JsonNotNull
    open var welcome: String = ""
    constructor(work_time: String, nick: String, link: UTSArray<Any>, avatar: String, welcome: String){
        this.work_time = work_time
        this.nick = nick
        this.link = link
        this.avatar = avatar
        this.welcome = welcome
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ConcatConfigTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
