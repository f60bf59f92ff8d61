/*
 * Captures the full generic type UTSArray<VipLogItemType> at runtime for Gson-style
 * deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class VipLogListTypeToken : TypeToken<UTSArray<VipLogItemType>>() {}
