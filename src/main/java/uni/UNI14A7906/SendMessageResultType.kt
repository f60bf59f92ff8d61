/*
 * Plain data holder for two required numeric ids, unique_id and msg_id.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendMessageResultType (
	@JsonNotNull
	open var unique_id: Number,
	@JsonNotNull
	open var msg_id: Number
) : UTSObject()
