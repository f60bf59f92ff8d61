/*
 * Takes the data field out of an API response and converts it to the type passed at construction,
 * using UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class LatestNoticeGenericConverter (
    private val genericTypeT: Type
): (APIResponse<Any?>) -> Any? {
    override fun invoke(data: APIResponse<Any?>): Any? {
        return UTSObject.toGenericType(
            data.`data`,
            genericTypeT
        )
    }
}
