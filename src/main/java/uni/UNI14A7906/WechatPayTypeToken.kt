/*
 * Keeps WechatPayType available as a runtime Type through a gson TypeToken subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class WechatPayTypeToken : TypeToken<WechatPayType>()
