/*
 * Subclassing keeps the full generic response type; requests read its raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

open class ApiResponseRawTypeToken : TypeToken<APIResponse<UTSArray<MyRecommendListItemType>>>() {}
