/*
 * Sends a network request built from an XOptions config and settles it by calling resolve with an
 * XAllResponse. That response holds either the success response or the failure error. When xId is
 * non-null, the running task is stored under it with setTask, and the complete callback later
 * removes it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class PosterListRequest(private val config: XOptions): Function2<Function1<XAllResponse<APIResponse<UTSArray<PosterListItemType>>>, Unit>, Function1<Any?, Unit>, Unit> {
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<UTSArray<PosterListItemType>>>, Unit>, _reject: Function1<Any?, Unit>) {
        val onSuccess = PosterListRequestSuccess(resolve)
        val onFail = PosterListRequestFailure(resolve)
        val onCancel = PosterListRequestCancel(config)
        val options = RequestOptions(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4, success = onSuccess, fail = onFail, complete = onCancel)
        val manager = NetworkManager.getInstance()
        val responseType = PosterListRequestResponseType()
        val responseRawType = PosterListRequestResponseRawType()
        // The generic type token tells the listener how to parse the body, and the raw type's
        // class name is passed alongside it.
        val task = manager.request(options, RequestNetworkListener<APIResponse<UTSArray<PosterListItemType>>>(options, responseType.getType(), responseRawType.getRawType().name))
        this.config.xId?.let(fun(id: String){
            setTask(id, task)
        })
    }
}
