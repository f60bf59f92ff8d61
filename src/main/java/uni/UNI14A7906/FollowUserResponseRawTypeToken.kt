/*
 * Gson type token naming an APIResponse with a FollowUserItemType list as its payload.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class FollowUserResponseRawTypeToken : TypeToken<APIResponse<UTSArray<FollowUserItemType>>>() {
}
