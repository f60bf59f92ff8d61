package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxDayjs.dayjs

/** The nation_code of China in the geocoder's answers. */
val chinaCode: String = "156"

/**
 * Where location stands: not asked yet, enabled, refused in the app, or turned off in the system
 * settings.
 */
val locationStatus: UTSJSONObject = _uO(
    "LOCATION_UNAUTH" to 0,
    "LOCATION_ENABLE" to 1,
    "LOCATION_UNABLE" to 2,
    "LOCATION_APP_UNAUTHED" to 3
)

/** Storage key of the last device position with its address (UpdateLocationJson). */
val cacheLocationKey: String = "location_cache"

/** Storage key of the location authorize code (locationStatus). */
val locationAuthCodeKey: String = "location_auth_code"

/** Storage key of a user's chosen current location (UserLocationType), by uid. */
fun currentLocationKey(uid: Number?): String = "current_location_" + (uid?.toString() ?: "0")

/** The names of the permissions in the app authorize setting. */
val locationAuthorized: String = "locationAuthorized"
val albumAuthorized: String = "albumAuthorized"

/**
 * The location store: the device position and its address, when they were taken, the authorize
 * code, and the location the user browses by (currentUserLocation: the city chosen or found).
 */
val state__2: StateDataType = StateDataType(
    timeStamp = 0,
    authorize = (getStorageSync(locationAuthCodeKey) as? Number) ?: locationStatus.get("LOCATION_UNAUTH") as Number
).__v_create(false, false, false) as StateDataType

fun setState(location: LocationInfoType, locationInfo: AddressParseType, timeStamp: Number) {
    state__2.location = location
    state__2.locationInfo = locationInfo
    // The three fields change together, so timeStamp always dates the location and address beside
    // it.
    state__2.timeStamp = timeStamp
}

fun setAuthorize(code: Number) {
    // Memory only; setLocationAuthCode is what keeps the code across starts.
    state__2.authorize = code
}

/** Keeps the authorize code for the next start. */
fun setLocationAuthCode(code: Number) {
    setStorage(SetStorageOptions(locationAuthCodeKey, code))
}

/** The cached position with its address, or null. */
fun getCacheLocationInfo(): StateDataType? {
    val text = getStorageSync(cacheLocationKey) as? String
    // Nothing stored, or a value that is not text, means no cache rather than a parse error.
    if (text == null || text == "") {
        return null
    }
    return JSON.parse<StateDataType>(text, GetCacheLocationInfoStateType().getType())
}

/** The user's chosen current location becomes the one the app browses by, kept per uid. */
fun updateCurrentLocation(location: UserLocationType) {
    state__2.currentUserLocation = location
    // Kept under the location's uid, e.g. uid 12 gives "current_location_12"; a null uid shares
    // "current_location_0" with signed-out loads.
    setStorage(SetStorageOptions(currentLocationKey(location.uid), JSON.stringify(location)))
}

/** Loads the current location kept for uid (null: signed out), or clears it when none is kept. */
fun loadCurrentLocation(uid: Number?) {
    val text = getStorageSync(currentLocationKey(uid)) as? String
    if (text == null || text == "") {
        // Cleared, so a location loaded for another uid does not linger.
        state__2.currentUserLocation = null
        return
    }
    state__2.currentUserLocation = JSON.parse<UserLocationType>(text, object : TypeToken<UserLocationType>() {}.type)
}

/** The device position, asked from the system. */
fun asyncGetLocation(): UTSPromise<LocationInfoType> {
    return UTSPromise(fun(resolve, reject) {
        // Positions are gcj02 coordinates, not raw wgs84.
        uni_getLocation(GetLocationOptions(type = "gcj02", success = fun(res: GetLocationSuccess) {
            resolve(LocationInfoType(lat = res.latitude, lng = res.longitude))
        }, fail = fun(err: IGetLocationFail) {
            reject(err)
        }))
    })
}

/** The device position, after the permission checks (didGetLocation). */
fun getLocation(): UTSPromise<LocationInfoType> {
    return wrapUTSPromise(suspend { didGetLocation() })
}

/** Stores a new device position with its address (updateLocationState). */
fun updateLocation(location: LocationInfoType): UTSPromise<Unit> {
    return wrapUTSPromise(suspend { updateLocationState(location) })
}

