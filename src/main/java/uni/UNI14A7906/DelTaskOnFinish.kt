/*
 * Serves as the complete callback in PhoneCodeRequestStarter, dropping the task registered under
 * the config's id once the request finishes; a null id skips removal.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

open class DelTaskOnFinish (
    private val config: XOptions,
) : ((Any) -> Unit) {
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId as String);
        }
    }
}
