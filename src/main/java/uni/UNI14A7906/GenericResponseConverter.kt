/*
 * Converts a response's data field into the Type given at construction; a null type makes invoke
 * throw.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericResponseConverter: (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, this.genericType!!)
    }

    private var genericType: Type?;
   constructor(type: Type?) {
      this.genericType = type
    }
}
