/*
 * Gson type token that captures Boolean as a runtime Type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class DestroyMediaBooleanType : TypeToken<Boolean>()
