/*
 * Type token for APIResponse<Boolean>; its raw type names the listener's parse class.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanResponseRawType: TypeToken<APIResponse<Boolean>>() {
}
