/*
 * Unregisters the request task stored under the options' xId when called, ignores its argument,
 * and does nothing without an id.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal open class TaskCanceller(private val config: XOptions) : (Any) -> Unit {
  override fun invoke(option: Any) {
	if (config.xId !== null) {
	  delTask(config.xId)
	}
  }
}
