/*
 * Converts a response's data field to the Type given at construction through
 * UTSObject.toGenericType and returns the converted value.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class WechatLoginResponseMapper: (APIResponse<*>) -> Any? {
	val genericType: Type
	override fun invoke(response: APIResponse<*>): Any? {
		return UTSObject.toGenericType(response.data, genericType)
	}
	constructor(genericType: Type) {
		this.genericType = genericType
	}
}
