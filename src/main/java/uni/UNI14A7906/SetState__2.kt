package uni.UNI14A7906

import io.dcloud.uts.UTSArray

/** The district list store: the provinces, cities and districts as the server lists them. */
var districtListState: UTSArray<DistrictItemType> = UTSArray()

/** Sets the district list store once the list is loaded. */
fun setState__2(list: UTSArray<DistrictItemType>) {
    // The reference is replaced, not copied, so later changes to list show in the store.
    districtListState = list
}
