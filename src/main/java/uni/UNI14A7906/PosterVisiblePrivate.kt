/*
 * Visibility option pairing a display label with POSTER_VISIBLE's PRIVATE value.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class PosterVisiblePrivate : UTSJSONObject() {
    var name: String = "仅自己可见"
    var type: Any? = POSTER_VISIBLE.get("PRIVATE")
}
