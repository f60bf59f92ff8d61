/*
 * Holds the generic type APIResponse<Boolean>; BindJpushRidRequest passes its full type to
 * RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BindJpushRidResponseType : TypeToken<APIResponse<Boolean>>() {}
