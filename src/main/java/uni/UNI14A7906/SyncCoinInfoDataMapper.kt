package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

// Converts the response data to the captured generic type.
private fun SyncCoinInfoDataMapper(genericTypeT: Type?) = fun(response: APIResponse<Any>): Any? {
    // Throws if no generic type was captured, since genericTypeT is force-unwrapped.
    return UTSObject.toGenericType(response.data, genericTypeT!!)
}
