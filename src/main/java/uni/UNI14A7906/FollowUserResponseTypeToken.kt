/*
 * Holds the full generic follow-list response type for Gson despite erasure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class FollowUserResponseTypeToken : TypeToken<APIResponse<UTSArray<FollowUserItemType>>>() {
}
