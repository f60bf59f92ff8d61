/*
 * Converts a response's data field to the Type given at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * 转换
 */
open class RecommendProductXRequestConvert(private val genericTypeT: Type): ((APIResponse<*>) -> Any) {
  override operator fun invoke(response: APIResponse<*>): Any = UTSObject.toGenericType(response.data, genericTypeT!!)
}
