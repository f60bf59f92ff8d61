/*
 * Subclassing TypeToken captures StateDataType as a runtime type for conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class GetCacheLocationInfoStateType : TypeToken<StateDataType>() {

}
