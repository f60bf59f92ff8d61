/*
 * Treats a response as successful only when its body's errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

// 成功判定函数
object GetUserInfoSuccessCheck : Function1<APIResponse<UserInfoType>, Boolean> {
    override fun invoke(data: APIResponse<UserInfoType>): Boolean {
        return numberEquals(data.errCode, 200)
    }
}
