/*
 * Pairs two required numeric codes. As a plain UTSObject rather than a UTSReactiveObject, it has
 * no __v_create and no reactive wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConcatCodeType : UTSObject {
    @JsonNotNull
    open var RECEIVER_USER: Number = 0
    @JsonNotNull
    open var RECEIVER_CONCAT: Number = 0
    constructor(RECEIVER_USER: Number, RECEIVER_CONCAT: Number){
        this.RECEIVER_USER = RECEIVER_USER
        this.RECEIVER_CONCAT = RECEIVER_CONCAT
    }
}
