/*
 * A JSON object type holding one max number, set at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class LatestMessageMsgList(max: Number) : UTSJSONObject() {
    var max: Number = max
}
