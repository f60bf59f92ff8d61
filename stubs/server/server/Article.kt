// Stand-in for the app's API server: articles. For now only their view counts, kept per article
// id in memory (the articles themselves, their list and detail, come with the article feature).
package server

/** POST /article/addViewCount {id} -> true: one more view of article id (db.articleViews). */
internal fun addViewCount(req: Req): Boolean {
    val id = req.needLong("id")
    if (id <= 0) bad("参数 id 无效")
    req.db.articleViews[id] = (req.db.articleViews[id] ?: 0L) + 1
    return true
}