/**
 * Locates the device (or keeps a fresh cached position) and records the outcome as the authorize
 * code: enabled, refused in the app, or turned off in the system settings.
 */
fun loadLocationInfo(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val ok = LoadLocationInfoAction().invoke()
        // A failure while the app permission is granted is recorded as LOCATION_UNABLE; without
        // it, as LOCATION_APP_UNAUTHED.
        val code = if (ok) {
            locationStatus.get("LOCATION_ENABLE")
        } else if (getAppAuthorizeSetting().locationAuthorized != "authorized") {
            locationStatus.get("LOCATION_APP_UNAUTHED")
        } else {
            locationStatus.get("LOCATION_UNABLE")
        }
        // Set in memory and stored, so the next start's state__2 begins with this same code.
        setAuthorize(code as Number)
        setLocationAuthCode(code)
        return@w ok
    })
}

/** A permission's state as the app last recorded it (0: may ask), or null when never asked. */
fun getLocalAuthorize(name: String): Number? {
    return getStorageSync("authorize_" + name) as? Number
}

/** Before the system asks for a permission the first time, tells the user why it is needed. */
fun openBeforeTip(name: String) {
    // Any name other than locationAuthorized gets the album wording.
    val reasons = if (name == locationAuthorized) PermissionReasonsLocationAuthorized().tip else PermissionReasonsAlbumAuthorized().tip
    // Recording 0 first means getLocalAuthorize returns 0, not null, from now on, so the
    // permission counts as asked.
    setStorage(SetStorageOptions("authorize_" + name, 0))
    showToast(ShowToastOptions(title = reasons, icon = "none"))
}

/** Whether the app may use the permission name (checkAuthorizedStatus). */
fun checkAuthorized(name: String): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend { checkAuthorizedStatus(name) })
}

/** Tells the user the permission name is off and how to turn it on; true when the user confirms. */
fun showErrorModal__1(name: String): UTSPromise<Boolean> {
    val error = if (name == locationAuthorized) PermissionReasonsLocationAuthorized().error else PermissionReasonsAlbumAuthorized().error
    return UTSPromise(fun(resolve, _reject) {
        showModal(ShowModalOptions(title = "权限提示", content = error, showCancel = true, confirmText = "去开启", success = fun(res: UniShowModalResult) {
            // false when the user taps cancel.
            resolve(res.confirm)
        }))
    })
}

/** Locating failed: tells the user to turn location on, then calls cb. */
fun locationFailModal(cb: () -> Unit) {
    showModal(ShowModalOptions(title = "定位失败", content = PermissionReasonsLocationAuthorized().error, showCancel = true, confirmText = "去开启", success = fun(res: UniShowModalResult) {
        // Cancel closes the modal without calling cb.
        if (res.confirm) {
            cb()
        }
    }))
}

/** Distance in metres between two points given as longitude, latitude. */
fun getDistance(lng1: Number, lat1: Number, lng2: Number, lat2: Number): Number {
    val rad = fun(d: Number): Double { return d.toDouble() * kotlin.math.PI / 180.0 }
    val a = rad(lat1) - rad(lat2)
    val b = rad(lng1) - rad(lng2)
    // Haversine: a and b are the latitude and longitude differences in radians; s is the central
    // angle.
    val s = 2 * kotlin.math.asin(kotlin.math.sqrt(kotlin.math.sin(a / 2) * kotlin.math.sin(a / 2) + kotlin.math.cos(rad(lat1)) * kotlin.math.cos(rad(lat2)) * kotlin.math.sin(b / 2) * kotlin.math.sin(b / 2)))
    // Sphere radius 6378137 m; e.g. 0.001° of latitude gives about 111 m.
    return s * 6378137.0
}

/** A district's centre "lat,lng" (or {lat, lng}) as {lat, lng}, or null. */
fun parseDistrictLocation(location: Any?): UTSJSONObject? {
    if (location == null) {
        return null
    }
    if (location is String) {
        // Latitude comes first: "39.9,116.4" gives lat 39.9, lng 116.4; parts after the second are
        // ignored.
        val parts = location.split(",")
        if (parts.length < 2) {
            return null
        }
        return _uO("lat" to parseFloat(parts[0]), "lng" to parseFloat(parts[1]))
    }
    // Any other value is copied through JSON into a UTSJSONObject, its fields taken as they are.
    return JSON.parseObject(JSON.stringify(location))
}
