/*
 * Complete callback: it ignores its argument and, only when config.xId is non-null, deletes the
 * task entry stored for that id.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class UserListInCityXRequest1_7_3_3(
  val config: XOptions,
): Function1<Any, Unit> {
        override operator fun invoke(_option: Any): Unit {
            if (config.xId != null) {
                delTask(config.xId)
            }
        }
}
