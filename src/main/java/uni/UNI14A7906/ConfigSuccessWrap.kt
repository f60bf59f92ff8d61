/*
 * Wraps a successful request in an XAllResponse with a null error and passes it to resolve. This
 * is the success-side counterpart of ConfigFailWrap.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ConfigSuccessWrap: Function1<RequestSuccess<APIResponse<ConcatConfigType>>, Unit> {
	val resolve: Function1<Any?, Unit>
	constructor(resolve: Function1<Any?, Unit>) {
		this.resolve = resolve
	}
	override operator fun invoke(response: RequestSuccess<APIResponse<ConcatConfigType>>) {
		this.resolve(XAllResponse(response, null))
	}
}
