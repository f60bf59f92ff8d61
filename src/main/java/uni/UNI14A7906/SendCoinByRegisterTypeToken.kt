/*
 * Captures the Number type so generic responses can be read as numbers.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

public class SendCoinByRegisterTypeToken : TypeToken<Number>() {
}
