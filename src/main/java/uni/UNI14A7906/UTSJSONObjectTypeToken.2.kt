/*
 * Gson type token that captures UTSJSONObject as a reflective type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class UTSJSONObjectTypeToken: TypeToken<UTSJSONObject>() {}
