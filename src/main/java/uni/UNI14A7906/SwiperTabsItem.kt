package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** A tab's measured position in a swiper's tab bar: left offset x and width w (the indicator moves between them). */
open class SwiperTabsItem(@JsonNotNull open var x: Number, @JsonNotNull open var w: Number) : UTSObject()
