/*
 * Captures UTSArray<LoveUserItemType> as a generic type that remains readable at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class LoveUserLogListType : TypeToken<UTSArray<LoveUserItemType>>() {
}
