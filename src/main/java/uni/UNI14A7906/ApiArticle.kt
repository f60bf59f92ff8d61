package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/**
 * Counts one view of the article.
 */
fun addViewCount(id: Number): UTSPromise<Boolean> {
    // This uses the generic xRequestPromise helper, unlike the per-endpoint helpers elsewhere.
    return xRequestPromise(XOptions(url = "/article/addViewCount", method = "POST", data = _uO("id" to id)))
}

/**
 * Articles, newest first: page and size.
 */
fun articleList(data: UTSJSONObject): UTSPromise<UTSArray<RecommendListItemType>> {
    // data is sent unchanged as the query, so page and size come from the caller.
    return articleListRequest(XOptions(url = "/article/list", method = "GET", data = data))
}

/**
 * One article with its rich-text content and view count.
 */
fun articleDetail(id: Number): UTSPromise<ArticleDetailType> {
    // The id travels as the only query field.
    return articleDetailXRequest(XOptions(url = "/article/detail", method = "GET", data = _uO("id" to id)))
}
