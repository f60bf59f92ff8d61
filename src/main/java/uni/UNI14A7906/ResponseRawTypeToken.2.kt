/*
 * Subclassing TypeToken keeps APIResponse<Boolean> available as a runtime Type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ResponseRawTypeToken: TypeToken<APIResponse<Boolean>>() {
}
