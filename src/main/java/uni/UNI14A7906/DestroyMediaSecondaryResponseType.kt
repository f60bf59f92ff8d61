/*
 * Gson type token giving the full APIResponse<Boolean> type, generic argument included.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class DestroyMediaSecondaryResponseType : TypeToken<APIResponse<Boolean>>()
