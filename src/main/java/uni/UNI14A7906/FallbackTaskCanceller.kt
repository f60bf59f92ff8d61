package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the tracked request task once the request has completed.
internal class FallbackTaskCanceller: Function1<Any, Unit> {
    private var config: XOptions;
    constructor(config: XOptions) {
        this.config = config;
    }
    /**
     * Runs after success or failure, so the task id is freed either way.
     */
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId);
        };
    }
}
