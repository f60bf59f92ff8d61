/*
 * Records APIResponse<Boolean>, with its Boolean argument, through a type token.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal open class AddBlackUserResponseType4 : TypeToken<APIResponse<Boolean>>() {}
