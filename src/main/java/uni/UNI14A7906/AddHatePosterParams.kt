/*
 * Builds the not-interested request body, copying only the source object's id into pid.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSJSONObject

class AddHatePosterParams : UTSJSONObject {
    constructor(data: UTSObject) : super() {
        this.pid = data["id"] as Number
    }
    var pid: Number
}
