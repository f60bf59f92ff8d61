/*
 * Subclassing TypeToken captures UTSJSONObject as a runtime type for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class AppConfigListTypeToken : TypeToken<UTSJSONObject>() {}
