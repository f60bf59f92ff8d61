/*
 * Builds the JSON query for the recommend list, seeded with page number and size.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class RecommendQueryMap : UTSJSONObject {
    constructor(pageOption: PageOptionType) : super() {
        this.page = pageOption.page
        this.size = pageOption.size
    }
    var page: Number
    var size: Number
}
