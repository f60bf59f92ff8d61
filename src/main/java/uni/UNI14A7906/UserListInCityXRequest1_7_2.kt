/*
 * Promise-style executor that starts a network request described by an XOptions config and reports
 * both success and failure through resolve, wrapped in an XAllResponse. It copies the request
 * fields from config into RequestOptions and attaches the success, fail and complete callbacks
 * from UserListInCityXRequest1_7_2_1 to _3. It then passes the options to NetworkManager with a
 * listener typed by two TypeTokens. When xId is set, the returned task is stored under that id,
 * and the complete callback removes it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class UserListInCityXRequest1_7_2(
  val config: XOptions,
): Function2<(data: XAllResponse<APIResponse<UTSArray<CityUserListItemType>>>) -> Unit, (args: Any?) -> Unit, Unit> {
        override operator fun invoke(resolve: (data: XAllResponse<APIResponse<UTSArray<CityUserListItemType>>>) -> Unit, _reject: (args: Any?) -> Unit): Unit {
            // success and fail both receive resolve, so _reject is never called in this path;
            // callers tell the outcomes apart by which field of XAllResponse is set.
            var options: RequestOptions<APIResponse<UTSArray<CityUserListItemType>>>
            options = RequestOptions(
                url = config.url,
                data = config.data,
                header = config.header,
                method = config.method,
                timeout = config.timeout,
                withCredentials = config.withCredentials,
                firstIpv4 = config.firstIpv4,
                success = UserListInCityXRequest1_7_2_1(resolve),
                fail = UserListInCityXRequest1_7_2_2(resolve),
                complete = UserListInCityXRequest1_7_2_3(config)
            )
            // The first TypeToken supplies the full APIResponse<UTSArray<CityUserListItemType>>
            // type for parsing, and the second supplies only its raw class name.
            val task = NetworkManager.instance.request(options, RequestNetworkListener<APIResponse<UTSArray<CityUserListItemType>>>(
                options,
                UserListInCityXRequest1_7_2_4().type,
                UserListInCityXRequest1_7_2_5().getRawType().getName()
            ) as NetworkRequestListener)
            // Register the running task so it can be looked up by its id
            if (config.xId != null) {
                // This runs only after request has returned the task, and delTask in the complete
                // callback clears the same id.
                setTask(config.xId, task)
            }
        }
}
