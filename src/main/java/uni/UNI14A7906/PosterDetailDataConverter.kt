/*
 * Converts a response's data field to the given generic type; a null type throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class PosterDetailDataConverter(private val genericType: Type?) : Function1<APIResponse<*>, Any?> {
	override fun invoke(res: APIResponse<*>): Any? {
		return UTSObject.`toGenericType`<Any>(res.`data`, genericType!!)
	}
}
