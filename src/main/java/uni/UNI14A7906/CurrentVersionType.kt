/*
 * Pairs an appVersion string with a numeric appVersionCode as a plain UTSObject.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST")
open class CurrentVersionType(
	@JsonNotNull
	open var appVersion: String,
	@JsonNotNull
	open var appVersionCode: Number
) : UTSObject()
