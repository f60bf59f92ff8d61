/*
 * Wraps a failure of the retried request into an XAllResponse with a null response and hands it to
 * the resolve callback it holds.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ThemeListRetryFailResolver(
	private val resolve: (response: XAllResponse<APIResponse<UTSArray<ThemeItemType>>>) -> Unit
) : Function1<RequestFail, Unit> {
	override operator fun invoke(error: RequestFail) {
		resolve(XAllResponse<APIResponse<UTSArray<ThemeItemType>>>(response = null, error = error));
	}
}
