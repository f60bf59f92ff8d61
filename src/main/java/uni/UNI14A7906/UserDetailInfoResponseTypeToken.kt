package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Full generic type of the response body, used to parse the JSON payload.
 */
class UserDetailInfoResponseTypeToken: TypeToken<APIResponse<MemberInfoType>>()
