/*
 * Returns a mapper that turns a response's data into the type genericTypeT; a null type throws
 * only when the mapper runs.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * 自定义响应数据转换函数
 *
 * 将接口原始返回的 data 通过 UTSObject.toGenericType 转换为指定泛型类型对象
 */
fun converter(genericTypeT: Type?) = fun (res: APIResponse<*>): Any? {
    val dataObject = res.data
    return UTSObject.toGenericType(dataObject, genericTypeT!!)
}
