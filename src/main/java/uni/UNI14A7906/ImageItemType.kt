/*
 * Describes one image entry as reactive fields: its url, a numeric status, the image's dimensions,
 * and an optional error text and upload url. When the framework needs a reactive view, __v_create
 * wraps this instance in an ImageItemTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE", "PropertyName", "UNUSED_ANONYMOUS_PARAMETER")
open class ImageItemType (
    url: String,
    status: Number,
    detail: ImageInfoType,
    error: String? = null,
    uploadUrl: String? = null
) : UTSReactiveObject() {
    @JsonNotNull
    open var url: String = ""
    @JsonNotNull
    open var status: Number = 0
    /**
     * This zero-sized ImageInfoType is built as a field initializer before init runs, and init
     * then replaces it with the detail argument.
     */
    @JsonNotNull
    open var detail: ImageInfoType = ImageInfoType(width = 0, height = 0)
    open var error: String? = null
    open var uploadUrl: String? = null
    init{
        this.url = url
        this.status = status
        this.detail = detail
        this.error = error
        this.uploadUrl = uploadUrl
    }
    /**
     * The wrapper holds this same instance as its raw object, so its setters change these fields
     * directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ImageItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
