/*
 * A response counts as business success only when its errCode equals 200, regardless of HTTP
 * status.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

/**
 * 业务成功的判断条件 要求接口返回结构中必须包含 errCode 字段
 */
object ArticleDetailSuccessCheck : Function1<APIResponse<ArticleDetailType>, Boolean> {
	override fun invoke(response: APIResponse<ArticleDetailType>): Boolean {
		return numberEquals(response.errCode, 200);
	}
}
