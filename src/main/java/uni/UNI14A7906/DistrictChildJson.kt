/*
 * JSON object holding level 2 and the given item's code as parent_code.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class DistrictChildJson(type: DistrictItemType): UTSJSONObject() {
	var level: Number = 2
	
	var parent_code: String = type.code
}
