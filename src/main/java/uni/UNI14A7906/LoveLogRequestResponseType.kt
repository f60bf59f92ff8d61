/*
 * Type token holding the full APIResponse<Number> type used to parse responses.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LoveLogRequestResponseType : TypeToken<APIResponse<Number>>() {}
