package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * What an interaction notice tells of (IntervalMessageItemType.type): a comment on my post, a reply
 * to my comment, a like of my post.
 */
val IntervalTypeCode: UTSJSONObject = _uO(
    "COMMENT" to 1,
    "REPLY" to 2,
    "LOVE_POSTER" to 3
)
