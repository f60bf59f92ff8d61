/*
 * Runs when a request completes. If xId is set, it passes xId to delTask, and it never reads the
 * callback argument.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

/**
 * 任务完成之后回调函数
 */
open class OrderDetailRequestDelTask(private val config: XOptions) : Function1<Any, Unit> {
    override operator fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
