package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** A tab's measured position in the follow page's tab bar: left offset x and width w. */
open class SwiperTabsItem__2(@JsonNotNull open var x: Number, @JsonNotNull open var w: Number) : UTSObject()
