/*
 * Removes the task stored under config.xId when invoked; a null xId skips removal.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

/**
 * 请求结束后移除保存的task
 */
class MessageListPrimaryCancel(private val config: XOptions): (Any) -> Unit{
  override fun invoke(_option: Any) {
    config.xId?.let { delTask(it) }
  }
}
