/*
 * TypeToken that gives the listener the full generic APIResponse<Boolean> type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class `UpdateViewCountRequestBResponseToken` : TypeToken<APIResponse<Boolean>>() {}
