/*
 * Decides whether an API response counts as successful, returning true only when its errCode
 * equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

// 判断响应是否成功
val BlackListIsSuccessResponse = fun(response: APIResponse<UTSArray<BlackListItemType>>): Boolean {
	if (numberEquals(response.errCode, 200)) { // 成功状态码 200
		return true
	} else {
		return false
	}
}
