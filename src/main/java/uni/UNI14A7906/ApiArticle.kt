package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/**
 * Counts one view of the article.
 */
fun addViewCount(id: Number): UTSPromise<Boolean> {
    return xRequestPromise(XOptions(url = "/article/addViewCount", method = "POST", data = _uO("id" to id)))
}
