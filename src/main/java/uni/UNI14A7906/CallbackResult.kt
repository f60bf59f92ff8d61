/*
 * Plain non-reactive holder for an event name and its data, both null by default.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

open class CallbackResult(
    var eventName: String? = null,
    var eventData: ResultDataType? = null
) : UTSObject()
