/*
 * Type token whose raw class, APIResponse, supplies the class name given to the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LoveLogAltRawType : TypeToken<APIResponse<Number>>() {}
