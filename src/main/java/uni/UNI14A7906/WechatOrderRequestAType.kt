/*
 * Captures the full generic Type APIResponse<WechatPayType>, which is handed to the request
 * listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class WechatOrderRequestAType : TypeToken<APIResponse<WechatPayType>>() {
}
