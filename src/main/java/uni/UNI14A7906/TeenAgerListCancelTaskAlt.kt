/*
 * Returns the completion callback for the Alt request path, which deletes the task kept under
 * config.xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

/**
 * 请求完成回调函数
 *
 * 用于在接口请求完成时，根据 xId 删除对应的请求任务记录
 */
fun cancelTaskAlt(config: XOptions) = fun (_option: Any) {
    if (config.xId != null) {
        delTask(config.xId)
    }
}
