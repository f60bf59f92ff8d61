/*
 * Holds a brand and a platform string, both marked @JsonNotNull, as a plain UTSObject.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST")
open class ConfigReqType(
	@JsonNotNull
	open var brand: String,
	@JsonNotNull
	open var platform: String
) : UTSObject()
