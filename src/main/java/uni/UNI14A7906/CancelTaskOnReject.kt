/*
 * Deletes the task named by config.xId when invoked, ignoring its argument; a null xId does
 * nothing.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class CancelTaskOnReject(private val config: XOptions) : (Any) -> Unit {
    override fun invoke(_option: Any) {
        config.xId?.let { it1 ->
            delTask(it1)
        }
    }
}
