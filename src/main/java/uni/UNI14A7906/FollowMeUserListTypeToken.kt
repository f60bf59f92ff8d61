/*
 * Subclassing TypeToken keeps the full generic type UTSArray<FollowUserItemType> readable at
 * runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class FollowMeUserListTypeToken : TypeToken<UTSArray<FollowUserItemType>>()
