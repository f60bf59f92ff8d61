/*
 * Subclasses TypeToken so LogoutRequestExecutorB can read the raw class name of
 * APIResponse<Boolean>.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LogoutRawTypeTokenB : TypeToken<APIResponse<Boolean>>()
