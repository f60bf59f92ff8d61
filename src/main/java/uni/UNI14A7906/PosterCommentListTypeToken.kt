/*
 * Captures the generic poster comment list type so it survives erasure for reflection.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterCommentListTypeToken : TypeToken<UTSArray<PosterCommentItemType>>()
