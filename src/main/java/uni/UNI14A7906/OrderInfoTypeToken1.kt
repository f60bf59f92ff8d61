/*
 * Captures the full generic type OrderInfoType so the bundled gson can deserialize into it.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class OrderInfoTypeToken1 : TypeToken<OrderInfoType>() {
}
