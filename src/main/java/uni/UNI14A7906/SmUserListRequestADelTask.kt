/*
 * Complete callback that deletes the task stored under config.xId, if there is one; its option
 * argument is ignored.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class SmUserListRequestADelTask(private val config: XOptions) : (Any) -> Unit {
  override operator fun invoke(option: Any) {
    config.xId?.let { xId ->
      delTask(xId)
    }
  }
}
