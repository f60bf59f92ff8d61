/*
 * A TypeToken subclass that keeps the Boolean type available at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PermissionBooleanTypeToken : TypeToken<Boolean>() {}
