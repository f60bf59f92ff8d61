package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

/**
 * Converts the untyped data field of a response into MemberInfoType.
 */
class UserDetailInfoGenericMapper(private val genericTypeT: Type?): Function1<APIResponse<Any?>, Any?> {

  override fun invoke(response: APIResponse<Any?>): Any? {
    // Throws if built with a null genericTypeT.
    return UTSObject.toGenericType<MemberInfoType>(response.data, genericTypeT!!)
  }
}
