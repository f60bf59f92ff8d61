/*
 * Predicate that passes a follow-user-list response only when its errCode equals 200 as a number.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

val FollowUserListCodeCheck = { response: APIResponse<UTSArray<FollowUserItemType>> -> numberEquals(response.errCode, 200) }
