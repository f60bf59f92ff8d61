/*
 * Completion handler that deletes the task registered under config's xId, if one is set, and
 * ignores its argument.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class LatestNoticeRequestTwoCleanup (
    private val config: XOptions
) : (Any) -> Unit {
    override fun invoke(_option: Any) {
        if(config.xId != null){
            delTask(config.xId!!)
        }
    }
    
}
