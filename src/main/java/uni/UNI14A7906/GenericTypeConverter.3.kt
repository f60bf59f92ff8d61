/*
 * Converts the data field of an API response to the Type given at construction; invoking it with a
 * null Type throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericTypeConverter : Function1<APIResponse<*>, Any?> {
  private val 泛型T: Type?

  constructor(泛型T: Type?) : super() {
    this.泛型T = 泛型T
  }

  override operator fun invoke(response: APIResponse<*>): Any? {
    return UTSObject.toGenericType(response.data, this.泛型T!!)
  }
}
