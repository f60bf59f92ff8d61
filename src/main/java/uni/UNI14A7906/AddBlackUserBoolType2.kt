/*
 * Type token subclass that captures the Boolean type so it can be read at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal open class AddBlackUserBoolType2 : TypeToken<Boolean>() {}
