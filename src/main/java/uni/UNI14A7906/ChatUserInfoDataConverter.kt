/*
 * Converts the data field of an API response into the Java type given at construction, using
 * UTSObject.toGenericType for the conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class ChatUserInfoDataConverter : (APIResponse<Any?>) -> Any? {
	private var genericType: Type?
	constructor(genericType: Type?) : super() {
		this.genericType = genericType
	}
	override fun invoke(response: APIResponse<Any?>): Any? {
		return UTSObject.toGenericType(response.data, this.genericType!!)
	}
}
