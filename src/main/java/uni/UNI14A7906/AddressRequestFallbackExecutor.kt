/*
 * Has the same steps as AddressRequestExecutor: it copies the XOptions fields into RequestOptions,
 * starts the request through NetworkManager and resolves both outcomes as an XAllResponse. It is
 * wired to AddressSuccessForwarder, AddressFailureForwarder, AddressTaskCanceller and the Address
 * response tokens, not to the Fallback classes. When an xId is set, setTask stores the returned
 * task under that id, and the completion callback later drops it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

// Sends the request and registers the resulting task under the configured id.
internal class AddressRequestFallbackExecutor: Function2<Function1<XAllResponse<APIResponse<AddressListItemType>>, Unit>, Function1<Any, Unit>, Unit> {
    private var config: XOptions;
    constructor(config: XOptions) {
        this.config = config;
    }
    /**
     * This executor does not call reject; errors arrive through resolve with a null response.
     */
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<AddressListItemType>>, Unit>, _reject: Function1<Any, Unit>) {
        var newOptions = RequestOptions(
            url = this.config.url,
            data = this.config.data,
            header = this.config.header,
            method = this.config.method,
            timeout = this.config.timeout,
            withCredentials = this.config.withCredentials,
            firstIpv4 = this.config.firstIpv4,
            success = AddressSuccessForwarder(resolve),
            fail = AddressFailureForwarder(resolve),
            complete = AddressTaskCanceller(this.config)
        );
        // The response type token and the raw type name describe the APIResponse of
        // AddressListItemType expected back.
        var task = NetworkManager.getInstance().request(newOptions, RequestNetworkListener<APIResponse<AddressListItemType>>(newOptions, AddressResponseTypeToken().type, AddressResponseRawTypeToken().rawType.name));
        // The task is registered only when the config carries an xId.
        if (this.config.xId != null) {
            setTask(this.config.xId, task);
        };
    }
}
