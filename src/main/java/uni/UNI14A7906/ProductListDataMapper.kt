/*
 * Converts a response's untyped data into the generic type given at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class ProductListDataMapper(
  private val genericTypeT: Type?
): Function1<APIResponse<Any?>, Any?> {
  override fun invoke(
    response: APIResponse<Any?>
  ): Any? {
    // A null genericTypeT makes the !! throw NullPointerException here.
    return UTSObject.toGenericType(response.data, genericTypeT!!)
  }
}
