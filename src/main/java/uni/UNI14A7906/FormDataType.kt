package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * The register page's answers, in the order the page passes them by position: birthday
 * (YYYY-MM-DD), gender, nickname, avatar (a local temp path until submit uploads it), whether the
 * location step was answered (true; not a Boolean, whose JVM setter would clash with isLocation's)
 * and whether location permission was granted.
 */
open class FormDataType(
    open var birthday: String? = null,
    open var gender: Number? = null,
    open var nickname: String? = null,
    open var headimgurl: String? = null,
    open var location: Any? = null,
    open var isLocation: Boolean? = null
) : UTSReactiveObject() {
    /**
     * Builds the reactive proxy over this very instance. Writes through the proxy land on this
     * object's fields, and only those writes go through _tRS.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FormDataTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
