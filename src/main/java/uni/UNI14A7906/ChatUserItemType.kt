/*
 * Model combining user fields such as nickname, headimgurl, gender and birthday with message
 * fields such as content, type, sender_id, receiver_id, msg_id and created_at. __v_create returns
 * a ChatUserItemTypeReactiveObject built over this instance.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatUserItemType(
    @JsonNotNull
    open var uid:Number,
    @JsonNotNull
    open var nickname:String,
    @JsonNotNull
    open var headimgurl:String,
    @JsonNotNull
    open var user_status:Number,
    @JsonNotNull
    open var gender:Number,
    @JsonNotNull
    open var birthday:String,
    @JsonNotNull
    open var last_login_at:String,
    open var nation:String? = null,
    open var province:String? = null,
    open var city:String? = null,
    @JsonNotNull
    open var content:String,
    @JsonNotNull
    open var type:Number,
    open var unread_count:Number? = null,
    @JsonNotNull
    open var other_read:Number,
    @JsonNotNull
    open var chat_id:Number,
    @JsonNotNull
    open var sender_id:Number,
    @JsonNotNull
    open var receiver_id:Number,
    @JsonNotNull
    open var msg_id:Number,
    @JsonNotNull
    open var created_at:String
) : UTSReactiveObject() {
    override fun __v_create(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return ChatUserItemTypeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
