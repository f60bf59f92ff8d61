/*
 * A response counts as successful only when numberEquals finds errCode equal to 200: errCode 200
 * gives true, 404 gives false.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

/**
 * 更新用户信息请求 - isSuccess 块
 */
object UpdateUserInfoIsSuccess: (APIResponse<Boolean>) -> Boolean {
	/**
	* 成功判断
	*/
	override fun invoke(response: APIResponse<Boolean>): Boolean {
		return numberEquals(response.errCode, 200)
	}

}
