package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the tracked task once the request has completed.
internal class DeleteTaskOption (
    private val config: XOptions,
): (Any) -> Unit {
    /**
     * Runs on completion for both success and failure paths.
     */
    override fun invoke(_option: Any) {
        val xId = config.xId;
        // Requests without an xId were never registered, so there is nothing to remove.
        if (xId !== null) {
            delTask(xId);
        }
    }
}
