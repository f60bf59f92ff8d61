/*
 * Turns a failed request into a settled result by wrapping the error in an XAllResponse with a
 * null success part, so the outer promise resolves instead of rejecting.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ConfigFailWrap: Function1<RequestFail, Unit> {
	val resolve: Function1<Any?, Unit>
	constructor(resolve: Function1<Any?, Unit>) {
		this.resolve = resolve
	}
	override operator fun invoke(error: RequestFail) {
		this.resolve(XAllResponse<APIResponse<ConcatConfigType>>(null, error))
	}
}
