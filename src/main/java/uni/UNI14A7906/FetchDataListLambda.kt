/*
 * Loads the district list, caches it locally and stores it in state.
 */
package uni.UNI14A7906

import io.dcloud.uts.await

private val fetchDataListLambda = suspend fun0@{
    val data = await(getDistrictList())
    val res = data
    setLocalCacheData(res)
    setState__2(res)
    return@fun0 res
}
