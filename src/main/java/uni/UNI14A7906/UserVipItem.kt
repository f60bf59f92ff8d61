/*
 * Two required strings, type and expired, on a plain UTSObject with no __v_create.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserVipItem(
    @JsonNotNull
    open var type: String, 
    @JsonNotNull
    open var expired: String
) : UTSObject()
