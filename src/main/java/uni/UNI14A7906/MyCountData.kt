/*
 * Holds the profile page's post and follow counts, both starting at zero.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

/**
 * 我的统计数据
 */
open class MyCountData : UTSJSONObject {
    constructor() : super() {
        poster_count = 0
        follow_count = 0
    }
    open var poster_count: Number = 0
    open var follow_count: Number = 0
}
