/*
 * Builds a square style: width and height both take the integer part of the given width plus "px".
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

class UserItemImageStyle : UTSJSONObject {
    var width: String
    var height: String
    constructor(width: Number) : super() {
        this.width = parseInt(width.toString(10)).toString(10) + "px"
        this.height = parseInt(width.toString(10)).toString(10) + "px"
    }
}
