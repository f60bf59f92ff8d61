/*
 * Last tab entry, at position 4, with value 4 and a badage count that starts at zero.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class TabOptionUnreviewed : UTSJSONObject {
    internal constructor() : super()
    var name: String = "待评价"
    var value: Number = 4
    var badage: Number = 0
}
