/*
 * TypeToken whose full generic type, including the element type, is given to the listener for
 * parsing.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class CoinLogListXRequestCallAResponseType : TypeToken<APIResponse<UTSArray<CoinLogItemType>>>()
