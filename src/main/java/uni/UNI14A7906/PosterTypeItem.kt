/*
 * Preset post-type option with a display label and POSTER_TYPE's TEXT_IMAGE value.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class PosterTypeItem : UTSJSONObject() {
    var name: String = "发布动态"
    var type: Any? = POSTER_TYPE.get("TEXT_IMAGE")
}
