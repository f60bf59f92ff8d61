/*
 * Removes the stored request task for the options' xId when invoked, and does nothing if no id was
 * set.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal open class AltTaskCanceller(private val config: XOptions) : (Any) -> Unit {
  override fun invoke(option: Any) {
	if (config.xId !== null) {
	  delTask(config.xId)
	}
  }
}
