/*
 * Captures LoginResultType on its own, without the APIResponse wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class WechatLoginResultTypeToken : TypeToken<LoginResultType>() {
}
