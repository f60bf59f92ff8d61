/*
 * Captures UTSJSONObject as a reflected type for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

public class JsonObjectTypeToken : TypeToken<UTSJSONObject>()
