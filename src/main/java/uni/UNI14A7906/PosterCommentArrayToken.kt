/*
 * Captures the same comment-array type as a separate token class.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterCommentArrayToken : TypeToken<UTSArray<PosterCommentItemType>>(){
}
