package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

// Converts the response payload into the caller's generic result type.
class UpdateAddressXRequest6
constructor(
	private val genericTypeT: Type?
) : (APIResponse<*>) -> Any? {
	// Throws if no generic type was supplied, because the non-null assertion runs before
	// conversion.
	override fun invoke(ret: APIResponse<*>): Any? {
		return UTSObject.toGenericType(ret.data, genericTypeT!!)
	}
}
