/*
 * Type token that carries APIResponse<Boolean>, type arguments included, for body parsing.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdatePermissionRequestTwoResponseType : TypeToken<APIResponse<Boolean>>()
