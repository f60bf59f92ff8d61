/*
 * TypeToken for APIResponse<Boolean>, whose raw class name goes to RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class UpdateAgeLimitRequestBRawType : TypeToken<APIResponse<Boolean>>()
