/*
 * Subclass of a type token whose generic argument records Boolean for runtime lookup.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal open class AddBlackUserBoolType1 : TypeToken<Boolean>() {}
