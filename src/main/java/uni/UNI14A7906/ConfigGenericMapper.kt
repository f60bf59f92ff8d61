/*
 * Converts the data payload of a config API response into the generic type the caller asked for.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class ConfigGenericMapper: Function1<APIResponse<ConcatConfigType>, Any?> {
	val genericTypeT: Type?
	constructor(genericTypeT: Type?) {
		this.genericTypeT = genericTypeT
	}
	override operator fun invoke(response: APIResponse<ConcatConfigType>): Any? {
		// genericTypeT must be non-null here, or the !! throws.
		return UTSObject.toGenericType(response.data, genericTypeT!!)
	}
}
