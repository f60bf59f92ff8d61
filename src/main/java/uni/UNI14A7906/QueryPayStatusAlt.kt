/*
 * Starts a network request from an XOptions config and always reports the outcome through resolve,
 * never through the reject argument. invoke copies the config fields into RequestOptions and
 * attaches three handlers. Success and fail handlers wrap either the response or the error in an
 * XAllResponse. The complete handler deletes the task stored under config.xId. The listener gets
 * type tokens so the body is decoded as APIResponse<TransactionResultType>.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

open class QueryPayStatusAlt: Function2<Function1<XAllResponse<APIResponse<TransactionResultType>>, Unit>, Function1<Any?, Unit>, Unit> {
    private var config: XOptions
    constructor(config: XOptions){
        this.config = config
    }
    /**
     * _reject is never called, so a caller awaiting this sees every failure as a resolved
     * XAllResponse whose error half is set.
     */
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<TransactionResultType>>, Unit>, _reject: Function1<Any?, Unit>){
        val options: RequestOptions<APIResponse<TransactionResultType>> = RequestOptions<APIResponse<TransactionResultType>>(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = QueryPayStatusAltOnSuccess(resolve),
            fail = QueryPayStatusAltOnFail(resolve),
            complete = QueryPayStatusAltClearTask(config)
            )
        // The listener gets the full generic type from one token and, from the other, the raw
        // class name, which for APIResponse<TransactionResultType> is the name of the APIResponse
        // class.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<TransactionResultType>>(options, QueryPayStatusAltResponseType().getType(), QueryPayStatusAltRawType().getRawType().getName() as String))
        // Remember the running task under its id so it can be looked up later
        if(config.xId != null) {
            setTask(config.xId!!, task);
        }
    }
}
