/*
 * Converts the data field of an APIResponse holding a UTSJSONObject into the Type given at
 * construction, using UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

internal open class JsonObjectGenericTypeMapper: Function1<APIResponse<UTSJSONObject>, Any?> {
  private var genericType: Type
  internal constructor(genericType: Type) {
    this.genericType = genericType
  }
  override fun invoke(response: APIResponse<UTSJSONObject>): Any? {
    return UTSObject.toGenericType(response.data, genericType)
  }
}
