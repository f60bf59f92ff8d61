/*
 * Converts the data field of an APIResponse into the generic type given at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * 映射函数
 */
class UnifiedorderDataMapper: (APIResponse<*>) -> Any? {
    private val genericType: Type?
    constructor(genericType: Type?) {
        this.genericType = genericType
    }
    override operator fun invoke(params: APIResponse<*>): Any? {
	// genericType must be non-null here, or the !! assertion throws.
	return UTSObject.toGenericType(params.data, genericType!!)
}
}
