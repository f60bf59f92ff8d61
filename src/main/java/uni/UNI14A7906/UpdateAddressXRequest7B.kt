/*
 * Sends one network request from an XOptions, in the same way as UpdateAddressXRequest7A but with
 * its own B callbacks and type tokens. invoke fills RequestOptions from config, wires success and
 * fail to resolve and complete to task removal, and submits the options through NetworkManager.
 * The reject parameter is part of the signature but is never called here.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class UpdateAddressXRequest7B
constructor(
	private val config: XOptions
) : ((response: XAllResponse<APIResponse<AddressListItemType>>) -> Unit, (reason: Any) -> Unit) -> Unit {
	override fun invoke(resolve: (response: XAllResponse<APIResponse<AddressListItemType>>) -> Unit, reject: (reason: Any) -> Unit): Unit {
		var successBuilder = UpdateAddressXRequest7BSuccess(resolve);
		var failBuilder = UpdateAddressXRequest7BFailure(resolve);
		var cancelBuilder = UpdateAddressXRequest7BCancel(config);
		var options: RequestOptions<APIResponse<AddressListItemType>> = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = successBuilder, fail = failBuilder, complete = cancelBuilder);
		// Parsing uses the full generic type, and the raw APIResponse class name goes alongside
		// it.
		val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<AddressListItemType>>(options, UpdateAddressXRequest7BResponseType().getType(), UpdateAddressXRequest7BResponseRawType().getRawType().name));
		if (config.xId != null) {
			// The task is registered under xId only when one is present, so the complete callback
			// has something to delete.
			setTask(config.xId!!, task);
		}
	}
}
