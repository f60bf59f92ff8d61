// Stand-in for the uni-app x runtime module DCloudUniLocation: the types of uni.getLocation.
// io.dcloud.uniapp.extapi.getLocation answers the position in the DEVICE_LAT/DEVICE_LNG settings.
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError

open class GetLocationOptions(
    open var type: String? = "wgs84",
    open var altitude: Boolean? = false,
    open var geocode: Boolean? = false,
    open var isHighAccuracy: Boolean? = false,
    open var success: ((result: GetLocationSuccess) -> Unit)? = null,
    open var fail: ((error: IGetLocationFail) -> Unit)? = null,
)

open class GetLocationSuccess(
    open var latitude: Number,
    open var longitude: Number,
)

interface IGetLocationFail : IUniError

/** errCode 1505600 "getLocation:fail position unavailable" when the device has no position. */
open class GetLocationFailImpl(errCode: Number, errMsg: String) : UniError("uni-getLocation", errCode, errMsg), IGetLocationFail
