package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** One swiper page of the follow page: its id, the page it shows, its tab label, and whether swiping is off. */
open class SwiperViewItem__2(@JsonNotNull open var id: String, @JsonNotNull open var pageName: String, @JsonNotNull open var name: String, @JsonNotNull open var noswiping: Boolean) : UTSObject()
