/*
 * Type token for APIResponse<Number>; PhoneCodeRequestStarter passes its full generic type to the
 * request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class ApiResponseTypeToken : TypeToken<APIResponse<Number>>() {
}
