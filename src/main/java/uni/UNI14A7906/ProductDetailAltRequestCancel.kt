package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored task once the request has completed.
internal fun productDetailAltRequestComplete(config: XOptions): (option: Any) -> Unit = { _ ->
            if (config.xId != null) {
                // Complete follows both success and failure, so the task entry is always cleared.
                delTask(config.xId)
            }
        }
