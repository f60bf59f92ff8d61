/*
 * Type token that records APIResponse<Boolean>, generic argument included, for runtime reflection.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal open class AddBlackUserResponseType1 : TypeToken<APIResponse<Boolean>>() {}
