/*
 * Subclassing TypeToken fixes APIResponse<Boolean> as the generic type Gson captures.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanResponseRawTypeToken : TypeToken<APIResponse<Boolean>>()
