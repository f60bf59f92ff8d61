/*
 * Gives Gson the LoginResultType as a runtime type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class WechatLoginTypeToken : TypeToken<LoginResultType>() {
}
