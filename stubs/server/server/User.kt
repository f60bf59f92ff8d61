// Stand-in for the app's API server: the signed-in user's account (log off).
package server

/** POST /user/logoff (auth) -> true; the user is deleted and all its tokens revoked as "logoff". */
internal fun logoff(req: Req): Boolean {
    val uid = req.user.uid
    req.db.revokeAll(uid, "logoff")
    req.db.users.remove(uid)
    req.db.log("user $uid logged off")
    return true
}

/** POST /user/feedback (auth) {theme, detail} -> true; stored for the signed-in user. An empty detail is refused. */
internal fun feedback(req: Req): Boolean {
    val theme = req.str("theme")?.trim().orEmpty()
    val detail = req.str("detail")?.trim().orEmpty()
    if (detail.isEmpty()) bad("反馈内容不能为空")
    val f = Feedback(req.db.nextId("feedback"), req.user.uid, theme, detail, req.db.formatTime())
    synchronized(req.db.feedback) { req.db.feedback.add(f) }
    req.db.log("user ${f.uid} feedback #${f.id} [$theme] $detail")
    return true
}
