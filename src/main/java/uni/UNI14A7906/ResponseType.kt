/*
 * Captures the full parameterized APIResponse<ConcatConfigType> type, readable through type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ResponseType: TypeToken<APIResponse<ConcatConfigType>>()
