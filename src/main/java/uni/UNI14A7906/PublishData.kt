package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

/**
 * The trimmed text of a post, merged last into the publish data so it wins over formData's content.
 */
class PublishData(content: String) : UTSJSONObject() {
    /**
     * The text is stored as given; this class does no trimming itself.
     */
    var content: String = content
}
