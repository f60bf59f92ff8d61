/*
 * Holds an image's width, height and optional size as reactive fields. When the framework asks for
 * a reactive view, it hands out an ImageInfoTypeReactiveObject built around this instance.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE", "PropertyName", "UNUSED_ANONYMOUS_PARAMETER")
open class ImageInfoType (
    width: Number,
    height: Number,
    size: Number? = null
) : UTSReactiveObject() {
    @JsonNotNull
    open var width: Number = 0
    @JsonNotNull
    open var height: Number = 0
    open var size: Number? = null
    init{
        this.width = width
        this.height = height
        this.size = size
    }
    /**
     * The wrapper receives this same instance, not a copy, so writes made through the wrapper land
     * on these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ImageInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
