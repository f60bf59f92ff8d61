/*
 * A JSON object that bundles a location, its parsed address and a timestamp, and is stringified
 * into the location cache.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class UpdateLocationJson : UTSJSONObject {
	constructor(location: LocationInfoType, locationInfo: AddressParseType, timeStamp: Number): super() {
		this.location = location
		this.locationInfo = locationInfo
		this.timeStamp = timeStamp
	}
	var location: LocationInfoType
	var locationInfo: AddressParseType
	var timeStamp: Number
}
