/*
 * Loads the current poster's comments and puts them into a reactive list, logging either the
 * result or the error.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun fetchComments (commentDataList: Ref<UTSArray<PosterCommentItemType>>, detailInfo: ComputedRef<PosterDetailInfoType?>) {
  try {
    var getRes = await(fetchCommentList(CommentListQuery(detailInfo)))
    console.log("获取评论", getRes)
    // A new array is assigned so the ref sees a change; if the request throws, the old list stays.
    commentDataList.value = UTSArray<PosterCommentItemType>().concat(getRes)
  } catch (error: Throwable) {
    console.error("获取评论出错", error)
  }
}
