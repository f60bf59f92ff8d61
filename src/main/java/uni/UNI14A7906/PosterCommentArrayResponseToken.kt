/*
 * Captures the comment-array type as a runtime Type for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterCommentArrayResponseToken : TypeToken<UTSArray<PosterCommentItemType>>(){
}
