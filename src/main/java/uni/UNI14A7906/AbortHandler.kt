package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.delTask

// Removes the stored task once the request has completed.
val BooleanRequestStarter.onAbort: (option: Any) -> Unit get() = object: (Any) -> Unit {
    // Does nothing when xId is null, since no task was stored for it.
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId);
        }
    }
}
