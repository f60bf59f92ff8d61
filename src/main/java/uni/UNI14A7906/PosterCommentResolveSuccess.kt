/*
 * Curried success handler: given a resolve callback, it returns a function that resolves with the
 * comment-list response and a null error.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

val PosterCommentResolveSuccess = { resolve: (value: XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit ->
		{
			response: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>> -> 
				resolve(
					XAllResponse(
						response,
						null
					)
				)
		}
	};
