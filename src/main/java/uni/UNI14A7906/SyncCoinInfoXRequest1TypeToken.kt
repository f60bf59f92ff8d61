/*
 * A Gson type token that captures Number for reflective conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class SyncCoinInfoXRequest1TypeToken : TypeToken<Number>()
