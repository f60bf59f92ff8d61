/*
 * Describes one comment: sender and receiver ids, text, time and ids, plus an optional author,
 * target user, nested child replies and sub_total. __v_create wraps it in
 * PosterCommentItemTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PosterCommentItemType : UTSReactiveObject {
    @JsonNotNull
    open var send_uid: Number = 0
    @JsonNotNull
    open var receive_uid: Number = 0
    @JsonNotNull
    open var content: String = ""
    open var to_user: CommentUserType? = null
    @JsonNotNull
    open var created_at: String = ""
    @JsonNotNull
    open var id: Number = 0
    @JsonNotNull
    open var comment_id: Number = 0
    open var author: CommentUserType? = null
    /**
     * Replies nest as further PosterCommentItemType values, so the tree has no depth limit here;
     * null and an empty array stay distinct.
     */
    open var child: UTSArray<PosterCommentItemType>? = null
    open var sub_total: Number? = null
    /**
     * created_at follows to_user and has no default, so a caller omitting to_user must use named
     * arguments.
     */
    constructor(send_uid: Number, receive_uid: Number, content: String, to_user: CommentUserType? = null, created_at: String, id: Number, comment_id: Number, author: CommentUserType? = null, child: UTSArray<PosterCommentItemType>? = null, sub_total: Number? = null) : super() {
        this.send_uid = send_uid
        this.receive_uid = receive_uid
        this.content = content
        this.to_user = to_user
        this.created_at = created_at
        this.id = id
        this.comment_id = comment_id
        this.author = author
        this.child = child
        this.sub_total = sub_total
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PosterCommentItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
