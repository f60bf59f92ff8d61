/*
 * Converts a response's data field to the given generic type; genericType must be non-null, or
 * invoke throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class ThemeListDataConverter(
	private val genericType: Type?
) : Function1<APIResponse<Any?>, Any?> {
	override fun invoke(response: APIResponse<Any?>): Any? {
		return UTSObject.toGenericType<Any>(response.data, genericType!!);
	}
}
