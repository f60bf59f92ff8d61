/*
 * Converts a response's data field into the Type given at construction, through
 * UTSObject.toGenericType, and returns the result as Any?.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * 更新用户信息请求 - parseData 块
 */
class UpdateUserInfoParseData(private val genericType: Type): (APIResponse<*>) -> Any? {
	/**
	* 解析响应数据
	*/
	override fun invoke(response: APIResponse<*>): Any? {
		return UTSObject.toGenericType(response.data, genericType)
	}

}
