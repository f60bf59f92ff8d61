/*
 * Subclassing TypeToken captures UTSArray<String> as a reflective Type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class UTSArrayStringToken : TypeToken<UTSArray<String>>()
