/*
 * Gson TypeToken subclass that keeps Boolean available as a runtime type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class `UpdateViewCountBooleanToken` : TypeToken<Boolean>() {}
