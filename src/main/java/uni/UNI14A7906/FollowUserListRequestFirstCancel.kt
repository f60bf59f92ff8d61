/*
 * Completion callback that deletes the task stored under config.xId; when xId is null it does
 * nothing.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

fun FollowUserListRequestFirstCancel(config: XOptions) = { _option: Any ->
                if (config.xId != null) {
                    delTask(config.xId!!)
                }
            }
