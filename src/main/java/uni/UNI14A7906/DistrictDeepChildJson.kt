/*
 * JSON object that carries a supplied array of JSON objects as children.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class DistrictDeepChildJson(children: UTSArray<UTSJSONObject>): UTSJSONObject() {
	var children: UTSArray<UTSJSONObject> = children
}
