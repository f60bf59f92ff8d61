/*
 * Captures APIResponse<UTSArray<PosterCommentItemType>> as a runtime Type for parsing comment
 * responses.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SubCommentListTypeToken : TypeToken<APIResponse<UTSArray<PosterCommentItemType>>>()
