/*
 * Only an errCode equal to 200 returns true; every other code counts as failure.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

/**
 * 响应的 errCode 为 200 时视为成功
 */
open class WechatOrderSuccessCheck : (APIResponse<WechatPayType>) -> Boolean {
    override fun invoke(data: APIResponse<WechatPayType>): Boolean {
        return numberEquals(data.errCode, 200);
    }
}
