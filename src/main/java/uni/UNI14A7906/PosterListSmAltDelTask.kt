/*
 * Completion callback that removes the request's task from the task registry by xId once the
 * request ends; a null xId is skipped.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class PosterListSmAltDelTask: (Any) -> Unit {
  private val config: XOptions
  constructor(config: XOptions) {
    this.config = config
  }
  override fun invoke(_option: Any) {
    if (this.config.xId !== null) {
      delTask(this.config.xId)
    }
  }
}
