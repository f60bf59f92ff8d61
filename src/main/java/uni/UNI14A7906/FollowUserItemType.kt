package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A user in the follow lists (followers and following); is_follow is greater than 0 when the
 * signed-in user follows this user too.
 */
open class FollowUserItemType(@JsonNotNull open var uid: Number, @JsonNotNull open var nickname: String, @JsonNotNull open var headimgurl: String, @JsonNotNull open var gender: Number, @JsonNotNull open var birthday: String, @JsonNotNull open var created_at: String, open var is_follow: Number? = null) : UTSReactiveObject() {
    /**
     * Called through __v_create. The returned proxy copies the fields to its superclass but reads
     * and writes this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FollowUserItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
