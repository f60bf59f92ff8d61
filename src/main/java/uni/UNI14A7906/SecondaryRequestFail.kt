/*
 * Failure callback: resolves with an XAllResponse that holds no success value and the failure cast
 * to IUniError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 更新用户信息请求 - onFail 块
 */
class SecondaryRequestFail(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestFail) -> Unit {
	override fun invoke(error: RequestFail) {
		// If the failure is not an IUniError, the cast throws and resolve is never called.
		val result = XAllResponse<APIResponse<Boolean>>(
			null,
			error as IUniError
		)
		resolve(result)
	}

}
