/*
 * Builds a function that converts a response's data field to the given generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

// 按泛型类型转换响应数据
val createResponseDataConverter = fun(genericType: Type?): (APIResponse<UTSArray<BlackListItemType>>) -> Any? {
	// genericType is unwrapped only when the returned function runs, so a null type throws at that
	// point.
	return { response ->
		UTSObject.toGenericType(response.data, genericType!!)
	}
}
