/*
 * Type token capturing UTSArray<VipLogItemType> as a runtime generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class VipLogListRequestType : TypeToken<UTSArray<VipLogItemType>>()
