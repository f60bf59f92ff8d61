/*
 * Subclassing TypeToken captures Number as a runtime type for conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class GetChatIdXRequestType : TypeToken<Number>() {

}
