/*
 * Converts an APIResponse's data field into the runtime type given at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericTypeMapper(private val genericType: Type) : Function1<APIResponse<UserInfoType>, Any?> {
  override fun invoke(value: APIResponse<UserInfoType>): Any? {
    return UTSObject.toGenericType(value.data, genericType)
  }
}
