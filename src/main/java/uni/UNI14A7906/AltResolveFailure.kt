/*
 * Turns a request failure into a resolved XAllResponse with a null first argument and the error
 * cast to IUniError, so this path resolves instead of rejecting.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

val AltResolveFailure = { resolve: (value: XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit ->
		{
			error: RequestFail ->
				resolve(
					XAllResponse(
						null,
						error as IUniError
					)
				)
		}
	};
