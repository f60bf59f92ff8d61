package uni.UNI14A7906

/**
 * One interval notice (a comment, a reply or a like on the user's post) as the interval message
 * list answers it; it holds the fields its readers read, the notice item among them.
 */
open class IntervalMessageItemType(
    open var type: Number? = null,
    open var created_at: String = "",
    open var headimgurl: String? = null,
    open var nickname: String? = null,
    open var content: String? = null,
    open var origin_type: Number? = null,
    open var origin_content: String? = null,
)
