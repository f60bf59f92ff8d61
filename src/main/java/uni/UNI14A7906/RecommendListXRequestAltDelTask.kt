/*
 * Complete callback that deletes the task registered under config.xId; with no xId it does
 * nothing.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class RecommendListXRequestAltDelTask(private val config: XOptions): (Any) -> Unit {
  override fun invoke(_res: Any) {
    if (config.xId !== null) {
      delTask(config.xId)
    }
  }
}
