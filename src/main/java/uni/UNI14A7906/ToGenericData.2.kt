/*
 * Converts an APIResponse's data to genericType via UTSObject.toGenericType; a null genericType
 * throws at the !!.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class ToGenericData(private val genericType: Type?) : Function1<APIResponse<Any?>, Any?> {

	override fun invoke(response: APIResponse<Any?>): Any? {
		val data = response.data
		return UTSObject.toGenericType(data, genericType!!)
	}
}
