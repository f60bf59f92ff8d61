/*
 * Captures the comment-list response type; the request handler passes its full generic Type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ApiPosterCommentTypeToken : TypeToken<APIResponse<UTSArray<PosterCommentItemType>>>(){
}
