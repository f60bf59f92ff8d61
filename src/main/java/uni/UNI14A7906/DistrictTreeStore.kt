package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo

/**
 * The district tree store: the provinces, cities and districts the address picker offers, loaded
 * once from the server (loadTreeDataList) and kept for the process.
 */
val state__3: DistrictTreeStateType = DistrictTreeStateType(treeList = UTSArray()).__v_create(false, false, false) as DistrictTreeStateType

/** Stores the loaded tree. */
fun setTreeList(list: UTSArray<UTSJSONObject>) {
    state__3.treeList = list
}

/** The server's districts in the picker's form: each level's items as {text, value, children}. */
fun formatDataList(list: UTSArray<DistrictItemType>): UTSArray<UTSJSONObject> {
    // Recursion follows the depth of the server's tree. For example, province, city and district
    // give three nested levels.
    return list.map(fun(item: DistrictItemType): UTSJSONObject {
        val children = item.children
        // An empty or missing children list gives a leaf with no children key at all, rather than
        // an empty array.
        return if (children != null && children.length > 0) {
            _uO("text" to item.text, "value" to item.value, "children" to formatDataList(children))
        } else {
            _uO("text" to item.text, "value" to item.value)
        }
    })
}
