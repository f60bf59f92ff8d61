/*
 * Type token capturing Number, letting code obtain that type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class PhoneCodeNumberTypeToken : TypeToken<Number>() {
}
