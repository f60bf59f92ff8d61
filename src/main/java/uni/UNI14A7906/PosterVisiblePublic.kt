/*
 * Visibility option pairing a display label with POSTER_VISIBLE's PUBLIC value.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class PosterVisiblePublic : UTSJSONObject() {
    var name: String = "公开可见"
    var type: Any? = POSTER_VISIBLE.get("PUBLIC")
}
