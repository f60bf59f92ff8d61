package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/** A message's sending state as the chat pages show it: sending, sent, failed. */
@JvmField
val messageStatus: UTSJSONObject = _uO(
    "FAIL" to -1,
    "LOADING" to 0,
    "SUCCESS" to 1
)

/**
 * Returns the shared object, not a copy, so a change made through it reaches every reader. The
 * values are FAIL -1, LOADING 0, SUCCESS 1.
 */
fun getMessageStatus(): UTSJSONObject {
    return messageStatus
}

/** A message's kind; only text is sent. */
val messageType: UTSJSONObject = _uO(
    "TEXT" to 1
)

/** A chat message's media: text, image or voice. */
val mediaType: UTSJSONObject = _uO(
    "TEXT" to 1,
    "IMAGE" to 2,
    "VOICE" to 3
)

/** Who a customer-service message is for: the user (a reply) or customer service (sent by the user). */
val concatCode: ConcatCodeType = ConcatCodeType(RECEIVER_USER = 1, RECEIVER_CONCAT = 2)

/** The emoji panel of the chat input. */
val emojiCodes: UTSArray<String> = _uA(
    "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎",
    "😍", "😘", "🥰", "😗", "🙂", "🤗", "🤩", "🤔", "😐", "😑", "😶", "🙄",
    "😏", "😣", "😥", "😮", "😯", "😪", "😫", "😴", "😌", "😛", "😜", "😝",
    "👍", "👏", "🙏", "💪", "🌹", "❤️"
)
