/*
 * Builds whole-pixel width and height strings for an article thumbnail from a numeric card width.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toString

class ArticleItemImageStyle : UTSJSONObject {
    // The thumbnail keeps a 3:4 aspect ratio
    internal constructor(width: Number) {
        this.width = parseInt(width.toString(10)).toString(10) + "px"
        // For a width of 179.5, the width becomes "179px" and the height becomes 239.33, truncated
        // to "239px".
        this.height = parseInt((width / 3 * 4).toString(10)).toString(10) + "px"
    }
    open var width: String
    open var height: String
}
