/*
 * Works like FollowUserListRequestFirst but uses the Second callbacks and type tokens. It sends
 * one request built from an XOptions, and both outcomes resolve with an XAllResponse that holds
 * either the response or the error. When the request completes, the task stored under xId is
 * deleted.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

fun FollowUserListRequestSecond(config: XOptions) = fun(resolve: (XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit, _reject: (err: Any) -> Unit){
            val onSuccess = FollowUserListRequestSecondSuccess(resolve)
            val onFailure = FollowUserListRequestSecondFailure(resolve)
            val onCancel = FollowUserListRequestSecondCancel(config)

            // Success, fail and complete are wired to the three callbacks built above; every other
            // field is copied from XOptions.
            val options = RequestOptions(
                config.url,
                config.data,
                config.header,
                config.method,
                config.timeout,
                withCredentials = config.withCredentials,
                firstIpv4 = config.firstIpv4,
                success = onSuccess,
                fail = onFailure,
                complete = onCancel,
            )

            val responseType : Type = FollowUserListRequestSecondResponseType().type
            // rawType is the erased class, so this is APIResponse's class name without its type
            // arguments.
            val rawType : String = FollowUserListRequestSecondRawType().rawType.name

            // 发起请求
            val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, responseType, rawType))
            // The task is stored only when an xId is given; the complete callback later deletes
            // that same entry.
            if(config.xId != null){
                setTask(config.xId!!, task)
            }
        }
