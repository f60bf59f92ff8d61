/*
 * TypeToken whose full generic type is passed to the request listener as the response type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class FollowUserListRequestSecondResponseType : TypeToken<APIResponse<UTSArray<FollowUserItemType>>>() { }
