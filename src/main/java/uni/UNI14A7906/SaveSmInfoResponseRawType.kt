/*
 * Captures the APIResponse<Boolean> type so its raw class name can be read.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SaveSmInfoResponseRawType : TypeToken<APIResponse<Boolean>>() {}
