/*
 * The anonymous TypeToken subclass keeps the UTSArray<SystemNoticeItemType> type argument
 * available at runtime for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SystemNoticeListTypeToken : TypeToken<UTSArray<SystemNoticeItemType>>() {
}
