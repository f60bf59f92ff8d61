/*
 * Captures APIResponse<Boolean> at runtime; the alt executor reads its raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SaveSmInfoAltResponseRawType : TypeToken<APIResponse<Boolean>>() {}
