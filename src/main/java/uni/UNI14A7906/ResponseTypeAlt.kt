/*
 * Empty TypeToken subclass whose supertype records APIResponse<Number> for runtime type use.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ResponseTypeAlt : TypeToken<APIResponse<Number>>() {
}
