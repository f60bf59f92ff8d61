/*
 * Converts a response's data into the Type given at construction; a null Type throws when invoked.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

class SmUserListGenericMapper(private val genericTypeT: Type?) {
  operator fun invoke(response: APIResponse<*>): Any? {
    return UTSObject.toGenericType(response.data, genericTypeT!!)
  }
}
