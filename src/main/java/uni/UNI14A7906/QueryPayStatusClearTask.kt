/*
 * Serves as the complete callback for the request: it removes the task registered under
 * config.xId, skips removal when xId is null, and ignores the option passed in.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

open class QueryPayStatusClearTask: Function1<Any, Unit> {
    private var config: XOptions
    constructor(config: XOptions){
        this.config = config
    }
    override fun invoke(option: Any){
        if(config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
