/*
 * Type token capturing SendMessageResultType for generic conversion at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class SingleSendMessageType : TypeToken<SendMessageResultType>() {}
