/*
 * Keeps APIResponse of OrderStatusCountType as a runtime type, so its raw class is available.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ResponseRawTypeToken(
): TypeToken<APIResponse<OrderStatusCountType>>() {
}
