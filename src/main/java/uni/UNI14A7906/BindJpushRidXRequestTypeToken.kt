/*
 * Supplies Boolean as a runtime type for converting binding responses.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class BindJpushRidXRequestTypeToken : TypeToken<Boolean>() {}
