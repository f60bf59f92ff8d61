/*
 * Loads the next page of replies for one top-level comment and appends it to that comment's child
 * list. The request is keyed by the poster id, the comment id and data's last_id cursor.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

internal class ShowMoreSubListSuspend(private val data: UTSJSONObject,private val commentDataList: Ref<UTSArray<PosterCommentItemType>>) {
	suspend fun invoke() {
		val commentId = data.getNumber("comment_id");
		val res = await(fetchSubCommentList(_uO("poster_id" to posterDetailState.id, "comment_id" to commentId, "last_id" to data.getNumber("last_id"))));
		console.log("sublist", res);
		val findIndex = commentDataList.value.findIndex(fun(it: PosterCommentItemType): Boolean {
			return numberEquals(it.id, commentId);
		}
		);
		// If the comment is no longer in the list, the fetched page is dropped.
		if (findIndex > -1) {
			val _child = commentDataList.value[findIndex].child;
			// A missing child array counts as empty, so concat keeps the earlier replies first and
			// then the new ones.
			val oldArr = _child ?: UTSArray<PosterCommentItemType>();
			commentDataList.value[findIndex].child = oldArr.concat(res);
		}
	}
	
}
