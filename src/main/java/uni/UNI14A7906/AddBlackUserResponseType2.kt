/*
 * Captures the full APIResponse<Boolean> type through a type token subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal open class AddBlackUserResponseType2 : TypeToken<APIResponse<Boolean>>() {}
