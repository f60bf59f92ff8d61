/*
 * Yields the raw class of APIResponse<WechatPayType>, whose name goes to the listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class WechatOrderRequestBRawType : TypeToken<APIResponse<WechatPayType>>() {
}
