/*
 * Reply payload for a sub-reply, where comment_id is the top comment's id and parent_id comes from
 * the sub-item's payload and may be null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class SubReplyPayload: UTSJSONObject {
    var comment_id: Number
    var parent_id: Number?
    constructor(comment: ComputedRef<PosterCommentItemType>, sub: UTSJSONObject) : super() {
        comment_id = comment.value.id
        parent_id = sub.getNumber("parent_id")
    }
}
