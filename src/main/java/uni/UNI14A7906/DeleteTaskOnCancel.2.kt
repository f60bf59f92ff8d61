/*
 * Removes the task registered under the config's xId and ignores the option argument; when xId is
 * null it does nothing.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class DeleteTaskOnCancel: (Any) -> Unit {
    private var config: XOptions;
    internal constructor(config: XOptions) {
        this.config = config;
    }
    override fun invoke(_option: Any) {
        if (this.config.xId != null) {
            delTask(this.config.xId);
        }
    }
}
