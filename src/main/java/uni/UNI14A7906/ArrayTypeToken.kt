/*
 * Subclass of the Gson-style TypeToken that captures UTSArray<PosterCommentItemType> so the
 * generic type is still known at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ArrayTypeToken: TypeToken<UTSArray<PosterCommentItemType>>() {
}
