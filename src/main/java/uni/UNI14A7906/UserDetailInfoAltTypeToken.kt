package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Full response generic type for the Alt request's body decoding.
 */
class UserDetailInfoAltTypeToken: TypeToken<APIResponse<MemberInfoType>>()
