/*
 * Subclasses TypeToken so the AddressParseType type argument stays available through reflection.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GeocoderAddressTypeToken : TypeToken<AddressParseType>()
