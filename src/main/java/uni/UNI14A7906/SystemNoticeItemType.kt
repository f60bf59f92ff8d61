/*
 * Data record for one system notice, with six required fields (is_read, card_type, created_at, id,
 * title, content) and six optional ones that default to null. __v_create wraps the instance in
 * SystemNoticeItemTypeReactiveObject for reactive use.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SystemNoticeItemType : UTSReactiveObject {
    /**
     * The required fields have non-null types and carry JsonNotNull on their backing fields. Their
     * 0 and "" initial values are always overwritten by the constructor, which gives them no
     * defaults.
     */
    @field:JsonNotNull
    open var is_read: Number = 0
    @field:JsonNotNull
    open var card_type: String = ""
    @field:JsonNotNull
    open var created_at: String = ""
    open var button: String? = null
    @field:JsonNotNull
    open var id: Number = 0
    open var link: String? = null
    @field:JsonNotNull
    open var title: String = ""
    @field:JsonNotNull
    open var content: String = ""
    open var sub_content: String? = null
    open var showYear: Boolean? = null
    open var year: String? = null
    open var unread_count: Number? = null
    /**
     * Optional parameters sit between required ones, so a caller who leaves out button or link
     * must pass the later required arguments, such as id, by name.
     */
    constructor(is_read: Number, card_type: String, created_at: String, button: String? = null, id: Number, link: String? = null, title: String, content: String, sub_content: String? = null, showYear: Boolean? = null, year: String? = null, unread_count: Number? = null) : super() {
        this.is_read = is_read
        this.card_type = card_type
        this.created_at = created_at
        this.button = button
        this.id = id
        this.link = link
        this.title = title
        this.content = content
        this.sub_content = sub_content
        this.showYear = showYear
        this.year = year
        this.unread_count = unread_count
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SystemNoticeItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
