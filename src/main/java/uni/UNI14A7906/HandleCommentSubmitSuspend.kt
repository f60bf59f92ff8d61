/*
 * Submits a comment or reply for the current poster, then patches the local comment list so the
 * new entry shows without a refetch. A positive comment_id in the form marks a reply: it goes to
 * the front of the matching top-level comment's child array, and that comment's sub_total is
 * raised. Otherwise the item goes to the front of the top-level list, addressed to the poster's
 * owner.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxDayjs.dayjs

internal class HandleCommentSubmitSuspend(private val commentForm: Ref<CommentFormType>,private val detailInfo: ComputedRef<PosterDetailInfoType?>,private val content: String,private val commentDataList: Ref<UTSArray<PosterCommentItemType>>) {
	suspend fun invoke() {
		try {
			uni_showLoading(ShowLoadingOptions(title = "提交中..."));
			val form = commentForm.value;
			val parentId = form.parent_id;
			val commentId = form.comment_id;
			// The form's parent_id is sent as comment_id, and the value this call returns becomes
			// the new item's id.
			val comment = await(makeComment(detailInfo.value!!.id, _uO("content" to content, "comment_id" to parentId)));
			console.log("comment", comment);
			uni_hideLoading();
			uni_showToast(ShowToastOptions(title = "评论成功"));
			val userInfo = userState.info;
			// Each `!!` throws if the logged-in user lacks that field, which sends control to the
			// catch block.
			val userObject: CommentUserType = CommentUserType(uid = userInfo?.uid!!, nickname = userInfo?.nickname!!, headimgurl = userInfo?.headimgurl!!, gender = userInfo?.gender!!);
			val commentObject = _uO(
				"content" to content,
				"created_at" to dayjs().format("YYYY-MM-DD HH:mm:ss"),
				"id" to comment,
				"comment_id" to commentId,
				"send_uid" to userInfo?.uid,
				"author" to userObject,
				"last_reply_id" to 0,
				"child" to UTSArray<PosterCommentItemType>()
			);
			// commentId is the top-level comment that holds the reply thread.
			if (commentId > 0) {
				val findIndex1 = commentDataList.value.findIndex(fun(it: PosterCommentItemType): Boolean {
					return numberEquals(it.id, commentId);
				}
				);
				if (findIndex1 > -1) {
					val current = commentDataList.value[findIndex1];
					var _child = current.child ?: UTSArray<PosterCommentItemType>();
					if (_child.length > 0) {
						// The child whose id equals parentId is the one being replied to; if no
						// child matches, nothing is inserted.
						val findIndex1 = _child.findIndex(fun(it): Boolean {
							return numberEquals(it.id, parentId);
						}
						);
						if (findIndex1 > -1) {
							val parentObj = _child[findIndex1];
							_child.unshift(UTSJSONObject.assign<PosterCommentItemType>(UTSJSONObject(), commentObject, ReplyEntryOne(parentObj) as UTSJSONObject) as PosterCommentItemType);
						}
					} else {
						// With no children yet, the reply is addressed to the top-level comment
						// itself.
						_child.unshift(UTSJSONObject.assign<PosterCommentItemType>(UTSJSONObject(), commentObject, ReplyEntryTwo(current) as UTSJSONObject) as PosterCommentItemType);
					}
					commentDataList.value[findIndex1].child = _child;
					// A null or zero count becomes 1; for example, 3 becomes 4.
					commentDataList.value[findIndex1].sub_total = when {
						current.sub_total != null && current.sub_total!! > 0 -> {
							current.sub_total!!.plus(1);
						}
						else -> {
							1;
						}
					}
					;
				}
				// a reply whose parent comment is not in the list is not shown
				return;
			}
			val receiveUid = detailInfo.value?.uid;
			// The top-level comment is addressed to the poster's author, and `!!` requires the
			// poster to have a uid.
			commentDataList.value.unshift(UTSJSONObject.assign<PosterCommentItemType>(UTSJSONObject(), commentObject, _uO("receive_uid" to receiveUid, "to_user" to CommentUserType(uid = receiveUid!!, nickname = detailInfo.value?.nickname, headimgurl = detailInfo.value?.headimgurl)) as UTSJSONObject) as PosterCommentItemType);
			return;
		}
		catch (err: Throwable) {
			console.error("评论出错", err);
			uni_hideLoading();
		}
	}
	
}
