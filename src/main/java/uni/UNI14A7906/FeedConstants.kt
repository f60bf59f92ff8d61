package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/** A post's content type (the server's post `type`): text only, or text with images. */
val MEDIA_TYPE: UTSJSONObject = _uO(
    "MEDIA_TEXT" to 1,
    "MEDIA_IMAGE" to 2
)

/** What is being published: a text post, or a post with text and images. */
val POSTER_TYPE: UTSJSONObject = _uO(
    "TEXT" to 1,
    "TEXT_IMAGE" to 2
)

/** Who sees a post (the server's post `visible`): everyone, or its author only. */
val POSTER_VISIBLE: UTSJSONObject = _uO(
    "PUBLIC" to 1,
    "PRIVATE" to 2
)

/** Payment channels. */
val CHANNEL: UTSJSONObject = _uO(
    "WECHAT" to 1
)

/** Where a chat is started from (chat-button's source): a user's page or a post. */
val sourceType: UTSJSONObject = _uO(
    "USER_PAGE" to "USER_PAGE",
    "POSTER" to "POSTER"
)
