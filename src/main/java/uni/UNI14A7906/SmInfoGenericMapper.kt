/*
 * Converts a response's data into the captured generic type; a null type throws on the non-null
 * assertion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class SmInfoGenericMapper(private val genericType: Type?): (APIResponse<*>) -> Any? {
	override operator fun invoke(response: APIResponse<*>): Any? {
		return UTSObject.toGenericType(response.data, genericType!!)
	}
}
