/*
 * Wraps a purchase quantity in a JSON object, with count as a mutable field.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class CountParam(
    var count: Number,
) : UTSJSONObject() {
}
