/*
 * Passes a successful network response to resolve, wrapped so that callers read success and
 * failure from one XAllResponse shape.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ResolveSuccess(
	private val resolve: (XAllResponse<APIResponse<UTSArray<BlackListItemType>>>) -> Unit
): (RequestSuccess<APIResponse<UTSArray<BlackListItemType>>>) -> Unit {
	override fun invoke(response: RequestSuccess<APIResponse<UTSArray<BlackListItemType>>>) {
		// The response fills the first slot and the error slot stays null.
		resolve(XAllResponse(response, null));
	}
}
