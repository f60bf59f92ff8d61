package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus

class ShowMoreSubListPayload: UTSJSONObject {
    var comment_id: Number
    var last_id: Number
    constructor(comment: ComputedRef<PosterCommentItemType>, children: UTSArray<PosterCommentItemType>?) : super() {
        comment_id = comment.value.id
        // The last loaded child's id serves as the cursor for loading further replies; it is 0
        // when there is no child list or the list is empty.
        last_id = if (children != null && children.isNotEmpty()) {
            children[children.length - 1].id
        } else {
            0
        }
    }
}
