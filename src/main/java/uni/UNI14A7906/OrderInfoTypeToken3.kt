/*
 * Subclassing TypeToken keeps OrderInfoType available at runtime for the bundled gson.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class OrderInfoTypeToken3 : TypeToken<OrderInfoType>() {
}
