/*
 * Type token capturing SendMessageResultType as a reflectable generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SingleSendMessageResultTypeToken : TypeToken<SendMessageResultType>() {
}
