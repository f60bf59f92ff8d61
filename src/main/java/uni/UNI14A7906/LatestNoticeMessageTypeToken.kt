/*
 * Type token that captures LatestMessageType for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class LatestNoticeMessageTypeToken : TypeToken<LatestMessageType>()
