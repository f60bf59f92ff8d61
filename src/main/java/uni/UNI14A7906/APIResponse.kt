package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The server's envelope for every answer: errCode 200 is success, errMsg explains any other code,
 * and data carries the payload.
 */
open class APIResponse<T>(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    open var data: T?,
) : UTSObject()
