package uni.UNI14A7906

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/**
 * One uploaded image of a post as sent to createPoster: the server address the upload answered and
 * the picked image's size (width, height, bytes) as JSON.
 */
class ImageMedia(item: ImageItemType) : UTSJSONObject() {
    var url: String? = item.uploadUrl
    /**
     * The size detail goes to the server as a JSON string, not a nested object.
     */
    var detail: String = JSON.stringify(item.detail)
}
