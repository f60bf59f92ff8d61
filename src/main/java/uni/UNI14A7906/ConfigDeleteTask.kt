package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored request task once the request completes.
class ConfigDeleteTask: (Any) -> Unit {
    /**
     * Runs on completion whether the request succeeded or failed.
     */
    override fun invoke(option: Any) {
        var cfgId = this.config.xId;
        // Configs without an id never registered a task, so nothing to drop.
        if (cfgId != null) {
            delTask(cfgId);
        }
    }

    private var config: XOptions;
    constructor(config: XOptions) {
        this.config = config
    }
}
