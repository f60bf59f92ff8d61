// Stand-in for the app's API server: one post's detail page. The detail (counted as a view), likes
// (kept on the post by the posts store), and the comments store: comments on a post and replies to
// them, answered in the app's PosterCommentItemType shape (author and to_user as CommentUserType,
// the first replies of each comment in `child` with their total in `sub_total`).
package server

/**
 * A comment on post [posterId] by [sendUid] addressed to [receiveUid] (the post's author, or the
 * author of the entry answered). [rootId] is the top-level comment a reply belongs to (0 for a
 * top-level comment), [parentId] the entry it answers (0 for a top-level comment).
 */
class Comment(
    val id: Long,
    val posterId: Long,
    val sendUid: Long,
    val receiveUid: Long,
    val content: String,
    val rootId: Long,
    val parentId: Long,
    val createdAt: String,
)

/** Replies shown under each comment in the list; the rest come from /poster/subCommentList. */
private const val FIRST_REPLIES = 2
private const val MAX_COMMENT_LENGTH = 200

/** The post [id] if [viewer] may see it, else "动态不存在或已删除". */
private fun Req.visiblePost(id: Long, viewer: Long?): Post {
    val p = db.posts[id] ?: notFound("动态不存在或已删除")
    if (!db.canSee(p, viewer) || db.blockedBetween(viewer, p.uid)) notFound("动态不存在或已删除")
    return p
}

/** GET /poster/detail {id} -> the post (PosterDetailInfoType) for the viewer, signed in or not; counts one view. */
internal fun posterDetail(req: Req): Map<String, Any?> {
    val viewer = req.userOrNull?.uid
    val p = req.visiblePost(req.needLong("id"), viewer)
    p.viewCount++
    return req.postJson(p, viewer)
}

/** POST /poster/addLove (auth) {id} -> true; the user now likes the post (liking twice is refused). */
internal fun addPosterLove(req: Req): Boolean {
    val uid = req.user.uid
    val p = req.visiblePost(req.needLong("id"), uid)
    if (!p.lovedBy.add(uid)) bad("已经赞过了")
    req.db.log("user $uid likes post ${p.id}")
    return true
}

/** POST /poster/cancelLove (auth) {id} -> true; the user's like is taken back (refused when there is none). */
internal fun cancelPosterLove(req: Req): Boolean {
    val uid = req.user.uid
    val p = req.visiblePost(req.needLong("id"), uid)
    if (!p.lovedBy.remove(uid)) bad("还没有赞过")
    req.db.log("user $uid unlikes post ${p.id}")
    return true
}

/**
 * POST /poster/makeComment (auth) {poster_id, content, comment_id: the entry answered, 0 or absent
 * for a comment on the post} -> the new comment's id. Empty or over-long text is refused, and so is
 * a reply to an entry that is not on this post.
 */
internal fun makeComment(req: Req): Long {
    val db = req.db
    val uid = req.user.uid
    val p = req.visiblePost(req.needLong("poster_id"), uid)
    val content = req.str("content")?.trim().orEmpty()
    if (content.isEmpty()) bad("评论内容不能为空")
    if (content.length > MAX_COMMENT_LENGTH) bad("评论最多${MAX_COMMENT_LENGTH}字")
    val parentId = req.long("comment_id") ?: 0
    val c = if (parentId > 0) {
        val parent = db.comments[parentId]?.takeIf { it.posterId == p.id } ?: notFound("评论不存在")
        val root = if (parent.rootId == 0L) parent.id else parent.rootId
        Comment(db.nextId("comment"), p.id, uid, parent.sendUid, content, root, parent.id, db.formatTime())
    } else {
        Comment(db.nextId("comment"), p.id, uid, p.uid, content, 0, 0, db.formatTime())
    }
    db.comments[c.id] = c
    p.commentCount++
    db.log("user $uid comments #${c.id} on post ${p.id}" + if (parentId > 0) " replying to #$parentId" else "")
    return c.id
}

/** The replies to top-level comment [rootId], oldest first. */
private fun Db.repliesOf(rootId: Long): List<Comment> = comments.values.filter { it.rootId == rootId }.sortedBy { it.id }

/** A user as CommentUserType. */
private fun Req.commentUser(uid: Long): Map<String, Any?> {
    val u = db.users[uid]
    return linkedMapOf(
        "uid" to uid,
        "headimgurl" to abs(u?.headimgurl),
        "nickname" to u?.nickname,
        "gender" to u?.gender,
        "is_vip" to if (u?.vip_expired_at != null) 1 else 0,
    )
}

/** A comment as PosterCommentItemType; a top-level one carries its first replies and their total. */
private fun Req.commentJson(c: Comment): Map<String, Any?> {
    val m = linkedMapOf<String, Any?>(
        "id" to c.id,
        "send_uid" to c.sendUid,
        "receive_uid" to c.receiveUid,
        "content" to c.content,
        "created_at" to c.createdAt,
        "comment_id" to c.rootId,
        "author" to commentUser(c.sendUid),
        // A reply names whom it answers; a comment on the post is addressed to the post itself.
        "to_user" to if (c.rootId != 0L) commentUser(c.receiveUid) else null,
    )
    if (c.rootId == 0L) {
        val replies = db.repliesOf(c.id)
        m["child"] = replies.take(FIRST_REPLIES).map { commentJson(it) }
        m["sub_total"] = replies.size
    }
    return m
}

/** GET /poster/commentList {poster_id, page, size} -> the post's comments, newest first, paged. */
internal fun commentList(req: Req): List<Map<String, Any?>> {
    val viewer = req.userOrNull?.uid
    val p = req.visiblePost(req.needLong("poster_id"), viewer)
    val list = req.db.comments.values.filter { it.posterId == p.id && it.rootId == 0L }.sortedByDescending { it.id }
    return req.paged(list).map { req.commentJson(it) }
}

/**
 * GET /poster/subCommentList {poster_id, comment_id, last_id, size} -> the next replies to a
 * comment: those after reply [last_id] (0: from the first), oldest first, at most [size].
 */
internal fun subCommentList(req: Req): List<Map<String, Any?>> {
    val viewer = req.userOrNull?.uid
    val p = req.visiblePost(req.needLong("poster_id"), viewer)
    val root = req.db.comments[req.needLong("comment_id")]?.takeIf { it.posterId == p.id && it.rootId == 0L }
        ?: notFound("评论不存在")
    val lastId = req.long("last_id") ?: 0
    return req.db.repliesOf(root.id).filter { it.id > lastId }.take(req.size).map { req.commentJson(it) }
}
