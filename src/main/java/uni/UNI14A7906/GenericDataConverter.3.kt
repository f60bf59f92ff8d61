/*
 * Converts an APIResponse's data field into the type given at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

internal class GenericDataConverter(private val genericType: Type?): Function1<APIResponse<*>, Any?> {
  override fun invoke(it: APIResponse<*>): Any? {
    // genericType must not be null here, or the !! throws before any conversion.
    return UTSObject.toGenericType(it.data, genericType!!)
  }
}
