/*
 * Fetches poster details by id and stores them with setPosterDetail. On any error it stores null
 * for that id instead.
 */
package uni.UNI14A7906

import io.dcloud.uts.await
import io.dcloud.uts.console

class LoadPosterDetailAction(_id: Number) {
	private val id = _id;
	suspend fun invoke() {
		try {
			val posterData: PosterDetailInfoType = await(posterDetail(this.id));
			console.log("poster detail", posterData)
			setPosterDetail(this.id,  posterData, false);
		} catch (error: Throwable) {
			console.error("poster error", error);
			setPosterDetail(this.id,  null, false);
		}
	}
}
