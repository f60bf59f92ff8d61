/*
 * Sends a poster detail request built from an XOptions config and funnels its outcome into one
 * resolve function. Success and failure both resolve with an XAllResponse that fills one side and
 * leaves the other null, while the complete callback removes the task stored under xId. Two type
 * tokens give the listener the full generic type and the raw class name, so the body is parsed as
 * APIResponse<PosterDetailInfoType>.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSAndroid
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class PosterDetailAltRequestLauncher(private val config: XOptions) : Function2<Function1<XAllResponse<APIResponse<PosterDetailInfoType>>, Unit>, Function1<Any?, Unit>, Unit> {
	override fun invoke(resolve: Function1<XAllResponse<APIResponse<PosterDetailInfoType>>, Unit>, reject: Function1<Any?, Unit>) {
		val success = PosterDetailAltRequestSuccessHandler(resolve)
		val fail = PosterDetailAltRequestFailHandler(resolve)
		val cancel = PosterDetailAltCancelHandler(config)
		val options = RequestOptions<APIResponse<PosterDetailInfoType>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = success, fail = fail, complete = cancel)
		val genericType = PosterDetailAltResponseTypeToken().type
		val genericRawType = PosterDetailAltResponseRawTypeToken().rawType.name
		val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<PosterDetailInfoType>>(options, genericType, genericRawType) as NetworkRequestListener)
		// Without an xId the task is never stored.
		if (config.xId != null) {
			setTask(config.xId, task)
		}
	}
}
