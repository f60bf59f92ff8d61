/*
 * Subclassing keeps the full generic response type for the Alt request's network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

open class ApiResponseTypeTokenAlt : TypeToken<APIResponse<UTSArray<MyRecommendListItemType>>>() {}
