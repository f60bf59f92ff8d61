/*
 * Request payload that copies the keyword ref's current value plus page and size at construction,
 * so later state changes do not alter it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class SearchProductsParams : UTSJSONObject {
    var keyword: String
    var page: Number
    var size: Number
    constructor(keyword: Ref<String>, pageOption: PageOptionType) : super() {
        this.keyword = keyword.value
        this.page = pageOption.page
        this.size = pageOption.size
    }
}
