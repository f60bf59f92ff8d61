/*
 * Complete callback that removes the task stored under config.xId, and skips removal when xId is
 * null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

/**
 * delTask
 */
open class RecommendProductXRequestDelTask(private val config: XOptions): ((Any) -> Unit) {
  override operator fun invoke(_option: Any) {
    if (config.xId != null) {
      delTask(config.xId!!);
    }
  }
}
