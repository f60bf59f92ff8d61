/*
 * Type token giving the full generic response type to the listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GeocoderFirstResponseToken : TypeToken<APIResponse<AddressParseType>>()
