/*
 * Success callback that resolves with an XAllResponse holding the RequestSuccess as response and a
 * null error. The failure callback does the reverse, so the caller can tell the two outcomes apart
 * by which field is set.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

fun FollowUserListRequestFirstSuccess(resolve: (XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit) = { response: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>> ->
                resolve(XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>(response = response, error = null))
            }
