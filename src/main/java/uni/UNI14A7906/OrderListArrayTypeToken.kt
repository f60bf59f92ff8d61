/*
 * Captures the runtime generic type UTSArray<OrderListItemType> through a TypeToken subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class OrderListArrayTypeToken : TypeToken<UTSArray<OrderListItemType>>() {
}
