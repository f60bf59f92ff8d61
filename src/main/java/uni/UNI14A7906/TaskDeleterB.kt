/*
 * Complete callback for request B. It deletes the xId task entry and does nothing when xId is
 * null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class TaskDeleterB(private val config: XOptions): Function1<Any, Unit> {
  override fun invoke(option: Any) {
    config.xId?.let { delTask.invoke(it) }
  }
}
