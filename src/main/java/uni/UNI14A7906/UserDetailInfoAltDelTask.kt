/*
 * Removes the request task stored under the config's xId when a request completes, if xId is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class UserDetailInfoAltDelTask(private val config: XOptions): Function1<Any, Unit> {

  override fun invoke(_option: Any) {
    if (config.xId !== null) {
      delTask(config.xId)
    }
  }
}
