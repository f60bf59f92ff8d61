/*
 * Subclassing TypeToken keeps APIResponse<Boolean>'s Boolean type argument readable at runtime
 * despite erasure.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PrimaryRequestResponseType : TypeToken<APIResponse<Boolean>>() {}
