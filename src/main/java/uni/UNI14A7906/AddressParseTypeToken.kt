/*
 * Captures AddressParseType as a reflective generic type token for JSON conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AddressParseTypeToken: TypeToken<AddressParseType>()
