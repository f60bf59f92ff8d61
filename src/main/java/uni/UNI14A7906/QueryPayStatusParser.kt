/*
 * Converts a response's data field into the type given at construction through
 * UTSObject.toGenericType. genericType must be non-null by the time invoke runs, or the assertion
 * throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

open class QueryPayStatusParser: Function1<APIResponse<Any>, Any?> {
    private var genericType: Type?
    constructor(genericType: Type?){
        this.genericType = genericType
    }
    override fun invoke(response: APIResponse<Any>): Any? {
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}
