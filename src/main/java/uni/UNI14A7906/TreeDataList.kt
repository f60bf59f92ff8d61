/*
 * Returns the cached tree list when it is not empty. Otherwise it fetches the district list,
 * formats it and stores it with setTreeList.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun loadTreeDataList(): UTSArray<UTSJSONObject> {
	try {
		if (!numberEquals(state__3.treeList.length, 0)) return state__3.treeList
		val getDistrictListRes = getDistrictList().await()
		val data = formatDataList(getDistrictListRes) as UTSArray<UTSJSONObject>
		setTreeList(data)
		return data
	}
	catch(e: Throwable){
		// Any thrown error gives an empty array instead of propagating to the caller.
		return UTSArray()
	}
}
