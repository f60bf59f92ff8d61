/*
 * Gson TypeToken whose raw class name the executor hands to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateFollowStateResponseRawType : TypeToken<APIResponse<`Boolean`>>()
