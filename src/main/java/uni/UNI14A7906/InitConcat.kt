/*
 * Returns the cached concat config and fetches and stores it only when nothing is cached yet.
 */
package uni.UNI14A7906

import io.dcloud.uts.await

internal suspend fun _initConcat(): ConcatConfigType {
	if (state__4.config != null) {
		return state__4.config!!
	}
	val data = initConcatConfig().await()

	setConcatConfig(data)
	return data
}
