/*
 * Type token for APIResponse<Number>; its raw class names the response type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class NumberResponseRawType : TypeToken<APIResponse<Number>>() {
}
