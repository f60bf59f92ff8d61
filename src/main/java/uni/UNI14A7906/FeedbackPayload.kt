/*
 * Packs a feedback theme, read from a reactive ref, and a detail string into a JSON object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class FeedbackPayload: UTSJSONObject {
    var theme: String
    var detail: String
    constructor(theme: Ref<String>, detail: String): super() {
        this.theme = theme.value
        this.detail = detail
    }
}
