/*
 * Gson TypeToken capturing APIResponse<Boolean>, whose full Type the executor passes to the
 * listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateFollowStateResponseType : TypeToken<APIResponse<`Boolean`>>()
