package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Supplies the raw class name for the Alt listener.
 */
class UserDetailInfoAltRawTypeToken: TypeToken<APIResponse<MemberInfoType>>()
