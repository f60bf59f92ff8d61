/*
 * Subclassing TypeToken captures APIResponse<Boolean> as a Type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ResponseTypeToken: TypeToken<APIResponse<Boolean>>() {
}
