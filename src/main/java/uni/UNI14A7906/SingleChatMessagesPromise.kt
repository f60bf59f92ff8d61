/*
 * Wraps the single-chat message fetch in a UTSPromise. create builds base options from the shared
 * baseUrl with an empty object, and pairs them with the shared request hooks and the array type
 * token. The real work is done by singleChatMessagesRequest inside a suspend block.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

open class SingleChatMessagesPromise {
    var instanceConfig: XOptions? = null;
    constructor(instanceConfig: XOptions) {
        this.instanceConfig = instanceConfig;
    }
    open fun create(): UTSPromise<UTSArray<MessageItemType>> {
        val type = SingleChatMessagesTypeToken().type
        val baseOptions = XBaseRequestOptions(uni.UNI14A7906.baseUrl, UTSJSONObject(), 30000)
        val xRequestOptions = XRequestOptions<APIResponse<UTSArray<MessageItemType>>, UTSArray<MessageItemType>>(XRequestOnRequest, SingleChatMessagesRequestEnd, ShowRequestStatusToast, IsSuccessfulResponse, LogResponseError, ToGenericType(type))
        // Read into a local before the suspend block, so the block uses the config present at
        // create time; it throws if instanceConfig has been set to null.
        val instanceConfig = this.instanceConfig!!
        return wrapUTSPromise(suspend {
            singleChatMessagesRequest(instanceConfig, baseOptions, xRequestOptions)
        });
    }
}
