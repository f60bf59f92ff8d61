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
