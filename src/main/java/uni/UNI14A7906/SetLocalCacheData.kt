package uni.UNI14A7906

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/** Storage key of the district list kept on the device. */
val districtListCacheKey: String = "district_list_cache"

/** Keeps the district list the server answered on the device, as JSON. */
fun setLocalCacheData(list: UTSArray<DistrictItemType>) {
    // The list is stored as a JSON string, so readers must parse it back. Each call replaces the
    // copy kept under the key before.
    setStorage(SetStorageOptions(districtListCacheKey, JSON.stringify(list)))
}
