package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** One swiper page with a tab: its id, the kind of page it shows, its tab label, and whether it loads before it is shown. */
open class SwiperViewItem(@JsonNotNull open var id: String, @JsonNotNull open var type: String, @JsonNotNull open var name: String, @JsonNotNull open var preload: Boolean) : UTSObject()
