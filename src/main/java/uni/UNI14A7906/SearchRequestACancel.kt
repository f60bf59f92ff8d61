/*
 * Runs as a request's complete handler and removes the task registered under the config's xId, if
 * it has one.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class SearchRequestACancel: Function1<Any, Unit> {
    private var config: XOptions
    override fun invoke(_option: Any) {
        if (this.config.xId != null) {
            delTask(this.config.xId)
        }
    }
    constructor(config: XOptions) {
        this.config = config
    }
}
