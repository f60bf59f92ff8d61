package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored request task once the request has completed
class SaveSmInfoDeleteTask (
        private val config: XOptions
    ): (Any) -> Unit {
        /**
         * Runs on completion of either outcome, so the task entry never outlives the request.
         */
        override fun invoke(_option: Any): Unit {
            if (config.xId != null) {
                delTask(config.xId);
            };
        }
    }
