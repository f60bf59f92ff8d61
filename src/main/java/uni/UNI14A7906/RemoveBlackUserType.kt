/*
 * Carries the runtime Boolean type for generic JSON conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class RemoveBlackUserType : TypeToken<Boolean>()
