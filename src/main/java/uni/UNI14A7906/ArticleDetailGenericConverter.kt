/*
 * Converts a response's untyped data into the type given at construction; a null type throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * 泛型解析
 */
class ArticleDetailGenericConverter(
	private val genericTypeT: Type?
) : Function1<APIResponse<Any>, Any?> {
	override fun invoke(response: APIResponse<Any>): Any? {
		return UTSObject.toGenericType(response.data, genericTypeT!!);
	}
}
