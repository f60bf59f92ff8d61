/*
 * Subclasses TypeToken so that the UTSJSONObject type argument stays readable at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UTSJSONObjectTypeToken : TypeToken<UTSJSONObject> {
    constructor() : super() {}
}
