/*
 * Looks up the address for the given coordinates, then updates state and caches the location,
 * address and timestamp as JSON under cacheLocationKey.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.JSON
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.kuxDayjs.dayjs

suspend fun updateLocationState(locationInfo: LocationInfoType) {
	// If the lookup fails, the function throws before either state or storage is touched.
	val locationAddress = geocoderParse(locationInfo.lat, locationInfo.lng).await()
	// dayjs unix() gives whole seconds, not milliseconds.
	val timeStamp = dayjs().unix()
	console.log("updateLocation", locationAddress)
	setState(locationInfo, locationAddress, timeStamp)
	setStorage(SetStorageOptions(cacheLocationKey, JSON.stringify(UpdateLocationJson(locationInfo, locationAddress, timeStamp))))
}
