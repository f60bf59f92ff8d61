/*
 * Type token that captures LatestMessageType as a reflective Type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LatestNoticeTypeToken : TypeToken<LatestMessageType>() {}
