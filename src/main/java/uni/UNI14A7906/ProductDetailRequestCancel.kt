package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored task once the request has completed.
internal fun productDetailRequestComplete(config: XOptions): (option: Any) -> Unit = { _ ->
            if (config.xId != null) {
                // Runs after success or failure, so a stored task never outlives its request.
                delTask(config.xId)
            }
        }
