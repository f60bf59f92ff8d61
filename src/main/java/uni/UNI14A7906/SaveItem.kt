/*
 * Keeps only an image item's nullable upload url and its image detail.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class SaveItem(type:ImageItemType) : UTSJSONObject(){
	var url:String? = type.uploadUrl
	var detail:ImageInfoType = type.detail
}
