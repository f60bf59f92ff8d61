/*
 * Copies page and size from the pagination state into list request parameters.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

open class RecommendListParams : UTSJSONObject {
    constructor(pageOption: PageOptionType) : super() {
        page = pageOption.page
        size = pageOption.size
    }
    open var page: Number = 1
    open var size: Number = 10
}
