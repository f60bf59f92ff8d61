/*
 * Starts one HTTP request from an XOptions config and reports the result through the resolve half
 * of a (resolve, reject) pair. When the config carries an xId, the live task is tracked under that
 * id from the request call until its complete callback fires.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

class XRequestExecutor3 : Function2<(Any?) -> Unit, (Any?) -> Unit, Unit> {
    private val config: XOptions;

	constructor(config: XOptions) : super() {
		this.config = config
	}

	/**
	 * Failures are not rejected. onFail resolves too, with response null and the RequestFail in
	 * error, while onSuccess resolves with error null.
	 */
	override fun invoke(resolve: (Any?) -> Unit, _reject: (Any?) -> Unit): Unit {
        val onSuccess: (RequestSuccess<Any>) -> Unit = { data: RequestSuccess<Any> ->
            resolve(XAllResponse<Any>(response = data, error = null))
        };
        val onFail: (RequestFail) -> Unit = { data: RequestFail ->
            resolve(XAllResponse<Any>(response = null, error = data))
        };
        val onOption = { _option: Any ->
            if (this.config.xId != null) {
                // The request is finished, so its task no longer needs to be tracked
                delTask(this.config.xId!!);
            }
        };
        // sslVerify is fixed to true, and every other request setting is taken from config.
        // onOption is wired as complete, so it runs once the request finishes.
        val options: RequestOptions<Any> = RequestOptions(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, sslVerify = true, firstIpv4 = this.config.firstIpv4, success = onSuccess, fail = onFail, complete = onOption);
        // The listener is given Any as both the body type and raw type name, which matches
        // RequestSuccess<Any>.
        val response = RequestNetworkListener(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name);
        val task = NetworkManager.getInstance().request(options, response)
        if (this.config.xId != null) {
            // Keep the running task under its id so it can be looked up later
            setTask(this.config.xId!!, task);
        }
    }
}
