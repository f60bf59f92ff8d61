/*
 * Converts a response's data field into the Type given at construction, using
 * UTSObject.toGenericType; a null Type passes the constructor but throws at the first invoke.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class ArticleListGenericMapper : Function1<APIResponse<*>, Any?> {
    private val genericType: Type?

    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericType!!);
    }

    constructor(genericType: Type?) {
        this.genericType = genericType
    }
}
