/*
 * Runs as the complete callback and drops the task stored under xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class GeocoderSecondCancel(
	private val config: XOptions
) : (Any) -> Unit {
	override fun invoke(_option: Any) {
		// Requests without an xId were never stored, so nothing is removed.
		if (config.xId != null) {
			delTask(config.xId)
		}
	}
}
