package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Wraps the SKU list as a UTSJSONObject so it can travel as one JSON-style object.
 */
class SkuListParam(
    var skuList: UTSArray<SkuListItem>,
) : UTSJSONObject() {
}
