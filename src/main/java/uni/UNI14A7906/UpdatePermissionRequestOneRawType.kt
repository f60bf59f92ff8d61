/*
 * Type token whose raw class name is given to the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdatePermissionRequestOneRawType : TypeToken<APIResponse<Boolean>>()
