/*
 * Captures the generic type UTSArray<FollowUserItemType> so it can be used for type-token
 * deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class FollowUserArrayTypeToken : TypeToken<UTSArray<FollowUserItemType>>() {
}
