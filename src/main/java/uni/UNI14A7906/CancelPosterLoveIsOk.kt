/*
 * A response counts as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

// 判断接口是否成功
object CancelPosterLoveIsOk : (APIResponse<Boolean>) -> Boolean {
	override fun invoke(response: APIResponse<Boolean>): Boolean = numberEquals(response.errCode, 200)
}
