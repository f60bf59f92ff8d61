/*
 * Subclassing keeps the full generic response type, handed to the request's network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

open class ApiResponseTypeToken : TypeToken<APIResponse<UTSArray<MyRecommendListItemType>>>() {}
