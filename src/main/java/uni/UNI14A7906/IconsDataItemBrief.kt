/*
 * Holds only the font_class and unicode pair of an icon, both as non-null strings on a UTSObject.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IconsDataItemBrief (
    @JsonNotNull
    open var font_class: String,
    @JsonNotNull
    open var unicode: String
) : UTSObject()
