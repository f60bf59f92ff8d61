/*
 * Form object whose type and visible fields start from MEDIA_TYPE and POSTER_VISIBLE entries.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class FormData :UTSJSONObject(){
	var type:Any? = MEDIA_TYPE["MEDIA_TEXT"]
	var visible:Any? = POSTER_VISIBLE["PUBLIC"]
}
