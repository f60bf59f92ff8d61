/*
 * Holds the same generic type as SubCommentListTypeToken; the sender uses only its raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SubCommentRawTypeToken : TypeToken<APIResponse<UTSArray<PosterCommentItemType>>>()
