/*
 * Holds one icon record as five non-null fields on a UTSObject, with unicode_decimal the only
 * numeric one.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IconsDataItem (
    @JsonNotNull
    open var font_class: String,
    @JsonNotNull
    open var unicode: String,
    @JsonNotNull
    open var unicode_decimal: Number,
    @JsonNotNull
    open var icon_id: String,
    @JsonNotNull
    open var name: String
) : UTSObject()
