/*
 * TypeToken for the data payload alone, a UTSArray of CoinLogItemType, without the APIResponse
 * wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class CoinLogListXRequestDataTypeToken : TypeToken<UTSArray<CoinLogItemType>>()
