/*
 * The primary builder passes the class name of this token's raw type to RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class WechatLoginResponseRawTypeToken : TypeToken<APIResponse<LoginResultType>>() {
}
