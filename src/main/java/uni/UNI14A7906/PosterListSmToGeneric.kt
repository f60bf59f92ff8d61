/*
 * Converts a response's data into the stored genericType through UTSObject; a null genericType
 * throws at the !!.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class PosterListSmToGeneric: (APIResponse<*>) -> Any? {
  private val genericType: Type?
  constructor(genericType: Type?) {
    this.genericType = genericType
  }
  override fun invoke(response: APIResponse<*>): Any? = UTSObject.toGenericType(response.data, genericType!!)
}
