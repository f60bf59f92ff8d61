/*
 * Gson type token for UTSJSONObject, for use where a reflective Type is needed.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class PosterCountTypeToken: TypeToken<UTSJSONObject>() {
}
