// Stand-in for the uni-app x runtime: uni.setStorage and uni.getStorageSync. The phone's storage is
// a map kept for the life of the process (Storage.values); a missing key reads as "".
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

object Storage {
    val values: MutableMap<String, Any?> = java.util.Collections.synchronizedMap(LinkedHashMap())
}

val setStorage: (options: SetStorageOptions) -> Unit = { options -> Storage.values[options.key] = options.data }

val getStorageSync: (key: String) -> Any? = { key -> synchronized(Storage.values) { if (key in Storage.values) Storage.values[key] else "" } }
