/*
 * Converts an API response by passing its data field and the stored target type to
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

class SearchDataConverter: Function1<APIResponse<*>, Any?> {
    private var genericTypeT: Type?
    override fun invoke(response: APIResponse<*>): Any? {
        // Building the converter with a null type makes this call throw.
        return UTSObject.toGenericType(response.data, this.genericTypeT!!)
    }
    constructor(genericTypeT: Type?) {
        this.genericTypeT = genericTypeT
    }
}
