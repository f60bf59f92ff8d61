/*
 * Turns a request failure into a resolved result instead of a rejection.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ResolveFailure(
	private val resolve: (XAllResponse<APIResponse<UTSArray<BlackListItemType>>>) -> Unit
): (RequestFail) -> Unit {
	override fun invoke(error: RequestFail) {
		// The success slot is null and the error slot holds the failure.
		resolve(XAllResponse(null, error));
	}
}
