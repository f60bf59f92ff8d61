/*
 * Builds a square style whose width and height are the number truncated to whole pixels.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

class ImageStyle internal constructor(number: Number) : UTSJSONObject() {
    var width: String = parseInt(number.toString(10)).toString(10) + "px"
    var height: String = parseInt(number.toString(10)).toString(10) + "px"
}
