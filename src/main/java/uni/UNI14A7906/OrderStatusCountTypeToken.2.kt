package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Keeps OrderStatusCountType as a runtime type for generic conversion and parsing.
 */
class OrderStatusCountTypeToken(
): TypeToken<OrderStatusCountType>() {
}
