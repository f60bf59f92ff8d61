/*
 * Captures the Boolean type as a reusable TypeToken subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AddHatePosterTypeToken : TypeToken<Boolean>()
