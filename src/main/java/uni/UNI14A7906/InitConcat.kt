package uni.UNI14A7906

import io.dcloud.uts.await

internal suspend fun _initConcat(): ConcatConfigType {
	// Returns the cached config; the request runs only when none is set.
	if (concatState.config != null) {
		return concatState.config!!
	}
	val data = initConcatConfig().await()

	setConcatConfig(data)
	return data
}
