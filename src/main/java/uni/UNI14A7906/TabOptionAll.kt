/*
 * Tab entry shown first, with value 0 and a badage count that starts at zero.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class TabOptionAll : UTSJSONObject {
    internal constructor() : super()
    var name: String = "全部"
    var value: Number = 0
    var badage: Number = 0
}
