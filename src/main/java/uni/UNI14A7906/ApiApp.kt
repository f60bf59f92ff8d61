package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/**
 * The app's configuration for this device (name -> value, see configCode).
 */
fun appConfigList(params: ConfigReqType): UTSPromise<UTSJSONObject> {
    // params is sent as the GET query.
    return appConfigListXRequest(XOptions(url = "/app/configList", method = "GET", data = params))
}
