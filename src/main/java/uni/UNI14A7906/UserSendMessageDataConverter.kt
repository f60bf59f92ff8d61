package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

// Converts the response data into the captured generic type.
class UserSendMessageDataConverter(val genericTypeT: Type?) : (APIResponse<UTSJSONObject>) -> Any? {

    /**
     * The type must be set before invoking, since a null type fails at the forced unwrap.
     */
    override fun invoke(response: APIResponse<UTSJSONObject>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!);
    }
}
