/*
 * Tab entry at position 2, with value 2 and a badage count that starts at zero.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class TabOptionUnshipped : UTSJSONObject {
    internal constructor() : super()
    var name: String = "待发货"
    var value: Number = 2
    var badage: Number = 0
}
