/*
 * Converts a response's data to the given generic type, and a null type throws
 * NullPointerException at the !! check.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

class LoveLogGenericConverter(private val genericType: Type?) : ((APIResponse<Any>) -> Any?) {
	override operator fun invoke(response: APIResponse<Any>): Any? {
		return UTSObject.toGenericType(response.data, genericType!!);
	}
}
