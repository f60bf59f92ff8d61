/*
 * Tab entry at position 3, with value 3 and a badage count that starts at zero.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class TabOptionUnreceived : UTSJSONObject {
    internal constructor() : super()
    var name: String = "待收货"
    var value: Number = 3
    var badage: Number = 0
}
