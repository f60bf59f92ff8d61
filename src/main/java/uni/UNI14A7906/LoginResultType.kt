/*
 * Holds a login token string as a plain UTSObject, with no reactive wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginResultType : UTSObject {

	@JsonNotNull
	open var token: String = "";

	constructor(token: String){
		this.token = token
	}
}
