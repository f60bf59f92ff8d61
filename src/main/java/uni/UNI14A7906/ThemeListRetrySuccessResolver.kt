/*
 * Wraps a successful result into an XAllResponse with a null error and passes it to resolve, the
 * same callback the starter also gives to the fail resolver.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ThemeListRetrySuccessResolver(
	private val resolve: (response: XAllResponse<APIResponse<UTSArray<ThemeItemType>>>) -> Unit
) : Function1<RequestSuccess<APIResponse<UTSArray<ThemeItemType>>>, Unit> {
	override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<ThemeItemType>>>) {
		resolve(XAllResponse<APIResponse<UTSArray<ThemeItemType>>>(response = response, error = null));
	}
}
