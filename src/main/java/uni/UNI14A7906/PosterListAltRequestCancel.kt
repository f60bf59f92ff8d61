/*
 * Complete callback that removes the task stored under config.xId; it does nothing when xId is
 * null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class PosterListAltRequestCancel(val config: XOptions): Function1<Any, Unit> {
    override fun invoke(_option: Any) {
        this.config.xId?.let(fun(id: String) {
            delTask(id)
        })
    }
}
