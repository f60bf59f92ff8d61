/*
 * Anonymous TypeToken subclass that keeps Number as a runtime generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal val SyncCoinInfoNumberType = object : TypeToken<Number>() {}
