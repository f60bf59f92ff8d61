/*
 * Sends one search request for a product list and reports the outcome through the resolve
 * callback. The request fields come from the stored XOptions, and the success and fail handlers
 * both wrap their result in an XAllResponse, so callers check which half is set. When the options
 * carry an xId, the running task is registered with setTask, and the complete handler removes it
 * again once the request ends.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class SearchRequestB: Function2<Function1<XAllResponse<APIResponse<UTSArray<ProductItemType>>>, Unit>, Function1<Any, Unit>, Unit> {
    private var config: XOptions
    override fun invoke(resolve: (response: XAllResponse<APIResponse<UTSArray<ProductItemType>>>) -> Unit, _reject: Function1<Any, Unit>) {
        val onSuccess = SearchRequestBOnSuccess(resolve)
        val onFail = SearchRequestBOnFail(resolve)
        val onCancel = SearchRequestBCancel(this.config)
        val options = RequestOptions(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4, success = onSuccess, fail = onFail, complete = onCancel)
        // The full generic type and the raw class name both come from TypeToken subclasses, so the
        // listener can parse the body as an APIResponse of products.
        val type = SearchRequestBResponseType().type
        val name = SearchRequestBRawType().rawType.name
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<UTSArray<ProductItemType>>>(options, type, name))
        // Only requests with an xId are tracked, so only those can later be looked up by id.
        if (this.config.xId != null) {
            setTask(this.config.xId, task)
        }
    }
    constructor(config: XOptions) {
        this.config = config
    }
}
