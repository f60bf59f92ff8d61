/*
 * Supplies the full APIResponse<Boolean> type that the Boolean request listener parses with.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanResponseType: TypeToken<APIResponse<Boolean>>() {
}
