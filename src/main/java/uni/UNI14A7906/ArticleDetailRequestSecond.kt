/*
 * Issues the article-detail request a second way identical to the first: success and fail both
 * resolve with an XAllResponse, never rejecting, and completion removes the task registered under
 * xId. The response and raw type tokens tell the network listener which generic type and type name
 * to decode the body into.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

/**
 * 发起请求并登记请求任务
 */
class ArticleDetailRequestSecond(
	private val config: XOptions
) : Function2<(XAllResponse<APIResponse<ArticleDetailType>>) -> Unit, (Any?) -> Unit, Unit> {
	override fun invoke(resolve: (XAllResponse<APIResponse<ArticleDetailType>>) -> Unit, _reject: (Any?) -> Unit): Unit {
		val options = RequestOptions<APIResponse<ArticleDetailType>>(config.url, config.data, config.header, config.method, config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = ArticleDetailRequestSecondResolve(resolve), fail = ArticleDetailRequestSecondReject(resolve), complete = ArticleDetailRequestSecondCancel(config))
		val task =
			NetworkManager.instance.request<APIResponse<ArticleDetailType>>(options, RequestNetworkListener(options, ArticleDetailRequestSecondResponseType().type, ArticleDetailRequestSecondRawType().rawType.name))
		// Registration happens only for a non-null xId, matching the id the complete callback uses
		// for deletion.
		val xId = config.xId;
		if (xId != null) {
			setTask(xId, task);
		}
	}
}
