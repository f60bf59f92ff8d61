/*
 * Converts a response's data field to the type given at construction; a null type throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

// 返回数据
class CancelPosterLoveData(private val genericType: Type?) : (APIResponse<*>) -> Any? {
	override fun invoke(response: APIResponse<*>): Any? = UTSObject.toGenericType(response.data, this.genericType!!)
}
