/*
 * Type token for APIResponse<SendMessageResultType>; its raw class name goes to the listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SingleSendMessageResponseRawTypeToken : TypeToken<APIResponse<SendMessageResultType>>() {
}
