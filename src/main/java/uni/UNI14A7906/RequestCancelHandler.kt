/*
 * Runs as a request's complete callback and deletes the task recorded under the configured xId,
 * whatever the outcome.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class RequestCancelHandler : Function1<Any, Unit> {
  private val config: XOptions

  constructor(config: XOptions) : super() {
    this.config = config
  }

  override operator fun invoke(_option: Any): Unit {
    if (this.config.xId != null) {
      delTask(this.config.xId)
    }
    return
  }
}
