package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

/**
 * Completion callback that drops the registered task once the request finishes either way.
 */
class UserDetailInfoDelTask(private val config: XOptions): Function1<Any, Unit> {

  override fun invoke(_option: Any) {
    // Requests without an xId were never registered, so there is nothing to delete.
    if (config.xId !== null) {
      delTask(config.xId)
    }
  }
}
