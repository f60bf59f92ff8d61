/*
 * Builds the completion callback that XRequestInvoker passes as complete. When it runs, it deletes
 * the task stored under config.xId, if there is one.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal val DeleteTaskCallback = fun(config: XOptions): (option: Any) -> Unit {
    return fun(_option: Any) {
        config.xId?.let {
            delTask(it);
        };
    };
};
