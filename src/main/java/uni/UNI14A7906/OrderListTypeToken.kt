/*
 * Type token capturing UTSArray of OrderListItemType for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class OrderListTypeToken : TypeToken<UTSArray<OrderListItemType>>()
