/*
 * Type token whose full generic type the network listener uses for parsing responses.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SingleSendMessageAltResponseTypeToken : TypeToken<APIResponse<SendMessageResultType>>() {
}
