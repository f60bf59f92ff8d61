/*
 * Maps an API response to its data field, converted into the generic type given at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericTypeResponseMapper(_genericTypeT: Type?) : (APIResponse<*>) -> Any? {
  private val genericTypeT = _genericTypeT;
  override fun invoke(response: APIResponse<*>): Any? {
      // Throws if the type passed at construction was null, because of the non-null assertion.
      return UTSObject.toGenericType(response.data, genericTypeT!!)
  }
}
