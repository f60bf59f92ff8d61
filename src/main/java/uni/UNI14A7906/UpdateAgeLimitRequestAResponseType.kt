/*
 * TypeToken whose full generic type goes to RequestNetworkListener as the response type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class UpdateAgeLimitRequestAResponseType : TypeToken<APIResponse<Boolean>>()
