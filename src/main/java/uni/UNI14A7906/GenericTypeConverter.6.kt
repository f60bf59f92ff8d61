package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * Converts a response's data field into the type captured at construction.
 */
internal class GenericTypeConverter: (APIResponse<*>) -> Any? {
    private var genericType: Type?;
    internal constructor(genericType: Type?) {
        this.genericType = genericType;
    }
    // Converts the raw response data into the captured generic type
    override fun invoke(response: APIResponse<*>): Any? {
        // Throws if genericType was null, since it is force-unwrapped.
        return UTSObject.toGenericType(response.data, this.genericType!!);
    }
}
