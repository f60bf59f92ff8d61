/*
 * Maps an APIResponse to its data field, converted to the Type given at construction. A null
 * genericTypeT makes the !! throw.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

class UpdateFollowStateGenericMapper(private val genericTypeT: Type?) : (APIResponse<Any?>) -> Any? {
	override fun invoke(res: APIResponse<Any?>): Any? {
		return UTSObject.toGenericType(res.data, genericTypeT!!);
	}
}
