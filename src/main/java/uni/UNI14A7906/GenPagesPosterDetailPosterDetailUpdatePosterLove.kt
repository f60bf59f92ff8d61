/*
 * Toggles whether the poster is loved. If is_love is missing or not positive it awaits
 * addPosterLove, otherwise cancelPosterLove. Only after that request returns does it pass
 * updatePosterDetail a merged copy of the detail with is_love flipped and love_count moved by one.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

suspend fun updatePosterLove(detailInfo: ComputedRef<PosterDetailInfoType?>) {
	val isLove = detailInfo.value?.is_love;
	val id = detailInfo.value?.id;
	var count = detailInfo.value?.love_count;
	// a missing or non-positive count is treated as zero
	count = if (count != null && count > 0) count else 0;
	if (isLove == null || isLove <= 0) {
		addPosterLove(id!!).await();
		val info = if (detailInfo.value == null) UTSJSONObject() else JSON.parseObject(JSON.stringify(detailInfo.value));
		// The override object is merged last, so its fields replace those in info. For example, a
		// love_count of 4 becomes 5 with is_love set to 1.
		updatePosterDetail(UTSJSONObject.assign<PosterDetailInfoType>(UTSJSONObject(), info!!, object : UTSJSONObject() {
			var is_love = 1
			var love_count = count + 1
		}) as PosterDetailInfoType);
	} else {
		cancelPosterLove(id!!).await();
		updatePosterDetail(UTSJSONObject.assign<PosterDetailInfoType>(UTSJSONObject(), detailInfo.value!!, object : UTSJSONObject() {
			var is_love = 0
			var love_count = count - 1
		}) as PosterDetailInfoType);
	}
}
