/*
 * Type token that supplies the full generic response type for parsing replies.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class LatestNoticeRequestOneResponseType :
    TypeToken<APIResponse<LatestMessageType>>()
