/*
 * Converts a response's data field to the generic type given at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GeocoderGenericConverter(
	private val genericType: Type
) : (APIResponse<AddressParseType>) -> Any? {
	override fun invoke(response: APIResponse<AddressParseType>): Any? {
		return UTSObject.toGenericType(response.data, genericType)
	}
}
