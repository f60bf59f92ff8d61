/*
 * Runs when a request completes and drops the task entry for config.xId when that id is present.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class TaskCanceller2(private val config: XOptions): Function1<Any, Unit> {
  override fun invoke(_option: Any) {
    val xId = config.xId
    if (xId !== null) delTask(xId)
  }
}
