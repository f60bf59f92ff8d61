/*
 * Captures the full generic comment-list response type so a response body can be parsed.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterCommentAltResponseTypeToken : TypeToken<APIResponse<UTSArray<PosterCommentItemType>>>() {
}
