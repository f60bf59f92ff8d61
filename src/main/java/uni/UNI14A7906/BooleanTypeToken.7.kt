/*
 * Captures the Boolean type for gson-style generic type reflection.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanTypeToken: TypeToken<Boolean/* kotlin.Boolean */>()
