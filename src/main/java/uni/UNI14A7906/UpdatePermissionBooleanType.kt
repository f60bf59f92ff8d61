/*
 * Gson type token that keeps Boolean as the target type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdatePermissionBooleanType : TypeToken<Boolean>()
