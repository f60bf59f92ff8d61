package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class AddHatePosterParams : UTSJSONObject {
    /**
     * Only the poster id is sent, as pid.
     */
    constructor(data: PosterDetailInfoType) : super() {
        this.pid = data.id
    }
    var pid: Number
}
