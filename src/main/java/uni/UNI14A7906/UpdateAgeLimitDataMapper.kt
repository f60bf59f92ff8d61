/*
 * Converts a response's data field to the type given at construction, using
 * UTSObject.toGenericType; genericType must be non-null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class UpdateAgeLimitDataMapper(
  private val genericType: Type?
) : (APIResponse<*>) -> Any? {
  override fun invoke(gsonData: APIResponse<*>): Any? {
    return UTSObject.toGenericType(gsonData.data, genericType!!)
  }
}
