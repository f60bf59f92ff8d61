/*
 * Decides whether the stored location needs refreshing. It fetches the current position and
 * compares it with the cached entry. It calls updateLocation only when there is no cache, the
 * cache is too old, or the position has moved too far. It returns true after an update or a reuse,
 * and false when any step throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import uts.sdk.modules.kuxDayjs.dayjs

class LoadLocationInfoAction {
	suspend fun invoke(): Boolean {
		console.log("loadLocationInfo start")
		val cacheData = getCacheLocationInfo()
		console.log("loadLocationInfo cacheData", cacheData)
		try {
			val locationData: LocationInfoType = await(getLocation())
			if (cacheData != null) {
				val now: Number = dayjs().unix()
				// A cached entry without a location makes this assertion throw, which ends in the
				// catch and returns false.
				val cacheLat: Number = cacheData.location?.lat!!
				val cacheLng: Number = cacheData.location?.lng!!

				console.log("loadLocationInfo difftime", now - cacheData.timeStamp)
				console.log("loadLocationInfo diffdistance", getDistance(locationData.lng, locationData.lat, cacheLng, cacheLat))

				// Reuse the cached location if it is less than five minutes old and closer than 10000
				val isValid = now - cacheData.timeStamp < 5 * 60
				if (isValid && getDistance(locationData.lng, locationData.lat, cacheLng, cacheLat) < 10000) {
					return true;
				}
			}
			await(updateLocation(locationData));
			return true;
		} catch (error : Throwable){
			console.error("location error", error);
			return false;
		}
	}
}
