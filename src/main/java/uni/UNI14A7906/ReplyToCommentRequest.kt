/*
 * Reply target built from a comment: its sender receives the reply, addressed to its author.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class ReplyToCommentRequest(type: PosterCommentItemType) : UTSJSONObject() {
  var receive_uid: Number
  var to_user: CommentUserType?
  init {
    this.receive_uid = type.send_uid
    this.to_user = type.author
  }
}
