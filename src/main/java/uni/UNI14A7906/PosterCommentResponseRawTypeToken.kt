/*
 * Type token for APIResponse<UTSArray<PosterCommentItemType>>, used for its raw class.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterCommentResponseRawTypeToken : TypeToken<APIResponse<UTSArray<PosterCommentItemType>>>() {
}
