/*
 * Query object for the message list, whose pageSize defaults to 20.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class MessageQueryMap (  ) : UTSJSONObject() {
	var pageSize: Number = 20
}
