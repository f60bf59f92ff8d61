/*
 * Builds the reply event payload for a top-level comment, giving comment_id and parent_id the same
 * comment id.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class ReplyPayload: UTSJSONObject {
    var comment_id: Number
    var parent_id: Number
    constructor(comment: ComputedRef<PosterCommentItemType>) : super() {
        comment_id = comment.value.id
        parent_id = comment.value.id
    }
}
