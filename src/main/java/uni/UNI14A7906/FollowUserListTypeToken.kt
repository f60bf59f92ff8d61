/*
 * Captures the follow-user-list array type for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class FollowUserListTypeToken: TypeToken<UTSArray<FollowUserItemType>>()
