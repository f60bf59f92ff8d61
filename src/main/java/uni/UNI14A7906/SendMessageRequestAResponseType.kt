/*
 * Type token that keeps APIResponse<UTSJSONObject> available at runtime for parsing the response
 * body.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class SendMessageRequestAResponseType : TypeToken<APIResponse<UTSJSONObject>>()
