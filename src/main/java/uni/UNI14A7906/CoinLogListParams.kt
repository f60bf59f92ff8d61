/*
 * Copies only page and size from a PageOptionType into a JSON object passed to coinLogList.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class CoinLogListParams : UTSJSONObject {
    constructor(pageOption: PageOptionType) : super() {
        this.page = pageOption.page
        this.size = pageOption.size
    }
    var page: Number
    var size: Number
}
