/*
 * Type token whose raw class name is handed to the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GeocoderSecondRawToken : TypeToken<APIResponse<AddressParseType>>()
