package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

// Converts the response payload to the given generic type.
internal fun productDetailDataMapper(genericTypeT: Type?): (response: APIResponse<*>) -> Any? = { response ->
    UTSObject.toGenericType(response.data, genericTypeT!!)
}
