/*
 * TypeToken subclass that captures UTSJSONObject so its type can be read at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

open class UserSendMessageXRequestType : TypeToken<UTSJSONObject>()
