/*
 * Captures APIResponse<ConcatConfigType> so its erased class is readable through rawType.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ResponseRawType: TypeToken<APIResponse<ConcatConfigType>>()
