package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Captures the MemberInfoType generic type so it survives erasure at runtime.
 */
class UserDetailInfoTypeToken: TypeToken<MemberInfoType>()
