/*
 * Returns the cached reason list, fetching it once through riskReasonList and setState while it is
 * empty.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

suspend fun riskReasonsLoader(): UTSArray<ReasonItemType> {
	if (numberEquals(reasonState.reasons.length, 0 )) {
		val data = await(riskReasonList())
		console.log("data",data)
		setState(data)
	}
	return reasonState.reasons
}
