package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One interaction notice (the interval notice list): who (nickname, headimgurl) did what (type, an
 * IntervalTypeCode) with which words (content), when, and the post or comment it was about
 * (origin_type, a mediaType, and origin_content: its text, or its image's url).
 */
open class IntervalMessageItemType(
    open var type: Number? = null,
    @JsonNotNull open var nickname: String,
    @JsonNotNull open var headimgurl: String,
    @JsonNotNull open var content: String,
    @JsonNotNull open var created_at: String,
    @JsonNotNull open var origin_type: Number,
    @JsonNotNull open var origin_content: String
) : UTSObject()
