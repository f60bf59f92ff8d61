/*
 * Failure callback that resolves instead of rejecting: the XAllResponse has a null response and
 * the RequestFail as error, so callers must check error.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

fun FollowUserListRequestFirstFailure(resolve: (XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit) = { error: RequestFail ->
                resolve(XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>(response = null, error = error))
            }
