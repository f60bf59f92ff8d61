/*
 * Captures the full generic APIResponse<Boolean> type for the alt request's response parsing.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SaveSmInfoAltResponseType : TypeToken<APIResponse<Boolean>>() {}
