/*
 * Its getType gives the full generic APIResponse<LoginResultType> type that the alternate builder
 * passes to RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class WechatLoginAltResponseTypeToken : TypeToken<APIResponse<LoginResultType>>() {
}
