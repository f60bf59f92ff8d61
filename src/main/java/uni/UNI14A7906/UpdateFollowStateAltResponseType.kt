/*
 * Gson TypeToken capturing APIResponse<Boolean>, whose full Type the Alt executor passes to the
 * listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateFollowStateAltResponseType : TypeToken<APIResponse<`Boolean`>>()
