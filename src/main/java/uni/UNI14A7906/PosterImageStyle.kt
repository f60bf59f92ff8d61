/*
 * Builds the poster image's pixel width and height strings from a column width.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toString

class PosterImageStyle : UTSJSONObject {
	internal constructor(itemobj: Number): super() {
		this.width = (parseInt(itemobj.toString(10))).toString(10) + "px"
		// Height is the width times 4/3, truncated after scaling: 183.5 gives 244px.
		this.height = (parseInt((itemobj / 3 * 4).toString(10))).toString(10) + "px"
	}
	var width: String
	var height: String
}
