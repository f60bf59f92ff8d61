/*
 * Subclassing captures WechatPayType as a reflective Type for the bundled Gson.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class WechatPayTypeToken : TypeToken<WechatPayType>() {
}
