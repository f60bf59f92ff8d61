/*
 * Captures OrderStatusCountType as a Gson type token for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class OrderStatusCountTypeToken : TypeToken<OrderStatusCountType>() {}
