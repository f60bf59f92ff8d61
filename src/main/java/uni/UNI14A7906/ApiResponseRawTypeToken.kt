/*
 * Type token for APIResponse<Number>; PhoneCodeRequestStarter passes its raw class name to the
 * request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class ApiResponseRawTypeToken : TypeToken<APIResponse<Number>>() {
}
