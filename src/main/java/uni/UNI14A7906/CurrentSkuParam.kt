/*
 * Wraps the currently selected SKU spec in a JSON object with a mutable field.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class CurrentSkuParam(
    var currentSku: SpecListType,
) : UTSJSONObject() {
}
