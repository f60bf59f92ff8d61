/*
 * Completion callback that calls delTask for the config's xId and does nothing when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class UpdateAgeLimitRequestAComplete(
  private val config: XOptions
) : (Any) -> Unit {
  override fun invoke(_option: Any) {
    if (config.xId !== null) {
      delTask(config.xId!!)
    }
  }
}
