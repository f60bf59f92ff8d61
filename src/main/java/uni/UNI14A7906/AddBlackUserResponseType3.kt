/*
 * Type token subclass whose generic argument records APIResponse<Boolean> at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal open class AddBlackUserResponseType3 : TypeToken<APIResponse<Boolean>>() {}
