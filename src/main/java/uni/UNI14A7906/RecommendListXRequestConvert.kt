/*
 * Converts an APIResponse's data field to genericTypeT with UTSObject.toGenericType; a null
 * genericTypeT throws at the !! assertion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class RecommendListXRequestConvert(private val genericTypeT: Type?): (APIResponse<Any?>) -> Any? {
  override fun invoke(res: APIResponse<Any?>): Any? {
    return UTSObject.toGenericType(res.data, genericTypeT!!)
  }
}
