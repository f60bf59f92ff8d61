package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

/**
 * The addressee of a reply to a reply: the author of the reply answered (parentObj).
 */
class ReplyEntryOne(parentObj: PosterCommentItemType) : UTSJSONObject() {
    /**
     * The reply goes to the sender of the reply being answered. send_uid is always set, while
     * author may be null.
     */
    var receive_uid: Number = parentObj.send_uid
    var to_user: CommentUserType? = parentObj.author
}

/**
 * The addressee of the first reply to a top-level comment: that comment's author (current).
 */
class ReplyEntryTwo(current: PosterCommentItemType) : UTSJSONObject() {
    var receive_uid: Number = current.send_uid
    var to_user: CommentUserType? = current.author
}
