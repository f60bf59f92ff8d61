/*
 * Acts as the promise executor for the request: it builds the success, fail and complete
 * callbacks, copies the request fields from config into RequestOptions, and starts the request
 * with the response's generic type and raw class name. Success and failure both settle through
 * resolve. When config has an xId, the running task is stored under it so it can be found later,
 * and the complete callback removes it again.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class SaveSmInfoRequestExecutor (
        private val config: XOptions
    ): ((response: XAllResponse<APIResponse<Boolean>>) -> Unit, (reason: Any?) -> Unit) -> Unit {
        override fun invoke(resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (reason: Any?) -> Unit): Unit {
            val onSuccess = SaveSmInfoSuccessMapper(resolve);
            val onFail = SaveSmInfoFailMapper(resolve);
            val onEnd = SaveSmInfoDeleteTask(config);
            // Only these seven config fields reach the request; complete runs after either success
            // or fail and drops the stored task.
            val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onFail, complete = onEnd);
            val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, SaveSmInfoResponseType().type, SaveSmInfoResponseRawType().rawType.name));
            // Without an xId nothing is stored, and the delete callback skips it for the same
            // reason.
            if (config.xId != null) {
                setTask(config.xId, task);
            };
        }
    }
