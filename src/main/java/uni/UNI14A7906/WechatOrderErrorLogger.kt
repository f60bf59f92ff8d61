/*
 * Logging runs before errorHandler, so the response is recorded even if the handler throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

/**
 * 记录错误日志并交给 errorHandler 处理
 */
open class WechatOrderErrorLogger : (APIResponse<WechatPayType>) -> Unit {
    override fun invoke(data: APIResponse<WechatPayType>) {
        console.log(("onRequestMonitorError"), data)
        errorHandler(data);
    }
}
