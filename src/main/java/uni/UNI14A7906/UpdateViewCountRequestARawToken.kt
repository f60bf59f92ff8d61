/*
 * TypeToken whose raw type's class name is handed to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class `UpdateViewCountRequestARawToken` : TypeToken<APIResponse<Boolean>>() {}
