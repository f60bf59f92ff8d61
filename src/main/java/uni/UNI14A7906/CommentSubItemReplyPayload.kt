/*
 * Builds the reply event payload by copying a computed comment item's id into parent_id.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class CommentSubItemReplyPayload : UTSJSONObject {
    var parent_id: Number
    constructor(item: ComputedRef<PosterCommentItemType>) : super() {
        this.parent_id = item.value.id
    }
}
