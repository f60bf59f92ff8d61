package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored task once the request has finished.
class CoinPriceListRequestACancel(private val config: XOptions) : (Any) -> Unit {
    /**
     * Without an xId no task was stored, so there is nothing to remove.
     */
    override operator fun invoke(_option: Any){
        if (config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
