/*
 * Captures Boolean as a reflective Type for generic JSON conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ClearUnreadStatusTypeToken : TypeToken<Boolean>()
