/*
 * Type token whose raw class name is passed to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class LatestNoticeRequestOneNameType :
    TypeToken<APIResponse<LatestMessageType>>()
