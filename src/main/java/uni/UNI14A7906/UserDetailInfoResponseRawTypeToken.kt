package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Only its raw class name is taken, for the listener's second type argument.
 */
class UserDetailInfoResponseRawTypeToken: TypeToken<APIResponse<MemberInfoType>>()
