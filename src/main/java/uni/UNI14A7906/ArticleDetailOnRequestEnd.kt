/*
 * Logs the finished request and returns a promise whose Boolean result is decided by
 * ArticleDetailPromiseExecutor from that same response.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 请求结束
 */
object ArticleDetailOnRequestEnd : Function1<RequestSuccess<APIResponse<ArticleDetailType>>, UTSPromise<Boolean?>> {
	override fun invoke(response: RequestSuccess<APIResponse<ArticleDetailType>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response);
		return UTSPromise(ArticleDetailPromiseExecutor(response));
	}
}
