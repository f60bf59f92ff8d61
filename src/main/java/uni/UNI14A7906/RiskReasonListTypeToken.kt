/*
 * Keeps UTSArray<ReasonItemType> as a runtime Type despite generic erasure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RiskReasonListTypeToken : TypeToken<UTSArray<ReasonItemType>>() {}
