/*
 * Tab entry at position 1, with value 1 and a badage count that starts at zero.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class TabOptionUnpaid : UTSJSONObject {
    internal constructor() : super()
    var name: String = "待付款"
    var value: Number = 1
    var badage: Number = 0
}
